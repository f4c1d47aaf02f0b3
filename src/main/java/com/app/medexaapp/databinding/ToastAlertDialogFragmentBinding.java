/*
 * Exposes the four views of the toast_alert_dialog_fragment layout through public final fields and
 * provides static inflate and bind factories for that layout. The layout declares no binding
 * variables, so the class only hands out view references. Overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or the base bind with this layout's id. The concrete subclass
 * decides which slot of its bindings array fills each field.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class ToastAlertDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView msg;

  /**
   * The views are stored exactly as the subclass passes them. item is the layout root, while the
   * other three are children located by id.
   */
  protected ToastAlertDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, ImageView imageView2,
      ConstraintLayout item, TextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.imageView2 = imageView2;
    this.item = item;
    this.msg = msg;
  }

  @NonNull
  public static ToastAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog view is added to root. Otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ToastAlertDialogFragmentBinding>inflateInternal(inflater, R.layout.toast_alert_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ToastAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no container until the caller adds it.
    return ViewDataBinding.<ToastAlertDialogFragmentBinding>inflateInternal(inflater, R.layout.toast_alert_dialog_fragment, null, false, component);
  }

  public static ToastAlertDialogFragmentBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastAlertDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id.
    return (ToastAlertDialogFragmentBinding)bind(component, view, R.layout.toast_alert_dialog_fragment);
  }
}
