/*
 * Typed holder for the icd_item layout that exposes two description text views and the card that
 * wraps them. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.icd_item. The overloads without a component supply DataBindingUtil's default component,
 * and the deprecated ones let the caller pass a different one.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class IcdItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descA;

  @NonNull
  public final TextView descE;

  @NonNull
  public final CardView mpItemCard;

  /**
   * Stores the three views passed in by the concrete subclass. The base class keeps the root and
   * the field count.
   */
  protected IcdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descA,
      TextView descE,
      CardView mpItemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descA = descA;
    this.descE = descE;
    this.mpItemCard = mpItemCard;
  }

  @NonNull
  public static IcdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the returned binding's root is already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IcdItemBinding>inflateInternal(inflater, R.layout.icd_item, root, attachToRoot, component);
  }

  @NonNull
  public static IcdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters, which suits adapters that attach the
    // view themselves.
    return ViewDataBinding.<IcdItemBinding>inflateInternal(inflater, R.layout.icd_item, null, false, component);
  }

  public static IcdItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is built for the icd_item layout id.
    return (IcdItemBinding)bind(component, view, R.layout.icd_item);
  }
}
