/*
 * Exposes the two identified TextViews of clm_dtl_item, addressEn and textView7, along with static
 * methods that inflate that layout or wrap a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.clm_dtl_item.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class ClmDtlItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressEn;

  @NonNull
  public final TextView textView7;

  /**
   * Both parameters are TextView, so the compiler accepts them swapped; the subclass must pass
   * addressEn first.
   */
  protected ClmDtlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressEn,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEn = addressEn;
    this.textView7 = textView7;
  }

  @NonNull
  public static ClmDtlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClmDtlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClmDtlItemBinding>inflateInternal(inflater, R.layout.clm_dtl_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClmDtlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClmDtlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its root-level
    // layout_ attributes are ignored.
    return ViewDataBinding.<ClmDtlItemBinding>inflateInternal(inflater, R.layout.clm_dtl_item, null, false, component);
  }

  public static ClmDtlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClmDtlItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from clm_dtl_item.
    return (ClmDtlItemBinding)bind(component, view, R.layout.clm_dtl_item);
  }
}
