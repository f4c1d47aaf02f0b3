/*
 * Declares the binding type for the fragment_maps_user layout, exposing a location button, two
 * images, a MaterialSpinner, a progress bar, a search trigger and a search field. Its static
 * inflate and bind methods are the way in. Overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those ask ViewDataBinding to inflate or bind
 * R.layout.fragment_maps_user and return the concrete subclass as this type.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class FragmentMapsUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout currentLocationBtn;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final MaterialSpinner mpTpeSpinner;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View searchBtn;

  @NonNull
  public final EditText searchField;

  /**
   * Receives the views in the order the concrete subclass reads them from its mapped array; the
   * fields are final and set only here.
   */
  protected FragmentMapsUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout currentLocationBtn, ImageView imageView15, ImageView imageView27,
      MaterialSpinner mpTpeSpinner, ProgressBar progressBar2, View searchBtn, EditText searchField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLocationBtn = currentLocationBtn;
    this.imageView15 = imageView15;
    this.imageView27 = imageView27;
    this.mpTpeSpinner = mpTpeSpinner;
    this.progressBar2 = progressBar2;
    this.searchBtn = searchBtn;
    this.searchField = searchField;
  }

  @NonNull
  public static FragmentMapsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapsUserBinding>inflateInternal(inflater, R.layout.fragment_maps_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and carries no layout
    // params from a container.
    return ViewDataBinding.<FragmentMapsUserBinding>inflateInternal(inflater, R.layout.fragment_maps_user, null, false, component);
  }

  public static FragmentMapsUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapsUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_maps_user, since the base class resolves by that layout id
    // and the result is cast to this type.
    return (FragmentMapsUserBinding)bind(component, view, R.layout.fragment_maps_user);
  }
}
