/*
 * Wraps the item_ticket_grouped_by_store layout in typed references: a RelativeLayout root and six
 * required children, namely a RelativeLayout, an ImageView, a RecyclerView and three TextViews.
 * inflate creates the tree and forwards it to bind. bind looks up each child by id in declaration
 * order and builds the binding only when all six are present, so every public field is non-null.
 * The first absent child ends bind with a NullPointerException that carries that id's resource
 * name.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTicketGroupedByStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView itemTicketIcon;

  /**
   * Holds a bare reference. Setting an adapter and layout manager on this nested list is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView itemTicketStates;

  @NonNull
  public final TextView itemTicketStoreName;

  @NonNull
  public final TextView itemTicketStoresAssigned;

  @NonNull
  public final TextView itemTicketStoresAssignedTexts;

  private ItemTicketGroupedByStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView itemTicketIcon,
      @NonNull RecyclerView itemTicketStates, @NonNull TextView itemTicketStoreName,
      @NonNull TextView itemTicketStoresAssigned, @NonNull TextView itemTicketStoresAssignedTexts) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.itemTicketIcon = itemTicketIcon;
    this.itemTicketStates = itemTicketStates;
    this.itemTicketStoreName = itemTicketStoreName;
    this.itemTicketStoresAssigned = itemTicketStoresAssigned;
    this.itemTicketStoresAssignedTexts = itemTicketStoresAssignedTexts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketGroupedByStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketGroupedByStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's own root for bind, while the
    // parent still supplies LayoutParams. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.item_ticket_grouped_by_store, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketGroupedByStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Recording id before each lookup lets the code after the block report the exact child that
      // failed. For example, with item_ticket_store_name absent, the lookups for frameLayout, icon
      // and states succeed and id ends as R.id.item_ticket_store_name.
      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.item_ticket_icon;
      ImageView itemTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketIcon == null) {
        break missingId;
      }

      id = R.id.item_ticket_states;
      RecyclerView itemTicketStates = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketStates == null) {
        break missingId;
      }

      id = R.id.item_ticket_store_name;
      TextView itemTicketStoreName = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketStoreName == null) {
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

      // The root cast throws ClassCastException for any root that is not a RelativeLayout, and it
      // is reached only after all six children were found.
      return new ItemTicketGroupedByStoreBinding((RelativeLayout) rootView, frameLayout,
          itemTicketIcon, itemTicketStates, itemTicketStoreName, itemTicketStoresAssigned,
          itemTicketStoresAssignedTexts);
    }
    // getResourceName converts the failing int id into the package:id/entry form, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
