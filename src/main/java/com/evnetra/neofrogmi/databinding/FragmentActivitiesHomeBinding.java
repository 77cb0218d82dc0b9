/*
 * Binds the fragment_activities_home layout: a SwipeRefreshLayout root holding a RecyclerView and
 * an included empty-state view. bind looks up the include first and wraps it with
 * EmptyStateGenericBinding.bind, then finds the RecyclerView, and builds the binding only if both
 * exist. A missing view ends in a NullPointerException naming its id. The root also serves as the
 * vTreesSwipeRefreshLayout field.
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

public final class FragmentActivitiesHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested binding for the included empty-state layout, giving access to its button, icon,
   * subtitle and title.
   */
  @NonNull
  public final EmptyStateGenericBinding layoutEmptyState;

  @NonNull
  public final RecyclerView vTreesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout vTreesSwipeRefreshLayout;

  private FragmentActivitiesHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyStateGenericBinding layoutEmptyState,
      @NonNull RecyclerView vTreesRecyclerView,
      @NonNull SwipeRefreshLayout vTreesSwipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
    this.vTreesRecyclerView = vTreesRecyclerView;
    this.vTreesSwipeRefreshLayout = vTreesSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the SwipeRefreshLayout root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activities_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The include is checked before the RecyclerView, so if both are missing the error names
    // layoutEmptyState.
    missingId: {
      id = R.id.layoutEmptyState;
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // Binding the include here can itself throw if any of its four children is missing, before
      // the RecyclerView is even looked up.
      EmptyStateGenericBinding binding_layoutEmptyState = EmptyStateGenericBinding.bind(layoutEmptyState);

      id = R.id.vTreesRecyclerView;
      RecyclerView vTreesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vTreesRecyclerView == null) {
        break missingId;
      }

      // The root is used for this field instead of a lookup by id, so getRoot() and
      // vTreesSwipeRefreshLayout return the same instance.
      SwipeRefreshLayout vTreesSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentActivitiesHomeBinding((SwipeRefreshLayout) rootView,
          binding_layoutEmptyState, vTreesRecyclerView, vTreesSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
