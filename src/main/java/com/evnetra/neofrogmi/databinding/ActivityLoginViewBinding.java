/*
 * Binds the activity_login_view layout: a ConstraintLayout root holding a login container, a
 * version text, the logo, the staging flag and a permissions view. bind resolves each child in
 * turn and passes the permissions view to PermissionsViewBinding.bind. That part of the screen is
 * therefore reached through its own binding object rather than a raw View. content and getRoot
 * return the same root object. inflate builds the tree from the layout resource and then calls
 * bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityLoginViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under a public name.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout loginContainer;

  @NonNull
  public final TextView loginVersionCode;

  @NonNull
  public final ImageView neofrogmiLogo;

  /**
   * Holds a binding rather than a view; callers reach the included layout's views through that
   * binding's own fields.
   */
  @NonNull
  public final PermissionsViewBinding permissionsViewContainer;

  @NonNull
  public final TextView stagingFlag;

  private ActivityLoginViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull FrameLayout loginContainer,
      @NonNull TextView loginVersionCode, @NonNull ImageView neofrogmiLogo,
      @NonNull PermissionsViewBinding permissionsViewContainer, @NonNull TextView stagingFlag) {
    this.rootView = rootView;
    this.content = content;
    this.loginContainer = loginContainer;
    this.loginVersionCode = loginVersionCode;
    this.neofrogmiLogo = neofrogmiLogo;
    this.permissionsViewContainer = permissionsViewContainer;
    this.stagingFlag = stagingFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so parent only supplies layout params; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // content is the root itself, cast rather than looked up, so it needs no ID check and no
      // break. If the root is not a ConstraintLayout, the cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      FrameLayout loginContainer = ViewBindings.findChildViewById(rootView, id = R.id.login_container);
      if (loginContainer == null) {
        break missingId;
      }

      TextView loginVersionCode = ViewBindings.findChildViewById(rootView, id = R.id.login_version_code);
      if (loginVersionCode == null) {
        break missingId;
      }

      ImageView neofrogmiLogo = ViewBindings.findChildViewById(rootView, id = R.id.neofrogmi_logo);
      if (neofrogmiLogo == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here; what it must contain is
      // left to PermissionsViewBinding.bind.
      View permissionsViewContainer = ViewBindings.findChildViewById(rootView, id = R.id.permissions_view_container);
      if (permissionsViewContainer == null) {
        break missingId;
      }
      // The nested binding is built before staging_flag is checked. A missing staging_flag is
      // therefore reported only after the permissions view has been found and bound.
      PermissionsViewBinding binding_permissionsViewContainer = PermissionsViewBinding.bind(permissionsViewContainer);

      TextView stagingFlag = ViewBindings.findChildViewById(rootView, id = R.id.staging_flag);
      if (stagingFlag == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. Both casts apply to the same object, so
      // they succeed or fail together.
      return new ActivityLoginViewBinding((ConstraintLayout) rootView, content, loginContainer,
          loginVersionCode, neofrogmiLogo, binding_permissionsViewContainer, stagingFlag);
    }
    // Names only the first absent view in check order; for example, a missing login_container is
    // reported even if every later view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
