/*
 * Wraps the permissions layout, whose RelativeLayout root also serves as the container, and gives
 * typed access to its open-permissions button. Both inflate overloads create the layout and hand
 * the root to bind. bind looks up the button and throws if it is absent, so a returned instance
 * never holds a null field.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class PermissionsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonOpenPermissions;

  @NonNull
  public final RelativeLayout permissionsViewContainer;

  private PermissionsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonOpenPermissions, @NonNull RelativeLayout permissionsViewContainer) {
    this.rootView = rootView;
    this.buttonOpenPermissions = buttonOpenPermissions;
    this.permissionsViewContainer = permissionsViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which keeps the parent's layout params and leaves
    // attachment to the addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.permissions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.button_open_permissions;
      Button buttonOpenPermissions = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenPermissions == null) {
        break missingId;
      }

      // The root itself is the container, so this cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout permissionsViewContainer = (RelativeLayout) rootView;

      return new PermissionsViewBinding((RelativeLayout) rootView, buttonOpenPermissions,
          permissionsViewContainer);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
