/*
 * Bundles the seven navigation arguments of one destination, two string arrays and five strings,
 * in one untyped map, and converts them to and from a Bundle and a SavedStateHandle. Instances
 * come from fromBundle, fromSavedStateHandle or Builder.build, and each of these paths stores all
 * seven entries and throws IllegalArgumentException on a missing or null value. Because of that,
 * the typed getters cast without checking. toBundle and toSavedStateHandle write each entry back
 * under the same key string the factories read, so output from one side can be parsed again by the
 * matching factory.
 */
package com.caldato.shelf.ui.infotask;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Implements the navigation library's NavArgs marker, so a fragment can receive it as its argument
 * holder. Every value lives in the raw map below rather than in typed fields, which is why
 * unchecked warnings are suppressed throughout.
 */
@SuppressWarnings("unchecked")
public class InfoTaskFragmentArgs implements NavArgs {
    /**
     * Maps each argument name ("keys", "values", "store", "place", "category", "item", "task") to
     * its value. Each factory and the copy constructor fill all seven names, and no method removes
     * any, so the getters assume every name is present.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so outside code can only get an instance through the two static factories or the
     * Builder. The factories start from this empty map and fill it one key at a time.
     */
    @SuppressWarnings("unchecked")
    private InfoTaskFragmentArgs() {
    }

    /**
     * Called only by Builder.build. putAll copies the builder's entries into this instance's own
     * map, so later setter calls on that builder do not change an instance that has already been
     * built. Array values are still the same array objects, because the map copy is shallow.
     */
    @SuppressWarnings("unchecked")
    private InfoTaskFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the arguments in a fixed order: keys, values, store, place, category, item, task. It
     * stops at the first name that is absent or null. For example, a bundle holding only "keys"
     * and "values" gets past the first two checks and then throws the "store is missing" message,
     * and the later names are never examined.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static InfoTaskFragmentArgs fromBundle(@NonNull Bundle bundle) {
        InfoTaskFragmentArgs __result = new InfoTaskFragmentArgs();
        // Sets this class's loader on the bundle before any get call, so any values unparcelled
        // from the bundle are resolved with the loader that loaded this class.
        bundle.setClassLoader(InfoTaskFragmentArgs.class.getClassLoader());
        // containsKey and the later null check are separate tests. A key stored with an explicit
        // null value passes containsKey but is still rejected, and only a key that is absent
        // reaches the "missing" branch.
        if (bundle.containsKey("keys")) {
            String[] keys;
            keys = bundle.getStringArray("keys");
            // getStringArray returns null both for a null entry and for an entry of another type,
            // so this check catches both cases.
            if (keys == null) {
                throw new IllegalArgumentException("Argument \"keys\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("keys", keys);
        } else {
            // No name has a fallback value, so the absence of any one name aborts the whole parse,
            // and the caller never sees a partly filled instance.
            throw new IllegalArgumentException("Required argument \"keys\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("values")) {
            String[] values;
            values = bundle.getStringArray("values");
            if (values == null) {
                throw new IllegalArgumentException("Argument \"values\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("values", values);
        } else {
            throw new IllegalArgumentException("Required argument \"values\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("store")) {
            String store;
            store = bundle.getString("store");
            if (store == null) {
                throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("store", store);
        } else {
            throw new IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("place")) {
            String place;
            place = bundle.getString("place");
            if (place == null) {
                throw new IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("place", place);
        } else {
            throw new IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("category")) {
            String category;
            category = bundle.getString("category");
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("category", category);
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("item")) {
            String item;
            item = bundle.getString("item");
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("item", item);
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("task")) {
            String task;
            task = bundle.getString("task");
            if (task == null) {
                throw new IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("task", task);
        } else {
            throw new IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue");
        }
        // Reached only after all seven checks pass, so the returned map always holds seven
        // non-null entries.
        return __result;
    }

    /**
     * Follows the same steps and order as fromBundle, but reads from a SavedStateHandle, so the
     * same errors appear in the same order. No class loader step is needed here because the handle
     * returns already-stored objects.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static InfoTaskFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        InfoTaskFragmentArgs __result = new InfoTaskFragmentArgs();
        if (savedStateHandle.contains("keys")) {
            String[] keys;
            // get is generic, so the assignment casts to String[]. A value of a different type
            // stored under this name fails with ClassCastException here, not with the
            // IllegalArgumentException used for null.
            keys = savedStateHandle.get("keys");
            if (keys == null) {
                throw new IllegalArgumentException("Argument \"keys\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("keys", keys);
        } else {
            throw new IllegalArgumentException("Required argument \"keys\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("values")) {
            String[] values;
            values = savedStateHandle.get("values");
            if (values == null) {
                throw new IllegalArgumentException("Argument \"values\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("values", values);
        } else {
            throw new IllegalArgumentException("Required argument \"values\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("store")) {
            String store;
            store = savedStateHandle.get("store");
            if (store == null) {
                throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("store", store);
        } else {
            throw new IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("place")) {
            String place;
            place = savedStateHandle.get("place");
            if (place == null) {
                throw new IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("place", place);
        } else {
            throw new IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("category")) {
            String category;
            category = savedStateHandle.get("category");
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("category", category);
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("item")) {
            String item;
            item = savedStateHandle.get("item");
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("item", item);
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("task")) {
            String task;
            task = savedStateHandle.get("task");
            if (task == null) {
                throw new IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("task", task);
        } else {
            throw new IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Casts without a presence check. Every construction path stores this name, so the result is
     * non-null as the annotation states.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getKeys() {
        return (String[]) arguments.get("keys");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getValues() {
        return (String[]) arguments.get("values");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStore() {
        return (String) arguments.get("store");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlace() {
        return (String) arguments.get("place");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategory() {
        return (String) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getItem() {
        return (String) arguments.get("item");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTask() {
        return (String) arguments.get("task");
    }

    /**
     * Writes each present entry with the Bundle method that matches its type: putStringArray for
     * the two arrays and putString for the rest. The names match what fromBundle reads, so
     * fromBundle(args.toBundle()) rebuilds equal string entries. The containsKey guards never skip
     * an entry, because instances always hold all seven.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // If this guard were ever skipped, the resulting bundle would lack "keys", and fromBundle
        // would reject it as missing.
        if (arguments.containsKey("keys")) {
            String[] keys = (String[]) arguments.get("keys");
            __result.putStringArray("keys", keys);
        }
        if (arguments.containsKey("values")) {
            String[] values = (String[]) arguments.get("values");
            __result.putStringArray("values", values);
        }
        if (arguments.containsKey("store")) {
            String store = (String) arguments.get("store");
            __result.putString("store", store);
        }
        if (arguments.containsKey("place")) {
            String place = (String) arguments.get("place");
            __result.putString("place", place);
        }
        if (arguments.containsKey("category")) {
            String category = (String) arguments.get("category");
            __result.putString("category", category);
        }
        if (arguments.containsKey("item")) {
            String item = (String) arguments.get("item");
            __result.putString("item", item);
        }
        if (arguments.containsKey("task")) {
            String task = (String) arguments.get("task");
            __result.putString("task", task);
        }
        return __result;
    }

    /**
     * Mirrors toBundle, but stores into a new SavedStateHandle through set, under the same names
     * that fromSavedStateHandle reads back.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("keys")) {
            String[] keys = (String[]) arguments.get("keys");
            __result.set("keys", keys);
        }
        if (arguments.containsKey("values")) {
            String[] values = (String[]) arguments.get("values");
            __result.set("values", values);
        }
        if (arguments.containsKey("store")) {
            String store = (String) arguments.get("store");
            __result.set("store", store);
        }
        if (arguments.containsKey("place")) {
            String place = (String) arguments.get("place");
            __result.set("place", place);
        }
        if (arguments.containsKey("category")) {
            String category = (String) arguments.get("category");
            __result.set("category", category);
        }
        if (arguments.containsKey("item")) {
            String item = (String) arguments.get("item");
            __result.set("item", item);
        }
        if (arguments.containsKey("task")) {
            String task = (String) arguments.get("task");
            __result.set("task", task);
        }
        return __result;
    }

    /**
     * Two instances are equal only if they are the exact same class and agree, name by name, first
     * on whether each name is present and then on its value. The first mismatch returns false at
     * once.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InfoTaskFragmentArgs that = (InfoTaskFragmentArgs) object;
        // Compares presence before value, so a name that is absent in one map and present in the
        // other is a mismatch even when the getter would return null on the absent side.
        if (arguments.containsKey("keys") != that.arguments.containsKey("keys")) {
            return false;
        }
        // The ternary treats two nulls as equal and a null paired with a non-null as unequal, and
        // calls equals only when the left value is non-null.
        if (getKeys() != null ? !getKeys().equals(that.getKeys()) : that.getKeys() != null) {
            return false;
        }
        if (arguments.containsKey("values") != that.arguments.containsKey("values")) {
            return false;
        }
        if (getValues() != null ? !getValues().equals(that.getValues()) : that.getValues() != null) {
            return false;
        }
        if (arguments.containsKey("store") != that.arguments.containsKey("store")) {
            return false;
        }
        if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
            return false;
        }
        if (arguments.containsKey("place") != that.arguments.containsKey("place")) {
            return false;
        }
        if (getPlace() != null ? !getPlace().equals(that.getPlace()) : that.getPlace() != null) {
            return false;
        }
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
            return false;
        }
        if (arguments.containsKey("task") != that.arguments.containsKey("task")) {
            return false;
        }
        if (getTask() != null ? !getTask().equals(that.getTask()) : that.getTask() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the seven values in the same order that equals checks them, with the usual
     * multiply-by-31 scheme in int arithmetic, where overflow wraps silently. For example, a keys
     * array hashing to 5 turns the starting 1 into 31 * 1 + 5 = 36 before the values array is
     * mixed in.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode hashes the array's contents, and it returns 0 for a null array, so no
        // null guard is written for the two array entries.
        result = 31 * result + (Arrays.hashCode(getKeys()));
        result = 31 * result + (Arrays.hashCode(getValues()));
        // Each string entry adds 0 when null, matching how equals treats two nulls as equal.
        result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
        result = 31 * result + (getPlace() != null ? getPlace().hashCode() : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
        result = 31 * result + (getTask() != null ? getTask().hashCode() : 0);
        return result;
    }

    /**
     * Concatenates each getter's result into one line. The two arrays are printed by their default
     * Object string form, not element by element.
     */
    @Override
    public String toString() {
        return "InfoTaskFragmentArgs{"
                + "keys=" + getKeys()
                + ", values=" + getValues()
                + ", store=" + getStore()
                + ", place=" + getPlace()
                + ", category=" + getCategory()
                + ", item=" + getItem()
                + ", task=" + getTask()
                + "}";
    }

    /**
     * Builds an instance field by field. The constructor requires all seven values, so build can
     * never produce an instance with a missing name.
     */
    @SuppressWarnings("unchecked")
    public static final class Builder {
        /**
         * Kept apart from any built instance. build copies this map, so the builder can be changed
         * and reused after each build.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks and stores the values in the same order fromBundle reads them. A null argument
         * throws partway through, after the earlier names are already in the map, but the
         * constructor never completes, so no partly filled builder reaches the caller.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String[] keys, @NonNull String[] values, @NonNull String store,
                @NonNull String place, @NonNull String category, @NonNull String item,
                @NonNull String task) {
            if (keys == null) {
                throw new IllegalArgumentException("Argument \"keys\" is marked as non-null but was passed a null value.");
            }
            // Each value is stored right after its own null check, so the first null argument in
            // parameter order decides which message is thrown.
            this.arguments.put("keys", keys);
            if (values == null) {
                throw new IllegalArgumentException("Argument \"values\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("values", values);
            if (store == null) {
                throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("store", store);
            if (place == null) {
                throw new IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("place", place);
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("category", category);
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("item", item);
            if (task == null) {
                throw new IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("task", task);
        }

        /**
         * Starts from an existing instance so the caller can change a few values and build a new
         * one.
         */
        public Builder(@NonNull InfoTaskFragmentArgs original) {
            // putAll copies the original's map entries. Setting a value here therefore leaves the
            // original untouched, while the array values stay shared with it.
            this.arguments.putAll(original.arguments);
        }

        /**
         * Passes the builder's map to the private constructor, which copies it. Calling build
         * twice gives two separate instances with equal contents.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public InfoTaskFragmentArgs build() {
            InfoTaskFragmentArgs result = new InfoTaskFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the stored array after rejecting null, and returns this builder so calls can be
         * chained, as in new Builder(args).setKeys(k).setValues(v).build().
         */
        @NonNull
        public Builder setKeys(@NonNull String[] keys) {
            if (keys == null) {
                throw new IllegalArgumentException("Argument \"keys\" is marked as non-null but was passed a null value.");
            }
            // Overwrites the entry instead of adding a second one, because map names are unique,
            // so the last call to a setter wins.
            this.arguments.put("keys", keys);
            return this;
        }

        @NonNull
        public Builder setValues(@NonNull String[] values) {
            if (values == null) {
                throw new IllegalArgumentException("Argument \"values\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("values", values);
            return this;
        }

        @NonNull
        public Builder setStore(@NonNull String store) {
            if (store == null) {
                throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("store", store);
            return this;
        }

        @NonNull
        public Builder setPlace(@NonNull String place) {
            if (place == null) {
                throw new IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("place", place);
            return this;
        }

        @NonNull
        public Builder setCategory(@NonNull String category) {
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("category", category);
            return this;
        }

        @NonNull
        public Builder setItem(@NonNull String item) {
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("item", item);
            return this;
        }

        /**
         * Each setter follows the same rule: reject null with IllegalArgumentException, overwrite
         * the single entry for its name, and return the builder for chaining.
         */
        @NonNull
        public Builder setTask(@NonNull String task) {
            if (task == null) {
                throw new IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("task", task);
            return this;
        }

        /**
         * Builder getters read the builder's current map, so they show the effect of earlier
         * setter calls before build is called.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String[] getKeys() {
            return (String[]) arguments.get("keys");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String[] getValues() {
            return (String[]) arguments.get("values");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getStore() {
            return (String) arguments.get("store");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPlace() {
            return (String) arguments.get("place");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCategory() {
            return (String) arguments.get("category");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getItem() {
            return (String) arguments.get("item");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTask() {
            return (String) arguments.get("task");
        }
    }
}
