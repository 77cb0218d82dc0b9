/*
 * Binds the activity_settings layout, a FrameLayout root containing a FrameLayout with ID
 * activity_settings_fragment, into a typed holder. inflate builds the tree and calls bind, which
 * verifies that this child exists and then wraps the root. content and getRoot both refer to that
 * same root.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activitySettingsFragment;

  @NonNull
  public final FrameLayout content;

  /**
   * Private; only bind creates instances, after the child lookup succeeds.
   */
  private ActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activitySettingsFragment, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.activitySettingsFragment = activitySettingsFragment;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does it once when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // With only one required child, the check throws directly instead of using a labeled block.
    // The message carries that ID's resource name.
    FrameLayout activitySettingsFragment = ViewBindings.findChildViewById(rootView, R.id.activity_settings_fragment);
    if (activitySettingsFragment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.activity_settings_fragment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Same object as rootView; the cast throws ClassCastException if the root is not a
    // FrameLayout.
    FrameLayout content = (FrameLayout) rootView;
    return new ActivitySettingsBinding((FrameLayout) rootView, activitySettingsFragment, content);
  }
}
