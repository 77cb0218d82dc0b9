/*
 * Builds a navigation request that carries a store id string, two int counts and a boolean for a
 * single action in the navigation graph. The static factory is the only way to get an instance,
 * because both constructors are private. The values live in one HashMap keyed by the same strings
 * that getArguments writes into the Bundle. The setters overwrite map entries and return the same
 * object, so calls can be chained before the request is handed to navigation. equals and hashCode
 * use all four values plus the action id.
 */
package com.caldato.shelf.ui.stores;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.caldato.shelf.R;

import java.util.HashMap;

public class StoresFragmentDirections {
  /**
   * Private so the class is never instantiated and only serves as a holder for the static factory.
   */
  private StoresFragmentDirections() {
  }

  /**
   * All four values are required here. A null storeUuid is rejected by the constructor with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionStoresFragmentToStoreHomeFragment actionStoresFragmentToStoreHomeFragment(
      @NonNull String storeUuid, int totalTask, int totalDone, boolean hasOneStore) {
    return new ActionStoresFragmentToStoreHomeFragment(storeUuid, totalTask, totalDone, hasOneStore);
  }

  public static class ActionStoresFragmentToStoreHomeFragment implements NavDirections {
    /**
     * Raw map whose keys double as the Bundle keys. The constructor puts all four keys, and the
     * setters only replace values, so every key is present for the object's whole life. The ints
     * and boolean are stored boxed, which is why the getters cast.
     */
    private final HashMap arguments = new HashMap();

    private ActionStoresFragmentToStoreHomeFragment(@NonNull String storeUuid, int totalTask,
        int totalDone, boolean hasOneStore) {
      // The @NonNull annotation does not stop a Java caller from passing null, so this check keeps
      // a null out of the map before anything is stored.
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      this.arguments.put("total_task", totalTask);
      this.arguments.put("total_done", totalDone);
      this.arguments.put("hasOneStore", hasOneStore);
    }

    /**
     * put replaces the earlier value under the same key. Returning this lets callers chain several
     * setters on one request.
     */
    @NonNull
    public ActionStoresFragmentToStoreHomeFragment setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @NonNull
    public ActionStoresFragmentToStoreHomeFragment setTotalTask(int totalTask) {
      this.arguments.put("total_task", totalTask);
      return this;
    }

    @NonNull
    public ActionStoresFragmentToStoreHomeFragment setTotalDone(int totalDone) {
      this.arguments.put("total_done", totalDone);
      return this;
    }

    @NonNull
    public ActionStoresFragmentToStoreHomeFragment setHasOneStore(boolean hasOneStore) {
      this.arguments.put("hasOneStore", hasOneStore);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the Bundle never changes this object.
      // Because all keys are always present, each branch below writes its value.
      Bundle __result = new Bundle();
      if (arguments.containsKey("store_uuid")) {
        String storeUuid = (String) arguments.get("store_uuid");
        __result.putString("store_uuid", storeUuid);
      }
      if (arguments.containsKey("total_task")) {
        // The cast unboxes the stored Integer. It cannot meet a null, because the constructor and
        // setters only ever store primitives.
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

    @Override
    public int getActionId() {
      // Fixed for this class, so every instance names the same action whatever arguments it holds.
      return R.id.action_storesFragment_to_storeHomeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }

    @SuppressWarnings("unchecked")
    public int getTotalTask() {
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStoresFragmentToStoreHomeFragment that = (ActionStoresFragmentToStoreHomeFragment) object;
      // Each key is compared first for presence, then for value. Since every instance holds all
      // four keys, in practice the value comparisons decide the result.
      if (arguments.containsKey("store_uuid") != that.arguments.containsKey("store_uuid")) {
        return false;
      }
      // Null-safe string comparison. If this side's uuid is null, the other side's uuid must also
      // be null for the check to pass.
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
      // Always equal for two instances of this class, but kept so equal objects also agree on the
      // action they name.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier fold over the same fields equals compares, so equal requests
      // hash alike; int overflow simply wraps. For example, with counts 0 and 0 and hasOneStore
      // true, the result is ((((31 + h) * 31 + 0) * 31 + 0) * 31 + 1) * 31 + actionId, where h is
      // the uuid's hash.
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + getTotalTask();
      result = 31 * result + getTotalDone();
      result = 31 * result + (getHasOneStore() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads every value through the getters, so the text always matches what getArguments would
      // put in the Bundle.
      return "ActionStoresFragmentToStoreHomeFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + ", totalTask=" + getTotalTask()
          + ", totalDone=" + getTotalDone()
          + ", hasOneStore=" + getHasOneStore()
          + "}";
    }
  }
}
