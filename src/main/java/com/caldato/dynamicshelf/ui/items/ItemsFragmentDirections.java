/*
 * Supplies the navigation actions leading away from the items screen. Two of them carry no
 * arguments and use ActionOnlyNavDirections, while the action to the task screen carries five
 * string identifiers. That action keeps its values in a map and checks the three required ones in
 * its constructor and setters. It turns the map into a Bundle whenever navigation calls
 * getArguments. Its action id is fixed by getActionId and also takes part in equals and hashCode.
 */
package com.caldato.dynamicshelf.ui.items;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.caldato.dynamicshelf.R;

import java.util.HashMap;

public class ItemsFragmentDirections {
  /**
   * Not instantiable; callers use the static factory methods.
   */
  private ItemsFragmentDirections() {
  }

  /**
   * Returns a new object on each call that holds only the action id.
   */
  @NonNull
  public static NavDirections actionItemsFragmentToStoresFragment() {
    return new ActionOnlyNavDirections(R.id.action_itemsFragment_to_storesFragment);
  }

  /**
   * Like the stores action, this carries no arguments, so getArguments on the result gives an
   * empty bundle.
   */
  @NonNull
  public static NavDirections actionItemsFragmentToNewTaskFragment() {
    return new ActionOnlyNavDirections(R.id.action_itemsFragment_to_newTaskFragment);
  }

  /**
   * Forwards to the private constructor, which throws IllegalArgumentException when storeUuid,
   * placeUuid or itemUuid is null.
   */
  @NonNull
  public static ActionItemsFragmentToTaskFragment actionItemsFragmentToTaskFragment(
      @NonNull String storeUuid, @NonNull String placeUuid, @Nullable String categoryUuid,
      @Nullable String groupUuid, @NonNull String itemUuid) {
    return new ActionItemsFragmentToTaskFragment(storeUuid, placeUuid, categoryUuid, groupUuid,
        itemUuid);
  }

  @SuppressLint("NewApi")
  public static class ActionItemsFragmentToTaskFragment implements NavDirections {
    /**
     * Every constructor call puts all five keys, so getArguments emits each of them; category_uuid
     * and group_uuid may map to null.
     */
    @SuppressWarnings("rawtypes")
    private final HashMap arguments = new HashMap();

    /**
     * Checks the three required values before putting any, then stores all five, including nulls
     * for the two optional ones.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    private ActionItemsFragmentToTaskFragment(@NonNull String storeUuid,
        @NonNull String placeUuid, @Nullable String categoryUuid, @Nullable String groupUuid,
        @NonNull String itemUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      this.arguments.put("place_uuid", placeUuid);
      this.arguments.put("category_uuid", categoryUuid);
      this.arguments.put("group_uuid", groupUuid);
      this.arguments.put("item_uuid", itemUuid);
    }

    /**
     * Setters return this so calls can be chained before the object is handed to navigation; each
     * non-null setter repeats the constructor's check.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @NonNull
    public ActionItemsFragmentToTaskFragment setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @NonNull
    public ActionItemsFragmentToTaskFragment setPlaceUuid(@NonNull String placeUuid) {
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    /**
     * Stores null as given; the key stays present, so getArguments still writes it, with a null
     * value.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @NonNull
    public ActionItemsFragmentToTaskFragment setCategoryUuid(@Nullable String categoryUuid) {
      this.arguments.put("category_uuid", categoryUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @NonNull
    public ActionItemsFragmentToTaskFragment setGroupUuid(@Nullable String groupUuid) {
      this.arguments.put("group_uuid", groupUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @NonNull
    public ActionItemsFragmentToTaskFragment setItemUuid(@NonNull String itemUuid) {
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
      return this;
    }

    /**
     * Builds a new Bundle from the current map on each call, so setter calls made after an earlier
     * getArguments show up in the next one. Keys absent from the map are left out rather than
     * written as null.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @Override
    @NonNull
    public Bundle getArguments() {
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
      if (arguments.containsKey("item_uuid")) {
        String itemUuid = (String) arguments.get("item_uuid");
        __result.putString("item_uuid", itemUuid);
      }
      return __result;
    }

    /**
     * Returns the resource id of the task-screen action, which does not depend on any argument.
     */
    @Override
    @IdRes
    @SuppressLint("NewApi")
    public int getActionId() {
      return R.id.action_itemsFragment_to_taskFragment;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @NonNull
    public String getPlaceUuid() {
      return (String) arguments.get("place_uuid");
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
    public String getItemUuid() {
      return (String) arguments.get("item_uuid");
    }

    /**
     * Requires each of the five keys to be present on both sides or on neither, with equal values,
     * and finally the same action id.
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
      ActionItemsFragmentToTaskFragment that = (ActionItemsFragmentToTaskFragment) object;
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
      if (arguments.containsKey("item_uuid") != that.arguments.containsKey("item_uuid")) {
        return false;
      }
      if (getItemUuid() != null ? !getItemUuid().equals(that.getItemUuid()) : that.getItemUuid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @Override
    public int hashCode() {
      // Folds the five values with factor 31 as ItemsFragmentArgs does, with null counting as 0.
      // The action id is then added last without a further multiplier, so for equal arguments two
      // hashes differ by exactly the difference of their action ids.
      int result = 1;
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
      result = 31 * result + (getCategoryUuid() != null ? getCategoryUuid().hashCode() : 0);
      result = 31 * result + (getGroupUuid() != null ? getGroupUuid().hashCode() : 0);
      result = 31 * result + (getItemUuid() != null ? getItemUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the action id before the arguments, reading each value through its getter.
     */
    @SuppressLint("NewApi")
    @Override
    public String toString() {
      return "ActionItemsFragmentToTaskFragment("
          + "actionId=" + getActionId()
          + "){"
          + "storeUuid=" + getStoreUuid()
          + ", placeUuid=" + getPlaceUuid()
          + ", categoryUuid=" + getCategoryUuid()
          + ", groupUuid=" + getGroupUuid()
          + ", itemUuid=" + getItemUuid()
          + "}";
    }
  }
}
