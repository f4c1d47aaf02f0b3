/*
 * Exposes four views of the subs_medical_record_fragment layout (a MaterialSpinner, a TextView, a
 * RecyclerView and a SwipeRefreshLayout) and offers static factories that inflate the layout or
 * wrap a view already inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.subs_medical_record_fragment. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.medexaapp.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class SubsMedicalRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner SubsListSpinner;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final RecyclerView rvVST;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAllNetwork;

  /**
   * Subclasses pass the views in field order: the spinner, the TextView, the RecyclerView, then
   * the SwipeRefreshLayout.
   */
  protected SubsMedicalRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner SubsListSpinner,
      TextView noDataView,
      RecyclerView rvVST,
      SwipeRefreshLayout swipeRefreshAllNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SubsListSpinner = SubsListSpinner;
    this.noDataView = noDataView;
    this.rvVST = rvVST;
    this.swipeRefreshAllNetwork = swipeRefreshAllNetwork;
  }

  @NonNull
  public static SubsMedicalRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated tree is added to root
    // before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsMedicalRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsMedicalRecordFragmentBinding>inflateInternal(inflater, R.layout.subs_medical_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubsMedicalRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsMedicalRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<SubsMedicalRecordFragmentBinding>inflateInternal(inflater, R.layout.subs_medical_record_fragment, null, false, component);
  }

  public static SubsMedicalRecordFragmentBinding bind(@NonNull View view) {
    // Looks up the default component and hands over to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsMedicalRecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from subs_medical_record_fragment.
    return (SubsMedicalRecordFragmentBinding)bind(component, view, R.layout.subs_medical_record_fragment);
  }
}
