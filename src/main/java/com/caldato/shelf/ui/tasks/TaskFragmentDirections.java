/*
 * Creates navigation requests that leave the task screen. Two actions need no arguments and are
 * returned as ActionOnlyNavDirections, which carries just the action id. The third carries an item
 * id string and a store id string in a NavDirections class built the same way as the other
 * direction classes. That class uses a HashMap keyed by "itemUUID" and "storeUUID", chainable
 * setters, a freshly built Bundle from getArguments, and equals and hashCode over both values plus
 * the action id.
 */
package com.caldato.shelf.ui.tasks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.caldato.shelf.R;

import java.util.HashMap;

public class TaskFragmentDirections {
  /**
   * Private so the class only serves as a holder for the static factories.
   */
  private TaskFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTaskFragmentToNewTaskFragment() {
    // Its Bundle holds no arguments; only the action id identifies where navigation goes.
    return new ActionOnlyNavDirections(R.id.action_taskFragment_to_newTaskFragment);
  }

  @NonNull
  public static NavDirections actionTaskFragmentToStoresFragment() {
    return new ActionOnlyNavDirections(R.id.action_taskFragment_to_storesFragment);
  }

  /**
   * Both strings are required. A null in either one makes the constructor throw
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionTaskFragmentToDynamicDataFragment actionTaskFragmentToDynamicDataFragment(
      @NonNull String itemUUID, @NonNull String storeUUID) {
    return new ActionTaskFragmentToDynamicDataFragment(itemUUID, storeUUID);
  }

  public static class ActionTaskFragmentToDynamicDataFragment implements NavDirections {
    /**
     * Holds both keys from construction onward, since the constructor puts them and the setters
     * only replace them.
     */
    private final HashMap arguments = new HashMap();

    private ActionTaskFragmentToDynamicDataFragment(@NonNull String itemUUID,
        @NonNull String storeUUID) {
      // itemUUID is checked and stored before storeUUID is checked. If storeUUID is null, the
      // throw still happens before the instance is returned, so no half-filled request escapes.
      if (itemUUID == null) {
        throw new IllegalArgumentException("Argument \"itemUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemUUID", itemUUID);
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
    }

    /**
     * Rejects null for the same reason as the constructor, then replaces the value and returns
     * this for chaining.
     */
    @NonNull
    public ActionTaskFragmentToDynamicDataFragment setItemUUID(@NonNull String itemUUID) {
      if (itemUUID == null) {
        throw new IllegalArgumentException("Argument \"itemUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemUUID", itemUUID);
      return this;
    }

    @NonNull
    public ActionTaskFragmentToDynamicDataFragment setStoreUUID(@NonNull String storeUUID) {
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built each call with the two keys spelled exactly as in the map. Both
      // branches always run, since both keys are always present.
      Bundle __result = new Bundle();
      if (arguments.containsKey("itemUUID")) {
        String itemUUID = (String) arguments.get("itemUUID");
        __result.putString("itemUUID", itemUUID);
      }
      if (arguments.containsKey("storeUUID")) {
        String storeUUID = (String) arguments.get("storeUUID");
        __result.putString("storeUUID", storeUUID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_taskFragment_to_dynamicDataFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getItemUUID() {
      return (String) arguments.get("itemUUID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreUUID() {
      return (String) arguments.get("storeUUID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTaskFragmentToDynamicDataFragment that = (ActionTaskFragmentToDynamicDataFragment) object;
      // Key presence is compared before values for each argument, and the action id is compared
      // last.
      if (arguments.containsKey("itemUUID") != that.arguments.containsKey("itemUUID")) {
        return false;
      }
      if (getItemUUID() != null ? !getItemUUID().equals(that.getItemUUID()) : that.getItemUUID() != null) {
        return false;
      }
      if (arguments.containsKey("storeUUID") != that.arguments.containsKey("storeUUID")) {
        return false;
      }
      if (getStoreUUID() != null ? !getStoreUUID().equals(that.getStoreUUID()) : that.getStoreUUID() != null) {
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
      // Uses the same fields as equals, so equal requests hash alike. For example, with item and
      // store hashes a and b, the result is ((31 + a) * 31 + b) * 31 + actionId, wrapping on
      // overflow.
      result = 31 * result + (getItemUUID() != null ? getItemUUID().hashCode() : 0);
      result = 31 * result + (getStoreUUID() != null ? getStoreUUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so it shows the values getArguments would send.
      return "ActionTaskFragmentToDynamicDataFragment(actionId=" + getActionId() + "){"
          + "itemUUID=" + getItemUUID()
          + ", storeUUID=" + getStoreUUID()
          + "}";
    }
  }
}
