/*
 * Binds the activity_routine_manager_debug_tracking layout, whose RelativeLayout root holds four
 * text views and a recycler view, into one object with a field per view. inflate builds the tree
 * and passes it to bind. bind looks up each child by ID in a fixed order and constructs the
 * binding only when all five are found, so callers can use the fields without null checks. getRoot
 * returns the root that bind received.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityRoutineManagerDebugTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vActivityName;

  @NonNull
  public final TextView vFetchUuid;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final TextView vStoreName;

  @NonNull
  public final TextView vStoreUuid;

  /**
   * Private constructor; bind is the only path that creates instances.
   */
  private ActivityRoutineManagerDebugTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vActivityName, @NonNull TextView vFetchUuid,
      @NonNull RecyclerView vRecyclerView, @NonNull TextView vStoreName,
      @NonNull TextView vStoreUuid) {
    this.rootView = rootView;
    this.vActivityName = vActivityName;
    this.vFetchUuid = vFetchUuid;
    this.vRecyclerView = vRecyclerView;
    this.vStoreName = vStoreName;
    this.vStoreUuid = vStoreUuid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutineManagerDebugTrackingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, leaving the caller to attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutineManagerDebugTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the view is added at most once, by the addView
    // below. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_routine_manager_debug_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutineManagerDebugTrackingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first missing view. If two views are
    // absent, the error names only the earlier one in this sequence, e.g. vFetchUuid before
    // vStoreName.
    missingId: {
      id = R.id.vActivityName;
      TextView vActivityName = ViewBindings.findChildViewById(rootView, id);
      if (vActivityName == null) {
        break missingId;
      }

      id = R.id.vFetchUuid;
      TextView vFetchUuid = ViewBindings.findChildViewById(rootView, id);
      if (vFetchUuid == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.vStoreName;
      TextView vStoreName = ViewBindings.findChildViewById(rootView, id);
      if (vStoreName == null) {
        break missingId;
      }

      id = R.id.vStoreUuid;
      TextView vStoreUuid = ViewBindings.findChildViewById(rootView, id);
      if (vStoreUuid == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every child has been found.
      return new ActivityRoutineManagerDebugTrackingBinding((RelativeLayout) rootView,
          vActivityName, vFetchUuid, vRecyclerView, vStoreName, vStoreUuid);
    }
    // Only reached through a break; id still holds the ID of the lookup that failed, which becomes
    // a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
