/*
 * Binds layout_gallery_add_more_pictures, whose only bound view is its FrameLayout root. bind
 * searches for no children, so it can fail only on a null root or on a root that is not a
 * FrameLayout.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnetra.neofrogmi.R;

public final class LayoutGalleryAddMorePicturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, set by the cast in bind.
   */
  @NonNull
  public final FrameLayout container;

  private LayoutGalleryAddMorePicturesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryAddMorePicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryAddMorePicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself; addView attaches it when requested.
    View root = inflater.inflate(R.layout.layout_gallery_add_more_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryAddMorePicturesBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and leave both fields null, so null is rejected here with a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    FrameLayout container = (FrameLayout) rootView;

    return new LayoutGalleryAddMorePicturesBinding((FrameLayout) rootView, container);
  }
}
