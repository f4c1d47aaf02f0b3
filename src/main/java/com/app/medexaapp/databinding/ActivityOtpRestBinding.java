/*
 * Gives typed, final references to the views of the activity_otp_rest layout. These are the same
 * eight fields under the same names as in ActivityOtpBinding: OtpView, validate button, resend and
 * help texts, alert, heading, back button and progress bar. Code can therefore treat both screens
 * alike while each binding stays tied to its own layout id. The inflate overloads inflate
 * activity_otp_rest and return the binding, and bind wraps a tree already inflated from it. The
 * deprecated overloads accept an explicit component; the rest use DataBindingUtil's default.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.mukesh.OtpView;

public abstract class ActivityOtpRestBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView goToLoginHelpBtn;

  @NonNull
  public final OtpView otpField;

  @NonNull
  public final ProgressBar progressBarOtp;

  @NonNull
  public final TextView resendCodeBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button validateButton;

  /**
   * The subclass supplies the views already cast, in this field-name order, and passes 0 as
   * _localFieldCount.
   */
  protected ActivityOtpRestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertMsg,
      ImageView backBtn,
      TextView goToLoginHelpBtn,
      OtpView otpField,
      ProgressBar progressBarOtp,
      TextView resendCodeBtn,
      TextView textView3,
      Button validateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertMsg = alertMsg;
    this.backBtn = backBtn;
    this.goToLoginHelpBtn = goToLoginHelpBtn;
    this.otpField = otpField;
    this.progressBarOtp = progressBarOtp;
    this.resendCodeBtn = resendCodeBtn;
    this.textView3 = textView3;
    this.validateButton = validateButton;
  }

  /**
   * With attachToRoot false, root only lends layout params; with true, the inflated views are also
   * added to it.
   */
  @NonNull
  public static ActivityOtpRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpRestBinding>inflateInternal(inflater, R.layout.activity_otp_rest, root, attachToRoot, component);
  }

  /**
   * Chains to the overload below, which inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityOtpRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpRestBinding>inflateInternal(inflater, R.layout.activity_otp_rest, null, false, component);
  }

  /**
   * Casts the result to this type, so the view must have been inflated from activity_otp_rest.
   */
  public static ActivityOtpRestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpRestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpRestBinding)bind(component, view, R.layout.activity_otp_rest);
  }
}
