/*
 * Holds and checks the five identifiers passed to the task screen. Store, place and item must be
 * non-null strings, while category and group may be null, but all five keys must be present.
 * Instances come from fromBundle or fromSavedStateHandle, which throw IllegalArgumentException at
 * the first missing key or forbidden null, or from the nested Builder. toBundle and
 * toSavedStateHandle write the values back under the same keys. Equality, hashing and the getters
 * all read one raw HashMap keyed by argument name.
 */
package com.caldato.dynamicshelf.ui.tasks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TaskFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; after any public creation path all five keys exist, and only
   * category_uuid and group_uuid may map to null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map key by key after checking each value.
   */
  private TaskFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TaskFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TaskFragmentArgs __result = new TaskFragmentArgs();
    // Sets the loader the Bundle uses to unparcel its contents, before any value is read.
    bundle.setClassLoader(TaskFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order: store, place, category, group, item. The first missing or
    // wrongly null one ends parsing, so a Bundle lacking both place_uuid and item_uuid reports
    // only place_uuid.
    if (bundle.containsKey("store_uuid")) {
      String storeUuid;
      // Bundle.getString yields null both for a stored null and for a non-string value under this
      // key, so either case fails the check below.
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
    // Unlike store, place and item, a null category is accepted and stored as a null entry, but
    // the key itself must still exist in the Bundle.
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
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TaskFragmentArgs __result = new TaskFragmentArgs();
    // Follows the same order and rules as fromBundle, reading from the SavedStateHandle instead.
    if (savedStateHandle.contains("store_uuid")) {
      String storeUuid;
      // The cast throws ClassCastException, not IllegalArgumentException, if a non-string value is
      // stored under this key.
      storeUuid = (String) savedStateHandle.get("store_uuid");
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("store_uuid", storeUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"store_uuid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("place_uuid")) {
      String placeUuid;
      placeUuid = (String) savedStateHandle.get("place_uuid");
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("place_uuid", placeUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"place_uuid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("category_uuid")) {
      String categoryUuid;
      categoryUuid = (String) savedStateHandle.get("category_uuid");
      __result.arguments.put("category_uuid", categoryUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"category_uuid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("group_uuid")) {
      String groupUuid;
      groupUuid = (String) savedStateHandle.get("group_uuid");
      __result.arguments.put("group_uuid", groupUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"group_uuid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("item_uuid")) {
      String itemUuid;
      itemUuid = (String) savedStateHandle.get("item_uuid");
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item_uuid", itemUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"item_uuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null both when the stored value is null and when the key is absent; this getter does
   * not tell the two apart.
   */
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getItemUuid() {
    return (String) arguments.get("item_uuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPlaceUuid() {
    return (String) arguments.get("place_uuid");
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
    // Writes only keys present in the map. For objects from the factories or the Builder that is
    // all five, so a null category or group is written as an explicit null entry, which fromBundle
    // accepts on the way back.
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
    if (arguments.containsKey("item_uuid")) {
      String itemUuid = (String) arguments.get("item_uuid");
      __result.putString("item_uuid", itemUuid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, producing a fresh SavedStateHandle that fromSavedStateHandle can read back
    // into an equal object.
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
    if (arguments.containsKey("item_uuid")) {
      String itemUuid = (String) arguments.get("item_uuid");
      __result.set("item_uuid", itemUuid);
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
    TaskFragmentArgs that = (TaskFragmentArgs) object;
    // For each argument, key presence is compared before the value, so an absent key and a key
    // mapped to null count as different.
    if (arguments.containsKey("store_uuid") != that.arguments.containsKey("store_uuid")) {
      return false;
    }
    // Null-safe comparison: two nulls match, but a null and a non-null do not.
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
    if (arguments.containsKey("item_uuid") != that.arguments.containsKey("item_uuid")) {
      return false;
    }
    if (getItemUuid() != null ? !getItemUuid().equals(that.getItemUuid()) : that.getItemUuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five values in a fixed order with multiplier 31, counting nulls as 0. When all
    // five are null the result is 31^5 = 28629151, and reordering these lines would change every
    // hash.
    int result = 1;
    result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
    result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
    result = 31 * result + (getCategoryUuid() != null ? getCategoryUuid().hashCode() : 0);
    result = 31 * result + (getGroupUuid() != null ? getGroupUuid().hashCode() : 0);
    result = 31 * result + (getItemUuid() != null ? getItemUuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints a null as the word null, so an absent argument and a null-valued one look the same.
    return "TaskFragmentArgs{"
        + "storeUuid=" + getStoreUuid()
        + ", placeUuid=" + getPlaceUuid()
        + ", categoryUuid=" + getCategoryUuid()
        + ", groupUuid=" + getGroupUuid()
        + ", itemUuid=" + getItemUuid()
        + "}";
  }

  /**
   * Collects argument values for a TaskFragmentArgs. Setters reject null where the argument is
   * required and return the Builder for chaining, and build copies the current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing object's arguments, so chosen values can be replaced while the rest
     * are kept.
     */
    public Builder(@NonNull TaskFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Writes every key, including a null category and group, so a built object always carries all
     * five keys; a null required value throws before the later arguments are stored.
     */
    public Builder(@NonNull String storeUuid, @NonNull String placeUuid,
        @Nullable String categoryUuid, @Nullable String groupUuid, @NonNull String itemUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      this.arguments.put("category_uuid", categoryUuid);
      this.arguments.put("group_uuid", groupUuid);
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
    }

    @NonNull
    public TaskFragmentArgs build() {
      TaskFragmentArgs result = new TaskFragmentArgs(arguments);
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

    @NonNull
    public Builder setPlaceUuid(@NonNull String placeUuid) {
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    /**
     * Null is accepted and stored as an explicit entry, so the key stays present.
     */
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

    @NonNull
    public Builder setItemUuid(@NonNull String itemUuid) {
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
      return this;
    }

    /**
     * Non-null in practice: both constructors store a non-null store_uuid, and setStoreUuid
     * rejects null.
     */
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
    @Nullable
    public String getCategoryUuid() {
      return (String) arguments.get("category_uuid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGroupUuid() {
      return (String) arguments.get("group_uuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getItemUuid() {
      return (String) arguments.get("item_uuid");
    }
  }
}
