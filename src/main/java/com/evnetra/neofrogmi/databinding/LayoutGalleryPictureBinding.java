/*
 * Binds layout_gallery_picture, a FrameLayout root holding a cover LinearLayout, an ImageView and
 * a Lottie animation view. bind fetches the three in a fixed order and throws a
 * NullPointerException naming the first missing id, so a binding always has all three. inflate
 * only creates the tree and forwards its root to bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evnetra.neofrogmi.R;

public final class LayoutGalleryPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout additionalPictureCover;

  @NonNull
  public final ImageView additionalPictureIamgeview;

  /**
   * A LottieAnimationView from the Lottie library. Its element in the layout must be of this
   * class, or the assignment after the lookup throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView additionalPictureLoader;

  private LayoutGalleryPictureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout additionalPictureCover,
      @NonNull ImageView additionalPictureIamgeview,
      @NonNull LottieAnimationView additionalPictureLoader) {
    this.rootView = rootView;
    this.additionalPictureCover = additionalPictureCover;
    this.additionalPictureIamgeview = additionalPictureIamgeview;
    this.additionalPictureLoader = additionalPictureLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false applies the parent's layout parameters but returns the layout
    // root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.layout_gallery_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryPictureBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the message code, with id equal to the failed lookup. The
    // ids are tried in the order additional_picture_cover, additional_picture_iamgeview,
    // additional_picture_loader.
    missingId: {
      id = R.id.additional_picture_cover;
      LinearLayout additionalPictureCover = ViewBindings.findChildViewById(rootView, id);
      if (additionalPictureCover == null) {
        break missingId;
      }

      id = R.id.additional_picture_iamgeview;
      ImageView additionalPictureIamgeview = ViewBindings.findChildViewById(rootView, id);
      if (additionalPictureIamgeview == null) {
        break missingId;
      }

      id = R.id.additional_picture_loader;
      LottieAnimationView additionalPictureLoader = ViewBindings.findChildViewById(rootView, id);
      if (additionalPictureLoader == null) {
        break missingId;
      }

      return new LayoutGalleryPictureBinding((FrameLayout) rootView, additionalPictureCover,
          additionalPictureIamgeview, additionalPictureLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
