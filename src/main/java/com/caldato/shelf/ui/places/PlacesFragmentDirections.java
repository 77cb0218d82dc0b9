/*
 * Builds the navigation requests that leave the places screen, each pairing an action resource id
 * with the string arguments that destination receives. One factory uses ActionOnlyNavDirections
 * and carries no arguments. The other four return nested classes that keep their values in a
 * private map, reject null for @NonNull parameters in both constructor and setters, and copy the
 * map into a fresh Bundle in getArguments. Callers take a factory result, may chain setters to
 * replace values, and pass it to navigation, which reads getActionId and getArguments. equals,
 * hashCode and toString are all computed from that same map plus the action id.
 */
package com.caldato.shelf.ui.places;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.caldato.shelf.R;

import java.util.HashMap;

public class PlacesFragmentDirections {
  /**
   * Private so the class is never instantiated; every use goes through the static factories below.
   */
  private PlacesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPlacesFragmentToStoresFragment() {
    // Only the action id travels here, so the destination receives no arguments from this call.
    return new ActionOnlyNavDirections(R.id.action_placesFragment_to_storesFragment);
  }

  @NonNull
  public static ActionPlacesFragmentToCategoriesAndTagsFragment actionPlacesFragmentToCategoriesAndTagsFragment(
      @NonNull String storeUuid, @NonNull String placeUuid) {
    // Both ids are required: the constructor throws IllegalArgumentException if either is null, so
    // no half-filled object is ever returned.
    return new ActionPlacesFragmentToCategoriesAndTagsFragment(storeUuid, placeUuid);
  }

  @NonNull
  public static ActionPlacesFragmentToCategoriesAndTagsFragmentPoppingBack actionPlacesFragmentToCategoriesAndTagsFragmentPoppingBack(
      @NonNull String storeUuid, @NonNull String placeUuid) {
    // Takes the same two arguments as the plain categories-and-tags action and differs only in the
    // action id it reports, so objects of the two classes never compare equal.
    return new ActionPlacesFragmentToCategoriesAndTagsFragmentPoppingBack(storeUuid,
        placeUuid);
  }

  @NonNull
  public static ActionPlacesFragmentToNewItemFragment actionPlacesFragmentToNewItemFragment(
      @NonNull String storeUUID, @Nullable String placeUUID, @Nullable String categoryUUID) {
    // Only storeUUID is checked for null; placeUUID and categoryUUID may be null and are still
    // stored under their keys.
    return new ActionPlacesFragmentToNewItemFragment(storeUUID, placeUUID, categoryUUID);
  }

  @NonNull
  public static ActionPlacesFragmentToTaskFragment actionPlacesFragmentToTaskFragment(
      @NonNull String storeUuid, @NonNull String itemUuid, @Nullable String placeUuid,
      @Nullable String categoryUuid, @Nullable String groupUuid) {
    // storeUuid and itemUuid must be non-null; the place, category and group ids may be null.
    return new ActionPlacesFragmentToTaskFragment(storeUuid, itemUuid, placeUuid, categoryUuid, groupUuid);
  }

  public static class ActionPlacesFragmentToCategoriesAndTagsFragment implements NavDirections {
    /**
     * Maps each argument name to its String value; the keys are exactly the names written into the
     * Bundle, so renaming one changes what the receiving screen finds.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlacesFragmentToCategoriesAndTagsFragment(@NonNull String storeUuid,
        @NonNull String placeUuid) {
      // store_uuid is checked and stored before place_uuid is checked; a null place_uuid still
      // throws from the constructor, so the partly filled object is never returned.
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
    }

    @NonNull
    public ActionPlacesFragmentToCategoriesAndTagsFragment setStoreUuid(
        @NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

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
      // The only value that tells this action apart from the popping-back variant, which carries
      // the same arguments.
      return R.id.action_placesFragment_to_categoriesAndTagsFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle never alters this
      // object; both keys are always present because the constructor puts them.
      Bundle __result = new Bundle();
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
      // Never null, because the constructor and setStoreUuid both reject null before storing.
      return (String) arguments.get("store_uuid");
    }

    @NonNull
    public String getPlaceUuid() {
      return (String) arguments.get("place_uuid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing exact classes means a subclass or another action class holding the same values
      // is not equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlacesFragmentToCategoriesAndTagsFragment that = (ActionPlacesFragmentToCategoriesAndTagsFragment) object;
      // For each argument, key presence is compared first and then the values, null-safely; the
      // action id is compared last.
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
      // Combines the values with the usual multiply-by-31 scheme, counting null as 0; with store
      // hash s, place hash p and action id a the result is 29791 + 961s + 31p + a, wrapping
      // silently on int overflow.
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Null values appear as the text "null"; the action id prints as its integer resource value.
      return "ActionPlacesFragmentToCategoriesAndTagsFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + ", placeUuid=" + getPlaceUuid()
          + "}";
    }
  }

  public static class ActionPlacesFragmentToNewItemFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPlacesFragmentToNewItemFragment(@NonNull String storeUUID,
        @Nullable String placeUUID, @Nullable String categoryUUID) {
      // storeUUID is the only required argument of this action; the other two are stored even when
      // null.
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
      // The key is put even for a null value, so it is always present and getArguments writes it
      // to the Bundle as a key mapped to null rather than leaving it out.
      this.arguments.put("placeUUID", placeUUID);
      this.arguments.put("categoryUUID", categoryUUID);
    }

    @NonNull
    public ActionPlacesFragmentToNewItemFragment setStoreUUID(@NonNull String storeUUID) {
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
      return this;
    }

    @NonNull
    public ActionPlacesFragmentToNewItemFragment setPlaceUUID(@Nullable String placeUUID) {
      // Passing null clears the value but keeps the key, so the Bundle still carries placeUUID
      // mapped to null.
      this.arguments.put("placeUUID", placeUUID);
      return this;
    }

    @NonNull
    public ActionPlacesFragmentToNewItemFragment setCategoryUUID(
        @Nullable String categoryUUID) {
      this.arguments.put("categoryUUID", categoryUUID);
      return this;
    }

    @Override
    public int getActionId() {
      // Action id reported to navigation and included in equals and hashCode.
      return R.id.action_placesFragment_to_newItemFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // All three keys are always in the map from construction on, so every containsKey test here
      // passes and the Bundle always holds three entries.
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

    @NonNull
    public String getStoreUUID() {
      return (String) arguments.get("storeUUID");
    }

    /**
     * May return null, either from the factory argument or from setPlaceUUID(null).
     */
    @Nullable
    public String getPlaceUUID() {
      return (String) arguments.get("placeUUID");
    }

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
      ActionPlacesFragmentToNewItemFragment that = (ActionPlacesFragmentToNewItemFragment) object;
      if (arguments.containsKey("storeUUID") != that.arguments.containsKey("storeUUID")) {
        return false;
      }
      if (getStoreUUID() != null ? !getStoreUUID().equals(that.getStoreUUID()) : that.getStoreUUID() != null) {
        return false;
      }
      // Key presence always matches between two instances of this class, since every key is put at
      // construction; the value comparisons decide the result.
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
      int result = 1;
      // With place and category both null the result is 29791 * (31 + s) + a, where s is the store
      // id's hash and a is the action id.
      result = 31 * result + (getStoreUUID() != null ? getStoreUUID().hashCode() : 0);
      result = 31 * result + (getPlaceUUID() != null ? getPlaceUUID().hashCode() : 0);
      result = 31 * result + (getCategoryUUID() != null ? getCategoryUUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlacesFragmentToNewItemFragment(actionId=" + getActionId() + "){"
          + "storeUUID=" + getStoreUUID()
          + ", placeUUID=" + getPlaceUUID()
          + ", categoryUUID=" + getCategoryUUID()
          + "}";
    }
  }

  /**
   * Holds the same store_uuid and place_uuid arguments, with the same null checks, as the plain
   * categories-and-tags action; only the class and action id differ.
   */
  public static class ActionPlacesFragmentToCategoriesAndTagsFragmentPoppingBack implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPlacesFragmentToCategoriesAndTagsFragmentPoppingBack(
        @NonNull String storeUuid, @NonNull String placeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
    }

    @NonNull
    public ActionPlacesFragmentToCategoriesAndTagsFragmentPoppingBack setStoreUuid(
        @NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @NonNull
    public ActionPlacesFragmentToCategoriesAndTagsFragmentPoppingBack setPlaceUuid(
        @NonNull String placeUuid) {
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @Override
    public int getActionId() {
      // The action id is the only behaviour in this class that differs from the plain
      // categories-and-tags action.
      return R.id.action_placesFragment_to_categoriesAndTagsFragmentPoppingBack;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Produces the same two keys as the plain variant, so the receiving screen reads them
      // identically whichever action was used.
      Bundle __result = new Bundle();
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Compares only against objects of this exact class, never against the plain
      // categories-and-tags action.
      ActionPlacesFragmentToCategoriesAndTagsFragmentPoppingBack that = (ActionPlacesFragmentToCategoriesAndTagsFragmentPoppingBack) object;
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
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlacesFragmentToCategoriesAndTagsFragmentPoppingBack(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + ", placeUuid=" + getPlaceUuid()
          + "}";
    }
  }

  /**
   * Carries five arguments: two required ids checked for null, and three optional ids stored as
   * given.
   */
  public static class ActionPlacesFragmentToTaskFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPlacesFragmentToTaskFragment(@NonNull String storeUuid,
        @NonNull String itemUuid, @Nullable String placeUuid, @Nullable String categoryUuid,
        @Nullable String groupUuid) {
      // Checks store_uuid and then item_uuid in order, storing each once it passes; either null
      // throws before the optional ids are stored.
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
      // The optional ids are stored even when null, so all five keys are always present.
      this.arguments.put("place_uuid", placeUuid);
      this.arguments.put("category_uuid", categoryUuid);
      this.arguments.put("group_uuid", groupUuid);
    }

    @NonNull
    public ActionPlacesFragmentToTaskFragment setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @NonNull
    public ActionPlacesFragmentToTaskFragment setItemUuid(@NonNull String itemUuid) {
      if (itemUuid == null) {
        throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
      return this;
    }

    /**
     * Accepts null, which overwrites any earlier value while keeping the key.
     */
    @NonNull
    public ActionPlacesFragmentToTaskFragment setPlaceUuid(@Nullable String placeUuid) {
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @NonNull
    public ActionPlacesFragmentToTaskFragment setCategoryUuid(@Nullable String categoryUuid) {
      this.arguments.put("category_uuid", categoryUuid);
      return this;
    }

    @NonNull
    public ActionPlacesFragmentToTaskFragment setGroupUuid(@Nullable String groupUuid) {
      this.arguments.put("group_uuid", groupUuid);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_placesFragment_to_taskFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // All five keys are always present, so the Bundle always holds five entries, with null
      // values kept as null entries.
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

    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }

    @NonNull
    public String getItemUuid() {
      return (String) arguments.get("item_uuid");
    }

    @Nullable
    public String getPlaceUuid() {
      return (String) arguments.get("place_uuid");
    }

    @Nullable
    public String getCategoryUuid() {
      return (String) arguments.get("category_uuid");
    }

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
      // Each of the five arguments is compared by key presence and then by value, followed by the
      // action id; the first mismatch returns false.
      ActionPlacesFragmentToTaskFragment that = (ActionPlacesFragmentToTaskFragment) object;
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
      int result = 1;
      // Folds the five values in declaration order and then the action id, so swapping two ids
      // between fields changes the hash.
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
      // Lists all five values in the same order as the constructor parameters; null ones print as
      // "null".
      return "ActionPlacesFragmentToTaskFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + ", itemUuid=" + getItemUuid()
          + ", placeUuid=" + getPlaceUuid()
          + ", categoryUuid=" + getCategoryUuid()
          + ", groupUuid=" + getGroupUuid()
          + "}";
    }
  }
}
