/*
 * Builds the navigation requests that leave the categories-and-tags screen, each pairing a
 * resource action id with its arguments. Two factories return argument-free
 * ActionOnlyNavDirections. The third returns a mutable object holding store_uuid, place_uuid,
 * category_uuid and group_uuid in a map keyed by those names. Its constructor and setters reject
 * null for store and place but accept it for category and group, and each setter returns the same
 * object for chaining. getArguments turns the map into a Bundle under the same keys for the
 * navigation framework.
 */
package com.caldato.dynamicshelf.ui.categoriesandtags;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.caldato.dynamicshelf.R;

import java.util.HashMap;

public class CategoriesAndTagsFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factories.
   */
  private CategoriesAndTagsFragmentDirections() {
  }

  @NonNull
  public static ActionCategoriesAndTagsFragmentToItemsFragment actionCategoriesAndTagsFragmentToItemsFragment(
      @NonNull String storeUuid, @NonNull String placeUuid, @Nullable String categoryUuid,
      @Nullable String groupUuid) {
    // Category and group may be null; the constructor throws IllegalArgumentException if store or
    // place is null.
    return new ActionCategoriesAndTagsFragmentToItemsFragment(storeUuid, placeUuid, categoryUuid, groupUuid);
  }

  @NonNull
  public static NavDirections actionCategoriesAndTagsFragmentToNewTaskFragment() {
    // This action carries no arguments, so only the action id is wrapped.
    return new ActionOnlyNavDirections(R.id.action_categoriesAndTagsFragment_to_newTaskFragment);
  }

  @NonNull
  public static NavDirections actionCategoriesAndTagsFragmentToStoresFragment() {
    return new ActionOnlyNavDirections(R.id.action_categoriesAndTagsFragment_to_storesFragment);
  }

  public static class ActionCategoriesAndTagsFragmentToItemsFragment implements NavDirections {
    /**
     * Raw map from bundle key to value; the getters cast back to String, so only strings or null
     * go in.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionCategoriesAndTagsFragmentToItemsFragment(@NonNull String storeUuid,
        @NonNull String placeUuid, @Nullable String categoryUuid, @Nullable String groupUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      // Nullable values are still put under their keys, so after construction the map holds all
      // four keys, even when some map to null.
      this.arguments.put("category_uuid", categoryUuid);
      this.arguments.put("group_uuid", groupUuid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesAndTagsFragmentToItemsFragment setStoreUuid(@NonNull String storeUuid) {
      // Rejects null before writing, which keeps store_uuid non-null for the getter and the
      // Bundle.
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesAndTagsFragmentToItemsFragment setPlaceUuid(@NonNull String placeUuid) {
      if (placeUuid == null) {
        throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place_uuid", placeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesAndTagsFragmentToItemsFragment setCategoryUuid(
        @Nullable String categoryUuid) {
      this.arguments.put("category_uuid", categoryUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesAndTagsFragmentToItemsFragment setGroupUuid(
        @Nullable String groupUuid) {
      this.arguments.put("group_uuid", groupUuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each containsKey guard passes for every key the constructor stored, so all four keys are
      // written. A null category or group becomes a key with a null string value rather than being
      // left out.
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
      // Fixed R.id value; equals and hashCode include it along with the four argument values.
      return R.id.action_categoriesAndTagsFragment_to_itemsFragment;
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoriesAndTagsFragmentToItemsFragment that = (ActionCategoriesAndTagsFragmentToItemsFragment) object;
      // Each field is compared in two steps, key presence first and then the value with nulls
      // equal. Two directions match only if every value and the action id agree.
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
      // Each step multiplies the running value by 31 and adds the next hash, with null counting as
      // 0 and the action id added last. For store "a", place "b" and null category and group, the
      // value is 3907426 after group, and the final step gives 121130206 plus the action id. Int
      // overflow wraps silently for larger hashes.
      result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
      result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
      result = 31 * result + (getCategoryUuid() != null ? getCategoryUuid().hashCode() : 0);
      result = 31 * result + (getGroupUuid() != null ? getGroupUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoriesAndTagsFragmentToItemsFragment(actionId=" + getActionId() + "){"
          + "storeUuid=" + getStoreUuid()
          + ", placeUuid=" + getPlaceUuid()
          + ", categoryUuid=" + getCategoryUuid()
          + ", groupUuid=" + getGroupUuid()
          + "}";
    }
  }
}
