/*
 * Holds typed references to the network_fragment layout's views. These are six MaterialSpinner
 * pickers, a search text field and an ImageButton, an ExpandableCardView, a LinearLayout named
 * specialityView, a no-data text view, and a RecyclerView alongside a SwipeRefreshLayout.
 * Instances come from the inflate overloads, which build the tree from R.layout.network_fragment,
 * or from bind, which wraps an existing tree. Every overload that lacks a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
 * calls the base class.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alespero.expandablecardview.ExpandableCardView;
import com.app.medexaapp.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class NetworkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner areaSpinner;

  @NonNull
  public final MaterialSpinner countrySpinner;

  @NonNull
  public final MaterialSpinner governorateSpinner;

  @NonNull
  public final MaterialSpinner locationSpinner;

  @NonNull
  public final MaterialSpinner mpTpeSpinner;

  @NonNull
  public final RecyclerView networkRv;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final ExpandableCardView profile;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final EditText searchTxt;

  @NonNull
  public final MaterialSpinner specialitySpinner;

  @NonNull
  public final LinearLayout specialityView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAllNetwork;

  /**
   * Takes the views in the order of the field declarations, not layout order, and stores each in
   * its final field. The subclass must pass them in exactly this order: several parameters share
   * the MaterialSpinner type, so a swapped pair would still compile and wire the wrong spinner.
   */
  protected NetworkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner areaSpinner,
      MaterialSpinner countrySpinner,
      MaterialSpinner governorateSpinner,
      MaterialSpinner locationSpinner,
      MaterialSpinner mpTpeSpinner,
      RecyclerView networkRv,
      TextView noDataView,
      ExpandableCardView profile,
      ImageButton searchBtn,
      EditText searchTxt,
      MaterialSpinner specialitySpinner,
      LinearLayout specialityView,
      SwipeRefreshLayout swipeRefreshAllNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaSpinner = areaSpinner;
    this.countrySpinner = countrySpinner;
    this.governorateSpinner = governorateSpinner;
    this.locationSpinner = locationSpinner;
    this.mpTpeSpinner = mpTpeSpinner;
    this.networkRv = networkRv;
    this.noDataView = noDataView;
    this.profile = profile;
    this.searchBtn = searchBtn;
    this.searchTxt = searchTxt;
    this.specialitySpinner = specialitySpinner;
    this.specialityView = specialityView;
    this.swipeRefreshAllNetwork = swipeRefreshAllNetwork;
  }

  /**
   * root supplies layout params and, if attachToRoot is true, also receives the inflated tree as a
   * child.
   */
  @NonNull
  public static NetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetworkFragmentBinding>inflateInternal(inflater, R.layout.network_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NetworkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached with no parent layout params.
    return ViewDataBinding.<NetworkFragmentBinding>inflateInternal(inflater, R.layout.network_fragment, null, false, component);
  }

  /**
   * Wraps a tree that was inflated from network_fragment without this class.
   */
  public static NetworkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NetworkFragmentBinding)bind(component, view, R.layout.network_fragment);
  }
}
