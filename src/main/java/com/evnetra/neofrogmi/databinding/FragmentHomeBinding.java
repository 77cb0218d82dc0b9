/*
 * Binds the fragment_home layout: a CoordinatorLayout root holding a collapsing toolbar, an app
 * bar and a swipe-to-refresh container, each looked up by id. Callers get the binding either
 * through inflate, which inflates and then calls bind, or by calling bind on a view they already
 * have. Either way, a binding exists only if all three views were found. A missing view becomes a
 * NullPointerException naming its id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnetra.neofrogmi.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Swipe-to-refresh container; whatever content it wraps is not exposed by this binding.
   */
  @NonNull
  public final SwipeRefreshLayout homeContentsSwipeRefreshLayout;

  /**
   * The field takes its name from the id vMyCaldatoAppBar as it stands.
   */
  @NonNull
  public final AppBarLayout vMyCaldatoAppBar;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull SwipeRefreshLayout homeContentsSwipeRefreshLayout,
      @NonNull AppBarLayout vMyCaldatoAppBar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.homeContentsSwipeRefreshLayout = homeContentsSwipeRefreshLayout;
    this.vMyCaldatoAppBar = vMyCaldatoAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation; whether to attach is
    // decided below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search covers the root's descendants, not the root itself. Checks run
    // collapsing_toolbar, home_contents_swipe_refresh_layout, then vMyCaldatoAppBar, and only the
    // first one missing is reported.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.home_contents_swipe_refresh_layout;
      SwipeRefreshLayout homeContentsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeContentsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vMyCaldatoAppBar;
      AppBarLayout vMyCaldatoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (vMyCaldatoAppBar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout needs the layout root to be one; any other root type fails
      // with ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, collapsingToolbar,
          homeContentsSwipeRefreshLayout, vMyCaldatoAppBar);
    }
    // Reached only after a break, when id holds the failed id. For example, it holds
    // home_contents_swipe_refresh_layout if the toolbar was found but that container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
