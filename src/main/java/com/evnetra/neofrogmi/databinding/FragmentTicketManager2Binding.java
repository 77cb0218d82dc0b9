/*
 * Binds the second ticket-manager screen, holding a ticket's detail views (priority, store and
 * area names, dates, description, a details container, a separator, a states list) and a second
 * list wrapped in pull-to-refresh. The root is a CoordinatorLayout. The inflate overloads produce
 * the root and hand it to bind. bind resolves all eleven children in a fixed order, from
 * item_ticket_priority to ticket_store_name. It fills the immutable binding only if every one is
 * present, and otherwise reports the first missing id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentTicketManager2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout itemTicketPriority;

  @NonNull
  public final SwipeRefreshLayout swipeGroupedByStoreRecyclerview;

  @NonNull
  public final TextView ticketAccountableAreaName;

  @NonNull
  public final TextView ticketDates;

  @NonNull
  public final TextView ticketDescription;

  @NonNull
  public final RelativeLayout ticketDetailsContainer;

  /**
   * Typed as plain View, so whatever element carries the separator id is accepted without any
   * class check.
   */
  @NonNull
  public final View ticketDetailsContainerSeparator;

  @NonNull
  public final RecyclerView ticketDetailsStates;

  @NonNull
  public final RecyclerView ticketManagerRecyclerview2;

  @NonNull
  public final TextView ticketPriority;

  @NonNull
  public final TextView ticketStoreName;

  /**
   * The constructor only stores references; it is private, so a binding exists only after bind has
   * found every child.
   */
  private FragmentTicketManager2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout itemTicketPriority,
      @NonNull SwipeRefreshLayout swipeGroupedByStoreRecyclerview,
      @NonNull TextView ticketAccountableAreaName, @NonNull TextView ticketDates,
      @NonNull TextView ticketDescription, @NonNull RelativeLayout ticketDetailsContainer,
      @NonNull View ticketDetailsContainerSeparator,
      @NonNull RecyclerView ticketDetailsStates,
      @NonNull RecyclerView ticketManagerRecyclerview2, @NonNull TextView ticketPriority,
      @NonNull TextView ticketStoreName) {
    this.rootView = rootView;
    this.itemTicketPriority = itemTicketPriority;
    this.swipeGroupedByStoreRecyclerview = swipeGroupedByStoreRecyclerview;
    this.ticketAccountableAreaName = ticketAccountableAreaName;
    this.ticketDates = ticketDates;
    this.ticketDescription = ticketDescription;
    this.ticketDetailsContainer = ticketDetailsContainer;
    this.ticketDetailsContainerSeparator = ticketDetailsContainerSeparator;
    this.ticketDetailsStates = ticketDetailsStates;
    this.ticketManagerRecyclerview2 = ticketManagerRecyclerview2;
    this.ticketPriority = ticketPriority;
    this.ticketStoreName = ticketStoreName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; the root is added explicitly below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManager2Binding bind(@NonNull View rootView) {
    // On the first required view that is not found, leave the block with its id in `id`.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing only the earliest is reported.
      // For example, with both ticket_dates and ticket_store_name absent, the message names
      // ticket_dates.
      id = R.id.item_ticket_priority;
      FrameLayout itemTicketPriority = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketPriority == null) {
        break missingId;
      }
      id = R.id.swipe_grouped_by_store_recyclerview;
      // The assignment casts to SwipeRefreshLayout; a view with this id of another class throws
      // ClassCastException rather than taking the missing-id path.
      SwipeRefreshLayout swipeGroupedByStoreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (swipeGroupedByStoreRecyclerview == null) {
        break missingId;
      }
      id = R.id.ticket_accountable_area_name;
      TextView ticketAccountableAreaName = ViewBindings.findChildViewById(rootView, id);
      if (ticketAccountableAreaName == null) {
        break missingId;
      }
      id = R.id.ticket_dates;
      TextView ticketDates = ViewBindings.findChildViewById(rootView, id);
      if (ticketDates == null) {
        break missingId;
      }
      id = R.id.ticket_description;
      TextView ticketDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketDescription == null) {
        break missingId;
      }
      id = R.id.ticket_details_container;
      RelativeLayout ticketDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsContainer == null) {
        break missingId;
      }
      id = R.id.ticket_details_container_separator;
      // Unlike the typed lookups, this one cannot fail on class, only on absence.
      View ticketDetailsContainerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsContainerSeparator == null) {
        break missingId;
      }
      id = R.id.ticket_details_states;
      RecyclerView ticketDetailsStates = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsStates == null) {
        break missingId;
      }
      // Two RecyclerViews exist in this layout; this one is found by its own id, separate from
      // ticket_details_states.
      id = R.id.ticket_manager_recyclerview_2;
      RecyclerView ticketManagerRecyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketManagerRecyclerview2 == null) {
        break missingId;
      }
      id = R.id.ticket_priority;
      TextView ticketPriority = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriority == null) {
        break missingId;
      }
      id = R.id.ticket_store_name;
      TextView ticketStoreName = ViewBindings.findChildViewById(rootView, id);
      if (ticketStoreName == null) {
        break missingId;
      }

      // The argument order mirrors the constructor, and the cast requires the layout's top element
      // to be a CoordinatorLayout, or ClassCastException follows.
      return new FragmentTicketManager2Binding((CoordinatorLayout) rootView, itemTicketPriority,
          swipeGroupedByStoreRecyclerview, ticketAccountableAreaName, ticketDates,
          ticketDescription, ticketDetailsContainer, ticketDetailsContainerSeparator,
          ticketDetailsStates, ticketManagerRecyclerview2, ticketPriority, ticketStoreName);
    }
    // e.g. "Missing required view with ID: com.evnetra.neofrogmi:id/ticket_store_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
