/*
 * Exposes the cancelBtn Button of the spent_alert_dialog layout and provides static factories that
 * inflate that layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.spent_alert_dialog. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class SpentAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  protected SpentAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once; subclasses supply the Button they found by id.
    this.cancelBtn = cancelBtn;
  }

  @NonNull
  public static SpentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the inflater build layout params from root
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpentAlertDialogBinding>inflateInternal(inflater, R.layout.spent_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SpentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, so the root has no parent layout params.
    return ViewDataBinding.<SpentAlertDialogBinding>inflateInternal(inflater, R.layout.spent_alert_dialog, null, false, component);
  }

  public static SpentAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpentAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from spent_alert_dialog for this cast to hold.
    return (SpentAlertDialogBinding)bind(component, view, R.layout.spent_alert_dialog);
  }
}
