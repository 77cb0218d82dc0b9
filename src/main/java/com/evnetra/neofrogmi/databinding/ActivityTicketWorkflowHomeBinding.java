/*
 * Binds the ticket-workflow home layout, whose root is a DrawerLayout exposed both as rootView and
 * as drawer. bind looks up the main fragmentContainer and the navigationDrawerFrame by id, in that
 * order. inflate loads the layout and passes the root through bind, which either returns a fully
 * populated binding or throws naming the first missing view.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityTicketWorkflowHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same instance as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout navigationDrawerFrame;

  private ActivityTicketWorkflowHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawer, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout navigationDrawerFrame) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.fragmentContainer = fragmentContainer;
    this.navigationDrawerFrame = navigationDrawerFrame;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketWorkflowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the drawer root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketWorkflowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ticket_workflow_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketWorkflowHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root must be a DrawerLayout; otherwise this cast throws ClassCastException before id
      // is set.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Looked up only after fragmentContainer is found, so if both are missing, the error reports
      // fragmentContainer.
      id = R.id.navigationDrawerFrame;
      FrameLayout navigationDrawerFrame = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerFrame == null) {
        break missingId;
      }

      return new ActivityTicketWorkflowHomeBinding((DrawerLayout) rootView, drawer, fragmentContainer,
          navigationDrawerFrame);
    }
    // The message carries the resource's "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
