/*
 * Carries a single required store UUID string between navigation destinations, kept in a private
 * map under the key "store_uuid". Instances come from a Bundle, a SavedStateHandle or the nested
 * Builder, and each of these paths rejects a missing or null UUID with IllegalArgumentException,
 * so every instance holds a non-null value. toBundle and toSavedStateHandle write the value back
 * under the same key, so a round trip through either container yields an equal instance.
 */
package com.caldato.shelf.ui.searchproducts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchProductFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; the only key used is "store_uuid", filled once by a
   * factory or constructor and not changed afterward.
   */
  private final HashMap arguments = new HashMap();

  private SearchProductFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchProductFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the builder's map, so setters called on the Builder
    // after build() do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchProductFragmentArgs __result = new SearchProductFragmentArgs();
    // Sets the class loader before reading so values unparceled from the bundle resolve against
    // this class's loader.
    bundle.setClassLoader(SearchProductFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("store_uuid")) {
      String storeUuid;
      // A key present with a null value, or with a non-String value for which Bundle returns null,
      // is rejected below just like a missing key.
      storeUuid = bundle.getString("store_uuid");
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("store_uuid", storeUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"store_uuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchProductFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchProductFragmentArgs __result = new SearchProductFragmentArgs();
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStoreUuid() {
    // The cast succeeds for every instance made by this class, since every path stores a non-null
    // String here.
    return (String) arguments.get("store_uuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances made by this class; the check only guards the map lookup.
    if (arguments.containsKey("store_uuid")) {
      String storeUuid = (String) arguments.get("store_uuid");
      __result.putString("store_uuid", storeUuid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("store_uuid")) {
      String storeUuid = (String) arguments.get("store_uuid");
      __result.set("store_uuid", storeUuid);
    }
    return __result;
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
    SearchProductFragmentArgs that = (SearchProductFragmentArgs) object;
    if (arguments.containsKey("store_uuid") != that.arguments.containsKey("store_uuid")) {
      return false;
    }
    // Null-safe string comparison; for example two instances holding "a" are equal even when built
    // by different paths.
    if (getStoreUuid() != null ? !getStoreUuid().equals(that.getStoreUuid()) : that.getStoreUuid() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // For storeUuid "a" (hashCode 97) the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getStoreUuid() != null ? getStoreUuid().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SearchProductFragmentArgs{"
        + "storeUuid=" + getStoreUuid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SearchProductFragmentArgs original) {
      // Copies the original's map so setters on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SearchProductFragmentArgs build() {
      SearchProductFragmentArgs result = new SearchProductFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStoreUuid(@NonNull String storeUuid) {
      if (storeUuid == null) {
        throw new IllegalArgumentException("Argument \"store_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store_uuid", storeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreUuid() {
      return (String) arguments.get("store_uuid");
    }
  }
}
