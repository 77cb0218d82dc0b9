/*
 * Carries the single required store_uuid string for the places screen between a Bundle or
 * SavedStateHandle and a typed object. Instances are filled only by fromBundle,
 * fromSavedStateHandle or Builder.build. Both factory methods reject a missing or null store_uuid,
 * and Builder rejects null, so getStoreUuid is non-null on every instance they produce. toBundle
 * and toSavedStateHandle write the same key back, so reading and then writing round-trips the
 * value. Builder lets a caller copy an existing instance, or start from a store id, and change it
 * before building.
 */
package com.caldato.dynamicshelf.ui.places;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlacesFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; it holds at most the store_uuid entry, which the factory methods and
   * Builder always set.
   */
  private final HashMap arguments = new HashMap();

  private PlacesFragmentArgs() {
  }

  private PlacesFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later Builder calls don't change an instance that is already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlacesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlacesFragmentArgs __result = new PlacesFragmentArgs();
    // The bundle's class loader is set to this class's loader before any value is read from it.
    bundle.setClassLoader(PlacesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("store_uuid")) {
      String storeUuid;
      storeUuid = bundle.getString("store_uuid");
      // A key that is present but holds null fails in the same way as an absent key, which keeps
      // getStoreUuid non-null.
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
  public static PlacesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlacesFragmentArgs __result = new PlacesFragmentArgs();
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
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlacesFragmentArgs that = (PlacesFragmentArgs) object;
    // Presence is compared before value, so an instance holding the key differs from one without
    // it even if both getters return null.
    if (arguments.containsKey("store_uuid") != that.arguments.containsKey("store_uuid")) {
      return false;
    }
    if (getStoreUuid() != null ? !getStoreUuid().equals(that.getStoreUuid()) : that.getStoreUuid() != null) {
      return false;
    }
    return true;
  }

  @NonNull
  public String getStoreUuid() {
    return (String) arguments.get("store_uuid");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With storeUuid "a" (hash 97) the result is 31 * 1 + 97 = 128; a null value contributes 0,
    // giving 31.
    result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present; every instance from the factories or Builder holds it.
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
    if (arguments.containsKey("store_uuid")) {
      String storeUuid = (String) arguments.get("store_uuid");
      __result.set("store_uuid", storeUuid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PlacesFragmentArgs{"
        + "storeUuid=" + getStoreUuid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PlacesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
    }

    @NonNull
    public PlacesFragmentArgs build() {
      PlacesFragmentArgs result = new PlacesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }
  }
}
