/*
 * Gives typed access to the three views of the mp_item layout, a card holding two text views, and
 * offers the ways to obtain one. The inflate overloads build the view tree from R.layout.mp_item,
 * while bind wraps a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, so both paths end in the same
 * base-class call.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class MpItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView doctorName;

  @NonNull
  public final CardView mpItemCard;

  @NonNull
  public final TextView specailty;

  /**
   * Receives views that a subclass has already located. The base class keeps the component, root
   * and local field count, and the fields here are set once and never change.
   */
  protected MpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doctorName,
      CardView mpItemCard,
      TextView specailty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorName = doctorName;
    this.mpItemCard = mpItemCard;
    this.specailty = specailty;
  }

  @NonNull
  public static MpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MpItemBinding>inflateInternal(inflater, R.layout.mp_item, root, attachToRoot, component);
  }

  @NonNull
  public static MpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree is left detached and gets no parent layout params.
    return ViewDataBinding.<MpItemBinding>inflateInternal(inflater, R.layout.mp_item, null, false, component);
  }

  public static MpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MpItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MpItemBinding)bind(component, view, R.layout.mp_item);
  }
}
