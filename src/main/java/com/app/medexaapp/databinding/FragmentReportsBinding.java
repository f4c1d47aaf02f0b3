/*
 * Declares the typed handle for the reports fragment layout: thirty-one public final view fields,
 * each assigned once by the constructor from views that a subclass looks up. Static inflate
 * overloads turn the layout resource into a binding, either inside a given parent or detached. The
 * bind overloads wrap a view tree already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil's default component and forward to the deprecated forms, which
 * call into ViewDataBinding.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class FragmentReportsBinding extends ViewDataBinding {
  /**
   * Fields appear in name order with uppercase names first, and the constructor takes its view
   * arguments in that same order.
   */
  @NonNull
  public final Button ClaimsBtn;

  @NonNull
  public final Button EClaims;

  @NonNull
  public final Button btnClmDtl;

  @NonNull
  public final Button btnPaymentDtl;

  @NonNull
  public final CardView cardClaims;

  @NonNull
  public final CardView cardEClaims;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final LinearLayout expandable2Layout;

  @NonNull
  public final LinearLayout expandable3Layout;

  @NonNull
  public final LinearLayout expandableClaims;

  @NonNull
  public final LinearLayout expandableEClaims;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final TextView fromDateClaims;

  @NonNull
  public final TextView fromDateClmDtl;

  @NonNull
  public final TextView fromDateEClaims;

  @NonNull
  public final TextView fromDatePayments;

  @NonNull
  public final Button greenButton;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView30;

  /**
   * Holds the view with id language_spinner; the underscore id becomes a camel-case field name.
   */
  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final ProgressBar progressBarIcd;

  @NonNull
  public final EditText textField;

  @NonNull
  public final EditText textField2;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView toDateClaims;

  @NonNull
  public final TextView toDateClmDtl;

  @NonNull
  public final TextView toDateEClaims;

  @NonNull
  public final TextView toDatePayments;

  /**
   * _localFieldCount is how many observable fields the binding tracks. The view arguments must
   * arrive in field order, since each one is assigned to the field of the same name.
   */
  protected FragmentReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ClaimsBtn, Button EClaims, Button btnClmDtl, Button btnPaymentDtl,
      CardView cardClaims, CardView cardEClaims, CardView cardView, CardView cardView2,
      CardView cardView3, LinearLayout expandable2Layout, LinearLayout expandable3Layout,
      LinearLayout expandableClaims, LinearLayout expandableEClaims, LinearLayout expandableLayout,
      TextView fromDateClaims, TextView fromDateClmDtl, TextView fromDateEClaims,
      TextView fromDatePayments, Button greenButton, ImageView imageView26, ImageView imageView28,
      ImageView imageView30, Spinner languageSpinner, ProgressBar progressBarIcd,
      EditText textField, EditText textField2, TextView titleTextView, TextView toDateClaims,
      TextView toDateClmDtl, TextView toDateEClaims, TextView toDatePayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClaimsBtn = ClaimsBtn;
    this.EClaims = EClaims;
    this.btnClmDtl = btnClmDtl;
    this.btnPaymentDtl = btnPaymentDtl;
    this.cardClaims = cardClaims;
    this.cardEClaims = cardEClaims;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.expandable2Layout = expandable2Layout;
    this.expandable3Layout = expandable3Layout;
    this.expandableClaims = expandableClaims;
    this.expandableEClaims = expandableEClaims;
    this.expandableLayout = expandableLayout;
    this.fromDateClaims = fromDateClaims;
    this.fromDateClmDtl = fromDateClmDtl;
    this.fromDateEClaims = fromDateEClaims;
    this.fromDatePayments = fromDatePayments;
    this.greenButton = greenButton;
    this.imageView26 = imageView26;
    this.imageView28 = imageView28;
    this.imageView30 = imageView30;
    this.languageSpinner = languageSpinner;
    this.progressBarIcd = progressBarIcd;
    this.textField = textField;
    this.textField2 = textField2;
    this.titleTextView = titleTextView;
    this.toDateClaims = toDateClaims;
    this.toDateClmDtl = toDateClmDtl;
    this.toDateEClaims = toDateEClaims;
    this.toDatePayments = toDatePayments;
  }

  /**
   * Inflates fragment_reports into the given parent, attaching it only when attachToRoot is true,
   * and binds it with the default component.
   */
  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root,
    // cast to this type.
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the layout is inflated with no parent, so the caller must add the root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_reports instead of inflating a new one.
   */
  public static FragmentReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding returns the binding for the view under this layout id,
    // and the result is cast to this type.
    return (FragmentReportsBinding)bind(component, view, R.layout.fragment_reports);
  }
}
