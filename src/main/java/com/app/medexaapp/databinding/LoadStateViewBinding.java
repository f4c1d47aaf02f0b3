/*
 * Typed holder for the load_state_view layout that exposes an error message text, a progress bar
 * and a retry button as final fields. Static inflate and bind overloads hand
 * R.layout.load_state_view to ViewDataBinding. The overloads without a component delegate with
 * DataBindingUtil's default component, so each path reaches inflateInternal or the base bind.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class LoadStateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadStateErrorMessage;

  @NonNull
  public final ProgressBar loadStateProgress;

  @NonNull
  public final Button loadStateRetry;

  /**
   * The three views come from the concrete subclass, already cast from its mapped slots.
   */
  protected LoadStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadStateErrorMessage,
      ProgressBar loadStateProgress,
      Button loadStateRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStateErrorMessage = loadStateErrorMessage;
    this.loadStateProgress = loadStateProgress;
    this.loadStateRetry = loadStateRetry;
  }

  @NonNull
  public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadStateViewBinding>inflateInternal(inflater, R.layout.load_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view carries no container layout parameters until someone adds
    // it.
    return ViewDataBinding.<LoadStateViewBinding>inflateInternal(inflater, R.layout.load_state_view, null, false, component);
  }

  public static LoadStateViewBinding bind(@NonNull View view) {
    // Use this when the view was inflated without this class, for example by a parent layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind build the right binding for the view before the cast.
    return (LoadStateViewBinding)bind(component, view, R.layout.load_state_view);
  }
}
