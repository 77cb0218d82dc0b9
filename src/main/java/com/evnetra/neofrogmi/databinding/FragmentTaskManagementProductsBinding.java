/*
 * Wraps the view tree of the task-management products layout so callers reach its empty-state
 * block, header row, list and pull-to-refresh container through typed fields instead of repeated
 * id lookups. Both inflate overloads end in bind, which looks up each required child under the
 * root in a fixed order. It either returns a fully populated binding or throws on the first id it
 * cannot find. All fields are final and set once, so one binding serves the whole life of its
 * inflated tree.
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

public final class FragmentTaskManagementProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The empty-state and header entries are included layouts, each held as its own binding, so
   * their inner views are reached through these nested objects rather than by id here.
   */
  @NonNull
  public final EmptyStateGenericBinding emptyStateView;

  @NonNull
  public final ItemTaskManagementCategoryBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTaskManagementProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateGenericBinding emptyStateView,
      @NonNull ItemTaskManagementCategoryBinding header, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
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
  public static FragmentTaskManagementProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // caller must place getRoot() into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskManagementProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the explicit addView below does the attaching
    // instead. A non-null parent still lets the inflater build matching layout params. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_task_management_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskManagementProductsBinding bind(@NonNull View rootView) {
    // On the first required view that is not found, leave the block with its id in `id`.
    int id;
    missingId: {
      id = R.id.emptyStateView;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      EmptyStateGenericBinding binding_emptyStateView = EmptyStateGenericBinding.bind(emptyStateView);
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ItemTaskManagementCategoryBinding binding_header = ItemTaskManagementCategoryBinding.bind(header);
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

      // The cast requires the layout's top element to be a RelativeLayout; passing any other view
      // that contains these ids ends here in ClassCastException.
      return new FragmentTaskManagementProductsBinding((RelativeLayout) rootView,
          binding_emptyStateView, binding_header, recyclerView, swipeRefreshLayout);
    }
    // The full resource name, e.g. "com.evnetra.neofrogmi:id/header", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
