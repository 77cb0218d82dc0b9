/*
 * Turns the activity_home_sales layout into typed view references. Either inflate overload ends in
 * bind. bind looks up content, a DrawerLayout and a frame by id below the root, while contentFrame
 * is the root itself. The lookups run in that order and stop at the first missing one, which is
 * named in a NullPointerException; the private constructor is reached only when all three are
 * found.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityHomeSalesBinding implements ViewBinding {
  /**
   * Same object as contentFrame, since bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the root-valued fields, this is a child found by the app's own R.id.content, not
   * android.R.id.content.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout navigationDrawer;

  @NonNull
  public final FrameLayout navigationDrawerFrame;

  /**
   * Reached only from bind, with each lookup result already checked non-null.
   */
  private ActivityHomeSalesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout navigationDrawer,
      @NonNull FrameLayout navigationDrawerFrame) {
    this.rootView = rootView;
    this.content = content;
    this.contentFrame = contentFrame;
    this.navigationDrawer = navigationDrawer;
    this.navigationDrawerFrame = navigationDrawerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, so its layout_* attributes do not become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root itself, which bind needs; attaching to parent
    // happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_home_sales, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The app's R.id.content, imported from com.evnetra.neofrogmi.R.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // contentFrame is not looked up; it is the root cast to FrameLayout, so a different root
      // type throws ClassCastException after content was found.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.navigationDrawer;
      DrawerLayout navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      id = R.id.navigationDrawerFrame;
      FrameLayout navigationDrawerFrame = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerFrame == null) {
        break missingId;
      }

      return new ActivityHomeSalesBinding((FrameLayout) rootView, content, contentFrame,
          navigationDrawer, navigationDrawerFrame);
    }
    // Only the first absent id is named, in the order content, navigationDrawer,
    // navigationDrawerFrame. Example: "com.evnetra.neofrogmi:id/navigationDrawer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
