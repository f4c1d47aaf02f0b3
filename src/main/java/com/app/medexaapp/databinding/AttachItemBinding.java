/*
 * Exposes the CheckBox and the two ImageViews of attach_item as final fields, with static
 * factories that inflate that layout or wrap a view already inflated from it. Each non-deprecated
 * overload fills in DataBindingUtil's default component and forwards to a deprecated overload, and
 * only the deprecated overloads call inflateInternal or bind with R.layout.attach_item.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class AttachItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView constraintLayout93;

  @NonNull
  public final ImageView deleteBtn;

  /**
   * The subclass looks the views up and passes them here; because the fields are final, they are
   * fixed for the life of the binding.
   */
  protected AttachItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      ImageView constraintLayout93,
      ImageView deleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.constraintLayout93 = constraintLayout93;
    this.deleteBtn = deleteBtn;
  }

  @NonNull
  public static AttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachItemBinding>inflateInternal(inflater, R.layout.attach_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is not attached and gets no layout
    // params from a container.
    return ViewDataBinding.<AttachItemBinding>inflateInternal(inflater, R.layout.attach_item, null, false, component);
  }

  public static AttachItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from attach_item.
    return (AttachItemBinding)bind(component, view, R.layout.attach_item);
  }
}
