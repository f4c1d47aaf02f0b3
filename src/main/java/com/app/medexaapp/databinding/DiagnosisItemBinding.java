/*
 * Declares the binding type for the diagnosis_item layout, which exposes its addressEn TextView.
 * The inflate overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads call inflateInternal with
 * R.layout.diagnosis_item, and bind does the same lookup for a view that has already been
 * inflated.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class DiagnosisItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressEn;

  protected DiagnosisItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressEn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the view the concrete subclass located, and never replaced
    // afterwards.
    this.addressEn = addressEn;
  }

  @NonNull
  public static DiagnosisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagnosisItemBinding>inflateInternal(inflater, R.layout.diagnosis_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<DiagnosisItemBinding>inflateInternal(inflater, R.layout.diagnosis_item, null, false, component);
  }

  public static DiagnosisItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosisItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a diagnosis_item layout.
    return (DiagnosisItemBinding)bind(component, view, R.layout.diagnosis_item);
  }
}
