/*
 * Wraps the valid_dependent_pass_dialog layout, a CardView root with a cancel icon, a password
 * field, a submit button and two text views. This is a plain view binding with no variables or
 * rebind cycle. bind looks up each child by id inside a labeled block and constructs the instance
 * only if all five are found. Otherwise it throws a NullPointerException naming the first missing
 * id. inflate inflates the layout without attaching it, optionally adds it to the parent itself,
 * and then calls bind.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.medexaapp.R;

public final class ValidDependentPassDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final EditText dependentPassword;

  @NonNull
  public final Button submitDependentBtn;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ValidDependentPassDialogBinding(@NonNull CardView rootView, @NonNull ImageView cancelBtn,
      @NonNull EditText dependentPassword, @NonNull Button submitDependentBtn,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dependentPassword = dependentPassword;
    this.submitDependentBtn = submitDependentBtn;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidDependentPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to shape layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidDependentPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies layout parameters, and bind
    // still receives the inflated root.
    View root = inflater.inflate(R.layout.valid_dependent_pass_dialog, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, because a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidDependentPassDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      ImageView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dependentPassword;
      EditText dependentPassword = rootView.findViewById(id);
      if (dependentPassword == null) {
        break missingId;
      }

      id = R.id.submitDependentBtn;
      Button submitDependentBtn = rootView.findViewById(id);
      if (submitDependentBtn == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. Any other root type throws ClassCastException
      // here, after all five lookups have succeeded.
      return new ValidDependentPassDialogBinding((CardView) rootView, cancelBtn, dependentPassword,
          submitDependentBtn, textView8, textView9);
    }
    // getResourceName gives the package:type/entry form, which makes the exception message point
    // to the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
