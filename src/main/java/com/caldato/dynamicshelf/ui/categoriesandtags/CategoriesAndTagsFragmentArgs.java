/*
 * Holds the two required string arguments store_uuid and place_uuid in a map keyed by those same
 * names. Instances come from fromBundle or fromSavedStateHandle, or from the Builder. The two
 * factories throw if a key is absent or maps to null, and the Builder checks for null on every
 * write. toBundle and toSavedStateHandle write the map back under the same keys, so a bundle read
 * by fromBundle round-trips through toBundle. equals, hashCode and toString all go through the
 * getters, so they compare and print the same two values.
 */
package com.caldato.dynamicshelf.ui.categoriesandtags;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CategoriesAndTagsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; each getter casts back to String, so only strings may be
   * put here.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private CategoriesAndTagsFragmentArgs() {
  }

  /**
   * putAll copies the given map, so later edits on the Builder that built this instance do not
   * reach it.
   */
  private CategoriesAndTagsFragmentArgs(@SuppressWarnings("unchecked") HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoriesAndTagsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoriesAndTagsFragmentArgs __result = new CategoriesAndTagsFragmentArgs();
    // Setting the class loader before any read lets the bundle unparcel its contents with the
    // app's classes.
    bundle.setClassLoader(CategoriesAndTagsFragmentArgs.class.getClassLoader());
    // A key that is present but maps to null fails with the non-null message, and an absent key
    // fails with the missing-argument message. store_uuid is checked first, so a bundle lacking
    // both keys reports store_uuid.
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
    if (bundle.containsKey("place_uuid")) {
      String placeUuid;
      placeUuid = bundle.getString("place_uuid");
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("place_uuid", placeUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"place_uuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoriesAndTagsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CategoriesAndTagsFragmentArgs __result = new CategoriesAndTagsFragmentArgs();
    // Same two checks in the same order as fromBundle, but a SavedStateHandle needs no class
    // loader step.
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
    if (savedStateHandle.contains("place_uuid")) {
      String placeUuid;
      placeUuid = savedStateHandle.get("place_uuid");
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("place_uuid", placeUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"place_uuid\" is missing and does not have an android:defaultValue");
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
  public String getPlaceUuid() {
    return (String) arguments.get("place_uuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards skip absent keys; instances from the factories or the two-string
    // Builder always hold both keys, so both are written.
    if (arguments.containsKey("store_uuid")) {
      String storeUuid = (String) arguments.get("store_uuid");
      __result.putString("store_uuid", storeUuid);
    }
    if (arguments.containsKey("place_uuid")) {
      String placeUuid = (String) arguments.get("place_uuid");
      __result.putString("place_uuid", placeUuid);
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
    if (arguments.containsKey("place_uuid")) {
      String placeUuid = (String) arguments.get("place_uuid");
      __result.set("place_uuid", placeUuid);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CategoriesAndTagsFragmentArgs that = (CategoriesAndTagsFragmentArgs) object;
    // Key presence is checked first to separate an absent key from one mapped to null, which the
    // getter alone would read as null both ways. Only then are the values compared, with two nulls
    // counting as equal.
    if (arguments.containsKey("store_uuid") != that.arguments.containsKey("store_uuid")) {
      return false;
    }
    if (getStoreUuid() != null ? !getStoreUuid().equals(that.getStoreUuid()) : that.getStoreUuid() != null) {
      return false;
    }
    if (arguments.containsKey("place_uuid") != that.arguments.containsKey("place_uuid")) {
      return false;
    }
    if (getPlaceUuid() != null ? !getPlaceUuid().equals(that.getPlaceUuid()) : that.getPlaceUuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds both values with the multiplier 31, counting null as 0: store "a" (hash 97) and place
    // "b" (hash 98) give 31*(31*1+97)+98 = 4066. Equal objects get equal hashes because equals
    // compares the same two values.
    result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
    result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoriesAndTagsFragmentArgs{"
        + "storeUuid=" + getStoreUuid()
        + ", placeUuid=" + getPlaceUuid()
        + "}";
  }

  /**
   * Mutable way to create or adjust arguments; build copies the map into a new instance, so the
   * Builder can be reused afterwards.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this Builder never change the original.
     */
    public Builder(@NonNull CategoriesAndTagsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String storeUuid, @NonNull String placeUuid) {
      // store_uuid is checked and stored before place_uuid is checked, so with both null the
      // exception names store_uuid.
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
    }

    @NonNull
    public CategoriesAndTagsFragmentArgs build() {
      CategoriesAndTagsFragmentArgs result = new CategoriesAndTagsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      // Returns this so setter calls can be chained before build.
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPlaceUuid(@NonNull String placeUuid) {
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPlaceUuid() {
      return (String) arguments.get("place_uuid");
    }
  }
}
