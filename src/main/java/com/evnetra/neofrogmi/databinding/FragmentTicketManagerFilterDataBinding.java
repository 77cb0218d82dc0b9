/*
 * Binds the ticket filter-data layout, whose FrameLayout root holds a progress bar, a search field
 * inside a card, a swipe-to-refresh container and a list. inflate inflates the layout resource and
 * passes the root to bind. bind resolves each required child by id in order, then either builds
 * the binding or throws, naming the first id it could not find. All references are fixed at
 * construction, so a binding stays tied to one inflated view tree.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentTicketManagerFilterDataBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CardView searchViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeActivityStoreList;

  /**
   * Only bind calls this, and only once all five children are non-null.
   */
  private FragmentTicketManagerFilterDataBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull CardView searchViewContainer,
      @NonNull SwipeRefreshLayout swipeActivityStoreList) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
    this.swipeActivityStoreList = swipeActivityStoreList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagerFilterDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerFilterDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect through addView below, not through the inflater; true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_filter_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerFilterDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in this order: loading_layout, recycler_view, searchView, searchViewContainer,
    // swipe_activity_store_list. If recycler_view and searchView are both missing, for example,
    // the exception names recycler_view.
    missingId: {
      id = R.id.loading_layout;
      ProgressBar loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewContainer;
      CardView searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      id = R.id.swipe_activity_store_list;
      // The lookup searches only below the root, so swipe_activity_store_list must sit somewhere
      // under the FrameLayout, not be the root itself.
      SwipeRefreshLayout swipeActivityStoreList = ViewBindings.findChildViewById(rootView, id);
      if (swipeActivityStoreList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even when every child was
      // found.
      return new FragmentTicketManagerFilterDataBinding((FrameLayout) rootView, loadingLayout,
          recyclerView, searchView, searchViewContainer, swipeActivityStoreList);
    }
    // id holds the failed lookup; if the resources don't know the id, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
