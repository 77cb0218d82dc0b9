/*
 * Holds the two required string arguments, itemUUID and storeUUID, in a raw HashMap keyed by
 * argument name. Instances come from fromBundle, fromSavedStateHandle or the nested Builder. The
 * two factories throw IllegalArgumentException when a key is absent or maps to null, and the
 * Builder rejects nulls. toBundle and toSavedStateHandle write the same keys back out, so either
 * round trip yields an equal object. equals and hashCode look only at these two entries.
 */
package com.caldato.shelf.ui.dynamicdata;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DynamicDataFragmentArgs implements NavArgs {
  /**
   * The map is raw, and each getter casts its entry back to String, so a value of another type
   * under these keys would fail with ClassCastException only when it is read.
   */
  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static factories, which fill the map after construction.
   */
  private DynamicDataFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DynamicDataFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static DynamicDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DynamicDataFragmentArgs __result = new DynamicDataFragmentArgs();
    // Sets the loader used when the bundle unparcels its contents, before any key is read.
    bundle.setClassLoader(DynamicDataFragmentArgs.class.getClassLoader());
    // Both keys are required. An absent key and a null value fail with different messages, and
    // itemUUID is checked first, so a bundle missing both reports only itemUUID.
    if (bundle.containsKey("itemUUID")) {
      String itemUUID;
      itemUUID = bundle.getString("itemUUID");
      if (itemUUID == null) {
        throw new IllegalArgumentException("Argument \"itemUUID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("itemUUID", itemUUID);
    } else {
      throw new IllegalArgumentException("Required argument \"itemUUID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("storeUUID")) {
      String storeUUID;
      storeUUID = bundle.getString("storeUUID");
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("storeUUID", storeUUID);
    } else {
      throw new IllegalArgumentException("Required argument \"storeUUID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static DynamicDataFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DynamicDataFragmentArgs __result = new DynamicDataFragmentArgs();
    // Applies the same checks and messages as fromBundle, reading from the SavedStateHandle
    // instead.
    if (savedStateHandle.contains("itemUUID")) {
      String itemUUID;
      itemUUID = savedStateHandle.get("itemUUID");
      if (itemUUID == null) {
        throw new IllegalArgumentException("Argument \"itemUUID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("itemUUID", itemUUID);
    } else {
      throw new IllegalArgumentException("Required argument \"itemUUID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("storeUUID")) {
      String storeUUID;
      storeUUID = savedStateHandle.get("storeUUID");
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("storeUUID", storeUUID);
    } else {
      throw new IllegalArgumentException("Required argument \"storeUUID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getItemUUID() {
    return (String) arguments.get("itemUUID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStoreUUID() {
    return (String) arguments.get("storeUUID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each key is written only if the map holds it. Because every path sets both keys, the bundle
    // always gets both, in the form fromBundle expects.
    Bundle __result = new Bundle();
    if (arguments.containsKey("itemUUID")) {
      String itemUUID = (String) arguments.get("itemUUID");
      __result.putString("itemUUID", itemUUID);
    }
    if (arguments.containsKey("storeUUID")) {
      String storeUUID = (String) arguments.get("storeUUID");
      __result.putString("storeUUID", storeUUID);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle that fromSavedStateHandle can read back with the same keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("itemUUID")) {
      String itemUUID = (String) arguments.get("itemUUID");
      __result.set("itemUUID", itemUUID);
    }
    if (arguments.containsKey("storeUUID")) {
      String storeUUID = (String) arguments.get("storeUUID");
      __result.set("storeUUID", storeUUID);
    }
    return __result;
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
    DynamicDataFragmentArgs that = (DynamicDataFragmentArgs) object;
    // Key presence is compared apart from the value, because the getters return null both for a
    // missing key and for a key mapped to null.
    if (arguments.containsKey("itemUUID") != that.arguments.containsKey("itemUUID")) {
      return false;
    }
    if (getItemUUID() != null ? !getItemUUID().equals(that.getItemUUID()) : that.getItemUUID() != null) {
      return false;
    }
    if (arguments.containsKey("storeUUID") != that.arguments.containsKey("storeUUID")) {
      return false;
    }
    if (getStoreUUID() != null ? !getStoreUUID().equals(that.getStoreUUID()) : that.getStoreUUID() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Combines both hashes as 31*(31*1 + a) + b, which is 961 + 31a + b for item hash a and store
    // hash b. A null field contributes 0, and overflow wraps silently.
    int result = 1;
    result = 31 * result + (getItemUUID() != null ? getItemUUID().hashCode() : 0);
    result = 31 * result + (getStoreUUID() != null ? getStoreUUID().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DynamicDataFragmentArgs{"
        + "itemUUID=" + getItemUUID()
        + ", storeUUID=" + getStoreUUID()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of the given args, so setters on this Builder leave the original
     * unchanged.
     */
    public Builder(@NonNull DynamicDataFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * If storeUUID is null, itemUUID has already been stored, but the exception discards the whole
     * Builder.
     */
    public Builder(@NonNull String itemUUID, @NonNull String storeUUID) {
      if (itemUUID == null) {
        throw new IllegalArgumentException("Argument \"itemUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemUUID", itemUUID);
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
    }

    @NonNull
    public DynamicDataFragmentArgs build() {
      // The constructor copies the map, so this Builder can be changed after build() and reused to
      // produce further, independent instances.
      DynamicDataFragmentArgs result = new DynamicDataFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItemUUID(@NonNull String itemUUID) {
      if (itemUUID == null) {
        throw new IllegalArgumentException("Argument \"itemUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemUUID", itemUUID);
      return this;
    }

    @NonNull
    public Builder setStoreUUID(@NonNull String storeUUID) {
      if (storeUUID == null) {
        throw new IllegalArgumentException("Argument \"storeUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeUUID", storeUUID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getItemUUID() {
      return (String) arguments.get("itemUUID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreUUID() {
      return (String) arguments.get("storeUUID");
    }
  }
}
