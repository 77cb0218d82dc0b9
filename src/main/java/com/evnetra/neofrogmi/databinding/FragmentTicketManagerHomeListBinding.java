/*
 * Binds the ticket home-list layout: a FrameLayout root with a swipe-to-refresh container, a list,
 * a floating action button and an included empty-state layout. inflate inflates the layout
 * resource and passes the root to bind. bind finds each required child by id and throws, naming
 * the first one missing. The empty-state child is wrapped in its own EmptyStateGenericBinding, so
 * callers reach its inner views through emptyStateView rather than through a plain View.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.recyclerviews.CaldatoRecyclerView;

public final class FragmentTicketManagerHomeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding, not a view; bind builds it from the child found under the
   * emptyStateView id.
   */
  @NonNull
  public final EmptyStateGenericBinding emptyStateView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CaldatoRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTicketManagerHomeListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyStateGenericBinding emptyStateView, @NonNull FloatingActionButton fab,
      @NonNull CaldatoRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagerHomeListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerHomeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below; true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerHomeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyStateView;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The nested bind runs before fab, recyclerView and swipeRefreshLayout are checked, so any
      // exception it throws comes first and the later ids are never looked up.
      EmptyStateGenericBinding binding_emptyStateView = EmptyStateGenericBinding.bind(emptyStateView);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The result is assigned as CaldatoRecyclerView, so a view of another type with this id
      // fails here with ClassCastException.
      CaldatoRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Cast to FrameLayout; any other root type throws ClassCastException.
      return new FragmentTicketManagerHomeListBinding((FrameLayout) rootView,
          binding_emptyStateView, fab, recyclerView, swipeRefreshLayout);
    }
    // id names the child that was missing: fab, for example, when emptyStateView was found but fab
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
