/*
 * Creates the navigation action from this screen to a web view screen, carrying a required url and
 * an optional title. The static factory returns a new action object, and its setters can change
 * the arguments in a chain. A navigator then reads getActionId for the destination and
 * getArguments for the bundle.
 */
package com.caldato.shelf.ui.dynamicdata;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.caldato.shelf.R;

import java.util.HashMap;

public class DynamicDataFragmentDirections {
  private DynamicDataFragmentDirections() {
  }

  @NonNull
  public static ActionDynamicDataFragmentToWebViewFragment actionDynamicDataFragmentToWebViewFragment(
      @NonNull String url, @Nullable String title) {
    return new ActionDynamicDataFragmentToWebViewFragment(url, title);
  }

  public static class ActionDynamicDataFragmentToWebViewFragment implements NavDirections {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    /**
     * A null url is rejected, but title is stored even when null, so the map always holds both
     * keys.
     */
    private ActionDynamicDataFragmentToWebViewFragment(@NonNull String url, @Nullable String title) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDynamicDataFragmentToWebViewFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDynamicDataFragmentToWebViewFragment setTitle(@Nullable String title) {
      // Storing null keeps the title key in the map, so getArguments still writes a title entry
      // whose value is null.
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present after construction, so the bundle always carries url and
      // title, with title possibly null.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dynamicDataFragment_to_webViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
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
      ActionDynamicDataFragmentToWebViewFragment that = (ActionDynamicDataFragmentToWebViewFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // The action id also takes part in equality, so actions are equal only when their id, url
      // and title all match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Folds in the action id after the url and title hashes: 31*(31*(31 + u) + t) + id, where a
      // null field contributes 0.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionDynamicDataFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
