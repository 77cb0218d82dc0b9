/*
 * Gives typed access to the filter list, loading indicator, search field and search card container
 * of the zone brand main layout, whose root is a RelativeLayout. The inflate overloads create that
 * tree and delegate to bind, which finds all four children by id before calling the private
 * constructor. Because construction happens only after every lookup succeeds, each public field is
 * non-null for the life of the object. A missing child instead raises an exception carrying its
 * resource name.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentTicketManagerZoneBrandMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final ProgressBar loadingLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CardView searchViewContainer;

  private FragmentTicketManagerZoneBrandMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView filterRecyclerView, @NonNull ProgressBar loadingLayout,
      @NonNull SearchView searchView, @NonNull CardView searchViewContainer) {
    this.rootView = rootView;
    this.filterRecyclerView = filterRecyclerView;
    this.loadingLayout = loadingLayout;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagerZoneBrandMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false; the returned root is not
    // placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerZoneBrandMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the root take layout params from it; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_zone_brand_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerZoneBrandMainBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      // This id also appears in another binding's layout; the lookup searches only below this
      // root, so it finds this layout's progress bar.
      id = R.id.loading_layout;
      ProgressBar loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewContainer;
      CardView searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view handed to bind is not a RelativeLayout.
      return new FragmentTicketManagerZoneBrandMainBinding((RelativeLayout) rootView,
          filterRecyclerView, loadingLayout, searchView, searchViewContainer);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
