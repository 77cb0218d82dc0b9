/*
 * Creates navigation directions for leaving the items screen: two actions carry string arguments
 * and two carry only an action id. Each argument-carrying action stores its values in a map, then
 * builds a Bundle from it when getArguments is called. The new-item action uses camel-case keys
 * ("storeUUID"), while the task action uses snake-case keys ("store_uuid", "item_uuid") like
 * ItemsFragmentArgs. The receiving screen must read the exact spelling its action writes.
 */
package com.caldato.shelf.ui.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.caldato.shelf.R;

import java.util.HashMap;

public class ItemsFragmentDirections {
	/**
	 * Has no instances; every entry point is a static factory.
	 */
	private ItemsFragmentDirections() {
	}

	/**
	 * Passes straight to the private constructor. A null storeUUID throws IllegalArgumentException
	 * there, while a null place or category is kept as null.
	 */
	@NonNull
	public static ItemsFragmentDirections.ActionItemsFragmentToNewItemFragment actionItemsFragmentToNewItemFragment(
	    @NonNull String storeUUID, @Nullable String placeUUID, @Nullable String categoryUUID) {
		return new ItemsFragmentDirections.ActionItemsFragmentToNewItemFragment(storeUUID, placeUUID, categoryUUID);
	}

	@NonNull
	public static NavDirections actionItemsFragmentToNewTaskFragment() {
		return new ActionOnlyNavDirections(R.id.action_itemsFragment_to_newTaskFragment);
	}

	@NonNull
	public static NavDirections actionItemsFragmentToStoresFragment() {
		// Also action-only, so the destination receives no values from here.
		return new ActionOnlyNavDirections(R.id.action_itemsFragment_to_storesFragment);
	}

	/**
	 * Store and item must be non-null and the constructor checks them. Place, category and group
	 * may be null.
	 */
	@NonNull
	public static ItemsFragmentDirections.ActionItemsFragmentToTaskFragment actionItemsFragmentToTaskFragment(
	    @NonNull String storeUuid, @NonNull String itemUuid, @Nullable String placeUuid,
	    @Nullable String categoryUuid, @Nullable String groupUuid) {
		return new ItemsFragmentDirections.ActionItemsFragmentToTaskFragment(storeUuid, itemUuid, placeUuid, categoryUuid, groupUuid);
	}

	/**
	 * Direction object whose arguments can be changed by chained setters before it is used.
	 */
	public static class ActionItemsFragmentToNewItemFragment implements NavDirections {
		/**
		 * Maps the camel-case key to a String value. getArguments and equals read this map by the
		 * same literals.
		 */
		private final HashMap arguments = new HashMap();

		/**
		 * Puts all three keys even when place or category is null, so getArguments always writes
		 * three keys.
		 */
		private ActionItemsFragmentToNewItemFragment(@NonNull String storeUUID, @Nullable String placeUUID,
		    @Nullable String categoryUUID) {
			if (storeUUID == null) {
				throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("storeUUID", storeUUID);
			this.arguments.put("placeUUID", placeUUID);
			this.arguments.put("categoryUUID", categoryUUID);
		}

		/**
		 * Throws on null before putting, leaving the earlier store value in place, and otherwise
		 * returns this so calls can chain.
		 */
		@SuppressWarnings("unchecked")
		@NonNull
		public ItemsFragmentDirections.ActionItemsFragmentToNewItemFragment setStoreUUID(
		    @NonNull String storeUUID) {
			if (storeUUID == null) {
				throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("storeUUID", storeUUID);
			return this;
		}

		/**
		 * Accepts null, which replaces any earlier place value with null.
		 */
		@SuppressWarnings("unchecked")
		@NonNull
		public ItemsFragmentDirections.ActionItemsFragmentToNewItemFragment setPlaceUUID(
		    @Nullable String placeUUID) {
			this.arguments.put("placeUUID", placeUUID);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public ItemsFragmentDirections.ActionItemsFragmentToNewItemFragment setCategoryUUID(
		    @Nullable String categoryUUID) {
			this.arguments.put("categoryUUID", categoryUUID);
			return this;
		}

		/**
		 * Always returns the same action id for this class, and equals and hashCode both fold it
		 * in.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public int getActionId() {
			return R.id.action_itemsFragment_to_newItemFragment;
		}

		/**
		 * Builds a new Bundle from the current map on each call. For example, after
		 * setPlaceUUID(null) the bundle still holds "placeUUID" mapped to null.
		 */
		@SuppressWarnings("unchecked")
		@NonNull
		@Override
		public Bundle getArguments() {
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

		/**
		 * Compares key presence and value for each of the three keys, with null equal only to
		 * null, then compares the action id.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionItemsFragmentToNewItemFragment that = (ActionItemsFragmentToNewItemFragment) object;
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
			return getActionId() == that.getActionId();
		}

		/**
		 * Multiplies by 31 over the three values, using 0 for null, then adds the action id,
		 * matching the fields that equals compares.
		 */
		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getStoreUUID() != null ? getStoreUUID().hashCode() : 0);
			result = 31 * result + (getPlaceUUID() != null ? getPlaceUUID().hashCode() : 0);
			result = 31 * result + (getCategoryUUID() != null ? getCategoryUUID().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		/**
		 * Prints the action id followed by each value, with null shown as the word null.
		 */
		@Override
		public String toString() {
			return "ActionItemsFragmentToNewItemFragment(actionId=" + getActionId() + "){"
			   + "storeUUID=" + getStoreUUID()
			   + ", placeUUID=" + getPlaceUUID()
			   + ", categoryUUID=" + getCategoryUUID()
			   + "}";
		}
	}

	/**
	 * Direction object with five arguments under snake-case keys. Store, place, category and group
	 * use the same spellings that ItemsFragmentArgs reads.
	 */
	public static class ActionItemsFragmentToTaskFragment implements NavDirections {
		private final HashMap arguments = new HashMap();

		/**
		 * Checks store before item, so with both null the message names store_uuid. The three
		 * nullable values are put even when null, so every key exists.
		 */
		private ActionItemsFragmentToTaskFragment(@NonNull String storeUuid, @NonNull String itemUuid,
		    @Nullable String placeUuid, @Nullable String categoryUuid, @Nullable String groupUuid) {
			if (storeUuid == null) {
				throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("store_uuid", storeUuid);
			if (itemUuid == null) {
				throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("item_uuid", itemUuid);
			this.arguments.put("place_uuid", placeUuid);
			this.arguments.put("category_uuid", categoryUuid);
			this.arguments.put("group_uuid", groupUuid);
		}

		/**
		 * Rejects null before putting, so the earlier store value survives a failed call.
		 */
		@SuppressWarnings("unchecked")
		@NonNull
		public ItemsFragmentDirections.ActionItemsFragmentToTaskFragment setStoreUuid(
		    @NonNull String storeUuid) {
			if (storeUuid == null) {
				throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("store_uuid", storeUuid);
			return this;
		}

		/**
		 * The item value follows the same rule: a null throws and leaves the previous value.
		 */
		@SuppressWarnings("unchecked")
		@NonNull
		public ItemsFragmentDirections.ActionItemsFragmentToTaskFragment setItemUuid(@NonNull String itemUuid) {
			if (itemUuid == null) {
				throw new IllegalArgumentException("Argument \"item_uuid\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("item_uuid", itemUuid);
			return this;
		}

		/**
		 * These three setters accept null and overwrite the earlier value without a check.
		 */
		@SuppressWarnings("unchecked")
		@NonNull
		public ItemsFragmentDirections.ActionItemsFragmentToTaskFragment setPlaceUuid(
		    @Nullable String placeUuid) {
			this.arguments.put("place_uuid", placeUuid);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public ItemsFragmentDirections.ActionItemsFragmentToTaskFragment setCategoryUuid(
		    @Nullable String categoryUuid) {
			this.arguments.put("category_uuid", categoryUuid);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public ItemsFragmentDirections.ActionItemsFragmentToTaskFragment setGroupUuid(
		    @Nullable String groupUuid) {
			this.arguments.put("group_uuid", groupUuid);
			return this;
		}

		/**
		 * Fixed id for this class, compared in equals and folded into hashCode.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public int getActionId() {
			return R.id.action_itemsFragment_to_taskFragment;
		}

		/**
		 * Writes up to five keys in a fixed order into a fresh Bundle, including keys whose value
		 * is null.
		 */
		@SuppressWarnings("unchecked")
		@NonNull
		@Override
		public Bundle getArguments() {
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

		/**
		 * The store and item getters return non-null for any instance, because the constructor and
		 * setters reject null for both.
		 */
		@SuppressWarnings("unchecked")
		@NonNull
		public String getStoreUuid() {
			return (String) arguments.get("store_uuid");
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getItemUuid() {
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

		/**
		 * Checks each of the five keys for presence and value in turn, then compares the action
		 * id.
		 */
		@SuppressWarnings("unchecked")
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
			return getActionId() == that.getActionId();
		}

		/**
		 * Folds the five values in the same order as equals, using 0 for null, then adds the
		 * action id.
		 */
		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
			result = 31 * result + (getItemUuid() != null ? getItemUuid().hashCode() : 0);
			result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
			result = 31 * result + (getCategoryUuid() != null ? getCategoryUuid().hashCode() : 0);
			result = 31 * result + (getGroupUuid() != null ? getGroupUuid().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		/**
		 * Lists the action id and all five values, with null printed as the word null.
		 */
		@Override
		public String toString() {
			return "ActionItemsFragmentToTaskFragment(actionId=" + getActionId() + "){"
			   + "storeUuid=" + getStoreUuid()
			   + ", itemUuid=" + getItemUuid()
			   + ", placeUuid=" + getPlaceUuid()
			   + ", categoryUuid=" + getCategoryUuid()
			   + ", groupUuid=" + getGroupUuid()
			   + "}";
		}
	}
}
