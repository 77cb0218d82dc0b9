/*
 * Wraps the activity_store_view_2 layout so callers reach its views through typed fields instead
 * of repeated id lookups. Either inflate overload inflates the layout and hands the root to bind.
 * bind finds seven required children and wraps the four included layouts in their own binding
 * types. It then passes everything to the private constructor, so a returned instance has every
 * field set. Callers that already hold an inflated root can call bind directly.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evnetra.neofrogmi.R;

public final class ActivityStoreView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutStoreViewActivityNameBinding activity;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyStateGenericBinding layoutEmptyState;

  @NonNull
  public final ItemTaskManagementStoreBinding products;

  @NonNull
  public final LayoutStoreViewBinding swipeView;

  private ActivityStoreView2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutStoreViewActivityNameBinding activity,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout containerItem,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EmptyStateGenericBinding layoutEmptyState,
      @NonNull ItemTaskManagementStoreBinding products,
      @NonNull LayoutStoreViewBinding swipeView) {
    this.rootView = rootView;
    this.activity = activity;
    this.appBarLayout = appBarLayout;
    this.containerItem = containerItem;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutEmptyState = layoutEmptyState;
    this.products = products;
    this.swipeView = swipeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below so that bind always gets the layout's own root rather than the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_store_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreView2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are tried in this fixed order, so when several are missing the exception names only
      // the first one reached, for example activity before app_bar_layout.
      id = R.id.activity;
      View activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }
      // The activity child is an included layout, so it is stored as its own binding wrapping that
      // view rather than as a plain View.
      LayoutStoreViewActivityNameBinding binding_activity = LayoutStoreViewActivityNameBinding.bind(activity);

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.containerItem;
      RelativeLayout containerItem = ViewBindings.findChildViewById(rootView, id);
      if (containerItem == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.layoutEmptyState;
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      EmptyStateGenericBinding binding_layoutEmptyState = EmptyStateGenericBinding.bind(layoutEmptyState);

      id = R.id.products;
      View products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }
      ItemTaskManagementStoreBinding binding_products = ItemTaskManagementStoreBinding.bind(products);

      id = R.id.swipeView;
      View swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }
      LayoutStoreViewBinding binding_swipeView = LayoutStoreViewBinding.bind(swipeView);

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException after all lookups have passed.
      return new ActivityStoreView2Binding((RelativeLayout) rootView, binding_activity, appBarLayout,
          containerItem, coordinatorLayout, binding_layoutEmptyState, binding_products,
          binding_swipeView);
    }
    // Reached only through a break, with id holding the last value assigned before it. For
    // example, if products is absent, id is R.id.products and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
