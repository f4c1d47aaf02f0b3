/*
 * Declares the binding type for the fragment_maps_user_hms layout. It has the same seven view
 * fields as the other map binding: a location button, two images, a MaterialSpinner, a progress
 * bar, a search trigger and a search field. Each static inflate or bind without a component
 * forwards DataBindingUtil's default component to its counterpart. The counterpart has
 * ViewDataBinding inflate or bind R.layout.fragment_maps_user_hms and returns the concrete
 * subclass.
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

public abstract class FragmentMapsUserHmsBinding extends ViewDataBinding {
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
   * Declared as plain View, so no widget-specific behavior is available without a cast.
   */
  @NonNull
  public final View searchBtn;

  @NonNull
  public final EditText searchField;

  /**
   * Only a subclass can call this; it supplies every view already looked up, and each field is
   * assigned once.
   */
  protected FragmentMapsUserHmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentMapsUserHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapsUserHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which concrete subclass ViewDataBinding creates and
    // returns.
    return ViewDataBinding.<FragmentMapsUserHmsBinding>inflateInternal(inflater, R.layout.fragment_maps_user_hms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapsUserHmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapsUserHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and without container
    // layout params.
    return ViewDataBinding.<FragmentMapsUserHmsBinding>inflateInternal(inflater, R.layout.fragment_maps_user_hms, null, false, component);
  }

  public static FragmentMapsUserHmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapsUserHmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for fragment_maps_user_hms, so the view passed in must
    // belong to that layout for the cast to hold.
    return (FragmentMapsUserHmsBinding)bind(component, view, R.layout.fragment_maps_user_hms);
  }
}
