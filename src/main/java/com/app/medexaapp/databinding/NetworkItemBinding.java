/*
 * Provides typed references to sixteen named views of the network_item layout. These are En and Ar
 * suffixed text view pairs for name, spacility, capital and address; two telephone and two mobile
 * text views; map, web and share ImageButtons; and an ExpandableCardView. The static inflate
 * overloads create the tree from R.layout.network_item, and bind wraps an existing one. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones
 * that hold the real base-class call.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alespero.expandablecardview.ExpandableCardView;
import com.app.medexaapp.R;

public abstract class NetworkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressAr;

  @NonNull
  public final TextView addressEn;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final TextView capitalAr;

  @NonNull
  public final TextView capitalEn;

  @NonNull
  public final ImageButton mapBtn;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView mobile2;

  @NonNull
  public final TextView nameAr;

  @NonNull
  public final TextView nameEn;

  @NonNull
  public final ExpandableCardView networkExpandable;

  @NonNull
  public final TextView spacilityAr;

  @NonNull
  public final TextView spacilityEn;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final TextView telephone2;

  @NonNull
  public final ImageButton webBtn;

  /**
   * Parameters are in field declaration order, not the order the views sit in the layout. Three
   * ImageButtons and twelve TextViews share types, so a misordered argument still compiles but
   * binds the wrong view.
   */
  protected NetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressAr,
      TextView addressEn,
      ImageButton btnShare,
      TextView capitalAr,
      TextView capitalEn,
      ImageButton mapBtn,
      TextView mobile,
      TextView mobile2,
      TextView nameAr,
      TextView nameEn,
      ExpandableCardView networkExpandable,
      TextView spacilityAr,
      TextView spacilityEn,
      TextView telephone,
      TextView telephone2,
      ImageButton webBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAr = addressAr;
    this.addressEn = addressEn;
    this.btnShare = btnShare;
    this.capitalAr = capitalAr;
    this.capitalEn = capitalEn;
    this.mapBtn = mapBtn;
    this.mobile = mobile;
    this.mobile2 = mobile2;
    this.nameAr = nameAr;
    this.nameEn = nameEn;
    this.networkExpandable = networkExpandable;
    this.spacilityAr = spacilityAr;
    this.spacilityEn = spacilityEn;
    this.telephone = telephone;
    this.telephone2 = telephone2;
    this.webBtn = webBtn;
  }

  /**
   * Passing the parent with false gives the tree the parent's layout params without adding it as a
   * child.
   */
  @NonNull
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetworkItemBinding>inflateInternal(inflater, R.layout.network_item, root, attachToRoot, component);
  }

  @NonNull
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from the inflater.
    return ViewDataBinding.<NetworkItemBinding>inflateInternal(inflater, R.layout.network_item, null, false, component);
  }

  /**
   * Wraps an already inflated network_item tree.
   */
  public static NetworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NetworkItemBinding)bind(component, view, R.layout.network_item);
  }
}
