/*
 * Declares the binding type for the fragment_network_dialog layout, exposing four MaterialSpinner
 * fields for country, governorate, area and location, plus a LinearLayoutCompat and a TextView.
 * Creation goes through the static methods. Each inflate or bind without a component forwards
 * DataBindingUtil's default component to its counterpart. The counterparts let ViewDataBinding
 * produce the concrete subclass for R.layout.fragment_network_dialog.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class FragmentNetworkDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner areaSpinner;

  @NonNull
  public final MaterialSpinner countrySpinner;

  @NonNull
  public final MaterialSpinner governorateSpinner;

  /**
   * Written with its fully qualified type, since LinearLayoutCompat is not imported.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final MaterialSpinner locationSpinner;

  @NonNull
  public final TextView textView30;

  /**
   * Protected, so instances come only from a subclass; the views arrive already looked up and are
   * stored once in final fields.
   */
  protected FragmentNetworkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner areaSpinner, MaterialSpinner countrySpinner,
      MaterialSpinner governorateSpinner,
      androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat,
      MaterialSpinner locationSpinner, TextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaSpinner = areaSpinner;
    this.countrySpinner = countrySpinner;
    this.governorateSpinner = governorateSpinner;
    this.linearLayoutCompat = linearLayoutCompat;
    this.locationSpinner = locationSpinner;
    this.textView30 = textView30;
  }

  @NonNull
  public static FragmentNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkDialogBinding>inflateInternal(inflater, R.layout.fragment_network_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is returned unattached and without container
    // layout params.
    return ViewDataBinding.<FragmentNetworkDialogBinding>inflateInternal(inflater, R.layout.fragment_network_dialog, null, false, component);
  }

  public static FragmentNetworkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast relies on ViewDataBinding returning the binding
    // for this layout id.
    return (FragmentNetworkDialogBinding)bind(component, view, R.layout.fragment_network_dialog);
  }
}
