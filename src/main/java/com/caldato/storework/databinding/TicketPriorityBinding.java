/*
 * Gives typed access to a ticket-priority label: a FrameLayout root, plus a FrameLayout and a
 * TextView found under it. inflate inflates the layout and passes its root to bind, which finds
 * both children by ID and throws if either is absent.
 */
package com.caldato.storework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.storework.R;

public final class TicketPriorityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemTicketPriority;

  @NonNull
  public final TextView ticketPriority;

  private TicketPriorityBinding(@NonNull FrameLayout rootView,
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
  public static TicketPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so the returned root is the label
    // itself; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.ticket_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketPriorityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_ticket_priority;
      // findChildViewById searches only below the root, so itemTicketPriority must be a descendant
      // and not the root itself, even though both are FrameLayouts.
      FrameLayout itemTicketPriority = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketPriority == null) {
        break missingId;
      }

      // Reached only if itemTicketPriority was found, so when both views are missing the message
      // names item_ticket_priority.
      id = R.id.ticket_priority;
      TextView ticketPriority = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriority == null) {
        break missingId;
      }

      return new TicketPriorityBinding((FrameLayout) rootView, itemTicketPriority, ticketPriority);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
