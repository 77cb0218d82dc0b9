/*
 * Binds the activity_store_details layout, whose CoordinatorLayout root holds an app bar with a
 * collapsing toolbar, two store map layouts, a progress bar and a recycler view. inflate creates
 * the tree and forwards its root to bind. bind resolves six children by ID in a fixed order and
 * builds the binding only when all of them are present. The root is exposed twice, through getRoot
 * and storeViewDetailsContainer, which are the same object.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnetra.neofrogmi.R;

public final class ActivityStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar loadingLayout;

  @NonNull
  public final RecyclerView storeDatailsRecyclerView;

  @NonNull
  public final AppBarLayout storeDetailAppbarlayout;

  @NonNull
  public final CollapsingToolbarLayout storeDetailCollapsingToolbar;

  @NonNull
  public final FrameLayout storeMapFrameLayout;

  @NonNull
  public final LinearLayout storeMapFrameLayoutBlur;

  @NonNull
  public final CoordinatorLayout storeViewDetailsContainer;

  /**
   * Private; bind is the only path to an instance, so no field is ever null.
   */
  private ActivityStoreDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar loadingLayout, @NonNull RecyclerView storeDatailsRecyclerView,
      @NonNull AppBarLayout storeDetailAppbarlayout,
      @NonNull CollapsingToolbarLayout storeDetailCollapsingToolbar,
      @NonNull FrameLayout storeMapFrameLayout, @NonNull LinearLayout storeMapFrameLayoutBlur,
      @NonNull CoordinatorLayout storeViewDetailsContainer) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.storeDatailsRecyclerView = storeDatailsRecyclerView;
    this.storeDetailAppbarlayout = storeDetailAppbarlayout;
    this.storeDetailCollapsingToolbar = storeDetailCollapsingToolbar;
    this.storeMapFrameLayout = storeMapFrameLayout;
    this.storeMapFrameLayoutBlur = storeMapFrameLayoutBlur;
    this.storeViewDetailsContainer = storeViewDetailsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; the addView below attaches once if requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id set to that view's ID. The lookups run in field order,
    // so the first absent view is the one reported.
    missingId: {
      id = R.id.loading_layout;
      ProgressBar loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.store_datails_recycler_view;
      RecyclerView storeDatailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeDatailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_detail_appbarlayout;
      // The result is cast to the Material type on assignment, so a view with this ID but another
      // type throws ClassCastException instead of being reported as missing.
      AppBarLayout storeDetailAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailAppbarlayout == null) {
        break missingId;
      }

      id = R.id.store_detail_collapsing_toolbar;
      CollapsingToolbarLayout storeDetailCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.store_map_frame_layout;
      FrameLayout storeMapFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeMapFrameLayout == null) {
        break missingId;
      }

      id = R.id.store_map_frame_layout_blur;
      LinearLayout storeMapFrameLayoutBlur = ViewBindings.findChildViewById(rootView, id);
      if (storeMapFrameLayoutBlur == null) {
        break missingId;
      }

      // The root is the container. It is cast last, so a root that is not a CoordinatorLayout
      // fails only after all six children were found.
      CoordinatorLayout storeViewDetailsContainer = (CoordinatorLayout) rootView;

      return new ActivityStoreDetailsBinding((CoordinatorLayout) rootView, loadingLayout,
          storeDatailsRecyclerView, storeDetailAppbarlayout, storeDetailCollapsingToolbar,
          storeMapFrameLayout, storeMapFrameLayoutBlur, storeViewDetailsContainer);
    }
    // Reached only through a break; turns the failing ID into a resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
