/*
 * Holds the info-task screen's navigation arguments in one map keyed by argument name: two string
 * arrays and five strings. It converts them to and from a Bundle and a SavedStateHandle. The two
 * static factories read every key in a fixed order and throw IllegalArgumentException on the first
 * one that is absent or null, so any instance they return carries all seven values. The nested
 * Builder starts either from all seven values or from an existing instance, lets single values be
 * replaced, and passes its map to the private constructor, which copies it. Getters, equality,
 * hashing, toString and both export methods all read that same map under the same seven names.
 */
package com.caldato.dynamicshelf.ui.infotask;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class InfoTaskFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value: a String[] under "keys" and "values", a String under the other
   * five names. The getters cast by exactly that rule, so storing another type under one of these
   * names would make the matching getter throw ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill all seven entries before they return the
   * instance.
   */
  private InfoTaskFragmentArgs() {
  }

  /**
   * Used only by Builder.build().
   */
  private InfoTaskFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so a setter called on the Builder
    // after build() leaves an already built instance unchanged. The arrays inside are the same
    // objects, not copies.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static InfoTaskFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InfoTaskFragmentArgs __result = new InfoTaskFragmentArgs();
    // Sets the class loader before the first read, so that unparcelling the bundle's contents uses
    // this app's classes.
    bundle.setClassLoader(InfoTaskFragmentArgs.class.getClassLoader());
    // Keys are checked in the order keys, values, store, place, category, item, task, and the
    // first failure throws. For example, a bundle holding only keys and values fails with the
    // message naming store, even though place and the rest are missing too.
    if (bundle.containsKey("keys")) {
      String[] keys;
      keys = bundle.getStringArray("keys");
      // containsKey can be true while the stored value is null. That case gets its own message,
      // separate from the missing-key message in the else branch.
      if (keys == null) {
        throw new IllegalArgumentException("Argument \"keys\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("keys", keys);
    } else {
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
    return __result;
  }

  /**
   * Mirrors fromBundle: same seven names, same order, same two failure messages. It differs only
   * in reading from the handle's stored objects, and it sets no class loader.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static InfoTaskFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InfoTaskFragmentArgs __result = new InfoTaskFragmentArgs();
    if (savedStateHandle.contains("keys")) {
      String[] keys;
      // The generic get is inferred as String[] here, so a value of another type stored under this
      // name throws ClassCastException at this assignment instead of IllegalArgumentException.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getKeys() {
    // The @NonNull promise holds because every way to create an instance puts all seven non-null
    // values. The stored array itself is returned, so changing its elements changes this
    // instance's state and its hashCode.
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
    // Returns the same String object that was stored. A cast failure is only possible if the map
    // held a non-String under this name, which no creation path allows.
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

  @NonNull
  public Bundle toBundle() {
    // Each instance holds all seven keys, so every guard below is true and the Bundle receives all
    // seven entries. The names match the ones fromBundle reads, so fromBundle(args.toBundle())
    // rebuilds an instance holding the same values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("keys")) {
      String[] keys = (String[]) arguments.get("keys");
      // putStringArray stores the reference held in the map, so the Bundle and this instance refer
      // to the same array object.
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

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same seven names with set, matching what fromSavedStateHandle reads, so the two
    // methods form a round trip just as toBundle and fromBundle do.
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

  @Override
  public boolean equals(Object object) {
    // Returns early on the same reference, before any of the per-argument checks.
    if (this == object) {
        return true;
    }
    // Requires the exact same runtime class, so an instance of a subclass never equals an instance
    // of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InfoTaskFragmentArgs that = (InfoTaskFragmentArgs) object;
    // Each argument is checked twice: first whether both maps hold the name, then whether the
    // values match. The null branches of the value check only come into play when a name is
    // absent, which no creation path leaves.
    if (arguments.containsKey("keys") != that.arguments.containsKey("keys")) {
      return false;
    }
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

  @Override
  public int hashCode() {
    int result = 1;
    // Mixes each argument into a running total with the usual 31-multiplier scheme, in the fixed
    // argument order. Worked example: Arrays.hashCode of an empty array is 1, so empty keys give
    // 31*1+1 = 32. Empty values then give 31*32+1 = 993, and each string's hashCode is folded in
    // the same way.
    result = 31 * result + Arrays.hashCode(getKeys());
    result = 31 * result + Arrays.hashCode(getValues());
    // A null string adds 0. That branch is only reachable if the name is missing from the map.
    result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
    result = 31 * result + (getPlace() != null ? getPlace().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getTask() != null ? getTask().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the arguments in the same order as the other methods. Each String appears as its text,
    // and each array appears in Java's default array form.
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
   * Collects argument values in its own map before build(). It can start from a complete set of
   * seven values or from an existing instance. Setters change one entry at a time and return the
   * Builder, so calls can be chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InfoTaskFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder never change the original
      // instance. The arrays are still shared between the two.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes all seven values together, so a Builder made this way already holds a complete set
     * before any setter is called.
     */
    public Builder(@NonNull String[] keys, @NonNull String[] values, @NonNull String store,
        @NonNull String place, @NonNull String category, @NonNull String item,
        @NonNull String task) {
      // Nulls are checked one argument at a time, in declaration order. A null place, for example,
      // throws after keys, values and store were already put, but the constructor does not
      // complete, so that partly filled map is never used.
      if (keys == null) {
        throw new IllegalArgumentException("Argument \"keys\" is marked as non-null but was passed a null value.");
      }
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

    @NonNull
    public InfoTaskFragmentArgs build() {
      // Each call creates a separate instance with its own copy of the current entries. Calling
      // build() twice with a setter in between therefore yields two instances that differ only in
      // the changed value.
      InfoTaskFragmentArgs result = new InfoTaskFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setKeys(@NonNull String[] keys) {
      // Rejecting null here keeps every stored value non-null, which the @NonNull getters of built
      // instances depend on.
      if (keys == null) {
        throw new IllegalArgumentException("Argument \"keys\" is marked as non-null but was passed a null value.");
      }
      // Replaces only the "keys" entry. The other six values stay as they were.
      this.arguments.put("keys", keys);
      return this;
    }

    @NonNull
    public Builder setValues(@NonNull String[] values) {
      if (values == null) {
        throw new IllegalArgumentException("Argument \"values\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("values", values);
      // Returning this lets calls such as setValues(...).setStore(...).build() be chained.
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

    @NonNull
    public Builder setTask(@NonNull String task) {
      if (task == null) {
        throw new IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("task", task);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getKeys() {
      // Returns the value the Builder currently holds, including any change a setter made since
      // the Builder was created.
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
      // Reads the pending task value under the same name that build() passes to the new instance
      // and that toBundle later writes.
      return (String) arguments.get("task");
    }
  }
}
