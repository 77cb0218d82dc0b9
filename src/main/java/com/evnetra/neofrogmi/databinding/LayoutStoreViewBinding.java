/*
 * Gives typed access to the layout_store_view layout, whose root is a SwipeRefreshLayout holding a
 * CaldatoRecyclerView. inflate builds the tree and passes the root to bind. bind looks up the list
 * by id and reuses the root as swipeRefreshLayoutStoreView2, so that field and getRoot() refer to
 * the same object. If the list is absent, bind throws a NullPointerException naming it.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.recyclerviews.CaldatoRecyclerView;

/**
 * A view binding class for the layout_store_view.xml layout
 */
public final class LayoutStoreViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CaldatoRecyclerView listStoresView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutStoreView2;

  private LayoutStoreViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CaldatoRecyclerView listStoresView,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutStoreView2) {
    this.rootView = rootView;
    this.listStoresView = listStoresView;
    this.swipeRefreshLayoutStoreView2 = swipeRefreshLayoutStoreView2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the addView below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_store_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.list_stores_view;
      CaldatoRecyclerView listStoresView = ViewBindings.findChildViewById(rootView, id);
      if (listStoresView == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, so list_stores_view is the only id the
      // error message can ever name.
      SwipeRefreshLayout swipeRefreshLayoutStoreView2 = (SwipeRefreshLayout) rootView;

      return new LayoutStoreViewBinding((SwipeRefreshLayout) rootView, listStoresView,
          swipeRefreshLayoutStoreView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
