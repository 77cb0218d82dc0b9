/*
 * Carries two required string arguments, store_uuid and place_uuid, for a navigation destination,
 * kept in a map under those keys. Instances come from fromBundle or fromSavedStateHandle, which
 * validate incoming state, or from Builder, which validates values set in code. toBundle and
 * toSavedStateHandle write the same keys back out. Each of these paths rejects a missing or null
 * value, so an instance holds both keys and the getters return non-null strings. equals, hashCode
 * and toString are based on the two values.
 */
package com.caldato.shelf.ui.categoriesandtags;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CategoriesAndTagsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; its values are only ever Strings, which is why the getters
   * cast and the unchecked warnings are suppressed.
   */
  private final HashMap arguments = new HashMap();

  private CategoriesAndTagsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CategoriesAndTagsFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's map so later Builder setters do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoriesAndTagsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoriesAndTagsFragmentArgs __result = new CategoriesAndTagsFragmentArgs();
    // Set before any read so that values the Bundle unparcels resolve against this app's classes.
    bundle.setClassLoader(CategoriesAndTagsFragmentArgs.class.getClassLoader());
    // store_uuid is checked first, so when both arguments are missing the exception names
    // store_uuid.
    if (bundle.containsKey("store_uuid")) {
      String storeUuid;
      storeUuid = bundle.getString("store_uuid");
      // A key present with a null value is rejected just like a missing key, keeping the non-null
      // promise of the getters.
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
    // Same checks as fromBundle, read from a SavedStateHandle; a stored value that is not a String
    // fails at this assignment with a ClassCastException.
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
    // Non-null for an instance from any factory here, since each one requires the key; the cast
    // relies on the map holding only Strings.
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
    // The containsKey guards only skip keys that were never set; for instances created here both
    // keys are written.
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
    // Compares presence first and then value for each key, in the same order that fromBundle
    // checks them.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CategoriesAndTagsFragmentArgs that = (CategoriesAndTagsFragmentArgs) object;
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
    // Folds both values with multiplier 31: with store hash s and place hash p the result is
    // 31*(31*1+s)+p = 961+31*s+p, e.g. s=1, p=2 gives 994; larger hashes wrap around in int
    // arithmetic.
    int result = 1;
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
   * Collects argument values before build, starting either from a copy of an existing instance or
   * from both required values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CategoriesAndTagsFragmentArgs original) {
      // Copies the map so setters on this builder leave original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String storeUuid, @NonNull String placeUuid) {
      // The null checks still run because Java callers can ignore @NonNull; store_uuid is stored
      // before place_uuid is checked, but a null place_uuid still throws, so no builder is
      // returned.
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
      // The private constructor copies the map, so this builder can be changed and built again
      // without affecting results already returned.
      CategoriesAndTagsFragmentArgs result = new CategoriesAndTagsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      // Returns this so setters can be chained before build.
      return this;
    }

    @NonNull
    public Builder setPlaceUuid(@NonNull String placeUuid) {
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreUuid() {
      // Reads the pending value; non-null because both constructors fill both keys and the setters
      // reject null.
      return (String) arguments.get("store_uuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlaceUuid() {
      return (String) arguments.get("place_uuid");
    }
  }
}
