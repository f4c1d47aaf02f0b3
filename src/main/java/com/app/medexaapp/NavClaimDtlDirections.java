/*
 * Builds the NavDirections objects a NavController needs to fire the global actions of one
 * navigation graph. Four methods wrap a bare action id in ActionOnlyNavDirections, which carries
 * no arguments. The toast action needs two strings, so it returns an ActionToToast that keeps them
 * in a map and lets setters replace them. It copies them into a Bundle only when navigation asks
 * for getArguments.
 */
package com.app.medexaapp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The global actions of the nav_claim_dtl graph: the four wizard steps and the toast dialog.
 */
public class NavClaimDtlDirections {
  /**
   * The constructor is private, so no instance can be made outside this class and callers use only
   * the static factories.
   */
  private NavClaimDtlDirections() {
  }

  /**
   * Each call returns a new object whose getArguments is an empty Bundle, so only the action id
   * tells the NavController where to go.
   */
  @NonNull
  public static NavDirections actionToClaimDTL() {
    return new ActionOnlyNavDirections(R.id.action_to_claimDTL);
  }

  @NonNull
  public static NavDirections actionToOpenVisit() {
    return new ActionOnlyNavDirections(R.id.action_to_openVisit);
  }

  @NonNull
  public static NavDirections actionToIcd() {
    return new ActionOnlyNavDirections(R.id.action_to_icd);
  }

  @NonNull
  public static NavDirections actionToSend() {
    return new ActionOnlyNavDirections(R.id.action_to_send);
  }

  /**
   * Both strings must be non-null. The result can still be changed before it is passed to
   * navigate, e.g. actionToToast("Saved", "short").setDuration("long").
   */
  @NonNull
  public static ActionToToast actionToToast(@NonNull String msg, @NonNull String duration) {
    return new ActionToToast(msg, duration);
  }

  public static class ActionToToast implements NavDirections {
    /**
     * Holds the argument values under the same keys, "msg" and "duration", that getArguments
     * writes into the Bundle. The constructor fills both keys and nothing here removes them.
     */
    private final HashMap arguments = new HashMap();

    private ActionToToast(@NonNull String msg, @NonNull String duration) {
      if (msg == null) {
        throw new IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msg", msg);
      if (duration == null) {
        throw new IllegalArgumentException("Argument \"duration\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("duration", duration);
    }

    /**
     * Replaces the stored message and returns this, so calls can be chained. A null is rejected
     * just as in the constructor.
     */
    @NonNull
    public ActionToToast setMsg(@NonNull String msg) {
      if (msg == null) {
        throw new IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msg", msg);
      return this;
    }

    @NonNull
    public ActionToToast setDuration(@NonNull String duration) {
      if (duration == null) {
        throw new IllegalArgumentException("Argument \"duration\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("duration", duration);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a setter used after an earlier call still shows
      // up in the next one. Both keys are always present, so both strings are always copied.
      Bundle __result = new Bundle();
      if (arguments.containsKey("msg")) {
        String msg = (String) arguments.get("msg");
        __result.putString("msg", msg);
      }
      if (arguments.containsKey("duration")) {
        String duration = (String) arguments.get("duration");
        __result.putString("duration", duration);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_toast;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMsg() {
      return (String) arguments.get("msg");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDuration() {
      return (String) arguments.get("duration");
    }

    /**
     * Two toasts are equal when both keys are present in both, the strings match and the action
     * ids match. For example, two objects made from ("Saved", "short") are equal, while changing
     * one's duration to "long" makes them differ.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToToast that = (ActionToToast) object;
      if (arguments.containsKey("msg") != that.arguments.containsKey("msg")) {
        return false;
      }
      if (getMsg() != null ? !getMsg().equals(that.getMsg()) : that.getMsg() != null) {
        return false;
      }
      if (arguments.containsKey("duration") != that.arguments.containsKey("duration")) {
        return false;
      }
      if (getDuration() != null ? !getDuration().equals(that.getDuration()) : that.getDuration() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Mixes msg, duration and the action id with a multiplier of 31, so objects equal under equals
     * get the same hash: result = 31 * (31 * (31 + h(msg)) + h(duration)) + actionId, with 0 for a
     * null string.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + ((getMsg() != null ? getMsg().hashCode() : 0));
      result = 31 * result + ((getDuration() != null ? getDuration().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text such as ActionToToast(actionId=<id>){msg=Saved, duration=short}, which is
     * useful in logs.
     */
    @Override
    public String toString() {
      return "ActionToToast(actionId=" + getActionId() + "){"
          + "msg=" + getMsg()
          + ", duration=" + getDuration()
          + "}";
    }
  }
}
