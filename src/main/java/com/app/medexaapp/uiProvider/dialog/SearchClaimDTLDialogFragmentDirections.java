/*
 * Exposes to this dialog the same five NavDirections factories as the claim details screen. Each
 * one forwards unchanged to NavClaimDtlDirections, so every screen here draws on one shared set of
 * actions.
 */
package com.app.medexaapp.uiProvider.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.medexaapp.NavClaimDtlDirections;

public class SearchClaimDTLDialogFragmentDirections {
  private SearchClaimDTLDialogFragmentDirections() {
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
    // Passes the message and duration through exactly as given, yielding the toast action with its
    // two string arguments.
    return NavClaimDtlDirections.actionToToast(msg, duration);
  }
}
