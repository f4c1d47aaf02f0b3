/*
 * View binding for the zoom_photo_dialog_attach layout, whose root must be a CardView holding a
 * ViewPager with id idViewPager. inflate builds the view tree and passes it to bind. bind looks up
 * the pager and either returns a binding or throws a NullPointerException naming the missing id.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.medexaapp.R;

public final class ZoomPhotoDialogAttachBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ViewPager idViewPager;

  private ZoomPhotoDialogAttachBinding(@NonNull CardView rootView, @NonNull ViewPager idViewPager) {
    this.rootView = rootView;
    this.idViewPager = idViewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomPhotoDialogAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomPhotoDialogAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout's own CardView, then adds it by hand.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zoom_photo_dialog_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomPhotoDialogAttachBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // A failed lookup breaks out of the labeled block to the shared error path, while a successful
    // lookup returns from inside it.
    missingId: {
      ViewPager idViewPager = (ViewPager) rootView.findViewById(id = R.id.idViewPager);
      if (idViewPager == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout's root is some other type.
      return new ZoomPhotoDialogAttachBinding((CardView) rootView, idViewPager);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
