/*
 * Turns the activity_home_ticket_manager layout into typed view references. Either inflate
 * overload builds the tree and passes its root to bind. bind takes the root as contentFrame, then
 * looks up a drawer frame, a content frame and a DrawerLayout by id below it. The ids mix
 * underscore and camel-case names, and each must match the layout exactly. A missing view stops
 * bind with a NullPointerException naming that id.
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

public final class ActivityHomeTicketManagerBinding implements ViewBinding {
  /**
   * Same view as contentFrame; bind supplies the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout navigationDrawerFrame;

  @NonNull
  public final FrameLayout ticketManagerContent;

  @NonNull
  public final DrawerLayout ticketManagerDrawer;

  /**
   * Only bind constructs instances, passing the root plus three views it has already found.
   */
  private ActivityHomeTicketManagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout navigationDrawerFrame,
      @NonNull FrameLayout ticketManagerContent, @NonNull DrawerLayout ticketManagerDrawer) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.navigationDrawerFrame = navigationDrawerFrame;
    this.ticketManagerContent = ticketManagerContent;
    this.ticketManagerDrawer = ticketManagerDrawer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTicketManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns the root unattached, without LayoutParams from its layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTicketManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root rather than parent, so bind
    // inspects the new tree.
    View root = inflater.inflate(R.layout.activity_home_ticket_manager, parent, false);
    // If this is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTicketManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast, not searched for, so contentFrame is never reported missing; a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.navigationDrawerFrame;
      FrameLayout navigationDrawerFrame = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerFrame == null) {
        break missingId;
      }

      id = R.id.ticket_manager_content;
      FrameLayout ticketManagerContent = ViewBindings.findChildViewById(rootView, id);
      if (ticketManagerContent == null) {
        break missingId;
      }

      // Camel-case id; R.id.ticket_manager_drawer would be a different constant.
      id = R.id.ticketManagerDrawer;
      DrawerLayout ticketManagerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ticketManagerDrawer == null) {
        break missingId;
      }

      return new ActivityHomeTicketManagerBinding((FrameLayout) rootView, contentFrame,
          navigationDrawerFrame, ticketManagerContent, ticketManagerDrawer);
    }
    // Only the first missing view in order is reported. For example,
    // "com.evnetra.neofrogmi:id/ticket_manager_content" means navigationDrawerFrame was found and
    // the drawer was not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
