/*
 * Wraps the single required argument of a destination, an ICDListener stored under "callBacks",
 * and moves it between a Bundle and typed access. fromBundle throws on a missing key, a null
 * value, or a listener type that supports neither Parcelable nor Serializable. toBundle mirrors
 * that logic on the way out. Instances can also be made in code through the Builder, which starts
 * from a listener or a copy of an existing instance. The Builder hands its map to a private
 * constructor that copies it.
 */
package com.app.medexaapp.uiProvider.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.medexaapp.data.callBacks.ICDListener;

import java.io.Serializable;
import java.util.HashMap;

public class SearchICDDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SearchICDDialogFragmentArgs() {
  }

  private SearchICDDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchICDDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchICDDialogFragmentArgs __result = new SearchICDDialogFragmentArgs();
    // The class loader must be set before reading, or a custom listener class inside the bundle
    // could not be resolved.
    bundle.setClassLoader(SearchICDDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callBacks")) {
      // The static type is checked up front, so an unsupported ICDListener type is reported as
      // such rather than as a missing or null value.
      if (!Parcelable.class.isAssignableFrom(ICDListener.class)
          && !Serializable.class.isAssignableFrom(ICDListener.class)) {
        throw new UnsupportedOperationException(ICDListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast fails with ClassCastException when the key holds an object that is not an
      // ICDListener.
      ICDListener callBacks = (ICDListener) bundle.get("callBacks");
      if (callBacks == null) {
        throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callBacks", callBacks);
    } else {
      // A bundle lacking "callBacks" is always an error here, because no default value exists to
      // fall back on.
      throw new IllegalArgumentException("Required argument \"callBacks\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ICDListener getCallBacks() {
    // The raw map gives back Object, so the cast relies on every write path storing only
    // ICDListener values.
    return (ICDListener) arguments.get("callBacks");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callBacks")) {
      ICDListener callBacks = (ICDListener) arguments.get("callBacks");
      // Parcelable wins when the declared type supports it, and a null value also takes this
      // branch. Serializable is the fallback, and the method throws when the type supports
      // neither.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchICDDialogFragmentArgs that = (SearchICDDialogFragmentArgs) object;
    if (arguments.containsKey("callBacks") != that.arguments.containsKey("callBacks")) {
      return false;
    }
    // A stored null and a missing key both read as null here, but the containsKey check above has
    // already separated those cases.
    if (getCallBacks() != null ? !getCallBacks().equals(that.getCallBacks()) : that.getCallBacks() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 31 + h for listener hash h, or exactly 31 when no listener is stored.
    result = 31 * result + ((getCallBacks() != null ? getCallBacks().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "SearchICDDialogFragmentArgs{"
        + "callBacks=" + getCallBacks()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The null check makes the Builder start in a valid state, so build can be called right away.
     */
    public Builder(ICDListener callBacks) {
      if (callBacks == null) {
        throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callBacks", callBacks);
    }

    public Builder(@NonNull SearchICDDialogFragmentArgs original) {
      // Takes over all entries of an existing instance, letting the listener be replaced before a
      // new instance is built.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SearchICDDialogFragmentArgs build() {
      // The instance copies this map, so the builder may be reused to build further variants.
      SearchICDDialogFragmentArgs result = new SearchICDDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallBacks(@NonNull ICDListener callBacks) {
      if (callBacks == null) {
        throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callBacks", callBacks);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ICDListener getCallBacks() {
      return (ICDListener) arguments.get("callBacks");
    }
  }
}
