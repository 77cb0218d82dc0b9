/*
 * Binds the fragment_finished_by_store layout, a CoordinatorLayout root holding one required
 * RecyclerView. inflate creates the views and passes them to bind. bind looks the RecyclerView up
 * by id and throws NullPointerException naming the id if it is absent. Otherwise it wraps the root
 * and the list in a binding whose fields are final.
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

public final class FragmentFinishedByStoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The list view is found among the root's descendants by finished_executions_recyclerview. Its
   * adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView finishedExecutionsRecyclerview;

  private FragmentFinishedByStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView finishedExecutionsRecyclerview) {
    this.rootView = rootView;
    this.finishedExecutionsRecyclerview = finishedExecutionsRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishedByStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishedByStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_finished_by_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishedByStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.finished_executions_recyclerview;
      // findChildViewById searches the root's children and their subtrees, so a view with this id
      // on the root itself would not be found.
      RecyclerView finishedExecutionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (finishedExecutionsRecyclerview == null) {
        break missingId;
      }

      return new FragmentFinishedByStoreBinding((CoordinatorLayout) rootView,
          finishedExecutionsRecyclerview);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // line is reached only after a break, when id holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
