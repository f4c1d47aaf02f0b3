/*
 * Typed holder for the shared_attach_dialog layout, exposing its two buttons and one text view as
 * final fields. The static inflate and bind overloads go through the data binding library, which
 * picks the concrete subclass and hands the views it finds to the protected constructor. The
 * shorter overloads only add the library's default component.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class SharedAttachDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textView8;

  protected SharedAttachDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button submitBtn, TextView textView8) {
    // The subclass has already located the views, so this constructor only stores them after the
    // superclass records the root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.submitBtn = submitBtn;
    this.textView8 = textView8;
  }

  @NonNull
  public static SharedAttachDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static SharedAttachDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates shared_attach_dialog under root and returns its binding typed as
    // this class.
    return ViewDataBinding.<SharedAttachDialogBinding>inflateInternal(inflater, R.layout.shared_attach_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SharedAttachDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static SharedAttachDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new root detached, so the caller decides where the dialog content goes.
    return ViewDataBinding.<SharedAttachDialogBinding>inflateInternal(inflater, R.layout.shared_attach_dialog, null, false, component);
  }

  public static SharedAttachDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static SharedAttachDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for view against this layout id, and the cast relies on it
    // being the one made for shared_attach_dialog.
    return (SharedAttachDialogBinding)bind(component, view, R.layout.shared_attach_dialog);
  }
}
