/*
 * Exposes the views of the visit_plan_fragment layout: a tab strip inside a horizontal scroll
 * view, an FCViewPager container, a RecyclerView, two progress bars, an image and four text views.
 * It also provides static inflate and bind factories for that layout. No binding variables are
 * declared, so the class only supplies view references. Overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or the base bind with this layout's id. textView31 and
 * textView41 belong to this layout and are separate from the fields with the same names in the
 * symptoms row binding.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;
import com.app.medexaapp.uiProvider.pager.FCViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class VisitPlanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FCViewPager fragmentContainer;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TabLayout navigationTabs;

  @NonNull
  public final ProgressBar progressBar8;

  @NonNull
  public final ProgressBar progressBarVstPlan;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final RecyclerView visitPlanRv;

  /**
   * The eleven views are stored exactly as passed, in alphabetical field order. A subclass must
   * match its slots to this order, or views end up in the wrong fields and the casts fail.
   */
  protected VisitPlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FCViewPager fragmentContainer, HorizontalScrollView horizontalScrollView,
      ImageView imageView22, TabLayout navigationTabs, ProgressBar progressBar8,
      ProgressBar progressBarVstPlan, TextView textView31, TextView textView41, TextView textView42,
      TextView textView43, RecyclerView visitPlanRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView22 = imageView22;
    this.navigationTabs = navigationTabs;
    this.progressBar8 = progressBar8;
    this.progressBarVstPlan = progressBarVstPlan;
    this.textView31 = textView31;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.visitPlanRv = visitPlanRv;
  }

  @NonNull
  public static VisitPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<VisitPlanFragmentBinding>inflateInternal(inflater, R.layout.visit_plan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VisitPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<VisitPlanFragmentBinding>inflateInternal(inflater, R.layout.visit_plan_fragment, null, false, component);
  }

  public static VisitPlanFragmentBinding bind(@NonNull View view) {
    // Binds an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitPlanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id.
    return (VisitPlanFragmentBinding)bind(component, view, R.layout.visit_plan_fragment);
  }
}
