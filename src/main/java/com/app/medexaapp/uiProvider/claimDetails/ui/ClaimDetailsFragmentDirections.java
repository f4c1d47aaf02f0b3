/*
 * Builds NavDirections for leaving the claim details screen. One action has its own class and
 * carries a required ProcDTLListener; five more are passed straight through to
 * NavClaimDtlDirections. The nested action keeps its argument in a map keyed "callBacks" and turns
 * it into a Bundle only when getArguments is called. It picks putParcelable or putSerializable
 * from the declared type of ProcDTLListener. Its equals and hashCode fold in both the listener and
 * the action id, so two instances match only when they target the same action with equal
 * listeners.
 */
package com.app.medexaapp.uiProvider.claimDetails.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.medexaapp.NavClaimDtlDirections;
import com.app.medexaapp.R;
import com.app.medexaapp.data.callBacks.ProcDTLListener;

import java.io.Serializable;
import java.util.HashMap;

public class ClaimDetailsFragmentDirections {
  private ClaimDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionClaimDetailsFragmentToSearchClaimDTLDialogFragment2 actionClaimDetailsFragmentToSearchClaimDTLDialogFragment2(
      @NonNull ProcDTLListener callBacks) {
    // The constructor rejects null, so the returned action holds a listener under "callBacks" from
    // the start.
    return new ActionClaimDetailsFragmentToSearchClaimDTLDialogFragment2(callBacks);
  }

  @NonNull
  public static NavDirections actionToClaimDTL() {
    // Delegates to the shared NavClaimDtlDirections factories, so this screen reaches the same
    // destinations that the dialog holders in this package forward to.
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
    // Both strings are handed on unchanged to the shared toast action factory.
    return NavClaimDtlDirections.actionToToast(msg, duration);
  }

  public static class ActionClaimDetailsFragmentToSearchClaimDTLDialogFragment2 implements NavDirections {
    /**
     * This is a raw map keyed by argument name, and "callBacks" is the only key used. Values are
     * cast back to ProcDTLListener on read.
     */
    private final HashMap arguments = new HashMap();

    private ActionClaimDetailsFragmentToSearchClaimDTLDialogFragment2(@NonNull ProcDTLListener callBacks) {
      if (callBacks == null) {
        throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callBacks", callBacks);
    }

    @NonNull
    public ActionClaimDetailsFragmentToSearchClaimDTLDialogFragment2 setCallBacks(
        @NonNull ProcDTLListener callBacks) {
      if (callBacks == null) {
        throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callBacks", callBacks);
      // Returns the same instance so calls can be chained. The previous listener is replaced, not
      // added to.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("callBacks")) {
        ProcDTLListener callBacks = (ProcDTLListener) arguments.get("callBacks");
        // The branch is chosen from the declared type, not from the runtime object. If
        // ProcDTLListener is a Parcelable subtype, or the value is null, it is stored as a
        // Parcelable. Otherwise it is stored as Serializable if the type is one, and the method
        // throws if it is neither.
        if (Parcelable.class.isAssignableFrom(ProcDTLListener.class) || callBacks == null) {
          __result.putParcelable("callBacks", (Parcelable) Parcelable.class.cast(callBacks));
        } else if (Serializable.class.isAssignableFrom(ProcDTLListener.class)) {
          __result.putSerializable("callBacks", (Serializable) Serializable.class.cast(callBacks));
        } else {
          throw new UnsupportedOperationException(ProcDTLListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProcDTLListener getCallBacks() {
      return (ProcDTLListener) arguments.get("callBacks");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClaimDetailsFragmentToSearchClaimDTLDialogFragment2 that = (ActionClaimDetailsFragmentToSearchClaimDTLDialogFragment2) object;
      if (arguments.containsKey("callBacks") != that.arguments.containsKey("callBacks")) {
        return false;
      }
      // This is a null-safe comparison. Two null listeners count as equal, but a null against a
      // non-null does not.
      if (getCallBacks() != null ? !getCallBacks().equals(that.getCallBacks()) : that.getCallBacks() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With listener hash h and action id a, the result is 31 * (31 + h) + a. A null listener
      // contributes 0.
      result = 31 * result + ((getCallBacks() != null ? getCallBacks().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClaimDetailsFragmentToSearchClaimDTLDialogFragment2(actionId=" + getActionId() + "){"
          + "callBacks=" + getCallBacks()
          + "}";
    }

    @Override
    public int getActionId() {
      // This fixed resource id is also folded into equals and hashCode.
      return R.id.action_claimDetailsFragment_to_searchClaimDTLDialogFragment2;
    }
  }
}
