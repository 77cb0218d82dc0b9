/*
 * Binds the first ticket-manager screen: a floating action button, a list and its pull-to-refresh
 * container under a FrameLayout root. Both inflate overloads end in bind, which looks the three
 * views up in order. bind returns a fully filled, immutable binding or throws on the first missing
 * id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evnetra.neofrogmi.R;

public final class FragmentTicketManager1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTicketManager1Binding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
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
  public static FragmentTicketManager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; only when attachToParent is true is the root added, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManager1Binding bind(@NonNull View rootView) {
    // On the first required view that is not found, leave the block with its id in `id`.
    int id;
    missingId: {
      id = R.id.fab;
      // The result is cast to FloatingActionButton here, so a differently typed view with this id
      // throws ClassCastException instead of a missing-view error.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Requires the root itself to be a FrameLayout; otherwise this cast throws.
      return new FragmentTicketManager1Binding((FrameLayout) rootView, fab, recyclerView, swipeRefreshLayout);
    }
    // e.g. "Missing required view with ID: com.evnetra.neofrogmi:id/swipeRefreshLayout" when only
    // the refresh container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
