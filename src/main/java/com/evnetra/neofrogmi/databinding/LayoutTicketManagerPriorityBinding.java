/*
 * Binds the layout_ticket_manager_priority tree, a FrameLayout root with an inner FrameLayout and
 * a TextView, to typed final fields. inflate builds the views and delegates to bind. bind finds
 * the inner container and then the text by ID, and throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutTicketManagerPriorityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemTicketPriority;

  @NonNull
  public final TextView ticketPriority;

  private LayoutTicketManagerPriorityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemTicketPriority, @NonNull TextView ticketPriority) {
    this.rootView = rootView;
    this.itemTicketPriority = itemTicketPriority;
    this.ticketPriority = ticketPriority;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketManagerPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketManagerPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root, which bind expects. The explicit
    // addView attaches it afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ticket_manager_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketManagerPriorityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the failing view. If only
    // ticket_priority is absent, itemTicketPriority is found first and the message names
    // "com.evnetra.neofrogmi:id/ticket_priority".
    missingId: {
      id = R.id.item_ticket_priority;
      FrameLayout itemTicketPriority = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketPriority == null) {
        break missingId;
      }

      id = R.id.ticket_priority;
      TextView ticketPriority = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriority == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutTicketManagerPriorityBinding((FrameLayout) rootView, itemTicketPriority,
          ticketPriority);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
