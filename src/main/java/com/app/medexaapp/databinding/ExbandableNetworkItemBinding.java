/*
 * Holds typed references to the views of the exbandable_network_item layout, a LinearLayout whose
 * children include address, capital, mobile and telephone text fields. Callers can inflate the
 * layout through either inflate method, and both end in bind. Callers can also call bind directly
 * on a view that is already inflated. bind looks up every required child by id and fails fast with
 * the missing id's resource name if any lookup returns null. Otherwise it builds one instance with
 * final fields, whose getRoot returns the top LinearLayout.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.medexaapp.R;

public final class ExbandableNetworkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressAr;

  @NonNull
  public final TextView addressEn;

  @NonNull
  public final TextView capitalAr;

  @NonNull
  public final TextView capitalEn;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView mobile2;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final TextView telephone2;

  @NonNull
  public final TextView telephoneEn;

  private ExbandableNetworkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressAr,
      @NonNull TextView addressEn, @NonNull TextView capitalAr, @NonNull TextView capitalEn,
      @NonNull LinearLayout dataContainer, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout13,
      @NonNull LinearLayout linearLayout14, @NonNull TextView mobile, @NonNull TextView mobile2,
      @NonNull TextView telephone, @NonNull TextView telephone2, @NonNull TextView telephoneEn) {
    this.rootView = rootView;
    this.addressAr = addressAr;
    this.addressEn = addressEn;
    this.capitalAr = capitalAr;
    this.capitalEn = capitalEn;
    this.dataContainer = dataContainer;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.mobile = mobile;
    this.mobile2 = mobile2;
    this.telephone = telephone;
    this.telephone2 = telephone2;
    this.telephoneEn = telephoneEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ExbandableNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExbandableNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so the root receives
    // layout params that match it. Attaching happens in the next step instead. That step needs
    // parent to be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.exbandable_network_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExbandableNetworkItemBinding bind(@NonNull View rootView) {
    // id always holds the identifier of the lookup in progress. When a lookup fails and the
    // labeled block is left early, the code after the block can then report which view was absent.
    int id;
    missingId: {
      id = R.id.addressAr;
      TextView addressAr = rootView.findViewById(id);
      if (addressAr == null) {
        break missingId;
      }

      id = R.id.addressEn;
      TextView addressEn = rootView.findViewById(id);
      if (addressEn == null) {
        break missingId;
      }

      id = R.id.capitalAr;
      TextView capitalAr = rootView.findViewById(id);
      if (capitalAr == null) {
        break missingId;
      }

      id = R.id.capitalEn;
      TextView capitalEn = rootView.findViewById(id);
      if (capitalEn == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used. A root that is not a LinearLayout
      // therefore fails with a ClassCastException, not the missing-id error.
      LinearLayout dataContainer = (LinearLayout) rootView;

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile2;
      TextView mobile2 = rootView.findViewById(id);
      if (mobile2 == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = rootView.findViewById(id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.telephone2;
      TextView telephone2 = rootView.findViewById(id);
      if (telephone2 == null) {
        break missingId;
      }

      id = R.id.telephoneEn;
      TextView telephoneEn = rootView.findViewById(id);
      if (telephoneEn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; any null result skips this return.
      return new ExbandableNetworkItemBinding((LinearLayout) rootView, addressAr, addressEn,
          capitalAr, capitalEn, dataContainer, linearLayout11, linearLayout12, linearLayout13,
          linearLayout14, mobile, mobile2, telephone, telephone2, telephoneEn);
    }
    // Runs only after a break. For example, if R.id.mobile is not found, id still equals
    // R.id.mobile. getResourceName then yields a name in the package:id/mobile form, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
