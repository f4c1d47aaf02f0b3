/*
 * Declares the binding for the confirm_delete_symptoms layout. It holds public fields for its
 * cancel and submit buttons, plus an id string and a SymptomsViewModel that a subclass stores
 * through the abstract setters. inflate creates the layout together with its binding, and bind
 * attaches one to a view already inflated from that layout. Overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent().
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
import com.app.medexaapp.uiProvider.symptoms.SymptomsViewModel;

public abstract class ConfirmDeleteSymptomsBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button submitDeleteBtn;

  /**
   * Passed to the view model's P_DELETE when submitDeleteBtn is tapped; null until setId is
   * called.
   */
  @Bindable
  protected String mId;

  /**
   * Target of the delete call. While it is null a tap has no effect.
   */
  @Bindable
  protected SymptomsViewModel mViewModel;

  protected ConfirmDeleteSymptomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn,
      Button submitDeleteBtn) {
    // The subclass passes 0 for _localFieldCount, because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.submitDeleteBtn = submitDeleteBtn;
  }

  public abstract void setId(@Nullable String id);

  @Nullable
  public String getId() {
    // Returns the value last given to setId, or null if it was never called.
    return mId;
  }

  public abstract void setViewModel(@Nullable SymptomsViewModel viewModel);

  @Nullable
  public SymptomsViewModel getViewModel() {
    // Returns the view model last given to setViewModel, or null.
    return mViewModel;
  }

  @NonNull
  public static ConfirmDeleteSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDeleteSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.confirm_delete_symptoms. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ConfirmDeleteSymptomsBinding>inflateInternal(inflater, R.layout.confirm_delete_symptoms, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmDeleteSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDeleteSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated card has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ConfirmDeleteSymptomsBinding>inflateInternal(inflater, R.layout.confirm_delete_symptoms, null, false, component);
  }

  public static ConfirmDeleteSymptomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDeleteSymptomsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a confirm_delete_symptoms layout; the cast assumes the library
    // returns a binding of this type.
    return (ConfirmDeleteSymptomsBinding)bind(component, view, R.layout.confirm_delete_symptoms);
  }
}
