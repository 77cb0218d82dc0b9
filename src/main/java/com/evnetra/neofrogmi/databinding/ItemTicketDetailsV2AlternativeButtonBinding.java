/*
 * Wraps the layout item_ticket_details_v2_alternative_button, a ConstraintLayout holding an arrow
 * ImageView and a selectedAlternative TextView, in a typed holder. Both inflate overloads end in
 * bind. bind finds each child by id and passes them, with the cast root, to the private
 * constructor, so each instance holds non-null views from one inflated tree.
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

public final class ItemTicketDetailsV2AlternativeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView selectedAlternative;

  private ItemTicketDetailsV2AlternativeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView selectedAlternative) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.selectedAlternative = selectedAlternative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsV2AlternativeButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsV2AlternativeButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes its layout params, while attachToRoot stays
    // false. Adding is left to the flag below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_details_v2_alternative_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsV2AlternativeButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, arrow first. If both views are absent, only arrow is named in
    // the error.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.selectedAlternative;
      TextView selectedAlternative = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlternative == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // children were found.
      return new ItemTicketDetailsV2AlternativeButtonBinding((ConstraintLayout) rootView, arrow,
          selectedAlternative);
    }
    // getResourceName gives a name of the form package:id/arrow, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
