/*
 * Holds typed references to the views of the send_fragment layout: eleven public final fields,
 * plus static factories that either inflate that layout or attach to a view that is already
 * inflated. Every factory ends in the data binding library. The library builds the concrete
 * subclass and passes each view it finds up through the protected constructor. The three-argument
 * inflate, the one-argument inflate and the one-argument bind only add DataBindingUtil's default
 * component and forward to the overloads that take it as an Object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;

public abstract class SendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addAttachBtn;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ProgressBar progressBar10;

  @NonNull
  public final ProgressBar progressBar12;

  @NonNull
  public final TextView rejectedAlert;

  @NonNull
  public final RecyclerView rvAttach;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView waitingAlert;

  protected SendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAttachBtn, Button backBtn, ConstraintLayout constraintLayout6,
      ImageView imageView25, ProgressBar progressBar10, ProgressBar progressBar12,
      TextView rejectedAlert, RecyclerView rvAttach, Button sendBtn, TextView textView49,
      TextView waitingAlert) {
    // The superclass call must come first because it records the root and the local field count,
    // the number of observable fields the library tracks. Each final field below is then assigned
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachBtn = addAttachBtn;
    this.backBtn = backBtn;
    this.constraintLayout6 = constraintLayout6;
    this.imageView25 = imageView25;
    this.progressBar10 = progressBar10;
    this.progressBar12 = progressBar12;
    this.rejectedAlert = rejectedAlert;
    this.rvAttach = rvAttach;
    this.sendBtn = sendBtn;
    this.textView49 = textView49;
    this.waitingAlert = waitingAlert;
  }

  @NonNull
  public static SendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root also supplies layout params for the new view, even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static SendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendFragmentBinding>inflateInternal(inflater, R.layout.send_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static SendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the new root to a
    // container itself.
    return ViewDataBinding.<SendFragmentBinding>inflateInternal(inflater, R.layout.send_fragment, null, false, component);
  }

  public static SendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static SendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for view against the send_fragment id, and the cast assumes
    // it returns the binding made for that layout.
    return (SendFragmentBinding)bind(component, view, R.layout.send_fragment);
  }
}
