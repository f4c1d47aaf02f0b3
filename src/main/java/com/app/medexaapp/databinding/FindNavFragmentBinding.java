/*
 * Declares the binding type for the find_nav_fragment layout, exposing its root FrameLayout as
 * page and the inner parentFragmentContainer. The static inflate and bind methods are the entry
 * points. The forms without a component fetch DataBindingUtil's default component and delegate to
 * the forms that take one. Those hand the layout id to ViewDataBinding, which creates the concrete
 * instance.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class FindNavFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout page;

  @NonNull
  public final FrameLayout parentFragmentContainer;

  /**
   * Called by the concrete subclass, which passes the views it has already collected;
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FindNavFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout page, FrameLayout parentFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.parentFragmentContainer = parentFragmentContainer;
  }

  @NonNull
  public static FindNavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindNavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindNavFragmentBinding>inflateInternal(inflater, R.layout.find_nav_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FindNavFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindNavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindNavFragmentBinding>inflateInternal(inflater, R.layout.find_nav_fragment, null, false, component);
  }

  public static FindNavFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindNavFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for the find_nav_fragment layout id, and the result is
    // cast to this type.
    return (FindNavFragmentBinding)bind(component, view, R.layout.find_nav_fragment);
  }
}
