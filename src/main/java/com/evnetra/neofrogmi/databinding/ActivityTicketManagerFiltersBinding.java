/*
 * Binds the ticket-filters layout. bind treats the root RelativeLayout as content, then looks up
 * contentFrame and the swipe-refresh layout by id, in that order. inflate loads the layout and
 * passes its root through bind, so views are resolved once, when the binding is built.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityTicketManagerFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SwipeRefreshLayout vSwipeRefreshLayout;

  private ActivityTicketManagerFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull FrameLayout contentFrame,
      @NonNull SwipeRefreshLayout vSwipeRefreshLayout) {
    this.rootView = rootView;
    this.content = content;
    this.contentFrame = contentFrame;
    this.vSwipeRefreshLayout = vSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketManagerFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketManagerFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ticket_manager_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketManagerFiltersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root itself is content, so it is cast rather than searched for, because the lookup
      // helper only scans the root's descendants.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      // Checked first: if both frames are missing, the error names content_frame, not
      // vSwipeRefreshLayout.
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.vSwipeRefreshLayout;
      SwipeRefreshLayout vSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (vSwipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityTicketManagerFiltersBinding((RelativeLayout) rootView, content,
          contentFrame, vSwipeRefreshLayout);
    }
    // getResourceName gives the "package:type/entry" form of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
