/*
 * Holds and validates the arguments a destination receives, which is a single required
 * ProcDTLListener under the key "callBacks". fromBundle reads it from an incoming Bundle and
 * rejects three cases: a missing key, a null value, or a listener type that is neither Parcelable
 * nor Serializable. toBundle writes the listener back using the same type rules. The nested
 * Builder lets code assemble an instance from a listener or by copying an existing instance. Its
 * build step copies the builder's map into a new object.
 */
package com.app.medexaapp.uiProvider.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.medexaapp.data.callBacks.ProcDTLListener;

import java.io.Serializable;
import java.util.HashMap;

public class SearchClaimDTLDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SearchClaimDTLDialogFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the builder's map, so later builder changes do not
   * alter an already built instance.
   */
  private SearchClaimDTLDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchClaimDTLDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchClaimDTLDialogFragmentArgs __result = new SearchClaimDTLDialogFragmentArgs();
    // The class loader is set before any read so that an app-defined Parcelable or Serializable
    // listener class can be unmarshalled.
    bundle.setClassLoader(SearchClaimDTLDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callBacks")) {
      // The type check runs before the value is read. A listener type that can be neither
      // parcelled nor serialized therefore fails with UnsupportedOperationException even when a
      // value is present.
      if (!Parcelable.class.isAssignableFrom(ProcDTLListener.class)
          && !Serializable.class.isAssignableFrom(ProcDTLListener.class)) {
        throw new UnsupportedOperationException(ProcDTLListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns whatever object was stored, and the cast throws ClassCastException if
      // it is not a ProcDTLListener.
      ProcDTLListener callBacks = (ProcDTLListener) bundle.get("callBacks");
      if (callBacks == null) {
        throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callBacks", callBacks);
    } else {
      // The argument has no default, so a bundle without this key cannot produce an instance at
      // all.
      throw new IllegalArgumentException("Required argument \"callBacks\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProcDTLListener getCallBacks() {
    // This is non-null for instances made by fromBundle or by either Builder path, since each of
    // them rejects or never admits null.
    return (ProcDTLListener) arguments.get("callBacks");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callBacks")) {
      ProcDTLListener callBacks = (ProcDTLListener) arguments.get("callBacks");
      // Uses the same choice as the sending side. A Parcelable is written when the declared type
      // allows it or the value is null, a Serializable otherwise, and an exception is thrown if
      // neither applies.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchClaimDTLDialogFragmentArgs that = (SearchClaimDTLDialogFragmentArgs) object;
    if (arguments.containsKey("callBacks") != that.arguments.containsKey("callBacks")) {
      return false;
    }
    // Listeners are compared with their own equals, so whether two instances match depends on how
    // the ProcDTLListener implementation defines equality.
    if (getCallBacks() != null ? !getCallBacks().equals(that.getCallBacks()) : that.getCallBacks() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With listener hash h the result is 31 + h, or 31 when no listener is stored.
    result = 31 * result + ((getCallBacks() != null ? getCallBacks().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "SearchClaimDTLDialogFragmentArgs{"
        + "callBacks=" + getCallBacks()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ProcDTLListener callBacks) {
      if (callBacks == null) {
        throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callBacks", callBacks);
    }

    public Builder(@NonNull SearchClaimDTLDialogFragmentArgs original) {
      // Copies every entry of an existing instance so the listener can be swapped without touching
      // the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SearchClaimDTLDialogFragmentArgs build() {
      SearchClaimDTLDialogFragmentArgs result = new SearchClaimDTLDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallBacks(@NonNull ProcDTLListener callBacks) {
      if (callBacks == null) {
        throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callBacks", callBacks);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProcDTLListener getCallBacks() {
      return (ProcDTLListener) arguments.get("callBacks");
    }
  }
}
