/*
 * Exposes the retry button, the FloatingSearchView and the RecyclerView of the mp_spinner_dialog
 * layout as final fields. Instances are created either by inflating R.layout.mp_spinner_dialog or
 * by wrapping an already inflated view. Each inflate and bind overload without a component
 * forwards DataBindingUtil.getDefaultComponent() to the overload marked deprecated, which makes
 * the actual base-class call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;
import com.arlib.floatingsearchview.FloatingSearchView;

public abstract class MpSpinnerDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FloatingSearchView floatingSearchView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are assigned from views that a subclass has already found. None of them is replaced
   * later, so callers may keep references to them.
   */
  protected MpSpinnerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry,
      FloatingSearchView floatingSearchView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.floatingSearchView = floatingSearchView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MpSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<MpSpinnerDialogBinding>inflateInternal(inflater, R.layout.mp_spinner_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MpSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MpSpinnerDialogBinding>inflateInternal(inflater, R.layout.mp_spinner_dialog, null, false, component);
  }

  /**
   * Use this when the view tree was inflated without this class.
   */
  public static MpSpinnerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MpSpinnerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MpSpinnerDialogBinding)bind(component, view, R.layout.mp_spinner_dialog);
  }
}
