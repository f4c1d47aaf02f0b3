/*
 * Exposes the qrCodeImg ImageView and the timer TextView of the qr_code_dialog layout, and offers
 * static factories to inflate that layout or wrap a view already inflated from it. Overloads that
 * lack a component argument pass DataBindingUtil.getDefaultComponent() on to the ones that take
 * it.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class QrCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final TextView timer;

  /**
   * The two views are stored once; subclasses pass them in the order qrCodeImg, then timer.
   */
  protected QrCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrCodeImg,
      TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeImg = qrCodeImg;
    this.timer = timer;
  }

  @NonNull
  public static QrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect.
    return ViewDataBinding.<QrCodeDialogBinding>inflateInternal(inflater, R.layout.qr_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<QrCodeDialogBinding>inflateInternal(inflater, R.layout.qr_code_dialog, null, false, component);
  }

  public static QrCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from qr_code_dialog, and the cast assumes that layout.
    return (QrCodeDialogBinding)bind(component, view, R.layout.qr_code_dialog);
  }
}
