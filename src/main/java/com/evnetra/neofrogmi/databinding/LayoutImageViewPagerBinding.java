/*
 * Wraps a layout whose root is itself a ViewPager, so there are no child lookups. inflate creates
 * it from R.layout.layout_image_view_pager, optionally adds it to the parent, and bind casts the
 * root; rootView and viewPager end up as the same object.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evnetra.neofrogmi.R;

public final class LayoutImageViewPagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  private LayoutImageViewPagerBinding(@NonNull ViewPager rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageViewPagerBinding bind(@NonNull View rootView) {
    // Explicit check, since no child lookup runs that would otherwise dereference a null rootView
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a ViewPager throws ClassCastException here.
    ViewPager viewPager = (ViewPager) rootView;
    return new LayoutImageViewPagerBinding((ViewPager) rootView, viewPager);
  }
}
