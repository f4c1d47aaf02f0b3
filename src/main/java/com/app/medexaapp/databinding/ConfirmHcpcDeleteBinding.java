/*
 * Declares the binding for the confirm_hcpc_delete layout. It holds fields for its cancel and
 * submit buttons, plus an id string and a ClaimDetailsViewModel that a subclass stores through the
 * abstract setters. The inflate overloads create the layout together with its binding, and bind
 * wraps a view already inflated from that layout. Calls without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.app.medexaapp.uiProvider.claimDetails.viewModel.ClaimDetailsViewModel;

public abstract class ConfirmHcpcDeleteBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelHCPCBtn;

  @NonNull
  public final Button submitHCPCBtn;

  /**
   * Passed to P_DELETE when submitHCPCBtn is tapped; null until setId runs.
   */
  @Bindable
  protected String mId;

  /**
   * Receives the delete call; when it is null a tap does nothing.
   */
  @Bindable
  protected ClaimDetailsViewModel mViewModel;

  protected ConfirmHcpcDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelHCPCBtn,
      Button submitHCPCBtn) {
    // _localFieldCount counts observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelHCPCBtn = cancelHCPCBtn;
    this.submitHCPCBtn = submitHCPCBtn;
  }

  public abstract void setId(@Nullable String id);

  @Nullable
  public String getId() {
    // Returns the last id stored by setId, or null.
    return mId;
  }

  public abstract void setViewModel(@Nullable ClaimDetailsViewModel viewModel);

  @Nullable
  public ClaimDetailsViewModel getViewModel() {
    // Returns the last view model stored by setViewModel, or null.
    return mViewModel;
  }

  @NonNull
  public static ConfirmHcpcDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmHcpcDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.confirm_hcpc_delete under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ConfirmHcpcDeleteBinding>inflateInternal(inflater, R.layout.confirm_hcpc_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmHcpcDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmHcpcDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated card gets no parent layout parameters.
    return ViewDataBinding.<ConfirmHcpcDeleteBinding>inflateInternal(inflater, R.layout.confirm_hcpc_delete, null, false, component);
  }

  public static ConfirmHcpcDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmHcpcDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a confirm_hcpc_delete layout; the cast relies on the library
    // returning this binding type for it.
    return (ConfirmHcpcDeleteBinding)bind(component, view, R.layout.confirm_hcpc_delete);
  }
}
