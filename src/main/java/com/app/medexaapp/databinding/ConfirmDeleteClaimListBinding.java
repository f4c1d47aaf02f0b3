/*
 * Declares the binding for the confirm_delete_claim_list layout. It holds public fields for the
 * layout's cancel and submit buttons, plus an id string and a ProviderHomeViewModel that a
 * subclass stores through the abstract setters. The static inflate overloads create the layout and
 * its binding in one step, and bind attaches a binding to a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.app.medexaapp.uiProvider.home.ProviderHomeViewModel;

public abstract class ConfirmDeleteClaimListBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button submitClaimDeleteBtn;

  /**
   * Read when the submit button is tapped and passed to the view model's P_DELETE. It stays null
   * until setId is called.
   */
  @Bindable
  protected String mId;

  /**
   * Receives the delete call on a tap; while it is null the tap does nothing.
   */
  @Bindable
  protected ProviderHomeViewModel mViewModel;

  protected ConfirmDeleteClaimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn,
      Button submitClaimDeleteBtn) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.submitClaimDeleteBtn = submitClaimDeleteBtn;
  }

  public abstract void setId(@Nullable String id);

  @Nullable
  public String getId() {
    return mId;
  }

  public abstract void setViewModel(@Nullable ProviderHomeViewModel viewModel);

  @Nullable
  public ProviderHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfirmDeleteClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDeleteClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.confirm_delete_claim_list under root. When attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ConfirmDeleteClaimListBinding>inflateInternal(inflater, R.layout.confirm_delete_claim_list, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmDeleteClaimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDeleteClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated card gets no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ConfirmDeleteClaimListBinding>inflateInternal(inflater, R.layout.confirm_delete_claim_list, null, false, component);
  }

  public static ConfirmDeleteClaimListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDeleteClaimListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a confirm_delete_claim_list layout; the cast assumes the
    // library returns a binding of this type for it.
    return (ConfirmDeleteClaimListBinding)bind(component, view, R.layout.confirm_delete_claim_list);
  }
}
