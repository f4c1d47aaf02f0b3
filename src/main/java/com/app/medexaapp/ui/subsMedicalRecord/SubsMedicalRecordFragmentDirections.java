/*
 * Hands callers a NavDirections for one navigation action that carries no arguments. The private
 * constructor leaves the class as a holder of static factories only.
 */
package com.app.medexaapp.ui.subsMedicalRecord;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.medexaapp.R;

public class SubsMedicalRecordFragmentDirections {
  private SubsMedicalRecordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSubsMedicalRecordFragmentToVSTRecordDialogFragment() {
    // The action is identified by its resource id alone, so every call returns an equivalent,
    // argument-free direction.
    return new ActionOnlyNavDirections(R.id.action_SubsMedicalRecordFragment_to_VSTRecordDialogFragment);
  }
}
