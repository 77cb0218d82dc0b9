/*
 * Carries a single required, non-null store id for the places screen under the key "store_uuid".
 * It is read and checked from a Bundle or SavedStateHandle, built with the nested Builder, and
 * written back to either form. All state sits in one key-to-value map that the getters,
 * serializers, equals and hashCode all read.
 */
package com.caldato.shelf.ui.places;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlacesFragmentArgs implements NavArgs {
  /**
   * Contains "store_uuid" once any public path has built the instance; empty only inside the
   * factories before they fill it.
   */
  private final HashMap arguments = new HashMap();

  private PlacesFragmentArgs() {
  }

  private PlacesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlacesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlacesFragmentArgs __result = new PlacesFragmentArgs();
    // Set before reading so that values the bundle unparcels resolve with this app's class loader.
    bundle.setClassLoader(PlacesFragmentArgs.class.getClassLoader());
    // Both a missing key and a null value throw, so a successful return always holds a non-null
    // id.
    if (bundle.containsKey("store_uuid")) {
      String storeUuid;
      storeUuid = bundle.getString("store_uuid");
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("store_uuid", storeUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"store_uuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlacesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlacesFragmentArgs __result = new PlacesFragmentArgs();
    // Same checks as fromBundle, applied to the handle's entries.
    if (savedStateHandle.contains("store_uuid")) {
      String storeUuid;
      storeUuid = savedStateHandle.get("store_uuid");
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("store_uuid", storeUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"store_uuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStoreUuid() {
    return (String) arguments.get("store_uuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present on every instance built through the public paths; the check only guards
    // the key lookup.
    if (arguments.containsKey("store_uuid")) {
      String storeUuid = (String) arguments.get("store_uuid");
      __result.putString("store_uuid", storeUuid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Produces a handle that fromSavedStateHandle can read back.
    if (arguments.containsKey("store_uuid")) {
      String storeUuid = (String) arguments.get("store_uuid");
      __result.set("store_uuid", storeUuid);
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
    PlacesFragmentArgs that = (PlacesFragmentArgs) object;
    // Checks key presence before comparing values, matching the pattern used for optional
    // arguments.
    if (arguments.containsKey("store_uuid") != that.arguments.containsKey("store_uuid")) {
      return false;
    }
    if (getStoreUuid() != null ? !getStoreUuid().equals(that.getStoreUuid()) : that.getStoreUuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With store id "a": 31*1+97=128.
    result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlacesFragmentArgs{"
        + "storeUuid=" + getStoreUuid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PlacesFragmentArgs original) {
      // Copies entries, so builder changes leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null at construction, so build() cannot yield an instance without a store id.
     */
    public Builder(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
    }

    @NonNull
    public PlacesFragmentArgs build() {
      // The constructor copies the map, so later setter calls do not affect the returned object.
      PlacesFragmentArgs result = new PlacesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }
  }
}
