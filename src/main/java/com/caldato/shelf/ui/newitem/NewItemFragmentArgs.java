/*
 * Carries the arguments for the new-item screen: a required non-null store id plus place and
 * category ids that must be supplied but may be null. Instances are built by reading and checking
 * a Bundle or SavedStateHandle, or through the nested Builder, and can be written back to either
 * form. All state is one map from fixed string keys to values, and every read, write, comparison
 * and hash goes through those keys. Callers must use the exact keys "storeUUID", "placeUUID" and
 * "categoryUUID".
 */
package com.caldato.shelf.ui.newitem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewItemFragmentArgs implements NavArgs {
  /**
   * Holds only keys that were actually supplied, so an absent key and a key mapped to null stay
   * distinct; equals relies on that difference.
   */
  private final HashMap arguments = new HashMap();

  private NewItemFragmentArgs() {
  }

  private NewItemFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewItemFragmentArgs __result = new NewItemFragmentArgs();
    // Set before any read so that values the bundle unparcels resolve against this app's class
    // loader.
    bundle.setClassLoader(NewItemFragmentArgs.class.getClassLoader());
    // storeUUID fails in two ways: a missing key, or a key present with a null value.
    if (bundle.containsKey("storeUUID")) {
      String storeUUID;
      storeUUID = bundle.getString("storeUUID");
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("storeUUID", storeUUID);
    } else {
      throw new IllegalArgumentException("Required argument \"storeUUID\" is missing and does not have an android:defaultValue");
    }
    // placeUUID and categoryUUID only need the key to exist; a null value is stored as is, so
    // getPlaceUUID and getCategoryUUID may return null.
    if (bundle.containsKey("placeUUID")) {
      String placeUUID;
      placeUUID = bundle.getString("placeUUID");
      __result.arguments.put("placeUUID", placeUUID);
    } else {
      throw new IllegalArgumentException("Required argument \"placeUUID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categoryUUID")) {
      String categoryUUID;
      categoryUUID = bundle.getString("categoryUUID");
      __result.arguments.put("categoryUUID", categoryUUID);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryUUID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewItemFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same presence and null rules as fromBundle, reading from the handle instead;
    // there is no class-loader step.
    NewItemFragmentArgs __result = new NewItemFragmentArgs();
    if (savedStateHandle.contains("storeUUID")) {
      String storeUUID;
      storeUUID = savedStateHandle.get("storeUUID");
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("storeUUID", storeUUID);
    } else {
      throw new IllegalArgumentException("Required argument \"storeUUID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("placeUUID")) {
      String placeUUID;
      placeUUID = savedStateHandle.get("placeUUID");
      __result.arguments.put("placeUUID", placeUUID);
    } else {
      throw new IllegalArgumentException("Required argument \"placeUUID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("categoryUUID")) {
      String categoryUUID;
      categoryUUID = savedStateHandle.get("categoryUUID");
      __result.arguments.put("categoryUUID", categoryUUID);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryUUID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getStoreUUID() {
    // Not null for any instance built through the factories or Builder, since each of those paths
    // rejects a null storeUUID.
    return (String) arguments.get("storeUUID");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getPlaceUUID() {
    return (String) arguments.get("placeUUID");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getCategoryUUID() {
    return (String) arguments.get("categoryUUID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Copies only keys present in the map, including those mapped to null. A null place or
    // category id is therefore written as a present key, which lets fromBundle read the result
    // back without throwing.
    Bundle __result = new Bundle();
    if (arguments.containsKey("storeUUID")) {
      String storeUUID = (String) arguments.get("storeUUID");
      __result.putString("storeUUID", storeUUID);
    }
    if (arguments.containsKey("placeUUID")) {
      String placeUUID = (String) arguments.get("placeUUID");
      __result.putString("placeUUID", placeUUID);
    }
    if (arguments.containsKey("categoryUUID")) {
      String categoryUUID = (String) arguments.get("categoryUUID");
      __result.putString("categoryUUID", categoryUUID);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing the same present keys into a fresh handle for fromSavedStateHandle
    // to read.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("storeUUID")) {
      String storeUUID = (String) arguments.get("storeUUID");
      __result.set("storeUUID", storeUUID);
    }
    if (arguments.containsKey("placeUUID")) {
      String placeUUID = (String) arguments.get("placeUUID");
      __result.set("placeUUID", placeUUID);
    }
    if (arguments.containsKey("categoryUUID")) {
      String categoryUUID = (String) arguments.get("categoryUUID");
      __result.set("categoryUUID", categoryUUID);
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
    NewItemFragmentArgs that = (NewItemFragmentArgs) object;
    // Compares each key in two steps, presence and then value, so an absent placeUUID does not
    // equal one explicitly set to null even though both getters return null.
    if (arguments.containsKey("storeUUID") != that.arguments.containsKey("storeUUID")) {
      return false;
    }
    if (getStoreUUID() != null ? !getStoreUUID().equals(that.getStoreUUID()) : that.getStoreUUID() != null) {
      return false;
    }
    if (arguments.containsKey("placeUUID") != that.arguments.containsKey("placeUUID")) {
      return false;
    }
    if (getPlaceUUID() != null ? !getPlaceUUID().equals(that.getPlaceUUID()) : that.getPlaceUUID() != null) {
      return false;
    }
    if (arguments.containsKey("categoryUUID") != that.arguments.containsKey("categoryUUID")) {
      return false;
    }
    if (getCategoryUUID() != null ? !getCategoryUUID().equals(that.getCategoryUUID()) : that.getCategoryUUID() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only the values and ignores presence. Objects that differ only in presence are
    // unequal but share a hash, which is allowed. With storeUUID "a" and both others null:
    // 31*1+97=128, then 128*31=3968, then 3968*31=123008.
    int result = 1;
    result = 31 * result + (getStoreUUID() != null ? getStoreUUID().hashCode() : 0);
    result = 31 * result + (getPlaceUUID() != null ? getPlaceUUID().hashCode() : 0);
    result = 31 * result + (getCategoryUUID() != null ? getCategoryUUID().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewItemFragmentArgs{"
        + "storeUUID=" + getStoreUUID()
        + ", placeUUID=" + getPlaceUUID()
        + ", categoryUUID=" + getCategoryUUID()
        + "}";
  }

  public static final class Builder {
    /**
     * Mutable staging map; build() copies it into the new args object.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull NewItemFragmentArgs original) {
      // Copies the original's entries into this map, so setters on the builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String storeUUID, @Nullable String placeUUID,
        @Nullable String categoryUUID) {
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      // All three keys are always put here, even for null place or category, so a built object
      // keeps every key and passes fromBundle after toBundle.
      this.arguments.put("storeUUID", storeUUID);
      this.arguments.put("placeUUID", placeUUID);
      this.arguments.put("categoryUUID", categoryUUID);
    }

    @NonNull
    public NewItemFragmentArgs build() {
      // The private constructor copies the map with putAll, so calling setters after build() does
      // not change instances already returned.
      NewItemFragmentArgs result = new NewItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStoreUUID(@NonNull String storeUUID) {
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
      return this;
    }

    @NonNull
    public Builder setPlaceUUID(@Nullable String placeUUID) {
      // Null is allowed and stored as a present key rather than removing it.
      this.arguments.put("placeUUID", placeUUID);
      return this;
    }

    @NonNull
    public Builder setCategoryUUID(@Nullable String categoryUUID) {
      this.arguments.put("categoryUUID", categoryUUID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getStoreUUID() {
      return (String) arguments.get("storeUUID");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPlaceUUID() {
      return (String) arguments.get("placeUUID");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getCategoryUUID() {
      return (String) arguments.get("categoryUUID");
    }
  }
}
