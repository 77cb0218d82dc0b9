/*
 * Builds the navigation requests that leave the store home screen, one static factory per
 * destination. Each factory returns an object that pairs a fixed action id from R with its own map
 * of string arguments. When a caller hands the object to the Navigation library, the library reads
 * getActionId and getArguments to choose the destination and fill its argument Bundle. Required
 * arguments are null-checked in both constructors and setters. Optional arguments are stored even
 * when null. Argument keys differ by destination: the manual-task and new-item requests use
 * camel-case keys such as "storeUUID", while the rest use snake-case keys such as "store_uuid",
 * and each destination must read the same spelling.
 */
package com.caldato.shelf.ui.storehome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.caldato.shelf.R;

import java.util.HashMap;

public class StoreHomeFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the static factories below are the only entry
   * points.
   */
  private StoreHomeFragmentDirections() {
  }

  /**
   * This destination takes no arguments, so an ActionOnlyNavDirections holding just the action id
   * is enough and no dedicated class is declared.
   */
  @NonNull
  public static NavDirections actionStoreHomeFragmentToStoresFragment() {
    return new ActionOnlyNavDirections(R.id.action_storeHomeFragment_to_storesFragment);
  }

  /**
   * The constructor throws IllegalArgumentException for a null storeUUID, so a bad value fails
   * here rather than at the destination.
   */
  @NonNull
  public static ActionStoreHomeFragmentToManualTaskContainerFragment actionStoreHomeFragmentToManualTaskContainerFragment(
      @NonNull String storeUUID) {
    return new ActionStoreHomeFragmentToManualTaskContainerFragment(storeUUID);
  }

  /**
   * Only storeUUID is required; placeUUID and categoryUUID may each be null and are passed through
   * unchanged.
   */
  @NonNull
  public static ActionStoreHomeFragmentToNewItemFragment actionStoreHomeFragmentToNewItemFragment(
      @NonNull String storeUUID, @Nullable String placeUUID, @Nullable String categoryUUID) {
    return new ActionStoreHomeFragmentToNewItemFragment(storeUUID, placeUUID, categoryUUID);
  }

  /**
   * The parameter is named storeUuid but is stored under the key "store_uuid", unlike the
   * "storeUUID" key used by the two factories above.
   */
  @NonNull
  public static ActionStoreHomeFragmentToPlacesFragment actionStoreHomeFragmentToPlacesFragment(
      @NonNull String storeUuid) {
    return new ActionStoreHomeFragmentToPlacesFragment(storeUuid);
  }

  /**
   * storeUuid and placeUuid are both required. The constructor checks storeUuid first, so if both
   * are null the error message names "store_uuid".
   */
  @NonNull
  public static ActionStoreHomeFragmentToItemsFragment actionStoreHomeFragmentToItemsFragment(
      @NonNull String storeUuid, @NonNull String placeUuid, @Nullable String categoryUuid,
      @Nullable String groupUuid) {
    return new ActionStoreHomeFragmentToItemsFragment(storeUuid, placeUuid, categoryUuid, groupUuid);
  }

  /**
   * storeUuid and itemUuid are required; the three trailing ids are optional and keep their
   * positions, so passing them out of order silently swaps keys.
   */
  @NonNull
  public static ActionStoreHomeFragmentToTaskFragment actionStoreHomeFragmentToTaskFragment(
      @NonNull String storeUuid, @NonNull String itemUuid, @Nullable String placeUuid,
      @Nullable String categoryUuid, @Nullable String groupUuid) {
    return new ActionStoreHomeFragmentToTaskFragment(storeUuid, itemUuid, placeUuid, categoryUuid, groupUuid);
  }

  /**
   * Takes the same single snake-case store argument as the places request, but resolves to a
   * different action id.
   */
  @NonNull
  public static ActionStoreHomeFragmentToSearchProductFragment actionStoreHomeFragmentToSearchProductFragment(
      @NonNull String storeUuid) {
    return new ActionStoreHomeFragmentToSearchProductFragment(storeUuid);
  }

  /**
   * Request for the manual-task destination, carrying one required string under the key
   * "storeUUID".
   */
  public static class ActionStoreHomeFragmentToManualTaskContainerFragment implements NavDirections {
    /**
     * Raw map from argument key to value, owned by this instance. Setters mutate it in place, so
     * equals, hashCode and getArguments all reflect the latest set calls.
     */
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStoreHomeFragmentToManualTaskContainerFragment(@NonNull String storeUUID) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what
      // actually rejects null.
      if (storeUUID == null) {
          throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
    }


    @NonNull
    public ActionStoreHomeFragmentToManualTaskContainerFragment setStoreUUID(@NonNull String storeUUID) {
      if (storeUUID == null) {
          throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies only the keys present in the map into a fresh Bundle on every call; since the
      // constructor always puts "storeUUID", the Bundle always carries it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("storeUUID")) {
        String storeUUID = (String) arguments.get("storeUUID");
        __result.putString("storeUUID", storeUUID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The fixed resource id that tells navigation which destination this request targets; it is
      // the same for every instance of this class.
      return R.id.action_storeHomeFragment_to_manualTaskContainerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreUUID() {
      // The unchecked cast is sound because only String values are ever put under this key.
      return (String) arguments.get("storeUUID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass is compared instead of using instanceof, so an instance never equals an object of
      // a subclass or of another request class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStoreHomeFragmentToManualTaskContainerFragment that = (ActionStoreHomeFragmentToManualTaskContainerFragment) object;
      // Comparing key presence separates "key absent" from "key mapped to null"; here the
      // constructor always inserts the key, so both sides match.
      if (arguments.containsKey("storeUUID") != that.arguments.containsKey("storeUUID")) {
        return false;
      }
      // Null-safe string comparison: two nulls count as equal, and a null paired with a non-null
      // value does not.
      if (getStoreUUID() != null ? !getStoreUUID().equals(that.getStoreUUID()) : that.getStoreUUID() != null) {
        return false;
      }
      // Two objects that reach this point share a class and therefore the constant id, so this
      // check never fails for them.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Seeded with 1 and folded with 31: for store hash s and action id a the result is 961 +
      // 31*s + a, and overflow wraps silently in int arithmetic.
      result = 31 * result + (getStoreUUID() != null ? getStoreUUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by the current argument value, and reads "null" if a value
      // were absent.
      return "ActionStoreHomeFragmentToManualTaskContainerFragment(actionId=" + getActionId() + "){"
          + "storeUUID=" + getStoreUUID()
          + "}";
    }
  }

  /**
   * Request for the new-item destination: one required store id plus two optional ids, all under
   * camel-case "UUID" keys.
   */
  public static class ActionStoreHomeFragmentToNewItemFragment implements NavDirections {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStoreHomeFragmentToNewItemFragment(@NonNull String storeUUID,
        @Nullable String placeUUID, @Nullable String categoryUUID) {
      // Only storeUUID is validated; the two optional ids are accepted as they come.
      if (storeUUID == null) {
          throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
      // Optional values are put even when null, so their keys are always present and getArguments
      // writes them into the Bundle with a null value.
      this.arguments.put("placeUUID", placeUUID);
      this.arguments.put("categoryUUID", categoryUUID);
    }


    @NonNull
    public ActionStoreHomeFragmentToNewItemFragment setStoreUUID(@NonNull String storeUUID) {
      if (storeUUID == null) {
          throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
      return this;
    }

    @NonNull
    public ActionStoreHomeFragmentToNewItemFragment setPlaceUUID(@Nullable String placeUUID) {
      this.arguments.put("placeUUID", placeUUID);
      return this;
    }

    @NonNull
    public ActionStoreHomeFragmentToNewItemFragment setCategoryUUID(@Nullable String categoryUUID) {
      this.arguments.put("categoryUUID", categoryUUID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Keys are copied in a fixed order: store, then place, then category. Each is written only
      // if present, which after construction is always the case.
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

    @Override
    public int getActionId() {
      return R.id.action_storeHomeFragment_to_newItemFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreUUID() {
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
      // Compares field by field in declaration order and returns false at the first difference in
      // key presence or value.
      ActionStoreHomeFragmentToNewItemFragment that = (ActionStoreHomeFragmentToNewItemFragment) object;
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
      int result = 1;
      // Each field is folded in with a factor of 31. With place and category both null, the result
      // is 923521 + 29791*s + a for store hash s and action id a.
      result = 31 * result + (getStoreUUID() != null ? getStoreUUID().hashCode() : 0);
      result = 31 * result + (getPlaceUUID() != null ? getPlaceUUID().hashCode() : 0);
      result = 31 * result + (getCategoryUUID() != null ? getCategoryUUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStoreHomeFragmentToNewItemFragment(actionId=" + getActionId() + "){"
          + "storeUUID=" + getStoreUUID()
          + ", placeUUID=" + getPlaceUUID()
          + ", categoryUUID=" + getCategoryUUID()
          + "}";
    }
  }

  /**
   * Request for the places destination, storing its single required id under the snake-case key
   * "store_uuid".
   */
  public static class ActionStoreHomeFragmentToPlacesFragment implements NavDirections {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStoreHomeFragmentToPlacesFragment(@NonNull String storeUuid) {
      if (storeUuid == null) {
          // The error message names the Bundle key "store_uuid", not the Java parameter storeUuid.
          throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
    }


    @NonNull
    public ActionStoreHomeFragmentToPlacesFragment setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
          throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value under the same snake-case key the constructor uses, so getStoreUuid and
      // getArguments see the new id.
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The snake-case key is copied unchanged into the Bundle, so the receiving side must look up
      // "store_uuid".
      if (arguments.containsKey("store_uuid")) {
        String storeUuid = (String) arguments.get("store_uuid");
        __result.putString("store_uuid", storeUuid);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_storeHomeFragment_to_placesFragment;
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
      ActionStoreHomeFragmentToPlacesFragment that = (ActionStoreHomeFragmentToPlacesFragment) object;
      // Key presence always matches here because the constructor inserts the key, so the value
      // comparison below decides equality.
      if (arguments.containsKey("store_uuid") != that.arguments.containsKey("store_uuid")) {
        return false;
      }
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
      // Gives 961 + 31*s + a, the same shape as the manual-task hash; instances of different
      // classes may collide, but equals still tells them apart by class.
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStoreHomeFragmentToPlacesFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + "}";
    }
  }

  /**
   * Request for the items destination: store and place ids are required, while category and group
   * ids are optional.
   */
  public static class ActionStoreHomeFragmentToItemsFragment implements NavDirections {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStoreHomeFragmentToItemsFragment(@NonNull String storeUuid,
        @NonNull String placeUuid, @Nullable String categoryUuid, @Nullable String groupUuid) {
      if (storeUuid == null) {
          throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      // The store id has already been put before this check runs, but a throw abandons the
      // half-filled object, so the caller never sees it.
      if (placeUuid == null) {
          throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      // Category and group are stored even when null, keeping all four keys present in every
      // instance.
      this.arguments.put("category_uuid", categoryUuid);
      this.arguments.put("group_uuid", groupUuid);
    }


    @NonNull
    public ActionStoreHomeFragmentToItemsFragment setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
          throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @NonNull
    public ActionStoreHomeFragmentToItemsFragment setPlaceUuid(@NonNull String placeUuid) {
      // The place id is required here, unlike in the new-item and task requests, so a null place
      // is rejected.
      if (placeUuid == null) {
          throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @NonNull
    public ActionStoreHomeFragmentToItemsFragment setCategoryUuid(@Nullable String categoryUuid) {
      this.arguments.put("category_uuid", categoryUuid);
      return this;
    }

    @NonNull
    public ActionStoreHomeFragmentToItemsFragment setGroupUuid(@Nullable String groupUuid) {
      // Accepts null, which stays in the map as an explicit null under "group_uuid".
      this.arguments.put("group_uuid", groupUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes up to four string entries in a fixed order; all four keys exist after construction,
      // so the Bundle gets four entries, some of them possibly null.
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
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_storeHomeFragment_to_itemsFragment;
    }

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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStoreHomeFragmentToItemsFragment that = (ActionStoreHomeFragmentToItemsFragment) object;
      // Checks the required ids before the optional ones and stops at the first mismatch; a null
      // and a non-null category make two requests unequal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With four fields the seed grows to 31^5 = 28629151, and the next terms are 31^4*s + 31^3*p
      // + 31^2*c + 31*g + a, wrapping on overflow.
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
      result = 31 * result + (getCategoryUuid() != null ? getCategoryUuid().hashCode() : 0);
      result = 31 * result + (getGroupUuid() != null ? getGroupUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all four ids in constructor order, with nulls printed as "null".
      return "ActionStoreHomeFragmentToItemsFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + ", placeUuid=" + getPlaceUuid()
          + ", categoryUuid=" + getCategoryUuid()
          + ", groupUuid=" + getGroupUuid()
          + "}";
    }
  }

  /**
   * Request for the task destination: store and item ids are required, while place, category and
   * group are optional.
   */
  public static class ActionStoreHomeFragmentToTaskFragment implements NavDirections {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStoreHomeFragmentToTaskFragment(@NonNull String storeUuid,
        @NonNull String itemUuid, @Nullable String placeUuid, @Nullable String categoryUuid,
        @Nullable String groupUuid) {
      if (storeUuid == null) {
          throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      // The item id is checked only after the store id has been stored; a null item still throws
      // before any optional key is written.
      if (itemUuid == null) {
          throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
      // The three optional ids are put unconditionally, so every instance holds all five keys,
      // some possibly mapped to null.
      this.arguments.put("place_uuid", placeUuid);
      this.arguments.put("category_uuid", categoryUuid);
      this.arguments.put("group_uuid", groupUuid);
    }


    @NonNull
    public ActionStoreHomeFragmentToTaskFragment setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
          throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @NonNull
    public ActionStoreHomeFragmentToTaskFragment setItemUuid(@NonNull String itemUuid) {
      // Same rule as the constructor: the item id may be replaced but never cleared to null.
      if (itemUuid == null) {
          throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item_uuid", itemUuid);
      return this;
    }

    @NonNull
    public ActionStoreHomeFragmentToTaskFragment setPlaceUuid(@Nullable String placeUuid) {
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @NonNull
    public ActionStoreHomeFragmentToTaskFragment setCategoryUuid(@Nullable String categoryUuid) {
      this.arguments.put("category_uuid", categoryUuid);
      return this;
    }

    @NonNull
    public ActionStoreHomeFragmentToTaskFragment setGroupUuid(@Nullable String groupUuid) {
      this.arguments.put("group_uuid", groupUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies all five keys in constructor order; the optional ones travel as explicit null
      // entries when unset.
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

    @Override
    public int getActionId() {
      // This id names the task action, distinct from the items action even though both share the
      // store, place, category and group keys.
      return R.id.action_storeHomeFragment_to_taskFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getItemUuid() {
      // Always non-null after construction because both the constructor and setItemUuid reject
      // null.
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
      // Walks the five keys in the same order as the constructor, comparing presence and then
      // value for each.
      ActionStoreHomeFragmentToTaskFragment that = (ActionStoreHomeFragmentToTaskFragment) object;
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
      // Five fields plus the action id: for all-null optional ids the result is 887503681 +
      // 28629151*s + 923521*i + a, taken modulo 2^32 as an int.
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
      // Renders every id even when null, which helps tell an unset optional id from a missing
      // required one in logs.
      return "ActionStoreHomeFragmentToTaskFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + ", itemUuid=" + getItemUuid()
          + ", placeUuid=" + getPlaceUuid()
          + ", categoryUuid=" + getCategoryUuid()
          + ", groupUuid=" + getGroupUuid()
          + "}";
    }
  }

  /**
   * Request for the product search destination, carrying only the store id under "store_uuid".
   */
  public static class ActionStoreHomeFragmentToSearchProductFragment implements NavDirections {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStoreHomeFragmentToSearchProductFragment(@NonNull String storeUuid) {
      // Rejects null the same way as the places request, with the message naming the Bundle key.
      if (storeUuid == null) {
          throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
    }


    @NonNull
    public ActionStoreHomeFragmentToSearchProductFragment setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
          throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always adds the single "store_uuid" entry, because the constructor guarantees the key.
      if (arguments.containsKey("store_uuid")) {
        String storeUuid = (String) arguments.get("store_uuid");
        __result.putString("store_uuid", storeUuid);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Differs from the places request only in this id, so the two can carry the same store id
      // and still lead to different screens.
      return R.id.action_storeHomeFragment_to_searchProductFragment;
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
      ActionStoreHomeFragmentToSearchProductFragment that = (ActionStoreHomeFragmentToSearchProductFragment) object;
      // The presence check always passes here; equality rests on the store id value, then on the
      // action id.
      if (arguments.containsKey("store_uuid") != that.arguments.containsKey("store_uuid")) {
        return false;
      }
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
      // The same 961 + 31*s + a formula as the places request; for the same store id, the two
      // hashes differ only through the action id.
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the class name, action id and store id in a fixed format.
      return "ActionStoreHomeFragmentToSearchProductFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + "}";
    }
  }
}
