/*
 * Connects the fragment_execution_incompleted layout, a CoordinatorLayout root holding one
 * RecyclerView, to typed fields. Both inflate overloads end in bind. bind looks up the list by id
 * and either returns the immutable binding or throws a NullPointerException naming the missing id.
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

public final class FragmentExecutionIncompletedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView incompleteScreensRecyclerView;

  private FragmentExecutionIncompletedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView incompleteScreensRecyclerView) {
    this.rootView = rootView;
    this.incompleteScreensRecyclerView = incompleteScreensRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExecutionIncompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params and attaching happens separately below,
   * so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentExecutionIncompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_execution_incompleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecutionIncompletedBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, break out with its id and report it.
    int id;
    missingId: {
      // With a single required child, any failure here is reported under
      // R.id.incomplete_screens_recycler_view; the search covers the views below the root, not the
      // root itself.
      id = R.id.incomplete_screens_recycler_view;
      RecyclerView incompleteScreensRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (incompleteScreensRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentExecutionIncompletedBinding((CoordinatorLayout) rootView,
          incompleteScreensRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
