/*
 * Wraps the item_ticket_grouped_by_store_single layout: a RelativeLayout root holding one
 * ImageView and two TextViews. inflate builds the tree and hands it to bind. bind resolves the
 * three children in order and constructs the binding only when none is missing; otherwise it
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTicketGroupedByStoreSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemTicketIcon;

  @NonNull
  public final TextView itemTicketId;

  @NonNull
  public final TextView itemTicketStoreName;

  private ItemTicketGroupedByStoreSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemTicketIcon, @NonNull TextView itemTicketId,
      @NonNull TextView itemTicketStoreName) {
    this.rootView = rootView;
    this.itemTicketIcon = itemTicketIcon;
    this.itemTicketId = itemTicketId;
    this.itemTicketStoreName = itemTicketStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketGroupedByStoreSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketGroupedByStoreSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs. The parent, if given, still produces the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_ticket_grouped_by_store_single, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketGroupedByStoreSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order: icon, ticket id, store name. If both item_ticket_id and
      // item_ticket_store_name are missing, only item_ticket_id is reported, because the break
      // happens at the first failure.
      id = R.id.item_ticket_icon;
      ImageView itemTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketIcon == null) {
        break missingId;
      }

      id = R.id.item_ticket_id;
      TextView itemTicketId = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketId == null) {
        break missingId;
      }

      id = R.id.item_ticket_store_name;
      TextView itemTicketStoreName = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketStoreName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // after the children were already resolved.
      return new ItemTicketGroupedByStoreSingleBinding((RelativeLayout) rootView, itemTicketIcon,
          itemTicketId, itemTicketStoreName);
    }
    // Runs only after a break, with id still holding the child that failed; the message carries
    // its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
