/*
 * Builds the NavDirections of the ICD screen: one action that opens the ICD search dialog with an
 * ICDListener, and five actions passed on from NavClaimDtlDirections. The dialog action keeps its
 * listener in a map and turns it into a Bundle only when getArguments is called.
 */
package com.app.medexaapp.uiProvider.icd;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.medexaapp.NavClaimDtlDirections;
import com.app.medexaapp.R;
import com.app.medexaapp.data.callBacks.ICDListener;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions out of the ICD screen: the search dialog, and the graph's global actions.
 */
public class ICDFragmentDirections {
  /**
   * Only the static methods create actions; this class is never instantiated.
   */
  private ICDFragmentDirections() {
  }

  /**
   * A null listener is refused by the action's constructor with an IllegalArgumentException.
   */
  @NonNull
  public static ActionICDFragmentToSearchICDDialogFragment actionICDFragmentToSearchICDDialogFragment(
      @NonNull ICDListener callBacks) {
    return new ActionICDFragmentToSearchICDDialogFragment(callBacks);
  }

  /**
   * Global actions of the claim details graph, offered from this screen; each returns what
   * NavClaimDtlDirections returns.
   */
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
    return NavClaimDtlDirections.actionToToast(msg, duration);
  }

  public static class ActionICDFragmentToSearchICDDialogFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. callBacks is its only key, and the constructor and setter,
     * its only writers, both refuse null.
     */
    private final HashMap arguments = new HashMap();

    private ActionICDFragmentToSearchICDDialogFragment(@NonNull ICDListener callBacks) {
      if (callBacks == null) {
        throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callBacks", callBacks);
    }

    @NonNull
    public ActionICDFragmentToSearchICDDialogFragment setCallBacks(
        @NonNull ICDListener callBacks) {
      if (callBacks == null) {
        throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callBacks", callBacks);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("callBacks")) {
        ICDListener callBacks = (ICDListener) arguments.get("callBacks");
        // The test runs on the declared type ICDListener, not on the object. If it extends
        // Parcelable the listener goes in with putParcelable, otherwise if it extends Serializable
        // with putSerializable. If it extends neither, every call throws
        // UnsupportedOperationException, so the failure shows at navigation, not at construction.
        if (Parcelable.class.isAssignableFrom(ICDListener.class) || callBacks == null) {
          __result.putParcelable("callBacks", (Parcelable) Parcelable.class.cast(callBacks));
        } else if (Serializable.class.isAssignableFrom(ICDListener.class)) {
          __result.putSerializable("callBacks", (Serializable) Serializable.class.cast(callBacks));
        } else {
          throw new UnsupportedOperationException(ICDListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ICDListener getCallBacks() {
      // Read from the map, not from a Bundle, so no Parcelable check applies here.
      return (ICDListener) arguments.get("callBacks");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionICDFragmentToSearchICDDialogFragment that = (ActionICDFragmentToSearchICDDialogFragment) object;
      // Two actions are equal when both have or both lack the key, their listeners are equal by
      // equals, and their action ids match.
      if (arguments.containsKey("callBacks") != that.arguments.containsKey("callBacks")) {
        return false;
      }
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
      // With listener hash h and action id a, the result is 31 * (31 + h) + a. For example, h = 2
      // and a = 5 gives 31 * 33 + 5 = 1028.
      result = 31 * result + ((getCallBacks() != null ? getCallBacks().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionICDFragmentToSearchICDDialogFragment(actionId=" + getActionId() + "){"
          + "callBacks=" + getCallBacks()
          + "}";
    }

    @Override
    public int getActionId() {
      // The same id for every instance, so equality between two of these actions comes down to
      // their listeners.
      return R.id.action_ICDFragment_to_searchICDDialogFragment;
    }
  }
}
