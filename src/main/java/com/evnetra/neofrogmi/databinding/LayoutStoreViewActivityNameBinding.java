/*
 * Gives typed access to the views of the layout_store_view_activity_name layout. inflate builds
 * the tree and passes its root to bind. bind looks up three children by id and reuses the root as
 * activityNameContainer, so that field and getRoot() are one object. The first child it cannot
 * find aborts binding with a NullPointerException naming that child's resource.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A view binding class for the layout_store_view_activity_name.xml layout
 */
public final class LayoutStoreViewActivityNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final RelativeLayout activityNameContainer;

  @NonNull
  public final ImageView activityNameIcon;

  @NonNull
  public final TextView activityNameLabel;

  private LayoutStoreViewActivityNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityName, @NonNull RelativeLayout activityNameContainer,
      @NonNull ImageView activityNameIcon, @NonNull TextView activityNameLabel) {
    this.rootView = rootView;
    this.activityName = activityName;
    this.activityNameContainer = activityNameContainer;
    this.activityNameIcon = activityNameIcon;
    this.activityNameLabel = activityNameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreViewActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreViewActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached, with parent used only for layout params; attaching is
    // done by addView next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_store_view_activity_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreViewActivityNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_name;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      // The container is the root itself and not a looked-up child. Because this cast follows the
      // activity_name lookup, a missing activity_name is reported before a wrong root type would
      // raise ClassCastException.
      RelativeLayout activityNameContainer = (RelativeLayout) rootView;

      id = R.id.activity_name_icon;
      ImageView activityNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityNameIcon == null) {
        break missingId;
      }

      id = R.id.activity_name_label;
      TextView activityNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityNameLabel == null) {
        break missingId;
      }

      return new LayoutStoreViewActivityNameBinding((RelativeLayout) rootView, activityName,
          activityNameContainer, activityNameIcon, activityNameLabel);
    }
    // Only reached through a break; id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
