/*
 * Binds the ticket store layout: a list with swipe refresh, a loading indicator, a floating action
 * button and an included item layout used as a select-all control. inflate creates the tree from
 * the layout resource and hands it to bind. bind resolves each child by id and wraps the included
 * item in ItemTicketStoreBinding. The object is built only after all five lookups succeed, so
 * callers can use the public fields without null checks; otherwise bind throws with the missing
 * id's resource name.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evnetra.neofrogmi.R;

public final class FragmentTicketStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ProgressBar loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding of an included item layout, not a view; reach its children through it and its root
   * view through getRoot.
   */
  @NonNull
  public final ItemTicketStoreBinding selectAllButton;

  @NonNull
  public final SwipeRefreshLayout swipeActivityStoreList;

  private FragmentTicketStoreBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ProgressBar loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull ItemTicketStoreBinding selectAllButton,
      @NonNull SwipeRefreshLayout swipeActivityStoreList) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllButton;
    this.swipeActivityStoreList = swipeActivityStoreList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ticket_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketStoreBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Each step records the id first, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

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

      id = R.id.select_all_button;
      View selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }
      // Binding the included item may throw its own missing-view exception before the swipe
      // refresh layout is checked.
      ItemTicketStoreBinding binding_selectAllButton = ItemTicketStoreBinding.bind(selectAllButton);

      id = R.id.swipe_activity_store_list;
      SwipeRefreshLayout swipeActivityStoreList = ViewBindings.findChildViewById(rootView, id);
      if (swipeActivityStoreList == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another type raises ClassCastException.
      return new FragmentTicketStoreBinding((FrameLayout) rootView, floatingActionButton,
          loadingLayout, recyclerView, binding_selectAllButton, swipeActivityStoreList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
