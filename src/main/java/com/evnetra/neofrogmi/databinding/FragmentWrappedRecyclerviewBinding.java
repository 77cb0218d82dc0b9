/*
 * Binds a layout whose root is a SwipeRefreshLayout to typed fields: a nested
 * EmptyStateGenericBinding, a RecyclerView and the root itself. Both inflate overloads end in
 * bind, which looks up each required child by id and throws if one is absent, so a constructed
 * instance always holds every view.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentWrappedRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyStateGenericBinding layoutEmptyState;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentWrappedRecyclerviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyStateGenericBinding layoutEmptyState, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrappedRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrappedRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wrapped_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrappedRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, R.id.layoutEmptyState);
      if (layoutEmptyState == null) {
        id = R.id.layoutEmptyState;
        break missingId;
      }
      // The empty-state child is wrapped in its own binding class rather than stored as a raw
      // view.
      EmptyStateGenericBinding binding_layoutEmptyState = EmptyStateGenericBinding.bind(layoutEmptyState);

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // The root is not searched for by id; the cast throws ClassCastException if rootView is not
      // a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentWrappedRecyclerviewBinding((SwipeRefreshLayout) rootView,
          binding_layoutEmptyState, recyclerView, swipeRefreshLayout);
    }
    // Turns the numeric id into its resource name, so a missing recyclerView yields a message
    // ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
