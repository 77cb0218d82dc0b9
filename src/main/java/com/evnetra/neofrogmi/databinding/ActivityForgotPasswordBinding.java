/*
 * Turns the activity_forgot_password layout into typed view references. Either inflate overload
 * ends in bind. bind takes the root FrameLayout as content and looks up two views below it by id:
 * a frame and a RelativeLayout. The private constructor gets these only when both are found;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Also stored as content, since bind passes the same root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout frameContentForgotPassword;

  @NonNull
  public final RelativeLayout recoverPasswordLoadingLayout;

  /**
   * Reached only through bind, after both lookups have returned non-null views.
   */
  private ActivityForgotPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull FrameLayout frameContentForgotPassword,
      @NonNull RelativeLayout recoverPasswordLoadingLayout) {
    this.rootView = rootView;
    this.content = content;
    this.frameContentForgotPassword = frameContentForgotPassword;
    this.recoverPasswordLoadingLayout = recoverPasswordLoadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and its layout_* attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that the inflated root, not parent, is returned and bound; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is used directly instead of searched for, so a root that is not a FrameLayout
      // throws ClassCastException here before any id check.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.frame_content_forgot_password;
      FrameLayout frameContentForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (frameContentForgotPassword == null) {
        break missingId;
      }

      id = R.id.recover_password_loading_layout;
      RelativeLayout recoverPasswordLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordLoadingLayout == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((FrameLayout) rootView, content,
          frameContentForgotPassword, recoverPasswordLoadingLayout);
    }
    // Example: a layout lacking recover_password_loading_layout, with the frame present, reports
    // "com.evnetra.neofrogmi:id/recover_password_loading_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
