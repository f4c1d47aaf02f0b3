/*
 * Declares the binding type for the drug_fragment layout, with one public final reference per
 * identified view: input fields, labels, an add button, a progress bar and a MaterialSpinner. The
 * constructor stores the views a concrete subclass passes in. The static inflate and bind
 * overloads resolve the default DataBindingUtil component when none is given and then hand
 * R.layout.drug_fragment to inflateInternal or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Each view field is non-null and final, assigned once in the constructor, so callers can read
 * them directly without null checks.
 */
public abstract class DrugFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText countDrug;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final Button drugAddBtn;

  @NonNull
  public final TextView drugSearch;

  @NonNull
  public final TextView drugUnitTxt;

  @NonNull
  public final ImageView imageView231;

  @NonNull
  public final EditText noteTxt;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar9;

  @NonNull
  public final EditText qtyTxt;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView491;

  @NonNull
  public final TextView textView511;

  @NonNull
  public final TextView textView522;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView531;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView63;

  /**
   * Typed as the library's MaterialSpinner rather than a platform Spinner, so the library's own
   * API must be used on it.
   */
  @NonNull
  public final MaterialSpinner tqSpinner;

  @NonNull
  public final TextView unit;

  /**
   * Parameters run in alphabetical order of field name. A subclass must pass views in exactly this
   * order, because swapping two same-typed arguments, such as two TextViews, still compiles but
   * binds the wrong views.
   */
  protected DrugFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout7, EditText countDrug, TextView countTitle,
      Button drugAddBtn, TextView drugSearch, TextView drugUnitTxt, ImageView imageView231,
      EditText noteTxt, TextView price, ProgressBar progressBar9, EditText qtyTxt,
      TextView textView45, TextView textView491, TextView textView511, TextView textView522,
      TextView textView53, TextView textView531, TextView textView61, TextView textView63,
      MaterialSpinner tqSpinner, TextView unit) {
    // _localFieldCount is the number of observable fields the subclass will track; the
    // drug_fragment implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.countDrug = countDrug;
    this.countTitle = countTitle;
    this.drugAddBtn = drugAddBtn;
    this.drugSearch = drugSearch;
    this.drugUnitTxt = drugUnitTxt;
    this.imageView231 = imageView231;
    this.noteTxt = noteTxt;
    this.price = price;
    this.progressBar9 = progressBar9;
    this.qtyTxt = qtyTxt;
    this.textView45 = textView45;
    this.textView491 = textView491;
    this.textView511 = textView511;
    this.textView522 = textView522;
    this.textView53 = textView53;
    this.textView531 = textView531;
    this.textView61 = textView61;
    this.textView63 = textView63;
    this.tqSpinner = tqSpinner;
    this.unit = unit;
  }

  @NonNull
  public static DrugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.drug_fragment into root when attachToRoot is true and
    // returns the binding found for the new view tree.
    return ViewDataBinding.<DrugFragmentBinding>inflateInternal(inflater, R.layout.drug_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DrugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so layout params from a container are not applied and the caller
    // attaches the view.
    return ViewDataBinding.<DrugFragmentBinding>inflateInternal(inflater, R.layout.drug_fragment, null, false, component);
  }

  public static DrugFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a drug_fragment layout.
    return (DrugFragmentBinding)bind(component, view, R.layout.drug_fragment);
  }
}
