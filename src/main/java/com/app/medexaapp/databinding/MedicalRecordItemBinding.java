/*
 * Typed holder for the medical_record_item layout that exposes a card and text views for the visit
 * number, visit date, name and specialty. Static inflate and bind overloads pass
 * R.layout.medical_record_item to ViewDataBinding. The overloads without a component supply
 * DataBindingUtil's default component, so every route reaches inflateInternal or the base bind.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class MedicalRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView medicalItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView spacilityEn;

  @NonNull
  public final TextView vstDate;

  @NonNull
  public final TextView vstNo;

  /**
   * Each view is stored in a final field, so callers set texts directly on these views rather than
   * through variables.
   */
  protected MedicalRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView medicalItem,
      TextView name,
      TextView spacilityEn,
      TextView vstDate,
      TextView vstNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicalItem = medicalItem;
    this.name = name;
    this.spacilityEn = spacilityEn;
    this.vstDate = vstDate;
    this.vstNo = vstNo;
  }

  @NonNull
  public static MedicalRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adapters usually pass their parent with attachToRoot false, so the row gets correct layout
    // parameters but stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicalRecordItemBinding>inflateInternal(inflater, R.layout.medical_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static MedicalRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: layout parameters come only from the layout itself.
    return ViewDataBinding.<MedicalRecordItemBinding>inflateInternal(inflater, R.layout.medical_record_item, null, false, component);
  }

  public static MedicalRecordItemBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere with the same typed fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicalRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind creates, and the result is cast to this
    // type.
    return (MedicalRecordItemBinding)bind(component, view, R.layout.medical_record_item);
  }
}
