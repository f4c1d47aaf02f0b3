/*
 * Declares the abstract data-binding holder for the depend_item layout: ten view references plus
 * three bindable variables, a DependenciesResponse model, a CacheManager and a HomeViewModel. A
 * concrete subclass supplies the setters and turns the variables into view state, while this class
 * stores them for its getters. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.depend_item, using DataBindingUtil's default component
 * when the caller gives none.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.app.medexaapp.data.model.dependenceis.DependenciesResponse;
import com.app.medexaapp.manager.CacheManager;
import com.app.medexaapp.ui.home.HomeViewModel;

public abstract class DependItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout AdminContainer;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView detailsTxt;

  @NonNull
  public final CheckBox enableBtn;

  @NonNull
  public final RelativeLayout enableContainer;

  @NonNull
  public final LinearLayout hofDTLContainer;

  @NonNull
  public final CheckBox makeAdminBtn;

  @NonNull
  public final TextView nameDepend;

  @NonNull
  public final AppCompatImageView rowCommentUserImage;

  @NonNull
  public final TextView textView26;

  /**
   * Written by the subclass's setModel and read back by getModel and while computing bindings.
   */
  @Bindable
  protected DependenciesResponse mModel;

  @Bindable
  protected CacheManager mManager;

  @Bindable
  protected HomeViewModel mViweModel;

  /**
   * _localFieldCount is how many observable fields the base class tracks for change callbacks;
   * DependItemBindingImpl passes 0.
   */
  protected DependItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout AdminContainer, ConstraintLayout card, TextView detailsTxt, CheckBox enableBtn,
      RelativeLayout enableContainer, LinearLayout hofDTLContainer, CheckBox makeAdminBtn,
      TextView nameDepend, AppCompatImageView rowCommentUserImage, TextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AdminContainer = AdminContainer;
    this.card = card;
    this.detailsTxt = detailsTxt;
    this.enableBtn = enableBtn;
    this.enableContainer = enableContainer;
    this.hofDTLContainer = hofDTLContainer;
    this.makeAdminBtn = makeAdminBtn;
    this.nameDepend = nameDepend;
    this.rowCommentUserImage = rowCommentUserImage;
    this.textView26 = textView26;
  }

  public abstract void setModel(@Nullable DependenciesResponse model);

  @Nullable
  public DependenciesResponse getModel() {
    return mModel;
  }

  public abstract void setManager(@Nullable CacheManager manager);

  @Nullable
  public CacheManager getManager() {
    return mManager;
  }

  public abstract void setViweModel(@Nullable HomeViewModel viweModel);

  @Nullable
  public HomeViewModel getViweModel() {
    return mViweModel;
  }

  @NonNull
  public static DependItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DependItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's result typed as DependItemBinding;
    // attachToRoot decides whether the root is added to the given parent.
    return ViewDataBinding.<DependItemBinding>inflateInternal(inflater, R.layout.depend_item, root, attachToRoot, component);
  }

  @NonNull
  public static DependItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DependItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached.
    return ViewDataBinding.<DependItemBinding>inflateInternal(inflater, R.layout.depend_item, null, false, component);
  }

  public static DependItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DependItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from depend_item; the cast assumes the binding
    // found belongs to this layout.
    return (DependItemBinding)bind(component, view, R.layout.depend_item);
  }
}
