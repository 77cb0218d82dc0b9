/*
 * Connects the fragment_events layout to typed fields, where the root is itself a
 * SwipeRefreshLayout wrapping a RecyclerView. Both inflate overloads lead to bind, which takes the
 * root as the refresh layout and looks up only the list by id. A missing list ends in a
 * NullPointerException naming that id; otherwise bind returns one immutable instance.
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

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the same object as rootView, giving public access to the root as a SwipeRefreshLayout
   * alongside getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout activitiesSwiperefresh;

  @NonNull
  public final RecyclerView incomingRecyclerview;

  private FragmentEventsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout activitiesSwiperefresh,
      @NonNull RecyclerView incomingRecyclerview) {
    this.rootView = rootView;
    this.activitiesSwiperefresh = activitiesSwiperefresh;
    this.incomingRecyclerview = incomingRecyclerview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null; with false, the parent only supplies layout params.
   */
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, break out with its id and report it.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException here, before the list lookup.
      SwipeRefreshLayout activitiesSwiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.incoming_recyclerview;
      RecyclerView incomingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (incomingRecyclerview == null) {
        break missingId;
      }

      return new FragmentEventsBinding((SwipeRefreshLayout) rootView, activitiesSwiperefresh,
          incomingRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
