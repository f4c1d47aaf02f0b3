/*
 * Gives typed, final references to the three views of the attach_dialog layout: a cancel image, a
 * progress bar and a RecyclerView for the attachment list. The static inflate overloads inflate
 * attach_dialog and return the binding, while bind attaches to a view tree already inflated from
 * that layout. Every path reaches ViewDataBinding, with either DataBindingUtil's default component
 * or, in the deprecated overloads, one given by the caller.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;

public abstract class AttachDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ProgressBar progressBar13;

  @NonNull
  public final RecyclerView rvAttach;

  /**
   * The subclass passes these views already cast, in field-name order, together with its count of
   * observed fields.
   */
  protected AttachDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelBtn,
      ProgressBar progressBar13,
      RecyclerView rvAttach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.progressBar13 = progressBar13;
    this.rvAttach = rvAttach;
  }

  /**
   * With attachToRoot false, root supplies only layout params; with true, the dialog's views are
   * also added to it.
   */
  @NonNull
  public static AttachDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachDialogBinding>inflateInternal(inflater, R.layout.attach_dialog, root, attachToRoot, component);
  }

  /**
   * The parentless path: it inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static AttachDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachDialogBinding>inflateInternal(inflater, R.layout.attach_dialog, null, false, component);
  }

  /**
   * The view must come from attach_dialog, because the result is cast to this type.
   */
  public static AttachDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttachDialogBinding)bind(component, view, R.layout.attach_dialog);
  }
}
