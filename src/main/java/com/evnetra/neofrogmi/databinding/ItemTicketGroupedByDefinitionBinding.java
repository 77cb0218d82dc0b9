/*
 * Wraps the item_ticket_grouped_by_definition layout in typed references: a ConstraintLayout root
 * plus eleven required child views (seven TextViews, an ImageView, a FrameLayout, a RelativeLayout
 * and a nested RecyclerView). Both inflate overloads build the view tree and pass it to bind.
 * Callers may also call bind directly on a tree they inflated themselves. bind resolves every
 * child id in a fixed order and only then calls the private constructor, so every public field of
 * a returned binding is non-null. The first child it cannot find ends bind with a
 * NullPointerException that names that id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTicketGroupedByDefinitionBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a RelativeLayout. If the view carrying R.id.frameLayout is some other type, the
   * assignment in bind throws ClassCastException, because the generic result of findChildViewById
   * is cast where it is assigned.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final TextView itemTicketAccountableArea;

  @NonNull
  public final TextView itemTicketDateRanges;

  @NonNull
  public final TextView itemTicketDescription;

  @NonNull
  public final TextView itemTicketDetails;

  @NonNull
  public final ImageView itemTicketIcon;

  @NonNull
  public final FrameLayout itemTicketPriority;

  @NonNull
  public final TextView itemTicketPriorityText;

  /**
   * Only the reference is captured. This class attaches no adapter or layout manager, so the
   * caller must supply both before the list can show anything.
   */
  @NonNull
  public final RecyclerView itemTicketStates;

  @NonNull
  public final TextView itemTicketStoresAssigned;

  @NonNull
  public final TextView itemTicketStoresAssignedTexts;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemTicketGroupedByDefinitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull TextView itemTicketAccountableArea,
      @NonNull TextView itemTicketDateRanges, @NonNull TextView itemTicketDescription,
      @NonNull TextView itemTicketDetails, @NonNull ImageView itemTicketIcon,
      @NonNull FrameLayout itemTicketPriority, @NonNull TextView itemTicketPriorityText,
      @NonNull RecyclerView itemTicketStates, @NonNull TextView itemTicketStoresAssigned,
      @NonNull TextView itemTicketStoresAssignedTexts) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.itemTicketAccountableArea = itemTicketAccountableArea;
    this.itemTicketDateRanges = itemTicketDateRanges;
    this.itemTicketDescription = itemTicketDescription;
    this.itemTicketDetails = itemTicketDetails;
    this.itemTicketIcon = itemTicketIcon;
    this.itemTicketPriority = itemTicketPriority;
    this.itemTicketPriorityText = itemTicketPriorityText;
    this.itemTicketStates = itemTicketStates;
    this.itemTicketStoresAssigned = itemTicketStoresAssigned;
    this.itemTicketStoresAssignedTexts = itemTicketStoresAssignedTexts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketGroupedByDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater builds no LayoutParams from the root's layout_
    // attributes, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketGroupedByDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent is still used
    // to build the root's LayoutParams. With attachToRoot true, inflate would return the parent
    // rather than the layout's own root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_ticket_grouped_by_definition, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemTicketGroupedByDefinitionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if item_ticket_details is absent, the first four lookups succeed, id
      // equals R.id.item_ticket_details at the break, and no later id is searched.
      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.item_ticket_accountable_area;
      TextView itemTicketAccountableArea = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketAccountableArea == null) {
        break missingId;
      }

      id = R.id.item_ticket_date_ranges;
      TextView itemTicketDateRanges = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketDateRanges == null) {
        break missingId;
      }

      id = R.id.item_ticket_description;
      TextView itemTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketDescription == null) {
        break missingId;
      }

      id = R.id.item_ticket_details;
      TextView itemTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketDetails == null) {
        break missingId;
      }

      id = R.id.item_ticket_icon;
      ImageView itemTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketIcon == null) {
        break missingId;
      }

      id = R.id.item_ticket_priority;
      FrameLayout itemTicketPriority = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketPriority == null) {
        break missingId;
      }

      id = R.id.item_ticket_priority_text;
      TextView itemTicketPriorityText = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketPriorityText == null) {
        break missingId;
      }

      id = R.id.item_ticket_states;
      RecyclerView itemTicketStates = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketStates == null) {
        break missingId;
      }

      id = R.id.item_ticket_stores_assigned;
      TextView itemTicketStoresAssigned = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketStoresAssigned == null) {
        break missingId;
      }

      id = R.id.item_ticket_stores_assigned_texts;
      TextView itemTicketStoresAssignedTexts = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketStoresAssignedTexts == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout; it runs only
      // after all eleven lookups have succeeded.
      return new ItemTicketGroupedByDefinitionBinding((ConstraintLayout) rootView, frameLayout,
          itemTicketAccountableArea, itemTicketDateRanges, itemTicketDescription,
          itemTicketDetails, itemTicketIcon, itemTicketPriority, itemTicketPriorityText,
          itemTicketStates, itemTicketStoresAssigned, itemTicketStoresAssignedTexts);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, so the message reads, for example, "Missing required view with ID:
    // <package>:id/item_ticket_details".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
