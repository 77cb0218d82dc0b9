/*
 * Turns the activity_home layout into typed view references. Either inflate overload builds the
 * tree and passes its root to bind. The root FrameLayout itself becomes content. bind then looks
 * up a content frame, a DrawerLayout and a NavigationView by id below the root. The private
 * constructor receives all of them only if every lookup succeeds; the first absent id ends
 * construction with a NullPointerException.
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

import com.google.android.material.navigation.NavigationView;
import com.evnetra.neofrogmi.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The same view as content; bind hands the root in for both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout homeContentFrame;

  @NonNull
  public final DrawerLayout homeDrawerLayout;

  @NonNull
  public final NavigationView homeNavigationView;

  /**
   * Private, so callers must go through inflate or bind, which guarantee every argument is
   * non-null.
   */
  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull FrameLayout homeContentFrame, @NonNull DrawerLayout homeDrawerLayout,
      @NonNull NavigationView homeNavigationView) {
    this.rootView = rootView;
    this.content = content;
    this.homeContentFrame = homeContentFrame;
    this.homeDrawerLayout = homeDrawerLayout;
    this.homeNavigationView = homeNavigationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and gets no LayoutParams from its layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind searches the new tree, while
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // content is the root, cast rather than looked up, so it cannot be missing; a
      // non-FrameLayout root throws ClassCastException here instead.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.home_content_frame;
      FrameLayout homeContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeContentFrame == null) {
        break missingId;
      }

      id = R.id.home_drawer_layout;
      // The drawer and navigation view are found by id anywhere below the root, so they can sit
      // nested inside other views.
      DrawerLayout homeDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerLayout == null) {
        break missingId;
      }

      id = R.id.home_navigation_view;
      NavigationView homeNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((FrameLayout) rootView, content, homeContentFrame,
          homeDrawerLayout, homeNavigationView);
    }
    // Reports the first failed lookup in the order frame, drawer, navigation view. For example, a
    // missing drawer gives "com.evnetra.neofrogmi:id/home_drawer_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
