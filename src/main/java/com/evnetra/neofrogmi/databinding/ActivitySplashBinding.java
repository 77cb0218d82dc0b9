/*
 * Gives typed access to the splash layout's views: a logo image and two text views under a
 * ConstraintLayout root. inflate builds activity_splash and passes the root to bind. bind finds
 * each required child by ID and builds the binding only when all three exist; otherwise it throws,
 * naming the first missing one. The root is reachable both through getRoot and the content field.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView logoSplash;

  @NonNull
  public final TextView splashMessage;

  @NonNull
  public final TextView versionCode;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView logoSplash,
      @NonNull TextView splashMessage, @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.content = content;
    this.logoSplash = logoSplash;
    this.splashMessage = splashMessage;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; attachment happens at most once, via addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing child; id holds that child's ID when control leaves the
    // block through a break.
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child
      // lookup runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.logo_splash;
      ImageView logoSplash = ViewBindings.findChildViewById(rootView, id);
      if (logoSplash == null) {
        break missingId;
      }

      id = R.id.splashMessage;
      TextView splashMessage = ViewBindings.findChildViewById(rootView, id);
      if (splashMessage == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, content, logoSplash,
          splashMessage, versionCode);
    }
    // Only reached through a break; getResourceName turns the ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
