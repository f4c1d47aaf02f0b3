/*
 * Exposes the approvedView and notes text views and the cancel Button of the notes_clm_dialog
 * layout. Instances are created by inflating R.layout.notes_clm_dialog or by wrapping an existing
 * tree with bind. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that call the base class.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class NotesClmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView approvedView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView notes;

  /**
   * Stores views that a subclass has already located. The parameter order here is approvedView,
   * cancelBtn, notes, which differs from their slot numbers in the implementing class.
   */
  protected NotesClmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approvedView,
      Button cancelBtn,
      TextView notes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedView = approvedView;
    this.cancelBtn = cancelBtn;
    this.notes = notes;
  }

  @NonNull
  public static NotesClmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotesClmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root, and the call still returns this layout's
    // binding rather than root.
    return ViewDataBinding.<NotesClmDialogBinding>inflateInternal(inflater, R.layout.notes_clm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NotesClmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotesClmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotesClmDialogBinding>inflateInternal(inflater, R.layout.notes_clm_dialog, null, false, component);
  }

  /**
   * Use this for a notes_clm_dialog tree that was inflated without this class.
   */
  public static NotesClmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotesClmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotesClmDialogBinding)bind(component, view, R.layout.notes_clm_dialog);
  }
}
