/*
 * Holds typed references to the fifteen identified views of claim_details_fragment. These are nine
 * TextViews, the EditText countProc, the saveProcBtn and nextBtn buttons, two progress bars and
 * the RecyclerView rvDTLList. Static inflate overloads create the layout with or without a parent,
 * and bind wraps one that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.claim_details_fragment.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;

public abstract class ClaimDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView claimedAmountField;

  @NonNull
  public final TextView coInsurance;

  @NonNull
  public final EditText countProc;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView netAmount;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView procCode;

  @NonNull
  public final TextView procSearchField;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final ProgressBar progressBarClmDtl;

  @NonNull
  public final TextView rejected;

  @NonNull
  public final RecyclerView rvDTLList;

  @NonNull
  public final Button saveProcBtn;

  @NonNull
  public final TextView service;

  /**
   * Nine parameters are TextView, so the compiler cannot catch two of them being swapped. The
   * subclass must keep exactly this order, or a field such as price would silently refer to
   * another text view.
   */
  protected ClaimDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claimedAmountField,
      TextView coInsurance,
      EditText countProc,
      TextView discount,
      TextView netAmount,
      Button nextBtn,
      TextView price,
      TextView procCode,
      TextView procSearchField,
      ProgressBar progressBar6,
      ProgressBar progressBarClmDtl,
      TextView rejected,
      RecyclerView rvDTLList,
      Button saveProcBtn,
      TextView service) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimedAmountField = claimedAmountField;
    this.coInsurance = coInsurance;
    this.countProc = countProc;
    this.discount = discount;
    this.netAmount = netAmount;
    this.nextBtn = nextBtn;
    this.price = price;
    this.procCode = procCode;
    this.procSearchField = procSearchField;
    this.progressBar6 = progressBar6;
    this.progressBarClmDtl = progressBarClmDtl;
    this.rejected = rejected;
    this.rvDTLList = rvDTLList;
    this.saveProcBtn = saveProcBtn;
    this.service = service;
  }

  @NonNull
  public static ClaimDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller is
    // responsible for adding the returned root to a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClaimDetailsFragmentBinding>inflateInternal(inflater, R.layout.claim_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClaimDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root-level layout_ attributes of the layout are not applied and
    // the root comes back detached.
    return ViewDataBinding.<ClaimDetailsFragmentBinding>inflateInternal(inflater, R.layout.claim_details_fragment, null, false, component);
  }

  public static ClaimDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from claim_details_fragment.
    return (ClaimDetailsFragmentBinding)bind(component, view, R.layout.claim_details_fragment);
  }
}
