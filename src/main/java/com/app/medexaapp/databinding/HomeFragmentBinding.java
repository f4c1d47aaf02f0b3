/*
 * Declares the typed handle for the home fragment layout: thirty-nine public final view fields,
 * each assigned once in the constructor from views that a subclass supplies. They include a
 * RecyclerView, a shimmer container, a progress bar and a LoaderImageView. Static inflate
 * overloads build the binding from the home_fragment resource, either inside a parent or detached,
 * and bind overloads wrap a view tree already inflated from it. Forms without a component argument
 * take DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;
import com.app.medexaapp.ui.customeView.LoaderImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * A LoaderImageView from the app's own ui.customeView package, so the layout must keep that
   * class as the view type here.
   */
  @NonNull
  public final LoaderImageView accountUserImg;

  @NonNull
  public final ImageView barcodeImg;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final CardView cardCompanyImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView companyImg;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final TextView coverdTxt;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView degreeTxt;

  @NonNull
  public final RecyclerView dependRv;

  @NonNull
  public final TextView emNo;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout insuranceCard;

  @NonNull
  public final TextView insuranceCompanyName;

  @NonNull
  public final ImageView insuranceImg;

  @NonNull
  public final ConstraintLayout isHeadOf;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView numId;

  @NonNull
  public final TextView numInsurance;

  @NonNull
  public final TextView policyNoTxt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout scanHomeBtn;

  /**
   * ShimmerFrameLayout from the shimmer library wraps its children and draws the shimmer effect
   * over them.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final ConstraintLayout vipViews;

  /**
   * Takes the root and 39 views in field-name order, and each parameter is assigned to the field
   * of the same name. Swapping two arguments of the same type would bind the wrong view without
   * any error.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderImageView accountUserImg, ImageView barcodeImg, TextView birthday,
      CardView cardCompanyImg, CardView cardView, CardView cardView2, ImageView companyImg,
      ConstraintLayout container1, TextView coverdTxt, TextView date, TextView degreeTxt,
      RecyclerView dependRv, TextView emNo, TextView fullName, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, ConstraintLayout insuranceCard,
      TextView insuranceCompanyName, ImageView insuranceImg, ConstraintLayout isHeadOf,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout33,
      LinearLayout linearLayout5, TextView mStatus, TextView nameTxt, TextView numId,
      TextView numInsurance, TextView policyNoTxt, ProgressBar progress,
      ConstraintLayout scanHomeBtn, ShimmerFrameLayout shimmerViewContainer, TextView textView10,
      TextView textView12, TextView textView13, TextView textView14, TextView textView34,
      ConstraintLayout vipViews) {
    // _localFieldCount is the number of observable fields the superclass will track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUserImg = accountUserImg;
    this.barcodeImg = barcodeImg;
    this.birthday = birthday;
    this.cardCompanyImg = cardCompanyImg;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.companyImg = companyImg;
    this.container1 = container1;
    this.coverdTxt = coverdTxt;
    this.date = date;
    this.degreeTxt = degreeTxt;
    this.dependRv = dependRv;
    this.emNo = emNo;
    this.fullName = fullName;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.insuranceCard = insuranceCard;
    this.insuranceCompanyName = insuranceCompanyName;
    this.insuranceImg = insuranceImg;
    this.isHeadOf = isHeadOf;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout33 = linearLayout33;
    this.linearLayout5 = linearLayout5;
    this.mStatus = mStatus;
    this.nameTxt = nameTxt;
    this.numId = numId;
    this.numInsurance = numInsurance;
    this.policyNoTxt = policyNoTxt;
    this.progress = progress;
    this.scanHomeBtn = scanHomeBtn;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView34 = textView34;
    this.vipViews = vipViews;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates home_fragment with the default component. When attachToRoot is false, the root is
    // sized against the parent but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding made for its root, cast to
    // this type.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form for when no parent is known yet; the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from home_fragment rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to return for this view.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
