/*
 * Gives typed, non-null references to the children of the create_password_dialog layout, so
 * callers skip repeated findViewById calls. Both inflate overloads end in bind, which looks up six
 * required children by ID in a fixed order and builds an immutable holder around them. The
 * layout's root must be a CardView because bind casts it. A missing child stops the lookup at once
 * and raises an exception that names the first absent ID.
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

public final class CreatePasswordDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final EditText editTextTextPassword;

  @NonNull
  public final EditText editTextTextPasswordConfirm;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances only come from bind after all six views have been found non-null.
   */
  private CreatePasswordDialogBinding(@NonNull CardView rootView, @NonNull ImageView cancelBtn,
      @NonNull EditText editTextTextPassword, @NonNull EditText editTextTextPasswordConfirm,
      @NonNull Button submitBtn, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.editTextTextPassword = editTextTextPassword;
    this.editTextTextPasswordConfirm = editTextTextPasswordConfirm;
    this.submitBtn = submitBtn;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so bind sees the same tree either way;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.create_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePasswordDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      ImageView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.editTextTextPassword;
      EditText editTextTextPassword = rootView.findViewById(id);
      if (editTextTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextTextPasswordConfirm;
      EditText editTextTextPasswordConfirm = rootView.findViewById(id);
      if (editTextTextPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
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

      // The root cast succeeds only when the layout's top element is a CardView.
      return new CreatePasswordDialogBinding((CardView) rootView, cancelBtn, editTextTextPassword,
          editTextTextPasswordConfirm, submitBtn, textView8, textView9);
    }
    // Example: if submitBtn is absent, id still holds R.id.submitBtn and the message ends with the
    // resource name getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
