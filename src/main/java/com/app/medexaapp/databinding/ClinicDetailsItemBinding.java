/*
 * Wraps clinic_details_item, whose only identified view is the RecyclerView clinicRv, and offers
 * static methods that inflate that layout or bind an existing view of it. The non-deprecated
 * overloads supply DataBindingUtil's default component and delegate to deprecated ones, which call
 * inflateInternal or bind with R.layout.clinic_details_item.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;

public abstract class ClinicDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clinicRv;

  /**
   * The subclass passes clinicRv after locating it in the inflated tree.
   */
  protected ClinicDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clinicRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicRv = clinicRv;
  }

  @NonNull
  public static ClinicDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once; with false, root only
    // lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClinicDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClinicDetailsItemBinding>inflateInternal(inflater, R.layout.clinic_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClinicDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClinicDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root-level layout_ attributes of the layout are dropped and the view is
    // returned unattached.
    return ViewDataBinding.<ClinicDetailsItemBinding>inflateInternal(inflater, R.layout.clinic_details_item, null, false, component);
  }

  public static ClinicDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClinicDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from clinic_details_item.
    return (ClinicDetailsItemBinding)bind(component, view, R.layout.clinic_details_item);
  }
}
