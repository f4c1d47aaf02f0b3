/*
 * Exposes the views of the visit_fragment layout: a FrameLayout root, a card, a StateProgressBar,
 * four state containers, a text view and a fragment container. It also provides static inflate and
 * bind factories for that layout. The class declares no variables, so it only holds view
 * references that callers use directly. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or the base bind with this layout's id. The subclass maps its
 * bindings-array slots onto the constructor parameters.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.medexaapp.R;
import com.kofigyan.stateprogressbar.StateProgressBar;

public abstract class VisitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView myNavHostFragmentVisit;

  @NonNull
  public final FrameLayout page;

  @NonNull
  public final ConstraintLayout secertaryView;

  @NonNull
  public final ConstraintLayout stateFour;

  @NonNull
  public final ConstraintLayout stateOne;

  @NonNull
  public final ConstraintLayout stateThree;

  @NonNull
  public final ConstraintLayout stateTwo;

  @NonNull
  public final CardView t;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass reorders its
   * slots to match, so adding a view means updating both this list and that slot mapping.
   */
  protected VisitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView myNavHostFragmentVisit, FrameLayout page,
      ConstraintLayout secertaryView, ConstraintLayout stateFour, ConstraintLayout stateOne,
      ConstraintLayout stateThree, ConstraintLayout stateTwo, CardView t, TextView textView21,
      StateProgressBar yourStateProgressBarId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myNavHostFragmentVisit = myNavHostFragmentVisit;
    this.page = page;
    this.secertaryView = secertaryView;
    this.stateFour = stateFour;
    this.stateOne = stateOne;
    this.stateThree = stateThree;
    this.stateTwo = stateTwo;
    this.t = t;
    this.textView21 = textView21;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @NonNull
  public static VisitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<VisitFragmentBinding>inflateInternal(inflater, R.layout.visit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VisitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<VisitFragmentBinding>inflateInternal(inflater, R.layout.visit_fragment, null, false, component);
  }

  public static VisitFragmentBinding bind(@NonNull View view) {
    // Binds an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id.
    return (VisitFragmentBinding)bind(component, view, R.layout.visit_fragment);
  }
}
