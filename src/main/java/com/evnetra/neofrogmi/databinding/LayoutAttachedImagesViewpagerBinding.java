/*
 * Binds a LinearLayout holding a ViewPager for attached images and a title text above or beside
 * it. The inflate overloads produce the root and pass it to bind, which resolves both children and
 * throws, naming the first missing id, if either is absent.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evnetra.neofrogmi.R;

public final class LayoutAttachedImagesViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the older androidx ViewPager, not ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final TextView imageViewPagerTitle;

  private LayoutAttachedImagesViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager imageViewPager, @NonNull TextView imageViewPagerTitle) {
    this.rootView = rootView;
    this.imageViewPager = imageViewPager;
    this.imageViewPagerTitle = imageViewPagerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachedImagesViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachedImagesViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root, which bind needs; the manual
    // addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_attached_images_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachedImagesViewpagerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The pager is looked up first, so a layout lacking both views reports image_view_pager.
    missingId: {
      id = R.id.image_view_pager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.image_view_pager_title;
      TextView imageViewPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPagerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutAttachedImagesViewpagerBinding((LinearLayout) rootView, imageViewPager,
          imageViewPagerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
