/*
 * Holds the views of item_ticket_details_v2_alternative_item, a ConstraintLayout root with a
 * single TextView, selectedAlternative. inflate builds the tree and hands it to bind. bind finds
 * that text view by id and keeps it with the root, so getRoot and the public field both point into
 * one inflated tree.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTicketDetailsV2AlternativeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectedAlternative;

  private ItemTicketDetailsV2AlternativeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectedAlternative) {
    this.rootView = rootView;
    this.selectedAlternative = selectedAlternative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsV2AlternativeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root inflates without a parent, so it has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsV2AlternativeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root that parent's layout
    // params without adding it. The flag below does the adding, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_details_v2_alternative_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsV2AlternativeItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // With one required view there are two exits: return when selectedAlternative is found, or
    // break to the error otherwise.
    missingId: {
      id = R.id.selectedAlternative;
      TextView selectedAlternative = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlternative == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemTicketDetailsV2AlternativeItemBinding((ConstraintLayout) rootView,
          selectedAlternative);
    }
    // For this layout the message always ends in a name like package:id/selectedAlternative, the
    // only id that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
