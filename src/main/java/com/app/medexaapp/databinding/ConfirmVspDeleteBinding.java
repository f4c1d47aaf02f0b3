/*
 * Declares the binding for the confirm_vsp_delete layout, which exposes its cancel and submit
 * buttons as public fields and has no data variables. The inflate overloads create the layout and
 * its binding together, and bind wraps a view already inflated from it; overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class ConfirmVspDeleteBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelVSPBtn;

  @NonNull
  public final Button submitVSPBtn;

  protected ConfirmVspDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelVSPBtn,
      Button submitVSPBtn) {
    // _localFieldCount counts observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelVSPBtn = cancelVSPBtn;
    this.submitVSPBtn = submitVSPBtn;
  }

  @NonNull
  public static ConfirmVspDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmVspDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.confirm_vsp_delete under root; root only supplies layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<ConfirmVspDeleteBinding>inflateInternal(inflater, R.layout.confirm_vsp_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmVspDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmVspDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated card has no parent layout parameters.
    return ViewDataBinding.<ConfirmVspDeleteBinding>inflateInternal(inflater, R.layout.confirm_vsp_delete, null, false, component);
  }

  public static ConfirmVspDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmVspDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a confirm_vsp_delete layout; the cast assumes the library
    // returns this binding type.
    return (ConfirmVspDeleteBinding)bind(component, view, R.layout.confirm_vsp_delete);
  }
}
