/*
 * Typed holder for the marker_info_contents layout that exposes a share image and title, address
 * and rating text views. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.marker_info_contents. The default-component overloads delegate to the deprecated ones
 * that take a component object.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class MarkerInfoContentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewRating;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Fields are assigned once from the subclass's mapped views and never change afterwards.
   */
  protected MarkerInfoContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareBtn,
      TextView textViewAddress,
      TextView textViewRating,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareBtn = shareBtn;
    this.textViewAddress = textViewAddress;
    this.textViewRating = textViewRating;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static MarkerInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerInfoContentsBinding>inflateInternal(inflater, R.layout.marker_info_contents, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerInfoContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view has no container layout parameters.
    return ViewDataBinding.<MarkerInfoContentsBinding>inflateInternal(inflater, R.layout.marker_info_contents, null, false, component);
  }

  public static MarkerInfoContentsBinding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerInfoContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the result is cast to this type.
    return (MarkerInfoContentsBinding)bind(component, view, R.layout.marker_info_contents);
  }
}
