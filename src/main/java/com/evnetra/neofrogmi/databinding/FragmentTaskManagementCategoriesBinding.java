/*
 * Binds the fragment_task_management_categories layout, a RelativeLayout root, to two nested
 * bindings for included layouts plus a RecyclerView and a SwipeRefreshLayout. bind finds each
 * include's root view by id and passes it to that include's own bind, then finds the two plain
 * children. It either returns an instance with all four fields set or throws naming the first id
 * it could not find at this level.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentTaskManagementCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyStateGenericBinding emptyStateView;

  /**
   * Held as a nested binding rather than a View, so the header's children are reached through this
   * object's fields.
   */
  @NonNull
  public final ItemTaskManagementProductSummaryBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTaskManagementCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateGenericBinding emptyStateView,
      @NonNull ItemTaskManagementProductSummaryBinding header,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskManagementCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskManagementCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the RelativeLayout root. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_task_management_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskManagementCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.emptyStateView;
      // Lookup order decides which error is reported: empty state, header, recycler view, then
      // swipe layout. The first missing id is the one named.
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // Only the include's root was checked above; its inner views are left to
      // EmptyStateGenericBinding.bind.
      EmptyStateGenericBinding binding_emptyStateView = EmptyStateGenericBinding.bind(emptyStateView);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ItemTaskManagementProductSummaryBinding binding_header = ItemTaskManagementProductSummaryBinding.bind(header);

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

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new FragmentTaskManagementCategoriesBinding((RelativeLayout) rootView,
          binding_emptyStateView, binding_header, recyclerView, swipeRefreshLayout);
    }
    // Example: if the header is absent, id equals R.id.header, and its resource name, ending in
    // id/header, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
