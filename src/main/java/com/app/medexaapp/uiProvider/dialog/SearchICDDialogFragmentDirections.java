/*
 * Gives this dialog the shared claim-detail navigation actions. Its five factories each return
 * whatever NavClaimDtlDirections produces, with no arguments added or changed.
 */
package com.app.medexaapp.uiProvider.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.medexaapp.NavClaimDtlDirections;

public class SearchICDDialogFragmentDirections {
  private SearchICDDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToClaimDTL() {
    return NavClaimDtlDirections.actionToClaimDTL();
  }

  @NonNull
  public static NavDirections actionToOpenVisit() {
    return NavClaimDtlDirections.actionToOpenVisit();
  }

  @NonNull
  public static NavDirections actionToIcd() {
    return NavClaimDtlDirections.actionToIcd();
  }

  @NonNull
  public static NavDirections actionToSend() {
    return NavClaimDtlDirections.actionToSend();
  }

  @NonNull
  public static NavClaimDtlDirections.ActionToToast actionToToast(@NonNull String msg, @NonNull String duration) {
    // Forwards both toast strings unchanged, so the toast arguments are checked where the shared
    // action is built.
    return NavClaimDtlDirections.actionToToast(msg, duration);
  }
}
