/*
 * Carries the four identifiers an items screen is opened with, store_uuid, place_uuid,
 * category_uuid and group_uuid, in one string-keyed map. Instances come from fromBundle or
 * fromSavedStateHandle, which check every key, or from the nested Builder. toBundle and
 * toSavedStateHandle write the same keys back out, so the values survive a round trip through
 * either container. store_uuid and place_uuid must be non-null; category_uuid and group_uuid may
 * hold null, but their keys must still be present when reading. The getters cast map values to
 * String, and equals, hashCode and toString read through those getters.
 */
package com.caldato.dynamicshelf.ui.items;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ItemsFragmentArgs implements NavArgs {
  /**
   * Holds each argument under its key. Every instance made through the two factories or the
   * Builder holds all four keys, with non-null values for store_uuid and place_uuid.
   */
  @SuppressWarnings("rawtypes")
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; only the factory methods use it, and they fill the map before
   * returning.
   */
  @SuppressWarnings("unchecked")
  @SuppressLint("NewApi")
  private ItemsFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so later setter calls on that
   * Builder do not change an instance already built.
   */
  @SuppressWarnings("unchecked")
  @SuppressLint("NewApi")
  private ItemsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the four keys in a fixed order and throws IllegalArgumentException at the first one that
   * fails. For a bundle lacking store_uuid, the message names store_uuid even if every other key
   * is absent too.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("NewApi")
  public static ItemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ItemsFragmentArgs __result = new ItemsFragmentArgs();
    // Set before any read, so that any values the bundle unparcels are loaded with this class's
    // loader.
    bundle.setClassLoader(ItemsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("store_uuid")) {
      String storeUuid;
      storeUuid = bundle.getString("store_uuid");
      // A key present with a null value is rejected here, unlike category_uuid and group_uuid
      // below.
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
    // The key must exist, but its value is stored as-is, so a bundle mapping category_uuid to null
    // yields a null getCategoryUuid() rather than an exception.
    if (bundle.containsKey("category_uuid")) {
      String categoryUuid;
      categoryUuid = bundle.getString("category_uuid");
      __result.arguments.put("category_uuid", categoryUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"category_uuid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("group_uuid")) {
      String groupUuid;
      groupUuid = bundle.getString("group_uuid");
      __result.arguments.put("group_uuid", groupUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"group_uuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same checks as fromBundle, in the same order, to a SavedStateHandle. The generic
   * get result is cast to String on assignment, so a value of another type under one of these keys
   * fails with ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("NewApi")
  public static ItemsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ItemsFragmentArgs __result = new ItemsFragmentArgs();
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
    if (savedStateHandle.contains("category_uuid")) {
      String categoryUuid;
      categoryUuid = savedStateHandle.get("category_uuid");
      __result.arguments.put("category_uuid", categoryUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"category_uuid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("group_uuid")) {
      String groupUuid;
      groupUuid = savedStateHandle.get("group_uuid");
      __result.arguments.put("group_uuid", groupUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"group_uuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null both when null was stored and when the key is absent; this getter cannot tell the
   * two apart.
   */
  @SuppressWarnings("unchecked")
  @SuppressLint("NewApi")
  @Nullable
  public String getCategoryUuid() {
    return (String) arguments.get("category_uuid");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("NewApi")
  @Nullable
  public String getGroupUuid() {
    return (String) arguments.get("group_uuid");
  }

  /**
   * Declared non-null because every path that stores place_uuid rejects null first.
   */
  @SuppressWarnings("unchecked")
  @SuppressLint("NewApi")
  @NonNull
  public String getPlaceUuid() {
    return (String) arguments.get("place_uuid");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("NewApi")
  @NonNull
  public String getStoreUuid() {
    return (String) arguments.get("store_uuid");
  }

  /**
   * Compares key presence and then value for each argument in turn. Two instances are unequal if
   * one holds a key the other lacks, even when both getters return null.
   */
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  @SuppressLint("NewApi")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ItemsFragmentArgs that = (ItemsFragmentArgs) object;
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
    if (arguments.containsKey("category_uuid") != that.arguments.containsKey("category_uuid")) {
      return false;
    }
    if (getCategoryUuid() != null ? !getCategoryUuid().equals(that.getCategoryUuid()) : that.getCategoryUuid() != null) {
      return false;
    }
    if (arguments.containsKey("group_uuid") != that.arguments.containsKey("group_uuid")) {
      return false;
    }
    if (getGroupUuid() != null ? !getGroupUuid().equals(that.getGroupUuid()) : that.getGroupUuid() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("NewApi")
  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 before adding the next hash, with null counting
    // as 0. For example, if every hash but store_uuid's were 0 and that one were h, the result
    // would be 923521 + 29791·h, with int overflow wrapping silently.
    int result = 1;
    result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
    result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
    result = 31 * result + (getCategoryUuid() != null ? getCategoryUuid().hashCode() : 0);
    result = 31 * result + (getGroupUuid() != null ? getGroupUuid().hashCode() : 0);
    return result;
  }

  /**
   * Writes only keys present in the map. Instances made through this class hold all four keys, so
   * passing the result to fromBundle gives back equal arguments.
   */
  @SuppressWarnings("unchecked")
  @SuppressLint("NewApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("store_uuid")) {
      String storeUuid = (String) arguments.get("store_uuid");
      __result.putString("store_uuid", storeUuid);
    }
    if (arguments.containsKey("place_uuid")) {
      String placeUuid = (String) arguments.get("place_uuid");
      __result.putString("place_uuid", placeUuid);
    }
    if (arguments.containsKey("category_uuid")) {
      String categoryUuid = (String) arguments.get("category_uuid");
      __result.putString("category_uuid", categoryUuid);
    }
    if (arguments.containsKey("group_uuid")) {
      String groupUuid = (String) arguments.get("group_uuid");
      __result.putString("group_uuid", groupUuid);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for the SavedStateHandle that fromSavedStateHandle reads.
   */
  @SuppressWarnings("unchecked")
  @SuppressLint("NewApi")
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
    if (arguments.containsKey("category_uuid")) {
      String categoryUuid = (String) arguments.get("category_uuid");
      __result.set("category_uuid", categoryUuid);
    }
    if (arguments.containsKey("group_uuid")) {
      String groupUuid = (String) arguments.get("group_uuid");
      __result.set("group_uuid", groupUuid);
    }
    return __result;
  }

  /**
   * Prints null for an absent or null value, since it reads through the getters.
   */
  @SuppressWarnings("unchecked")
  @SuppressLint("NewApi")
  @Override
  public String toString() {
    return "ItemsFragmentArgs{"
        + "storeUuid=" + getStoreUuid()
        + ", placeUuid=" + getPlaceUuid()
        + ", categoryUuid=" + getCategoryUuid()
        + ", groupUuid=" + getGroupUuid()
        + "}";
  }

  /**
   * Mutable holder for the same four keys. build copies the map, so one Builder can produce
   * several independent instances.
   */
  @SuppressLint("NewApi")
  public static final class Builder {
    @SuppressWarnings("rawtypes")
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance, so a caller can change one value and build a new
     * instance without touching the original.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    public Builder(@NonNull ItemsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores all four keys, the nullable pair included, which toBundle relies on to emit every key
     * fromBundle requires.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    public Builder(@NonNull String storeUuid, @NonNull String placeUuid,
        @Nullable String categoryUuid, @Nullable String groupUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      this.arguments.put("place_uuid", placeUuid);
      this.arguments.put("category_uuid", categoryUuid);
      this.arguments.put("group_uuid", groupUuid);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    public ItemsFragmentArgs build() {
      ItemsFragmentArgs result = new ItemsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    public Builder setCategoryUuid(@Nullable String categoryUuid) {
      this.arguments.put("category_uuid", categoryUuid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    public Builder setGroupUuid(@Nullable String groupUuid) {
      this.arguments.put("group_uuid", groupUuid);
      return this;
    }

    /**
     * Rejects null here too, keeping place_uuid non-null for every built instance.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    public Builder setPlaceUuid(@NonNull String placeUuid) {
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    public Builder setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @Nullable
    public String getCategoryUuid() {
      return (String) arguments.get("category_uuid");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @Nullable
    public String getGroupUuid() {
      return (String) arguments.get("group_uuid");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @NonNull
    public String getPlaceUuid() {
      return (String) arguments.get("place_uuid");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }
  }
}
