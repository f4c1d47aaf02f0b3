/*
 * Carries two required string arguments, "msg" and "duration", between a Bundle and typed getters.
 * fromBundle checks each key in turn with msg first, and throws on a missing key or a null value,
 * so a bundle missing both is reported as missing msg. toBundle writes each present entry back
 * with putString. The Builder starts from both strings or from a copy of an existing instance. Its
 * setters also refuse null, so built instances always hold two non-null strings.
 */
package com.app.medexaapp.uiProvider.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ToastDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ToastDialogFragmentArgs() {
  }

  private ToastDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ToastDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ToastDialogFragmentArgs __result = new ToastDialogFragmentArgs();
    // The class loader is set before reading, as for the other argument holders, even though only
    // strings are read here.
    bundle.setClassLoader(ToastDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("msg")) {
      String msg;
      // getString returns null both for a stored null and for a non-string value under the key,
      // and either case is rejected just below.
      msg = bundle.getString("msg");
      if (msg == null) {
        throw new IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("msg", msg);
    } else {
      throw new IllegalArgumentException("Required argument \"msg\" is missing and does not have an android:defaultValue");
    }
    // Reached only after msg has passed, so a bad msg is reported before duration is ever
    // examined.
    if (bundle.containsKey("duration")) {
      String duration;
      duration = bundle.getString("duration");
      if (duration == null) {
        throw new IllegalArgumentException("Argument \"duration\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("duration", duration);
    } else {
      throw new IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMsg() {
    // The map is raw, so this cast relies on fromBundle and the Builder storing only strings under
    // "msg".
    return (String) arguments.get("msg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDuration() {
    return (String) arguments.get("duration");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("msg")) {
      String msg = (String) arguments.get("msg");
      // No type branching is needed for plain strings. The keys match those fromBundle reads, so a
      // round trip through a Bundle restores an equal instance.
      __result.putString("msg", msg);
    }
    if (arguments.containsKey("duration")) {
      String duration = (String) arguments.get("duration");
      __result.putString("duration", duration);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToastDialogFragmentArgs that = (ToastDialogFragmentArgs) object;
    // Presence and value are compared field by field, msg before duration, and the first
    // difference ends the check.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Order matters: with string hashes m and d the result is 31 * (31 + m) + d. Swapping the two
    // strings therefore usually changes the hash.
    result = 31 * result + ((getMsg() != null ? getMsg().hashCode() : 0));
    result = 31 * result + ((getDuration() != null ? getDuration().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "ToastDialogFragmentArgs{"
        + "msg=" + getMsg()
        + ", duration=" + getDuration()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies both entries from an existing instance so that one of them can be replaced before
     * build.
     */
    public Builder(@NonNull ToastDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String msg, @NonNull String duration) {
      // msg is checked and stored before duration is checked. A null duration still throws, and
      // the half-filled builder is never returned.
      if (msg == null) {
        throw new IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msg", msg);
      if (duration == null) {
        throw new IllegalArgumentException("Argument \"duration\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("duration", duration);
    }

    @NonNull
    public ToastDialogFragmentArgs build() {
      // The new instance copies this builder's map, so the same builder can go on to build
      // variants with other values.
      ToastDialogFragmentArgs result = new ToastDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMsg(@NonNull String msg) {
      if (msg == null) {
        throw new IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msg", msg);
      // Returns this builder so setMsg and setDuration can be chained. The earlier value is
      // overwritten.
      return this;
    }

    @NonNull
    public Builder setDuration(@NonNull String duration) {
      if (duration == null) {
        throw new IllegalArgumentException("Argument \"duration\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("duration", duration);
      return this;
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
  }
}
