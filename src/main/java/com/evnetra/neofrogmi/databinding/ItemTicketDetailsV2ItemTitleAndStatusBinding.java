/*
 * Holds typed references to the three child views of the
 * item_ticket_details_v2_item_title_and_status layout and to its ConstraintLayout root. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * view to bind. Both paths end in bind, which looks up each required view by id and builds the
 * instance through the private constructor. A missing view stops binding with a
 * NullPointerException that names its resource.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTicketDetailsV2ItemTitleAndStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final TextView ticketName;

  private ItemTicketDetailsV2ItemTitleAndStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusIcon, @NonNull TextView templateName, @NonNull TextView ticketName) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.templateName = templateName;
    this.ticketName = ticketName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsV2ItemTitleAndStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsV2ItemTitleAndStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToParent false, so the parent only supplies layout
    // parameters and nothing is added yet. Attaching happens below, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_ticket_details_v2_item_title_and_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsV2ItemTitleAndStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that was not
    // found. Later lookups are skipped, so exactly one name is reported.
    missingId: {
      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.templateName;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.ticketName;
      TextView ticketName = ViewBindings.findChildViewById(rootView, id);
      if (ticketName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout;
      // that check runs only after all three children are found.
      return new ItemTicketDetailsV2ItemTitleAndStatusBinding((ConstraintLayout) rootView,
          statusIcon, templateName, ticketName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
