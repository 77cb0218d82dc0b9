/*
 * Binds the activity_maintenance layout: a ConstraintLayout root holding an image and two
 * RecyclerViews, stored in subtitleList and titleList. bind checks imageView2, subtitleList, then
 * titleList, and returns an instance only when all three are present. inflate builds the tree from
 * the layout resource first and then hands it to bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * bind sets neither an adapter nor a layout manager on either list; the binding only locates the
   * two views.
   */
  @NonNull
  public final RecyclerView subtitleList;

  @NonNull
  public final RecyclerView titleList;

  /**
   * Private, so an instance always holds three views that bind has found.
   */
  private ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull RecyclerView subtitleList,
      @NonNull RecyclerView titleList) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.subtitleList = subtitleList;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent only provides layout params; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Check order decides which missing view is named. If both imageView2 and titleList were
    // absent, the exception names imageView2, since the first break ends the search.
    missingId: {
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id = R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      RecyclerView subtitleList = ViewBindings.findChildViewById(rootView, id = R.id.subtitleList);
      if (subtitleList == null) {
        break missingId;
      }

      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id = R.id.titleList);
      if (titleList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // after all three lookups have passed.
      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, imageView2, subtitleList,
          titleList);
    }
    // For an absent titleList, getResourceName gives a name ending in "id/titleList", which the
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
