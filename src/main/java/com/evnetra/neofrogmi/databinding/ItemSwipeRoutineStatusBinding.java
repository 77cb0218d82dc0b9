/*
 * Binds the item_swipe_routine_status layout, a RelativeLayout root that also serves as
 * vFinishedLayer and holds an icon and a label. inflate builds the tree, and bind casts the root,
 * then finds vIcon and vLabelTextView. bind throws a NullPointerException that names the first
 * absent id.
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

public final class ItemSwipeRoutineStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself; no child with its own id is looked up for it.
   */
  @NonNull
  public final RelativeLayout vFinishedLayer;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final TextView vLabelTextView;

  private ItemSwipeRoutineStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout vFinishedLayer, @NonNull ImageView vIcon,
      @NonNull TextView vLabelTextView) {
    this.rootView = rootView;
    this.vFinishedLayer = vFinishedLayer;
    this.vIcon = vIcon;
    this.vLabelTextView = vLabelTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes produce no layout parameters until a container
   * adds the view.
   */
  @NonNull
  public static ItemSwipeRoutineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeRoutineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so bind receives the inflated root; parent only shapes layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_swipe_routine_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeRoutineStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child
      // lookup.
      RelativeLayout vFinishedLayer = (RelativeLayout) rootView;

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vLabelTextView;
      TextView vLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (vLabelTextView == null) {
        break missingId;
      }

      return new ItemSwipeRoutineStatusBinding((RelativeLayout) rootView, vFinishedLayer, vIcon,
          vLabelTextView);
    }
    // If vIcon is absent, the label is not checked and the message ends with
    // com.evnetra.neofrogmi:id/vIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
