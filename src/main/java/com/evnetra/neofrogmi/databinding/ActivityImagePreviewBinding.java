/*
 * Turns the activity_image_preview layout into typed view references. Either inflate overload ends
 * in bind. bind takes the root FrameLayout as content and finds an ImageView and a Button by id
 * below it, image first. The first missing id is reported in a NullPointerException.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * Same object as content; bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final Button retakeImage;

  /**
   * Reached only from bind, after both lookups returned views.
   */
  private ActivityImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull ImageView imagePreview,
      @NonNull Button retakeImage) {
    this.rootView = rootView;
    this.content = content;
    this.imagePreview = imagePreview;
    this.retakeImage = retakeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root for bind; attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before either lookup.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.retake_image;
      Button retakeImage = ViewBindings.findChildViewById(rootView, id);
      if (retakeImage == null) {
        break missingId;
      }

      return new ActivityImagePreviewBinding((FrameLayout) rootView, content, imagePreview,
          retakeImage);
    }
    // Example: a layout without retake_image reports "com.evnetra.neofrogmi:id/retake_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
