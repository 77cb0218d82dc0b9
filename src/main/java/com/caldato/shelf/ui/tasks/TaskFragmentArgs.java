/*
 * Holds the five string arguments a task screen is opened with. store_uuid and item_uuid must be
 * present and non-null, while place_uuid, category_uuid and group_uuid must be present as keys but
 * may map to null. fromBundle and fromSavedStateHandle check those rules key by key and throw
 * IllegalArgumentException on the first one that fails. toBundle and toSavedStateHandle write the
 * same keys back out, so either pair round-trips. Builder creates new instances or altered copies:
 * it keeps its own map, and build copies that map into a fresh instance. The outer class has no
 * setters, so a built instance does not change afterwards.
 */
package com.caldato.shelf.ui.tasks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TaskFragmentArgs implements NavArgs {
  /**
   * Keys are the same strings used in the Bundle and the SavedStateHandle. Every construction path
   * stores all five keys, with null allowed only for the last three.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map directly after construction.
   */
  private TaskFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to the Builder's map do not
   * reach this object.
   */
  private TaskFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TaskFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TaskFragmentArgs __result = new TaskFragmentArgs();
    // Sets the class loader the bundle uses when it unmarshals its contents, before any value is
    // read.
    bundle.setClassLoader(TaskFragmentArgs.class.getClassLoader());
    // The key must exist and its value must be non-null. A missing key and a null value throw
    // different messages, and the checks run in order, so the first bad key stops the read.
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
    if (bundle.containsKey("item_uuid")) {
      String itemUuid;
      itemUuid = bundle.getString("item_uuid");
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item_uuid", itemUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"item_uuid\" is missing and does not have an android:defaultValue");
    }
    // Only the key's presence is enforced here; a null value is accepted. For example, a bundle
    // mapping place_uuid to null yields getPlaceUuid() == null, while a bundle without the key
    // throws.
    if (bundle.containsKey("place_uuid")) {
      String placeUuid;
      placeUuid = bundle.getString("place_uuid");
      __result.arguments.put("place_uuid", placeUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"place_uuid\" is missing and does not have an android:defaultValue");
    }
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

  @SuppressWarnings("unchecked")
  @NonNull
  public static TaskFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TaskFragmentArgs __result = new TaskFragmentArgs();
    // Applies the same rules as fromBundle. get is generic, so a stored value that is not a String
    // fails with ClassCastException on assignment instead of IllegalArgumentException.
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
    if (savedStateHandle.contains("item_uuid")) {
      String itemUuid;
      itemUuid = savedStateHandle.get("item_uuid");
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item_uuid", itemUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"item_uuid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("place_uuid")) {
      String placeUuid;
      placeUuid = savedStateHandle.get("place_uuid");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStoreUuid() {
    // Always returns a value for instances built by this class, because every path checks that
    // store_uuid is present and non-null.
    return (String) arguments.get("store_uuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getItemUuid() {
    return (String) arguments.get("item_uuid");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPlaceUuid() {
    // May return null. The key is always present, but its value can be null.
    return (String) arguments.get("place_uuid");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCategoryUuid() {
    return (String) arguments.get("category_uuid");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getGroupUuid() {
    return (String) arguments.get("group_uuid");
  }

  /**
   * Compares key presence and then value for each of the five keys in turn. Unlike the direction
   * classes, there is no action id to compare.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TaskFragmentArgs that = (TaskFragmentArgs) object;
    if (arguments.containsKey("store_uuid") != that.arguments.containsKey("store_uuid")) {
      return false;
    }
    if (getStoreUuid() != null ? !getStoreUuid().equals(that.getStoreUuid()) : that.getStoreUuid() != null) {
      return false;
    }
    if (arguments.containsKey("item_uuid") != that.arguments.containsKey("item_uuid")) {
      return false;
    }
    if (getItemUuid() != null ? !getItemUuid().equals(that.getItemUuid()) : that.getItemUuid() != null) {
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

  @Override
  public int hashCode() {
    int result = 1;
    // Null values add 0. For example, with store and item hashes s and i and the other three null,
    // the result is (961 + 31 * s + i) * 29791, wrapping on int overflow.
    result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
    result = 31 * result + (getItemUuid() != null ? getItemUuid().hashCode() : 0);
    result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
    result = 31 * result + (getCategoryUuid() != null ? getCategoryUuid().hashCode() : 0);
    result = 31 * result + (getGroupUuid() != null ? getGroupUuid().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Because every key is present, all five are written, including nullable ones whose value is
    // null, which putString stores as a key mapped to null. fromBundle therefore accepts the
    // result, since it only requires that key to exist.
    Bundle __result = new Bundle();
    if (arguments.containsKey("store_uuid")) {
      String storeUuid = (String) arguments.get("store_uuid");
      __result.putString("store_uuid", storeUuid);
    }
    if (arguments.containsKey("item_uuid")) {
      String itemUuid = (String) arguments.get("item_uuid");
      __result.putString("item_uuid", itemUuid);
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so fromSavedStateHandle reading this handle yields an object equal to this
    // one.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("store_uuid")) {
      String storeUuid = (String) arguments.get("store_uuid");
      __result.set("store_uuid", storeUuid);
    }
    if (arguments.containsKey("item_uuid")) {
      String itemUuid = (String) arguments.get("item_uuid");
      __result.set("item_uuid", itemUuid);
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

  @Override
  public String toString() {
    return "TaskFragmentArgs{"
        + "storeUuid=" + getStoreUuid()
        + ", itemUuid=" + getItemUuid()
        + ", placeUuid=" + getPlaceUuid()
        + ", categoryUuid=" + getCategoryUuid()
        + ", groupUuid=" + getGroupUuid()
        + "}";
  }

  /**
   * Starts from an existing instance or from all five values. It changes its private map through
   * chained setters, and build turns that map into a new TaskFragmentArgs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this Builder leave the original untouched.
     */
    public Builder(@NonNull TaskFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * All five keys are stored even when a nullable value is null. That keeps the key present, so
     * toBundle writes it and fromBundle accepts it. store_uuid is stored before item_uuid is
     * checked, but if item_uuid is null the throw discards the Builder anyway.
     */
    public Builder(@NonNull String storeUuid, @NonNull String itemUuid, @Nullable String placeUuid,
        @Nullable String categoryUuid, @Nullable String groupUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
      this.arguments.put("place_uuid", placeUuid);
      this.arguments.put("category_uuid", categoryUuid);
      this.arguments.put("group_uuid", groupUuid);
    }

    @NonNull
    public TaskFragmentArgs build() {
      // The private constructor copies the map. Building twice therefore gives two independent
      // instances, and setters called after build do not change an earlier result.
      TaskFragmentArgs result = new TaskFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null so the rule that fromBundle checks also holds for instances made by the
     * Builder.
     */
    @NonNull
    public Builder setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @NonNull
    public Builder setItemUuid(@NonNull String itemUuid) {
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
      return this;
    }

    /**
     * null is stored as an explicit entry, so the key stays present for toBundle and the readers.
     */
    @NonNull
    public Builder setPlaceUuid(@Nullable String placeUuid) {
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @NonNull
    public Builder setCategoryUuid(@Nullable String categoryUuid) {
      this.arguments.put("category_uuid", categoryUuid);
      return this;
    }

    @NonNull
    public Builder setGroupUuid(@Nullable String groupUuid) {
      this.arguments.put("group_uuid", groupUuid);
      return this;
    }

    /**
     * Reads the Builder's current value, which reflects every setter called so far, not a value
     * that has already been built.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getItemUuid() {
      return (String) arguments.get("item_uuid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPlaceUuid() {
      return (String) arguments.get("place_uuid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryUuid() {
      return (String) arguments.get("category_uuid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGroupUuid() {
      return (String) arguments.get("group_uuid");
    }
  }
}
