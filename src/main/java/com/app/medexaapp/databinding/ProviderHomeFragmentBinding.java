/*
 * Exposes nine views of the provider_home_fragment layout as public final fields and supplies
 * static factories that inflate the layout or wrap a view already inflated from it. All inflate
 * overloads finish in ViewDataBinding.inflateInternal with R.layout.provider_home_fragment.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), as do the
 * bind overloads.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;

public abstract class ProviderHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button newVisitBtn;

  @NonNull
  public final Button newVisitUsingIdBtn;

  @NonNull
  public final LinearLayout optView;

  @NonNull
  public final EditText optViewFiled;

  @NonNull
  public final ProgressBar progressBar14;

  @NonNull
  public final Button qrCodeBtn;

  @NonNull
  public final RecyclerView rvClaimList;

  @NonNull
  public final EditText subsIDFiled;

  @NonNull
  public final WebView webView;

  /**
   * Parameters come in the same order as the fields, and subclasses must follow that order when
   * passing the views they found. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ProviderHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button newVisitBtn,
      Button newVisitUsingIdBtn,
      LinearLayout optView,
      EditText optViewFiled,
      ProgressBar progressBar14,
      Button qrCodeBtn,
      RecyclerView rvClaimList,
      EditText subsIDFiled,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newVisitBtn = newVisitBtn;
    this.newVisitUsingIdBtn = newVisitUsingIdBtn;
    this.optView = optView;
    this.optViewFiled = optViewFiled;
    this.progressBar14 = progressBar14;
    this.qrCodeBtn = qrCodeBtn;
    this.rvClaimList = rvClaimList;
    this.subsIDFiled = subsIDFiled;
    this.webView = webView;
  }

  @NonNull
  public static ProviderHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with attachToRoot true
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderHomeFragmentBinding>inflateInternal(inflater, R.layout.provider_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<ProviderHomeFragmentBinding>inflateInternal(inflater, R.layout.provider_home_fragment, null, false, component);
  }

  public static ProviderHomeFragmentBinding bind(@NonNull View view) {
    // Uses the default component; the view must already have been inflated from
    // provider_home_fragment for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProviderHomeFragmentBinding)bind(component, view, R.layout.provider_home_fragment);
  }
}
