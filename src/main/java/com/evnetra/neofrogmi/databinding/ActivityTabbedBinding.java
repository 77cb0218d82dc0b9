/*
 * Binds the activity_tabbed layout, whose root is a CoordinatorLayout, exposing a collapsing
 * toolbar, a TabLayout, an AppBarLayout and a ViewPager as typed fields. inflate always hands the
 * inflated layout root to bind, which resolves the four children and builds the instance only once
 * none is null. Callers reach the root only through getRoot, since no public field holds it.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evnetra.neofrogmi.R;

public final class ActivityTabbedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppBarLayout vMyCaldatoAppBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so an instance can exist only with all four views resolved by bind.
   */
  private ActivityTabbedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TabLayout tablayout,
      @NonNull AppBarLayout vMyCaldatoAppBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.tablayout = tablayout;
    this.vMyCaldatoAppBar = vMyCaldatoAppBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabbedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the null parent never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; passing false here keeps the returned
    // view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tabbed, parent, false);
    // A true flag with a null parent would fail on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order collapsing_toolbar, tablayout, vMyCaldatoAppBar, viewpager. Only
   * the first missing one is named in the thrown NullPointerException.
   */
  @NonNull
  public static ActivityTabbedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collapsing_toolbar;
      // The declared type fixes the cast inside the generic lookup, so a view with this id of
      // another class throws ClassCastException rather than taking the missing-id path.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vMyCaldatoAppBar;
      AppBarLayout vMyCaldatoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (vMyCaldatoAppBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityTabbedBinding((CoordinatorLayout) rootView, collapsingToolbar, tablayout,
          vMyCaldatoAppBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
