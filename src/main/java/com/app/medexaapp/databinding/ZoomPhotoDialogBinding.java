/*
 * View binding for the zoom_photo_dialog layout: a CardView root holding a LoaderImageView, an
 * inner card, three images, a ConstraintLayout and many text views. inflate creates the tree and
 * hands its root to bind. bind looks up eighteen child views in a fixed order, and the first one
 * that is missing ends the search with a NullPointerException naming its id. Only when every
 * lookup succeeds does it build the binding, which keeps the views as final fields for callers.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.medexaapp.R;
import com.app.medexaapp.ui.customeView.LoaderImageView;

public final class ZoomPhotoDialogBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot. bind casts the passed view to CardView, so a layout with a
   * different root type fails there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LoaderImageView ZoomPhoto;

  @NonNull
  public final TextView birthdate;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView coverdTxt;

  @NonNull
  public final TextView degreeTxt;

  @NonNull
  public final TextView emNo;

  @NonNull
  public final TextView expireTxt;

  @NonNull
  public final TextView fulNo;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView natNo;

  @NonNull
  public final TextView numInsurance;

  @NonNull
  public final ConstraintLayout scanQrCode2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView type;

  /**
   * The parameter order must match the argument list in bind. Every argument is non-null because
   * bind checks each view before reaching the constructor.
   */
  private ZoomPhotoDialogBinding(@NonNull CardView rootView, @NonNull LoaderImageView ZoomPhoto,
      @NonNull TextView birthdate, @NonNull CardView cardView2, @NonNull TextView coverdTxt,
      @NonNull TextView degreeTxt, @NonNull TextView emNo, @NonNull TextView expireTxt,
      @NonNull TextView fulNo, @NonNull ImageView imageView4, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull TextView natNo, @NonNull TextView numInsurance,
      @NonNull ConstraintLayout scanQrCode2, @NonNull TextView textView14,
      @NonNull TextView textView34, @NonNull TextView textView8, @NonNull TextView type) {
    this.rootView = rootView;
    this.ZoomPhoto = ZoomPhoto;
    this.birthdate = birthdate;
    this.cardView2 = cardView2;
    this.coverdTxt = coverdTxt;
    this.degreeTxt = degreeTxt;
    this.emNo = emNo;
    this.expireTxt = expireTxt;
    this.fulNo = fulNo;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.natNo = natNo;
    this.numInsurance = numInsurance;
    this.scanQrCode2 = scanQrCode2;
    this.textView14 = textView14;
    this.textView34 = textView34;
    this.textView8 = textView8;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root, then adds it by hand.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zoom_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomPhotoDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // id is reassigned before each lookup, so when one fails it names that view. For example, if
    // degreeTxt is missing the block breaks with id equal to R.id.degreeTxt, and the four views
    // already found are discarded.
    missingId: {
      LoaderImageView ZoomPhoto = (LoaderImageView) rootView.findViewById(id = R.id.ZoomPhoto);
      if (ZoomPhoto == null) {
        break missingId;
      }

      TextView birthdate = (TextView) rootView.findViewById(id = R.id.birthdate);
      if (birthdate == null) {
        break missingId;
      }

      CardView cardView2 = (CardView) rootView.findViewById(id = R.id.cardView2);
      if (cardView2 == null) {
        break missingId;
      }

      // The lookup id is coverd_txt, with an underscore, while the field is named coverdTxt.
      TextView coverdTxt = (TextView) rootView.findViewById(id = R.id.coverd_txt);
      if (coverdTxt == null) {
        break missingId;
      }

      TextView degreeTxt = (TextView) rootView.findViewById(id = R.id.degreeTxt);
      if (degreeTxt == null) {
        break missingId;
      }

      TextView emNo = (TextView) rootView.findViewById(id = R.id.emNo);
      if (emNo == null) {
        break missingId;
      }

      TextView expireTxt = (TextView) rootView.findViewById(id = R.id.expireTxt);
      if (expireTxt == null) {
        break missingId;
      }

      TextView fulNo = (TextView) rootView.findViewById(id = R.id.fulNo);
      if (fulNo == null) {
        break missingId;
      }

      ImageView imageView4 = (ImageView) rootView.findViewById(id = R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      ImageView imageView8 = (ImageView) rootView.findViewById(id = R.id.imageView8);
      if (imageView8 == null) {
        break missingId;
      }

      ImageView imageView9 = (ImageView) rootView.findViewById(id = R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      TextView natNo = (TextView) rootView.findViewById(id = R.id.natNo);
      if (natNo == null) {
        break missingId;
      }

      TextView numInsurance = (TextView) rootView.findViewById(id = R.id.numInsurance);
      if (numInsurance == null) {
        break missingId;
      }

      // Each cast expects a specific view class; a view of the wrong class throws
      // ClassCastException instead of reaching the missing-id path.
      ConstraintLayout scanQrCode2 = (ConstraintLayout) rootView.findViewById(id = R.id.scanQrCode2);
      if (scanQrCode2 == null) {
        break missingId;
      }

      TextView textView14 = (TextView) rootView.findViewById(id = R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      TextView textView34 = (TextView) rootView.findViewById(id = R.id.textView34);
      if (textView34 == null) {
        break missingId;
      }

      TextView textView8 = (TextView) rootView.findViewById(id = R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      TextView type = (TextView) rootView.findViewById(id = R.id.type);
      if (type == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null views.
      return new ZoomPhotoDialogBinding((CardView) rootView, ZoomPhoto, birthdate, cardView2,
          coverdTxt, degreeTxt, emNo, expireTxt, fulNo, imageView4, imageView8, imageView9, natNo,
          numInsurance, scanQrCode2, textView14, textView34, textView8, type);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
