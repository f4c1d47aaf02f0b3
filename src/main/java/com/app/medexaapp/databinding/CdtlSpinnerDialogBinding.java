/*
 * Gives typed access to the retry Button, FloatingSearchView, ProgressBar and RecyclerView of
 * cdtl_spinner_dialog, and builds bindings for that layout. Callers either inflate it through an
 * inflate overload or wrap an already inflated view with bind. On both paths, the overloads that
 * use the default component fall through to the deprecated ones, which take an explicit component.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;
import com.arlib.floatingsearchview.FloatingSearchView;

public abstract class CdtlSpinnerDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FloatingSearchView floatingSearchView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies each view already cast to its field type, in the order btnRetry,
   * floatingSearchView, progressBar, recyclerView.
   */
  protected CdtlSpinnerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry,
      FloatingSearchView floatingSearchView,
      ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.floatingSearchView = floatingSearchView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CdtlSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, the new view takes its layout params from root
    // but stays detached, so the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CdtlSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CdtlSpinnerDialogBinding>inflateInternal(inflater, R.layout.cdtl_spinner_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CdtlSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CdtlSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false, so the root's own root-level layout_
    // attributes are ignored.
    return ViewDataBinding.<CdtlSpinnerDialogBinding>inflateInternal(inflater, R.layout.cdtl_spinner_dialog, null, false, component);
  }

  public static CdtlSpinnerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CdtlSpinnerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cdtl_spinner_dialog.
    return (CdtlSpinnerDialogBinding)bind(component, view, R.layout.cdtl_spinner_dialog);
  }
}
