/*
 * Binds the settings_fragment layout to a holder of sixteen view fields plus its FrameLayout root,
 * without the data binding library. inflate turns the layout into views, and bind finds each
 * required child by id. bind checks the views one at a time in a fixed order. It either builds the
 * holder from all of them or throws an exception naming the first id it could not find. The holder
 * only keeps references and does no listening or updating of its own.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.medexaapp.R;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to FrameLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout aboutBtn;

  @NonNull
  public final LinearLayout facebookBtn;

  @NonNull
  public final ImageView imageView100;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final LinearLayout languageBtn;

  @NonNull
  public final TextView languageTxt;

  @NonNull
  public final LinearLayout notificationBtn;

  @NonNull
  public final LinearLayout ourServices;

  @NonNull
  public final LinearLayout privacyBtn;

  @NonNull
  public final LinearLayout rateBtn;

  @NonNull
  public final TextView serialNumberTxt;

  @NonNull
  public final ConstraintLayout signInBtn;

  @NonNull
  public final ConstraintLayout signOutBtn2;

  @NonNull
  public final Switch simpleSwitch;

  @NonNull
  public final LinearLayout supportBtn;

  @NonNull
  public final LinearLayout websiteBtn;

  private SettingsFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout aboutBtn,
      @NonNull LinearLayout facebookBtn, @NonNull ImageView imageView100,
      @NonNull ImageView imageView17, @NonNull LinearLayout languageBtn,
      @NonNull TextView languageTxt, @NonNull LinearLayout notificationBtn,
      @NonNull LinearLayout ourServices, @NonNull LinearLayout privacyBtn,
      @NonNull LinearLayout rateBtn, @NonNull TextView serialNumberTxt,
      @NonNull ConstraintLayout signInBtn, @NonNull ConstraintLayout signOutBtn2,
      @NonNull Switch simpleSwitch, @NonNull LinearLayout supportBtn,
      @NonNull LinearLayout websiteBtn) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.facebookBtn = facebookBtn;
    this.imageView100 = imageView100;
    this.imageView17 = imageView17;
    this.languageBtn = languageBtn;
    this.languageTxt = languageTxt;
    this.notificationBtn = notificationBtn;
    this.ourServices = ourServices;
    this.privacyBtn = privacyBtn;
    this.rateBtn = rateBtn;
    this.serialNumberTxt = serialNumberTxt;
    this.signInBtn = signInBtn;
    this.signOutBtn2 = signOutBtn2;
    this.simpleSwitch = simpleSwitch;
    this.supportBtn = supportBtn;
    this.websiteBtn = websiteBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that was passed to the constructor, so repeated calls give one view.
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attachment is done by hand afterwards, so the returned
    // root is the inflated view itself and not parent. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A labeled block lets any failed lookup jump straight to the throw below, with id still
    // naming that view. Reaching the return means all sixteen views were found.
    missingId: {
      id = R.id.aboutBtn;
      // findViewById searches rootView and all its descendants, so a match inside a nested
      // container also counts.
      LinearLayout aboutBtn = rootView.findViewById(id);
      if (aboutBtn == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      LinearLayout facebookBtn = rootView.findViewById(id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.imageView100;
      ImageView imageView100 = rootView.findViewById(id);
      if (imageView100 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.languageBtn;
      LinearLayout languageBtn = rootView.findViewById(id);
      if (languageBtn == null) {
        break missingId;
      }

      id = R.id.languageTxt;
      TextView languageTxt = rootView.findViewById(id);
      if (languageTxt == null) {
        break missingId;
      }

      id = R.id.notificationBtn;
      LinearLayout notificationBtn = rootView.findViewById(id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.ourServices;
      LinearLayout ourServices = rootView.findViewById(id);
      if (ourServices == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      LinearLayout privacyBtn = rootView.findViewById(id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      LinearLayout rateBtn = rootView.findViewById(id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.serialNumberTxt;
      TextView serialNumberTxt = rootView.findViewById(id);
      if (serialNumberTxt == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      ConstraintLayout signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signOutBtn2;
      ConstraintLayout signOutBtn2 = rootView.findViewById(id);
      if (signOutBtn2 == null) {
        break missingId;
      }

      id = R.id.simpleSwitch;
      Switch simpleSwitch = rootView.findViewById(id);
      if (simpleSwitch == null) {
        break missingId;
      }

      id = R.id.supportBtn;
      LinearLayout supportBtn = rootView.findViewById(id);
      if (supportBtn == null) {
        break missingId;
      }

      id = R.id.websiteBtn;
      LinearLayout websiteBtn = rootView.findViewById(id);
      if (websiteBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Several share a type, such as the LinearLayouts,
      // so a swap would still compile; keep them aligned.
      return new SettingsFragmentBinding((FrameLayout) rootView, aboutBtn, facebookBtn,
          imageView100, imageView17, languageBtn, languageTxt, notificationBtn, ourServices,
          privacyBtn, rateBtn, serialNumberTxt, signInBtn, signOutBtn2, simpleSwitch, supportBtn,
          websiteBtn);
    }
    // Reached only after a break. getResourceName turns the int id into its package:type/entry
    // form, so a missing languageTxt gives a name ending in id/languageTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a holder with an
    // absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
