/*
 * Turns the activity_image_gallery layout into typed view references. Either inflate overload ends
 * in bind. bind takes the root CoordinatorLayout as content and looks up a header TextView and a
 * RecyclerView by id below it, header first. The private constructor gets these only when both
 * exist; otherwise the first missing id is named in a NullPointerException.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityImageGalleryBinding implements ViewBinding {
  /**
   * Also stored as content, since bind passes the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final TextView galleryPicturesHeaderTextview;

  @NonNull
  public final RecyclerView galleryPicturesRecyclerview;

  /**
   * Private, so instances exist only after bind has found both child views.
   */
  private ActivityImageGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout content, @NonNull TextView galleryPicturesHeaderTextview,
      @NonNull RecyclerView galleryPicturesRecyclerview) {
    this.rootView = rootView;
    this.content = content;
    this.galleryPicturesHeaderTextview = galleryPicturesHeaderTextview;
    this.galleryPicturesRecyclerview = galleryPicturesRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no LayoutParams built from its layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the gallery layout's own root as the result, so bind searches it; parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast to CoordinatorLayout, not looked up, so a different root type throws
      // ClassCastException before any id is checked.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.gallery_pictures_header_textview;
      TextView galleryPicturesHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (galleryPicturesHeaderTextview == null) {
        break missingId;
      }

      id = R.id.gallery_pictures_recyclerview;
      RecyclerView galleryPicturesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (galleryPicturesRecyclerview == null) {
        break missingId;
      }

      return new ActivityImageGalleryBinding((CoordinatorLayout) rootView, content,
          galleryPicturesHeaderTextview, galleryPicturesRecyclerview);
    }
    // Example: with the header present but no gallery_pictures_recyclerview, this reports
    // "com.evnetra.neofrogmi:id/gallery_pictures_recyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
