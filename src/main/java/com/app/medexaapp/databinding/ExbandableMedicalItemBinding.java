/*
 * Declares the binding type for the exbandable_medical_item layout. It exposes a card with a
 * header row, a data container holding two RecyclerViews, and a cancel button. The constructor
 * stores the views a concrete subclass located. The static inflate and bind overloads fill in the
 * default DataBindingUtil component when none is given and forward
 * R.layout.exbandable_medical_item to inflateInternal or bind.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;

public abstract class ExbandableMedicalItemBinding extends ViewDataBinding {
  /**
   * The field name starts with capitals because it mirrors the layout id VSTNo as written.
   */
  @NonNull
  public final TextView VSTNo;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView capitalEn;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final RecyclerView icdRv;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RecyclerView patClaimsRv;

  /**
   * Parameter order is fixed. A subclass must pass views in this exact order, since the two
   * LinearLayout and two RecyclerView parameters can be swapped without a compile error.
   */
  protected ExbandableMedicalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView VSTNo, Button cancelBtn, TextView capitalEn,
      CardView cardView5, LinearLayout dataContainer, RecyclerView icdRv, ImageView imageView16,
      LinearLayout linearLayout11, LinearLayout linearLayout12, RecyclerView patClaimsRv) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.VSTNo = VSTNo;
    this.cancelBtn = cancelBtn;
    this.capitalEn = capitalEn;
    this.cardView5 = cardView5;
    this.dataContainer = dataContainer;
    this.icdRv = icdRv;
    this.imageView16 = imageView16;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.patClaimsRv = patClaimsRv;
  }

  @NonNull
  public static ExbandableMedicalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, so a DataBindingComponent set through DataBindingUtil
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExbandableMedicalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true and returns the binding for the new tree.
    return ViewDataBinding.<ExbandableMedicalItemBinding>inflateInternal(inflater, R.layout.exbandable_medical_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExbandableMedicalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExbandableMedicalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller is responsible for adding the returned root view to a
    // container.
    return ViewDataBinding.<ExbandableMedicalItemBinding>inflateInternal(inflater, R.layout.exbandable_medical_item, null, false, component);
  }

  public static ExbandableMedicalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExbandableMedicalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an exbandable_medical_item layout.
    return (ExbandableMedicalItemBinding)bind(component, view, R.layout.exbandable_medical_item);
  }
}
