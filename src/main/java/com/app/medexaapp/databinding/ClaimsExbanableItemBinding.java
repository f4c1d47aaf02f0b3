/*
 * Holds typed references to the views of R.layout.claims_exbanable_item, including an
 * ExpandableCardView and two plain View fields. It declares no bindable variables. The static
 * inflate and bind factories create an instance over that layout. The subclass locates each view
 * and passes it to the constructor, which stores it once in a final field.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alespero.expandablecardview.ExpandableCardView;
import com.app.medexaapp.R;

public abstract class ClaimsExbanableItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attachBtn;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ExpandableCardView networkExpandable;

  @NonNull
  public final TextView noAttach;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view;

  /**
   * Only stores views that the subclass has already found and cast. Each final field is assigned
   * here and never changes afterward.
   */
  protected ClaimsExbanableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attachBtn, ConstraintLayout constraintLayout9, ImageView imageView14,
      ImageView imageView6, TextView nameTv, ExpandableCardView networkExpandable, TextView noAttach,
      TextView priceTv, View statusBar, TextView titleTv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachBtn = attachBtn;
    this.constraintLayout9 = constraintLayout9;
    this.imageView14 = imageView14;
    this.imageView6 = imageView6;
    this.nameTv = nameTv;
    this.networkExpandable = networkExpandable;
    this.noAttach = noAttach;
    this.priceTv = priceTv;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.view = view;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout parameters and the caller must add the returned root view.
   */
  @NonNull
  public static ClaimsExbanableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimsExbanableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClaimsExbanableItemBinding>inflateInternal(inflater, R.layout.claims_exbanable_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the returned root gets no container layout parameters until it
   * is added to one.
   */
  @NonNull
  public static ClaimsExbanableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachment, the same as the single-argument overload, but
   * with the given component.
   */
  @NonNull
  @Deprecated
  public static ClaimsExbanableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClaimsExbanableItemBinding>inflateInternal(inflater, R.layout.claims_exbanable_item, null, false, component);
  }

  public static ClaimsExbanableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from claims_exbanable_item, because the lookup is keyed
   * by that layout id.
   */
  @Deprecated
  public static ClaimsExbanableItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClaimsExbanableItemBinding)bind(component, view, R.layout.claims_exbanable_item);
  }
}
