/*
 * Gives typed references to five children of the data_placeholder_layout layout, whose root must
 * be a RelativeLayout. Inflation always runs through bind, which checks each child by ID in
 * declaration order and throws on the first one missing, naming its resource. The fields are final
 * and fixed at construction, so one instance keeps describing the same view tree.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.medexaapp.R;
import com.app.medexaapp.ui.customeView.LoaderImageView;

public final class DataPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout34;

  @NonNull
  public final LinearLayout linearLayout3434;

  @NonNull
  public final TextView nameTxt4;

  @NonNull
  public final LoaderImageView photo4;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DataPlaceholderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout24, @NonNull LinearLayout linearLayout34,
      @NonNull LinearLayout linearLayout3434, @NonNull TextView nameTxt4,
      @NonNull LoaderImageView photo4) {
    this.rootView = rootView;
    this.linearLayout24 = linearLayout24;
    this.linearLayout34 = linearLayout34;
    this.linearLayout3434 = linearLayout3434;
    this.nameTxt4 = nameTxt4;
    this.photo4 = photo4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards so that bind runs the same way with or
    // without a parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.data_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // After a break out of missingId, id still names the failed lookup, which the message below
    // reports.
    int id;
    missingId: {
      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = rootView.findViewById(id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.linearLayout34;
      LinearLayout linearLayout34 = rootView.findViewById(id);
      if (linearLayout34 == null) {
        break missingId;
      }

      id = R.id.linearLayout3434;
      LinearLayout linearLayout3434 = rootView.findViewById(id);
      if (linearLayout3434 == null) {
        break missingId;
      }

      id = R.id.nameTxt4;
      TextView nameTxt4 = rootView.findViewById(id);
      if (nameTxt4 == null) {
        break missingId;
      }

      id = R.id.photo4;
      // photo4 must resolve to a LoaderImageView; a view of another type under that ID fails with
      // ClassCastException rather than the missing-view error.
      LoaderImageView photo4 = rootView.findViewById(id);
      if (photo4 == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a RelativeLayout.
      return new DataPlaceholderLayoutBinding((RelativeLayout) rootView, linearLayout24,
          linearLayout34, linearLayout3434, nameTxt4, photo4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
