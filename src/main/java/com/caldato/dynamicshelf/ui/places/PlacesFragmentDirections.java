/*
 * Builds the navigation requests that leave the places screen. One goes to the stores screen with
 * no arguments. One goes to the task screen with store and place ids, optional category and group
 * ids, and an item id. One goes to the categories-and-tags screen with store and place ids. The
 * static factory methods are the only way to create the argument-carrying actions, since their
 * constructors are private. Each action stores its values in a string-keyed map, checks non-null
 * arguments at construction and in setters, and turns the map into a Bundle in getArguments,
 * paired with a resource action id from getActionId.
 */
package com.caldato.dynamicshelf.ui.places;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.caldato.dynamicshelf.R;

import java.util.HashMap;

public class PlacesFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private PlacesFragmentDirections() {
  }

  @NonNull
  public static ActionPlacesFragmentToTaskFragment actionPlacesFragmentToTaskFragment(
      @NonNull String storeUuid, @NonNull String placeUuid, @Nullable String categoryUuid,
      @Nullable String groupUuid, @NonNull String itemUuid) {
    // The constructor checks the three required ids, so this call throws IllegalArgumentException
    // rather than returning a partial action.
    return new ActionPlacesFragmentToTaskFragment(storeUuid, placeUuid, categoryUuid, groupUuid,
        itemUuid);
  }

  @NonNull
  public static NavDirections actionPlacesFragmentToStoresFragment() {
    // ActionOnlyNavDirections carries the action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_placesFragment_to_storesFragment);
  }

  @NonNull
  public static ActionPlacesFragmentToCategoriesAndTagsFragment actionPlacesFragmentToCategoriesAndTagsFragment(
      @NonNull String storeUuid, @NonNull String placeUuid) {
    return new ActionPlacesFragmentToCategoriesAndTagsFragment(storeUuid, placeUuid);
  }

  public static class ActionPlacesFragmentToTaskFragment implements NavDirections {
    /**
     * Keyed by argument name; after construction it always holds all five keys, and category_uuid
     * and group_uuid may be mapped to null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlacesFragmentToTaskFragment(@NonNull String storeUuid, @NonNull String placeUuid,
        @Nullable String categoryUuid, @Nullable String groupUuid, @NonNull String itemUuid) {
      // Checks run in argument order, so a null storeUuid fails before placeUuid or itemUuid are
      // looked at; a throw leaves no object behind.
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      // Nullable ids are stored even when null, so the key exists and getArguments writes it with
      // a null value.
      this.arguments.put("category_uuid", categoryUuid);
      this.arguments.put("group_uuid", groupUuid);
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlacesFragmentToTaskFragment setStoreUuid(@NonNull String storeUuid) {
      // Reassigning store_uuid follows the same non-null rule as the constructor; setters return
      // this so calls can be chained before navigating.
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlacesFragmentToTaskFragment setPlaceUuid(@NonNull String placeUuid) {
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlacesFragmentToTaskFragment setCategoryUuid(@Nullable String categoryUuid) {
      // Passing null clears the category but keeps the key, so getArguments still emits
      // category_uuid.
      this.arguments.put("category_uuid", categoryUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlacesFragmentToTaskFragment setGroupUuid(@Nullable String groupUuid) {
      this.arguments.put("group_uuid", groupUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlacesFragmentToTaskFragment setItemUuid(@NonNull String itemUuid) {
      // item_uuid is required, so unlike the category and group setters this one rejects null.
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
      return this;
    }

    @Override
    public int getActionId() {
      // Returns the resource id of the task action; equals and hashCode fold it in alongside the
      // arguments.
      return R.id.action_placesFragment_to_taskFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Each key is written only if present; for objects from the factory all five are present, so
      // the Bundle has five string entries, and category_uuid and group_uuid may be null.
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

    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }

    @NonNull
    public String getPlaceUuid() {
      return (String) arguments.get("place_uuid");
    }

    @Nullable
    public String getCategoryUuid() {
      // May return null, since the constructor and setCategoryUuid accept a null category.
      return (String) arguments.get("category_uuid");
    }

    @Nullable
    public String getGroupUuid() {
      return (String) arguments.get("group_uuid");
    }

    @NonNull
    public String getItemUuid() {
      return (String) arguments.get("item_uuid");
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
      ActionPlacesFragmentToTaskFragment that = (ActionPlacesFragmentToTaskFragment) object;
      // Each field is compared first by key presence, then by value with null equal to null, so
      // two actions that both have a null category_uuid still match on that field.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Each step multiplies the running total by 31 and adds the next hash. A null category or
      // group adds 0 at its position but still shifts later terms by a factor of 31. The action id
      // is folded in last, and int overflow wraps.
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
      result = 31 * result + (getCategoryUuid() != null ? getCategoryUuid().hashCode() : 0);
      result = 31 * result + (getGroupUuid() != null ? getGroupUuid().hashCode() : 0);
      result = 31 * result + (getItemUuid() != null ? getItemUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed in parentheses ahead of the field list, and null optional ids
      // print as null.
      return "ActionPlacesFragmentToTaskFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + ", placeUuid=" + getPlaceUuid()
          + ", categoryUuid=" + getCategoryUuid()
          + ", groupUuid=" + getGroupUuid()
          + ", itemUuid=" + getItemUuid()
          + "}";
    }
  }

  public static class ActionPlacesFragmentToCategoriesAndTagsFragment implements NavDirections {
    /**
     * Always holds both store_uuid and place_uuid after construction, since the constructor and
     * setters reject null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlacesFragmentToCategoriesAndTagsFragment(@NonNull String storeUuid,
        @NonNull String placeUuid) {
      // Same checks as the task action: storeUuid is validated first, then placeUuid, and an
      // IllegalArgumentException aborts construction.
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlacesFragmentToCategoriesAndTagsFragment setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      // Replaces the store id on this same object and returns it for chaining.
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlacesFragmentToCategoriesAndTagsFragment setPlaceUuid(
        @NonNull String placeUuid) {
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @Override
    public int getActionId() {
      // Returns the resource id of this action, which also takes part in equals and hashCode.
      return R.id.action_placesFragment_to_categoriesAndTagsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present, so the resulting Bundle always has exactly two non-null
      // string entries.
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

    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }

    @NonNull
    public String getPlaceUuid() {
      return (String) arguments.get("place_uuid");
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
      ActionPlacesFragmentToCategoriesAndTagsFragment that = (ActionPlacesFragmentToCategoriesAndTagsFragment) object;
      // Compares presence and then value for each field, then the action id, so two actions with
      // the same store and place ids are equal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With storeUuid "a" and placeUuid "b" (hashes 97 and 98) the first two steps give 31 + 97 =
      // 128 and 128 * 31 + 98 = 4066, and the action id is then added as 4066 * 31 + actionId.
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and both ids, for example storeUuid=a, placeUuid=b.
      return "ActionPlacesFragmentToCategoriesAndTagsFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + ", placeUuid=" + getPlaceUuid()
          + "}";
    }
  }
}
