/*
 * Gives typed access to an image row of the today-activity list: a FrameLayout root holding an
 * image view and a dismiss view. bind looks up the dismiss view first and the image second. It
 * constructs the holder only when both exist; otherwise it throws, naming the first missing id.
 * The inflate overloads only create the tree and defer to bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A [ViewBinding] for the [R.layout.item_dashboard_today_activity_image] layout file.
 */
public final class ItemDashboardTodayActivityImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever widget carries dashboard_dismiss_layout, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View dashboardDismissLayout;

  @NonNull
  public final ImageView dashboardRecyclerviewImageview;

  private ItemDashboardTodayActivityImageBinding(@NonNull FrameLayout rootView,
      @NonNull View dashboardDismissLayout, @NonNull ImageView dashboardRecyclerviewImageview) {
    this.rootView = rootView;
    this.dashboardDismissLayout = dashboardDismissLayout;
    this.dashboardRecyclerviewImageview = dashboardRecyclerviewImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTodayActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTodayActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false supplies layout params without adding the root, so
    // attachment happens only through addView below; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dashboard_today_activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTodayActivityImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checked before the image, so if both are missing the error names dashboard_dismiss_layout.
      id = R.id.dashboard_dismiss_layout;
      View dashboardDismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDismissLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_recyclerview_imageview;
      ImageView dashboardRecyclerviewImageview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecyclerviewImageview == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemDashboardTodayActivityImageBinding((FrameLayout) rootView,
          dashboardDismissLayout, dashboardRecyclerviewImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
