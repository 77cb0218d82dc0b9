/*
 * Binds the fragment_sales_home layout, a CoordinatorLayout root, to a RecyclerView and to two
 * nested bindings for included layouts. bind first finds each include's root view by id, then
 * hands that view to the include's own binding class. It then finds the recycler view, and either
 * returns an instance with all three fields set or throws naming the first id missing at this
 * level.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentSalesHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding for the included header rather than a plain View, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final HeaderDownloadSalesDataBinding downloadData;

  @NonNull
  public final EmptyStateGenericBinding layoutEmptyState;

  @NonNull
  public final RecyclerView vTreesRecyclerView;

  private FragmentSalesHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HeaderDownloadSalesDataBinding downloadData,
      @NonNull EmptyStateGenericBinding layoutEmptyState,
      @NonNull RecyclerView vTreesRecyclerView) {
    this.rootView = rootView;
    this.downloadData = downloadData;
    this.layoutEmptyState = layoutEmptyState;
    this.vTreesRecyclerView = vTreesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sales_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.downloadData;
      // Only the include's root is checked here; any check of its inner views is left to
      // HeaderDownloadSalesDataBinding.bind.
      View downloadData = ViewBindings.findChildViewById(rootView, id);
      if (downloadData == null) {
        break missingId;
      }
      HeaderDownloadSalesDataBinding binding_downloadData = HeaderDownloadSalesDataBinding.bind(downloadData);

      id = R.id.layoutEmptyState;
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      EmptyStateGenericBinding binding_layoutEmptyState = EmptyStateGenericBinding.bind(layoutEmptyState);

      // This is checked last, so it is reached only after both included layouts were found and
      // bound.
      id = R.id.vTreesRecyclerView;
      RecyclerView vTreesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vTreesRecyclerView == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. The two includes are stored as binding
      // objects, not as their views.
      return new FragmentSalesHomeBinding((CoordinatorLayout) rootView, binding_downloadData,
          binding_layoutEmptyState, vTreesRecyclerView);
    }
    // Example: if layoutEmptyState is missing, id still equals R.id.layoutEmptyState and its
    // resource name ends the message. The header binding built before it is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
