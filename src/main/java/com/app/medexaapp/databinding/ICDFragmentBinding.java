/*
 * Typed view holder for the i_c_d_fragment layout that exposes its button, two text views, two
 * progress bars and recycler view as final fields. Static inflate and bind methods build an
 * instance by passing R.layout.i_c_d_fragment to ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component and delegate to the overloads that take one,
 * so every path ends in inflateInternal or the base bind.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;

public abstract class ICDFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final TextView icdCode;

  @NonNull
  public final TextView icdSearchField;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final ProgressBar progressBarIcd;

  @NonNull
  public final RecyclerView rvIcdList;

  /**
   * The local field count goes straight to ViewDataBinding. Each view argument is stored once, so
   * the fields keep the same views for the life of the binding.
   */
  protected ICDFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2,
      TextView icdCode,
      TextView icdSearchField,
      ProgressBar progressBar7,
      ProgressBar progressBarIcd,
      RecyclerView rvIcdList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.icdCode = icdCode;
    this.icdSearchField = icdSearchField;
    this.progressBar7 = progressBar7;
    this.progressBarIcd = progressBarIcd;
    this.rvIcdList = rvIcdList;
  }

  @NonNull
  public static ICDFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ICDFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ICDFragmentBinding>inflateInternal(inflater, R.layout.i_c_d_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ICDFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ICDFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ICDFragmentBinding>inflateInternal(inflater, R.layout.i_c_d_fragment, null, false, component);
  }

  public static ICDFragmentBinding bind(@NonNull View view) {
    // Use this on a view inflated elsewhere; it gives the same typed access as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ICDFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (ICDFragmentBinding)bind(component, view, R.layout.i_c_d_fragment);
  }
}
