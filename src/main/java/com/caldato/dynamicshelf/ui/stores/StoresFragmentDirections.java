/*
 * Builds the navigation request that moves from the stores screen to the tasks screen, carrying
 * one required store identifier. A caller gets an ActionStoresFragmentToTasksFragment from the
 * static factory and may replace the identifier with setStoreUuid. Navigation then reads
 * getActionId and getArguments, which turn the stored value into a Bundle under the key
 * store_uuid.
 */
package com.caldato.dynamicshelf.ui.stores;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.caldato.dynamicshelf.R;

import java.util.HashMap;

public class StoresFragmentDirections {
  /**
   * Private, so the class only holds the static factory.
   */
  private StoresFragmentDirections() {
  }

  @NonNull
  public static ActionStoresFragmentToTasksFragment actionStoresFragmentToTasksFragment(
      @NonNull String storeUuid) {
    return new ActionStoresFragmentToTasksFragment(storeUuid);
  }

  public static class ActionStoresFragmentToTasksFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always fills store_uuid, so the key is
     * present on every instance.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected at runtime because the NonNull annotation alone does not stop a null
     * argument.
     */
    private ActionStoresFragmentToTasksFragment(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
    }

    @NonNull
    public ActionStoresFragmentToTasksFragment setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so changing the returned Bundle does not touch this
      // object.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("store_uuid")) {
        String storeUuid = (String) arguments.get("store_uuid");
        __outBundle.putString("store_uuid", storeUuid);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_storesFragment_to_tasksFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStoresFragmentToTasksFragment that = (ActionStoresFragmentToTasksFragment) object;
      if (arguments.containsKey("store_uuid") != that.arguments.containsKey("store_uuid")) {
        return false;
      }
      // Null-safe value comparison; since the action id is fixed, two actions with the same store
      // identifier are equal.
      if (getStoreUuid() != null ? !getStoreUuid().equals(that.getStoreUuid()) : that.getStoreUuid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual multiplier of 31: the result becomes 31 + hash(storeUuid), then 31 times
      // that plus the action id.
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStoresFragmentToTasksFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + "}";
    }
  }
}
