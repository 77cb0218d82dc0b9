/*
 * Carries four required navigation arguments, a non-null store UUID string, two int counts and a
 * boolean flag, held in a private map keyed by "store_uuid", "total_task", "total_done" and
 * "hasOneStore". Instances come from a Bundle, a SavedStateHandle or the nested Builder; the two
 * factory methods throw IllegalArgumentException when any key is missing, and only the UUID is
 * also checked for null. Because every path stores all four keys, the typed getters and equals,
 * hashCode and toString can read each key without a presence failure. toBundle and
 * toSavedStateHandle write every value back under the same key.
 */
package com.caldato.shelf.ui.storehome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StoreHomeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to boxed value; each value is a String, Integer or Boolean, and the
   * getters unbox them with casts.
   */
  private final HashMap arguments = new HashMap();

  private StoreHomeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StoreHomeFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries so later Builder setters do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StoreHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StoreHomeFragmentArgs __result = new StoreHomeFragmentArgs();
    // Sets the class loader before reading so values unparceled from the bundle resolve against
    // this class's loader.
    bundle.setClassLoader(StoreHomeFragmentArgs.class.getClassLoader());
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
    // Keys are checked one at a time in declaration order, so a bundle missing several keys
    // reports only the first, here the UUID before total_task.
    if (bundle.containsKey("total_task")) {
      int totalTask;
      // Bundle.getInt returns 0 when the key maps to a value that is not an int, so a mistyped
      // entry passes this check as 0 instead of failing.
      totalTask = bundle.getInt("total_task");
      __result.arguments.put("total_task", totalTask);
    } else {
      throw new IllegalArgumentException("Required argument \"total_task\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("total_done")) {
      int totalDone;
      totalDone = bundle.getInt("total_done");
      __result.arguments.put("total_done", totalDone);
    } else {
      throw new IllegalArgumentException("Required argument \"total_done\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hasOneStore")) {
      boolean hasOneStore;
      // Likewise getBoolean reads a non-boolean entry under this key as false.
      hasOneStore = bundle.getBoolean("hasOneStore");
      __result.arguments.put("hasOneStore", hasOneStore);
    } else {
      throw new IllegalArgumentException("Required argument \"hasOneStore\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StoreHomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StoreHomeFragmentArgs __result = new StoreHomeFragmentArgs();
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
    if (savedStateHandle.contains("total_task")) {
      int totalTask;
      // The stored Integer is unboxed on assignment, so a null value here throws
      // NullPointerException and a non-Integer value throws ClassCastException, unlike the
      // explicit null check applied to the UUID.
      totalTask = savedStateHandle.get("total_task");
      __result.arguments.put("total_task", totalTask);
    } else {
      throw new IllegalArgumentException("Required argument \"total_task\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("total_done")) {
      int totalDone;
      totalDone = savedStateHandle.get("total_done");
      __result.arguments.put("total_done", totalDone);
    } else {
      throw new IllegalArgumentException("Required argument \"total_done\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hasOneStore")) {
      boolean hasOneStore;
      hasOneStore = savedStateHandle.get("hasOneStore");
      __result.arguments.put("hasOneStore", hasOneStore);
    } else {
      throw new IllegalArgumentException("Required argument \"hasOneStore\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStoreUuid() {
    return (String) arguments.get("store_uuid");
  }

  @SuppressWarnings("unchecked")
  public int getTotalTask() {
    // Unboxing cannot hit a null here because every construction path stores this key.
    return (int) arguments.get("total_task");
  }

  @SuppressWarnings("unchecked")
  public int getTotalDone() {
    return (int) arguments.get("total_done");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasOneStore() {
    return (boolean) arguments.get("hasOneStore");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each presence check is always true for instances made by this class; the values are written
    // with putString, putInt and putBoolean to match the types fromBundle reads back.
    if (arguments.containsKey("store_uuid")) {
      String storeUuid = (String) arguments.get("store_uuid");
      __result.putString("store_uuid", storeUuid);
    }
    if (arguments.containsKey("total_task")) {
      int totalTask = (int) arguments.get("total_task");
      __result.putInt("total_task", totalTask);
    }
    if (arguments.containsKey("total_done")) {
      int totalDone = (int) arguments.get("total_done");
      __result.putInt("total_done", totalDone);
    }
    if (arguments.containsKey("hasOneStore")) {
      boolean hasOneStore = (boolean) arguments.get("hasOneStore");
      __result.putBoolean("hasOneStore", hasOneStore);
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
    if (arguments.containsKey("total_task")) {
      int totalTask = (int) arguments.get("total_task");
      __result.set("total_task", totalTask);
    }
    if (arguments.containsKey("total_done")) {
      int totalDone = (int) arguments.get("total_done");
      __result.set("total_done", totalDone);
    }
    if (arguments.containsKey("hasOneStore")) {
      boolean hasOneStore = (boolean) arguments.get("hasOneStore");
      __result.set("hasOneStore", hasOneStore);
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
    StoreHomeFragmentArgs that = (StoreHomeFragmentArgs) object;
    // Compares each key's presence and then its value, field by field in declaration order,
    // returning false at the first difference.
    if (arguments.containsKey("store_uuid") != that.arguments.containsKey("store_uuid")) {
      return false;
    }
    // Null-safe comparison of the UUID strings; the int and boolean fields below compare with !=
    // after unboxing.
    if (getStoreUuid() != null ? !getStoreUuid().equals(that.getStoreUuid()) : that.getStoreUuid() != null) {
      return false;
    }
    if (arguments.containsKey("total_task") != that.arguments.containsKey("total_task")) {
      return false;
    }
    if (getTotalTask() != that.getTotalTask()) {
      return false;
    }
    if (arguments.containsKey("total_done") != that.arguments.containsKey("total_done")) {
      return false;
    }
    if (getTotalDone() != that.getTotalDone()) {
      return false;
    }
    if (arguments.containsKey("hasOneStore") != that.arguments.containsKey("hasOneStore")) {
      return false;
    }
    if (getHasOneStore() != that.getHasOneStore()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies the running value by 31 and adds the next field, wrapping on int
    // overflow; for UUID "a" (hashCode 97), totalTask 3, totalDone 1 and hasOneStore true it goes
    // 128, 3971, 123102, 3816163.
    result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
    result = 31 * result + getTotalTask();
    result = 31 * result + getTotalDone();
    // A true flag contributes 1 and false contributes 0.
    result = 31 * result + (getHasOneStore() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // For the values above this yields StoreHomeFragmentArgs{storeUuid=a, totalTask=3,
    // totalDone=1, hasOneStore=true}.
    return "StoreHomeFragmentArgs{"
        + "storeUuid=" + getStoreUuid()
        + ", totalTask=" + getTotalTask()
        + ", totalDone=" + getTotalDone()
        + ", hasOneStore=" + getHasOneStore()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StoreHomeFragmentArgs original) {
      // Copies the original's map so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes all four arguments at once so a builder made this way always holds every key; only the
     * UUID is checked for null since the rest are primitives.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String storeUuid, int totalTask, int totalDone, boolean hasOneStore) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      // The ints and boolean are autoboxed into the raw map as Integer and Boolean.
      this.arguments.put("total_task", totalTask);
      this.arguments.put("total_done", totalDone);
      this.arguments.put("hasOneStore", hasOneStore);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public StoreHomeFragmentArgs build() {
      StoreHomeFragmentArgs result = new StoreHomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTotalTask(int totalTask) {
      // No range check: negative counts or a totalDone greater than totalTask are stored as given.
      this.arguments.put("total_task", totalTask);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTotalDone(int totalDone) {
      this.arguments.put("total_done", totalDone);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHasOneStore(boolean hasOneStore) {
      this.arguments.put("hasOneStore", hasOneStore);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }

    @SuppressWarnings("unchecked")
    public int getTotalTask() {
      // Unboxing succeeds for every builder, since both constructors leave all four keys in its
      // map.
      return (int) arguments.get("total_task");
    }

    @SuppressWarnings("unchecked")
    public int getTotalDone() {
      return (int) arguments.get("total_done");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasOneStore() {
      return (boolean) arguments.get("hasOneStore");
    }
  }
}
