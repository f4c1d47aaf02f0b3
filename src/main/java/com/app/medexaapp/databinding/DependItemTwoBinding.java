/*
 * Declares the abstract data-binding holder for the depend_item_two layout, with five view
 * references and the same three bindable variables as the depend_item holder: a
 * DependenciesResponse model, a CacheManager and a HomeViewModel. Storage and getters live here,
 * while the abstract setters leave it to a concrete subclass how each value reaches the views. All
 * static inflate and bind overloads route through ViewDataBinding with R.layout.depend_item_two,
 * filling in DataBindingUtil's default component when none is passed.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DependItemTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView detailsTxt;

  @NonNull
  public final TextView nameDepend;

  @NonNull
  public final AppCompatImageView rowCommentUserImage;

  @NonNull
  public final TextView textView26;

  @Bindable
  protected DependenciesResponse mModel;

  @Bindable
  protected CacheManager mManager;

  @Bindable
  protected HomeViewModel mViweModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for change
   * callbacks.
   */
  protected DependItemTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout card, TextView detailsTxt, TextView nameDepend,
      AppCompatImageView rowCommentUserImage, TextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.detailsTxt = detailsTxt;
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
  public static DependItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DependItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates depend_item_two under root, attaching it only when attachToRoot is true, and types
    // the result as DependItemTwoBinding.
    return ViewDataBinding.<DependItemTwoBinding>inflateInternal(inflater, R.layout.depend_item_two, root, attachToRoot, component);
  }

  @NonNull
  public static DependItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DependItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back unattached and the caller places it.
    return ViewDataBinding.<DependItemTwoBinding>inflateInternal(inflater, R.layout.depend_item_two, null, false, component);
  }

  public static DependItemTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DependItemTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from depend_item_two, since bind looks up the binding
    // for that layout ID.
    return (DependItemTwoBinding)bind(component, view, R.layout.depend_item_two);
  }
}
