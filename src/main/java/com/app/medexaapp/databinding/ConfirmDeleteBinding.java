/*
 * Exposes the cancelBtn and submitDeleteBtn Buttons of confirm_delete, with static methods that
 * inflate that layout or wrap a view already inflated from it. Every overload without a component
 * supplies DataBindingUtil's default component and forwards to a deprecated overload, which calls
 * inflateInternal or bind with R.layout.confirm_delete.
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

public abstract class ConfirmDeleteBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button submitDeleteBtn;

  /**
   * Both arguments are Button, so the compiler does not check their order; the subclass must pass
   * cancelBtn first, or each field would refer to the other's view.
   */
  protected ConfirmDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn,
      Button submitDeleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.submitDeleteBtn = submitDeleteBtn;
  }

  @NonNull
  public static ConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmDeleteBinding>inflateInternal(inflater, R.layout.confirm_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its root-level layout_
    // attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmDeleteBinding>inflateInternal(inflater, R.layout.confirm_delete, null, false, component);
  }

  public static ConfirmDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from confirm_delete.
    return (ConfirmDeleteBinding)bind(component, view, R.layout.confirm_delete);
  }
}
