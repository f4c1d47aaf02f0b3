/*
 * Declares the typed handle for the green toast dialog layout. It exposes the root
 * ConstraintLayout as item, plus an inner ConstraintLayout, an image and the msg text view. The
 * inflate and bind overloads mirror each other: component-free forms use the default component and
 * forward to deprecated forms, which call ViewDataBinding with this layout's resource id.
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

public abstract class GreenToastAlertDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView msg;

  /**
   * Each view argument is stored in the field of the same name, and the subclass passes the root
   * as item.
   */
  protected GreenToastAlertDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, ImageView imageView2,
      ConstraintLayout item, TextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.imageView2 = imageView2;
    this.item = item;
    this.msg = msg;
  }

  @NonNull
  public static GreenToastAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent or only sized
    // against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreenToastAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GreenToastAlertDialogFragmentBinding>inflateInternal(inflater, R.layout.green_toast_alert_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GreenToastAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreenToastAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<GreenToastAlertDialogFragmentBinding>inflateInternal(inflater, R.layout.green_toast_alert_dialog_fragment, null, false, component);
  }

  public static GreenToastAlertDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreenToastAlertDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this type.
    return (GreenToastAlertDialogFragmentBinding)bind(component, view, R.layout.green_toast_alert_dialog_fragment);
  }
}
