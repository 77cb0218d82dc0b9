/*
 * Binds the fragment_routines layout, a RelativeLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, to typed fields. Both inflate overloads inflate the layout and hand its root
 * to bind. bind finds the two children by id and throws if either is absent, so a constructed
 * instance always has both set.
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

public final class FragmentRoutinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView vRoutinesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout vRoutinesSwipeLayout;

  private FragmentRoutinesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView vRoutinesRecyclerView,
      @NonNull SwipeRefreshLayout vRoutinesSwipeLayout) {
    this.rootView = rootView;
    this.vRoutinesRecyclerView = vRoutinesRecyclerView;
    this.vRoutinesSwipeLayout = vRoutinesSwipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated root rather than parent, because attaching is done separately. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_routines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutinesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The recycler view is looked up first, so if both ids are missing the error names
      // vRoutinesRecyclerView.
      id = R.id.vRoutinesRecyclerView;
      RecyclerView vRoutinesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vRoutinesRecyclerView == null) {
        break missingId;
      }

      id = R.id.vRoutinesSwipeLayout;
      SwipeRefreshLayout vRoutinesSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vRoutinesSwipeLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentRoutinesBinding((RelativeLayout) rootView, vRoutinesRecyclerView,
          vRoutinesSwipeLayout);
    }
    // Converts the failing numeric id into its resource name for the message, for example one
    // ending in id/vRoutinesSwipeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
