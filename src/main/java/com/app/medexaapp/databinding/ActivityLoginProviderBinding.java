/*
 * Gives typed, final references to the six views of the activity_login_provider layout, among them
 * the phone field, the login button and a progress bar. The static inflate methods inflate that
 * layout and return its binding in one step, while bind does the same for a view tree already
 * inflated from it. Every path ends in ViewDataBinding, which returns the concrete binding. The
 * deprecated overloads take an explicit binding component; the others pass the default one from
 * DataBindingUtil.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class ActivityLoginProviderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText linearLayout6;

  @NonNull
  public final Button loginProviderBtn;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView4;

  /**
   * Subclasses pass the views already cast, in this parameter order, which need not match the
   * views' order in the layout. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected ActivityLoginProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      EditText linearLayout6,
      Button loginProviderBtn,
      EditText phoneField,
      ProgressBar progress,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.linearLayout6 = linearLayout6;
    this.loginProviderBtn = loginProviderBtn;
    this.phoneField = phoneField;
    this.progress = progress;
    this.textView4 = textView4;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated views; with
   * true, the inflated layout is also added to root.
   */
  @NonNull
  public static ActivityLoginProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginProviderBinding>inflateInternal(inflater, R.layout.activity_login_provider, root, attachToRoot, component);
  }

  /**
   * This is the path with no parent: it chains to the overload below, which inflates with a null
   * root and false, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static ActivityLoginProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginProviderBinding>inflateInternal(inflater, R.layout.activity_login_provider, null, false, component);
  }

  /**
   * The view must come from activity_login_provider, since that layout id is passed along and the
   * result is cast to this type.
   */
  public static ActivityLoginProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginProviderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginProviderBinding)bind(component, view, R.layout.activity_login_provider);
  }
}
