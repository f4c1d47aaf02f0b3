/*
 * Holds the single TextView of the notification_seperator_item layout and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.notification_seperator_item. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class NotificationSeperatorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView16;

  protected NotificationSeperatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the subclass supplies the TextView it found by id.
    this.textView16 = textView16;
  }

  @NonNull
  public static NotificationSeperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSeperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSeperatorItemBinding>inflateInternal(inflater, R.layout.notification_seperator_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSeperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSeperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root has no parent
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<NotificationSeperatorItemBinding>inflateInternal(inflater, R.layout.notification_seperator_item, null, false, component);
  }

  public static NotificationSeperatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSeperatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.notification_seperator_item.
    return (NotificationSeperatorItemBinding)bind(component, view, R.layout.notification_seperator_item);
  }
}
