/*
 * Holds the three child views of the item_routine_manager_debug_track layout, one ImageView and
 * two TextViews. bind finds them by id in the order is_done, status, time and builds the instance
 * only if all three exist. Otherwise it throws a NullPointerException naming the first missing id.
 * inflate creates the layout and then delegates to bind.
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

public final class ItemRoutineManagerDebugTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the layout id is_done; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ImageView isDone;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemRoutineManagerDebugTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView isDone, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.isDone = isDone;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoutineManagerDebugTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoutineManagerDebugTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the view is added to the parent
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_routine_manager_debug_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoutineManagerDebugTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.is_done;
      ImageView isDone = ViewBindings.findChildViewById(rootView, id);
      if (isDone == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemRoutineManagerDebugTrackBinding((RelativeLayout) rootView, isDone, status,
          time);
    }
    // Only reached after a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
