/*
 * Builds the navigation requests that leave the categories-and-tags screen: each static factory
 * returns a NavDirections that pairs an action id from R.id with a Bundle of string arguments. The
 * three actions with arguments each keep their values in a private map; the constructor and
 * setters fill it, and getArguments copies it into a new Bundle when the navigation library asks.
 * The stores and new-task actions carry no values, so they use ActionOnlyNavDirections with the
 * action id alone. Required arguments are checked for null when they are set, so a bad call fails
 * at the caller rather than in the target screen.
 */
package com.caldato.shelf.ui.categoriesandtags;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.caldato.shelf.R;

import java.util.HashMap;

public class CategoriesAndTagsFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories; it is never instantiated.
   */
  private CategoriesAndTagsFragmentDirections() {
  }

  /**
   * Store and place are required and category and group may be null; passing a null store or place
   * throws IllegalArgumentException from the nested constructor before any navigation happens.
   */
  @NonNull
  public static ActionCategoriesAndTagsFragmentToItemsFragment actionCategoriesAndTagsFragmentToItemsFragment(
      @NonNull String storeUuid, @NonNull String placeUuid, @Nullable String categoryUuid,
      @Nullable String groupUuid) {
    return new ActionCategoriesAndTagsFragmentToItemsFragment(storeUuid, placeUuid, categoryUuid, groupUuid);
  }

  /**
   * Carries only the action id, so the target screen receives no arguments from this action.
   */
  @NonNull
  public static NavDirections actionCategoriesAndTagsFragmentToStoresFragment() {
    return new ActionOnlyNavDirections(R.id.action_categoriesAndTagsFragment_to_storesFragment);
  }

  @NonNull
  public static NavDirections actionCategoriesAndTagsFragmentToNewTaskFragment() {
    return new ActionOnlyNavDirections(R.id.action_categoriesAndTagsFragment_to_newTaskFragment);
  }

  /**
   * Only the store is required here, unlike the items action where place is also required; these
   * values travel under the camel-case keys "storeUUID", "placeUUID" and "categoryUUID", not the
   * snake-case keys used by the other two actions.
   */
  @NonNull
  public static ActionCategoriesAndTagsFragmentToNewItemFragment actionCategoriesAndTagsFragmentToNewItemFragment(
      @NonNull String storeUUID, @Nullable String placeUUID, @Nullable String categoryUUID) {
    return new ActionCategoriesAndTagsFragmentToNewItemFragment(storeUUID, placeUUID, categoryUUID);
  }

  /**
   * Store and item are required; place, category and group may be null and are passed through as
   * given.
   */
  @NonNull
  public static ActionCategoriesAndTagsFragmentToTaskFragment actionCategoriesAndTagsFragmentToTaskFragment(
      @NonNull String storeUuid, @NonNull String itemUuid, @Nullable String placeUuid,
      @Nullable String categoryUuid, @Nullable String groupUuid) {
    return new ActionCategoriesAndTagsFragmentToTaskFragment(storeUuid, itemUuid, placeUuid, categoryUuid, groupUuid);
  }

  /**
   * The items action with its four string arguments; instances come only from the outer factory
   * because the constructor is private, and the setters return this so a caller can adjust values
   * before navigating.
   */
  public static class ActionCategoriesAndTagsFragmentToItemsFragment implements NavDirections {
    /**
     * Maps each bundle key to its value; nothing ever removes an entry, so every key put by the
     * constructor stays present for the life of the object.
     */
    private final HashMap arguments = new HashMap();

    private ActionCategoriesAndTagsFragmentToItemsFragment(@NonNull String storeUuid,
        @NonNull String placeUuid, @Nullable String categoryUuid, @Nullable String groupUuid) {
      // Store is checked before place, so if both are null the exception names "store_uuid" and
      // place is never examined.
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      // Optional values are stored even when null, which keeps the key present; getArguments then
      // writes an explicit null string for that key rather than leaving it out.
      this.arguments.put("category_uuid", categoryUuid);
      this.arguments.put("group_uuid", groupUuid);
    }

    /**
     * Changes this instance in place, so its hashCode changes too; do not call a setter while the
     * object sits in a hash-based collection.
     */
    @NonNull
    public ActionCategoriesAndTagsFragmentToItemsFragment setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @NonNull
    public ActionCategoriesAndTagsFragmentToItemsFragment setPlaceUuid(@NonNull String placeUuid) {
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @NonNull
    public ActionCategoriesAndTagsFragmentToItemsFragment setCategoryUuid(
        @Nullable String categoryUuid) {
      // Passing null clears the value but keeps the key, so the bundle still carries
      // "category_uuid" with a null string.
      this.arguments.put("category_uuid", categoryUuid);
      return this;
    }

    @NonNull
    public ActionCategoriesAndTagsFragmentToItemsFragment setGroupUuid(
        @Nullable String groupUuid) {
      this.arguments.put("group_uuid", groupUuid);
      return this;
    }

    @Override
    public int getActionId() {
      // Resolves to the action that leads to the items screen; equals and hashCode both include
      // this id.
      return R.id.action_categoriesAndTagsFragment_to_itemsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes a caller makes to the returned Bundle do
      // not reach the stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("store_uuid")) {
        String storeUuid = (String) arguments.get("store_uuid");
        __result.putString("store_uuid", storeUuid);
      }
      if (arguments.containsKey("place_uuid")) {
        String placeUuid = (String) arguments.get("place_uuid");
        __result.putString("place_uuid", placeUuid);
      }
      // Because the constructor always stores this key, this branch always runs, and a null
      // category is written as a null string.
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
    public String getStoreUuid() {
      // The cast cannot fail because only String values are ever put under this key; never null
      // for an object built here, since the constructor and setter reject null.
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
      // A null result means the category was passed as null, not that the key is missing.
      return (String) arguments.get("category_uuid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGroupUuid() {
      return (String) arguments.get("group_uuid");
    }

    @Override
    public boolean equals(Object object) {
      // Compares key presence, then value, for each argument in turn, and the action id last; the
      // first difference returns false.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoriesAndTagsFragmentToItemsFragment that = (ActionCategoriesAndTagsFragmentToItemsFragment) object;
      // Both objects always hold all four keys, so this presence check never finds a difference
      // and the value comparison below decides.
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
      // Both objects are of the same class, so their action ids always match; this check never
      // changes the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines each value's hash with a factor of 31, counting null as 0, so it agrees with
      // equals; with all four values null the result is 1 → 31 → 961 → 29791 → 923521, then 923521
      // × 31 = 28629151 plus the action id, and large string hashes simply wrap around in int
      // arithmetic.
      int result = 1;
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
      result = 31 * result + (getCategoryUuid() != null ? getCategoryUuid().hashCode() : 0);
      result = 31 * result + (getGroupUuid() != null ? getGroupUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and every argument by name, with null values shown as "null".
      return "ActionCategoriesAndTagsFragmentToItemsFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + ", placeUuid=" + getPlaceUuid()
          + ", categoryUuid=" + getCategoryUuid()
          + ", groupUuid=" + getGroupUuid()
          + "}";
    }
  }

  /**
   * The new-item action with three string arguments, only the store required; its keys use "UUID"
   * capitals, so the screen that reads them must use the same spelling.
   */
  public static class ActionCategoriesAndTagsFragmentToNewItemFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCategoriesAndTagsFragmentToNewItemFragment(@NonNull String storeUUID,
        @Nullable String placeUUID, @Nullable String categoryUUID) {
      // A null store throws before anything is stored, so a failed call leaves no partly filled
      // object behind.
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
      // Place and category are stored even when null, so both keys are always present and
      // getArguments writes them every time.
      this.arguments.put("placeUUID", placeUUID);
      this.arguments.put("categoryUUID", categoryUUID);
    }

    @NonNull
    public ActionCategoriesAndTagsFragmentToNewItemFragment setStoreUUID(@NonNull String storeUUID) {
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
      return this;
    }

    @NonNull
    public ActionCategoriesAndTagsFragmentToNewItemFragment setPlaceUUID(
        @Nullable String placeUUID) {
      this.arguments.put("placeUUID", placeUUID);
      return this;
    }

    @NonNull
    public ActionCategoriesAndTagsFragmentToNewItemFragment setCategoryUUID(
        @Nullable String categoryUUID) {
      this.arguments.put("categoryUUID", categoryUUID);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_categoriesAndTagsFragment_to_newItemFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Copies the three entries into a new Bundle under the same camel-case keys, null values
      // included.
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
    public String getStoreUUID() {
      // Never null on an object built by the factory, because both the constructor and the setter
      // reject null.
      return (String) arguments.get("storeUUID");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPlaceUUID() {
      return (String) arguments.get("placeUUID");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryUUID() {
      return (String) arguments.get("categoryUUID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoriesAndTagsFragmentToNewItemFragment that = (ActionCategoriesAndTagsFragmentToNewItemFragment) object;
      // Always equal for objects built here because all three keys are put in the constructor; the
      // value checks that follow decide the result.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With all three values null the result goes 1 → 31 → 961 → 29791, then 29791 × 31 = 923521
      // plus the action id; the same fields and order are used here as in equals.
      int result = 1;
      result = 31 * result + (getStoreUUID() != null ? getStoreUUID().hashCode() : 0);
      result = 31 * result + (getPlaceUUID() != null ? getPlaceUUID().hashCode() : 0);
      result = 31 * result + (getCategoryUUID() != null ? getCategoryUUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the camel-case argument names so the output matches the bundle keys of this action.
      return "ActionCategoriesAndTagsFragmentToNewItemFragment(actionId=" + getActionId() + "){"
          + "storeUUID=" + getStoreUUID()
          + ", placeUUID=" + getPlaceUUID()
          + ", categoryUUID=" + getCategoryUUID()
          + "}";
    }
  }

  /**
   * The task action with five string arguments; store and item are required and the three others
   * may be null, all under snake-case keys.
   */
  public static class ActionCategoriesAndTagsFragmentToTaskFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCategoriesAndTagsFragmentToTaskFragment(@NonNull String storeUuid,
        @NonNull String itemUuid, @Nullable String placeUuid, @Nullable String categoryUuid,
        @Nullable String groupUuid) {
      // Store is checked before item, so the exception names "store_uuid" first when both are
      // missing, and the item is not stored until the store is.
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
      // Stored even when null, so a null place, category or group still reaches the target screen
      // as a present key holding a null string.
      this.arguments.put("place_uuid", placeUuid);
      this.arguments.put("category_uuid", categoryUuid);
      this.arguments.put("group_uuid", groupUuid);
    }

    @NonNull
    public ActionCategoriesAndTagsFragmentToTaskFragment setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @NonNull
    public ActionCategoriesAndTagsFragmentToTaskFragment setItemUuid(@NonNull String itemUuid) {
      // Same null guard as the constructor, so a required value can never become null after
      // construction.
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
      return this;
    }

    @NonNull
    public ActionCategoriesAndTagsFragmentToTaskFragment setPlaceUuid(@Nullable String placeUuid) {
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @NonNull
    public ActionCategoriesAndTagsFragmentToTaskFragment setCategoryUuid(
        @Nullable String categoryUuid) {
      this.arguments.put("category_uuid", categoryUuid);
      return this;
    }

    @NonNull
    public ActionCategoriesAndTagsFragmentToTaskFragment setGroupUuid(
        @Nullable String groupUuid) {
      this.arguments.put("group_uuid", groupUuid);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_categoriesAndTagsFragment_to_taskFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Writes all five keys in a fixed order into a new Bundle; each presence check always passes
      // because the constructor filled every key.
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
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getItemUuid() {
      // Never null for a factory-built object; both the constructor and setItemUuid throw on null.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The cast is safe because getClass equality was checked above; a subclass instance never
      // compares equal.
      ActionCategoriesAndTagsFragmentToTaskFragment that = (ActionCategoriesAndTagsFragmentToTaskFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-multiplier fold as equals, over five values then the action id; with all values
      // null the result is 31^5 = 28629151, times 31 plus the action id.
      int result = 1;
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + (getItemUuid() != null ? getItemUuid().hashCode() : 0);
      result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
      result = 31 * result + (getCategoryUuid() != null ? getCategoryUuid().hashCode() : 0);
      result = 31 * result + (getGroupUuid() != null ? getGroupUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all five arguments after the action id, in the same order as equals and hashCode.
      return "ActionCategoriesAndTagsFragmentToTaskFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + ", itemUuid=" + getItemUuid()
          + ", placeUuid=" + getPlaceUuid()
          + ", categoryUuid=" + getCategoryUuid()
          + ", groupUuid=" + getGroupUuid()
          + "}";
    }
  }
}
