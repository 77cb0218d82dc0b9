/*
 * Carries the four string arguments of the items screen in one map keyed by the same strings used
 * in a Bundle or SavedStateHandle. Instances come from fromBundle, fromSavedStateHandle or the
 * Builder. Each of these checks that store_uuid and place_uuid are non-null, while category_uuid
 * and group_uuid may hold null. toBundle and toSavedStateHandle write the map back under the same
 * keys, so their output can be read again by the matching reader. equals, hashCode and toString
 * all go through the getters, so the values decide equality.
 */
package com.caldato.shelf.ui.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ItemsFragmentArgs implements NavArgs {
	/**
	 * Raw map from key literal to String value. Every reader, getter, writer and equals looks
	 * values up by these literals, so a key renamed in one place must be renamed in all of them.
	 */
	private final HashMap arguments = new HashMap();

	/**
	 * Starts with an empty map. It is used only by the two readers, which either fill all four
	 * keys or throw before returning.
	 */
	private ItemsFragmentArgs() {
	}

	/**
	 * Copies the builder's map, so setters called on the builder after build() do not reach the
	 * built instance.
	 */
	private ItemsFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	/**
	 * Checks the four keys in a fixed order and throws IllegalArgumentException at the first
	 * missing key. A key must be present even when its value may be null: a bundle holding store,
	 * place and category but no group_uuid fails at the last check.
	 */
	@SuppressWarnings("unchecked")
	@NonNull
	public static ItemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
		ItemsFragmentArgs __result = new ItemsFragmentArgs();
		// Gives the bundle this class's loader before any read, so values it unparcels resolve
		// against the app's classes.
		bundle.setClassLoader(ItemsFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("store_uuid")) {
			String storeUuid;
			storeUuid = bundle.getString("store_uuid");
			if (storeUuid == null) {
				throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("store_uuid", storeUuid);
		} else {
			throw new IllegalArgumentException("Required argument \"store_uuid\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("place_uuid")) {
			String placeUuid;
			placeUuid = bundle.getString("place_uuid");
			if (placeUuid == null) {
				throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("place_uuid", placeUuid);
		} else {
			throw new IllegalArgumentException("Required argument \"place_uuid\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("category_uuid")) {
			String categoryUuid;
			categoryUuid = bundle.getString("category_uuid");
			// This value has no null check; only the key's presence is enforced.
			__result.arguments.put("category_uuid", categoryUuid);
		} else {
			throw new IllegalArgumentException("Required argument \"category_uuid\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("group_uuid")) {
			String groupUuid;
			groupUuid = bundle.getString("group_uuid");
			__result.arguments.put("group_uuid", groupUuid);
		} else {
			throw new IllegalArgumentException("Required argument \"group_uuid\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	/**
	 * Uses the same order and rules as fromBundle. get is generic, so a non-String value stored
	 * under one of these keys fails with a ClassCastException on assignment.
	 */
	@SuppressWarnings("unchecked")
	@NonNull
	public static ItemsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
		ItemsFragmentArgs __result = new ItemsFragmentArgs();
		if (savedStateHandle.contains("store_uuid")) {
			String storeUuid;
			storeUuid = savedStateHandle.get("store_uuid");
			if (storeUuid == null) {
				throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("store_uuid", storeUuid);
		} else {
			throw new IllegalArgumentException("Required argument \"store_uuid\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("place_uuid")) {
			String placeUuid;
			placeUuid = savedStateHandle.get("place_uuid");
			if (placeUuid == null) {
				throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("place_uuid", placeUuid);
		} else {
			throw new IllegalArgumentException("Required argument \"place_uuid\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("category_uuid")) {
			String categoryUuid;
			categoryUuid = savedStateHandle.get("category_uuid");
			__result.arguments.put("category_uuid", categoryUuid);
		} else {
			throw new IllegalArgumentException("Required argument \"category_uuid\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("group_uuid")) {
			String groupUuid;
			groupUuid = savedStateHandle.get("group_uuid");
			__result.arguments.put("group_uuid", groupUuid);
		} else {
			throw new IllegalArgumentException("Required argument \"group_uuid\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	/**
	 * The getters read the map directly. Store and place are non-null for any instance built by
	 * this class, while category and group may return null.
	 */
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

	@SuppressWarnings("unchecked")
	@NonNull
	public String getPlaceUuid() {
		return (String) arguments.get("place_uuid");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public String getStoreUuid() {
		return (String) arguments.get("store_uuid");
	}

	/**
	 * Requires the exact same class, then compares key presence and value for each key in turn.
	 * Two null values count as equal.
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
		ItemsFragmentArgs that = (ItemsFragmentArgs) object;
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
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the four values with multiplier 31 and uses 0 for null. For example, with category
		// and group null the result is (31*(31+hash(store))+hash(place))*961, wrapping on
		// overflow.
		int result = 1;
		result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
		result = 31 * result + (getPlaceUuid() != null ? getPlaceUuid().hashCode() : 0);
		result = 31 * result + (getCategoryUuid() != null ? getCategoryUuid().hashCode() : 0);
		result = 31 * result + (getGroupUuid() != null ? getGroupUuid().hashCode() : 0);
		return result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		// Writes every key the map holds, even a null value, so a null category becomes a key
		// mapped to null. fromBundle on this bundle then passes the presence check and gives back
		// null.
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

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		// Mirrors toBundle for a fresh SavedStateHandle, which fromSavedStateHandle can read back
		// under the same rules.
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("store_uuid")) {
			String storeUuid = (String) arguments.get("store_uuid");
			__result.set("store_uuid", storeUuid);
		}
		if (arguments.containsKey("place_uuid")) {
			String placeUuid = (String) arguments.get("place_uuid");
			__result.set("place_uuid", placeUuid);
		}
		if (arguments.containsKey("category_uuid")) {
			String categoryUuid = (String) arguments.get("category_uuid");
			__result.set("category_uuid", categoryUuid);
		}
		if (arguments.containsKey("group_uuid")) {
			String groupUuid = (String) arguments.get("group_uuid");
			__result.set("group_uuid", groupUuid);
		}
		return __result;
	}

	@Override
	public String toString() {
		// Null values print as the word null.
		return "ItemsFragmentArgs{"
		   + "storeUuid=" + getStoreUuid()
		   + ", placeUuid=" + getPlaceUuid()
		   + ", categoryUuid=" + getCategoryUuid()
		   + ", groupUuid=" + getGroupUuid()
		   + "}";
	}

	/**
	 * Mutable map that build() snapshots. Start it either from an existing instance or from all
	 * four values, then chain setters.
	 */
	@SuppressWarnings("unchecked")
	public static final class Builder {
		private final HashMap arguments = new HashMap();

		/**
		 * Copies the original's entries, so later setters never change the original instance.
		 */
		public Builder(@NonNull ItemsFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		/**
		 * Checks store before place, so if both are null the message names store_uuid. Category
		 * and group are put even when null, so their keys exist and a built instance's toBundle
		 * writes them.
		 */
		public Builder(@NonNull String storeUuid, @NonNull String placeUuid, @Nullable String categoryUuid,
		    @Nullable String groupUuid) {
			if (storeUuid == null) {
				throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("store_uuid", storeUuid);
			if (placeUuid == null) {
				throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("place_uuid", placeUuid);
			this.arguments.put("category_uuid", categoryUuid);
			this.arguments.put("group_uuid", groupUuid);
		}

		/**
		 * Each call makes a new instance from the current map, and the builder stays usable for
		 * further changes.
		 */
		@NonNull
		public ItemsFragmentArgs build() {
			ItemsFragmentArgs result = new ItemsFragmentArgs(arguments);
			return result;
		}

		@NonNull
		public ItemsFragmentArgs.Builder setCategoryUuid(@Nullable String categoryUuid) {
			this.arguments.put("category_uuid", categoryUuid);
			return this;
		}

		@NonNull
		public ItemsFragmentArgs.Builder setGroupUuid(@Nullable String groupUuid) {
			this.arguments.put("group_uuid", groupUuid);
			return this;
		}

		/**
		 * On null it throws before putting, so the earlier place value stays in the map.
		 */
		@NonNull
		public ItemsFragmentArgs.Builder setPlaceUuid(@NonNull String placeUuid) {
			if (placeUuid == null) {
				throw new IllegalArgumentException("Argument \"place_uuid\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("place_uuid", placeUuid);
			return this;
		}

		/**
		 * Rejects null the same way, keeping the earlier store value.
		 */
		@NonNull
		public ItemsFragmentArgs.Builder setStoreUuid(@NonNull String storeUuid) {
			if (storeUuid == null) {
				throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("store_uuid", storeUuid);
			return this;
		}

		/**
		 * These getters return the builder's current values, including changes made by setters.
		 */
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

		@SuppressWarnings("unchecked")
		@NonNull
		public String getPlaceUuid() {
			return (String) arguments.get("place_uuid");
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getStoreUuid() {
			return (String) arguments.get("store_uuid");
		}
	}
}
