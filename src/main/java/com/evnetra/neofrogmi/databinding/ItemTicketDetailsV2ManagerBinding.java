/*
 * Binds the item_ticket_details_v2_manager layout, exposing nineteen child views under a
 * ConstraintLayout root: eight ImageViews, ten TextViews and one RecyclerView. bind resolves them
 * in a fixed order and passes them to the private constructor, while the inflate overloads only
 * create the root view and call bind. The binding holds references only: it sets no text, images,
 * adapter or listeners, so filling the views is left to callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTicketDetailsV2ManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountableAreaIcon;

  @NonNull
  public final TextView accountableAreaText;

  /**
   * Bound from the id arrow_down, the one id here whose spelling differs from its field. A
   * missing-view message therefore shows arrow_down, not arrowDown.
   */
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView createdByIcon;

  @NonNull
  public final TextView createdByText;

  @NonNull
  public final ImageView creationIcon;

  @NonNull
  public final TextView creationText;

  @NonNull
  public final ImageView expirationIcon;

  @NonNull
  public final TextView expirationText;

  @NonNull
  public final ImageView linksIcon;

  /**
   * This binding sets no adapter or layout manager on the list; it only hands over the view.
   */
  @NonNull
  public final RecyclerView linksRecyclerView;

  @NonNull
  public final TextView linksText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final TextView taskLabel;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final TextView ticketName;

  /**
   * Instances come only from bind, which has already rejected any missing view. The constructor
   * therefore stores its twenty arguments without checks.
   */
  private ItemTicketDetailsV2ManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountableAreaIcon, @NonNull TextView accountableAreaText,
      @NonNull ImageView arrowDown, @NonNull ImageView createdByIcon,
      @NonNull TextView createdByText, @NonNull ImageView creationIcon, @NonNull TextView creationText,
      @NonNull ImageView expirationIcon, @NonNull TextView expirationText,
      @NonNull ImageView linksIcon, @NonNull RecyclerView linksRecyclerView,
      @NonNull TextView linksText, @NonNull ImageView statusIcon, @NonNull ImageView storeIcon,
      @NonNull TextView storeText, @NonNull TextView taskLabel, @NonNull TextView templateName,
      @NonNull TextView ticketId, @NonNull TextView ticketName) {
    this.rootView = rootView;
    this.accountableAreaIcon = accountableAreaIcon;
    this.accountableAreaText = accountableAreaText;
    this.arrowDown = arrowDown;
    this.createdByIcon = createdByIcon;
    this.createdByText = createdByText;
    this.creationIcon = creationIcon;
    this.creationText = creationText;
    this.expirationIcon = expirationIcon;
    this.expirationText = expirationText;
    this.linksIcon = linksIcon;
    this.linksRecyclerView = linksRecyclerView;
    this.linksText = linksText;
    this.statusIcon = statusIcon;
    this.storeIcon = storeIcon;
    this.storeText = storeText;
    this.taskLabel = taskLabel;
    this.templateName = templateName;
    this.ticketId = ticketId;
    this.ticketName = ticketName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsV2ManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsV2ManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent's layout parameters but not attached. It is added
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_details_v2_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsV2ManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order, and the first miss ends the search. For example, if both
    // storeIcon and ticketId were absent, the break happens at storeIcon, ticketId is never
    // checked, and only storeIcon's name is reported.
    missingId: {
      id = R.id.accountableAreaIcon;
      ImageView accountableAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountableAreaIcon == null) {
        break missingId;
      }

      id = R.id.accountableAreaText;
      TextView accountableAreaText = ViewBindings.findChildViewById(rootView, id);
      if (accountableAreaText == null) {
        break missingId;
      }

      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.createdByIcon;
      ImageView createdByIcon = ViewBindings.findChildViewById(rootView, id);
      if (createdByIcon == null) {
        break missingId;
      }

      id = R.id.createdByText;
      TextView createdByText = ViewBindings.findChildViewById(rootView, id);
      if (createdByText == null) {
        break missingId;
      }

      id = R.id.creationIcon;
      ImageView creationIcon = ViewBindings.findChildViewById(rootView, id);
      if (creationIcon == null) {
        break missingId;
      }

      id = R.id.creationText;
      TextView creationText = ViewBindings.findChildViewById(rootView, id);
      if (creationText == null) {
        break missingId;
      }

      id = R.id.expirationIcon;
      ImageView expirationIcon = ViewBindings.findChildViewById(rootView, id);
      if (expirationIcon == null) {
        break missingId;
      }

      id = R.id.expirationText;
      TextView expirationText = ViewBindings.findChildViewById(rootView, id);
      if (expirationText == null) {
        break missingId;
      }

      id = R.id.linksIcon;
      ImageView linksIcon = ViewBindings.findChildViewById(rootView, id);
      if (linksIcon == null) {
        break missingId;
      }

      id = R.id.linksRecyclerView;
      // The assignment casts the found view to RecyclerView. A view with this id of another type
      // therefore throws ClassCastException rather than the missing-view error.
      RecyclerView linksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linksRecyclerView == null) {
        break missingId;
      }

      id = R.id.linksText;
      TextView linksText = ViewBindings.findChildViewById(rootView, id);
      if (linksText == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.storeText;
      TextView storeText = ViewBindings.findChildViewById(rootView, id);
      if (storeText == null) {
        break missingId;
      }

      id = R.id.taskLabel;
      TextView taskLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskLabel == null) {
        break missingId;
      }

      id = R.id.templateName;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.ticketId;
      TextView ticketId = ViewBindings.findChildViewById(rootView, id);
      if (ticketId == null) {
        break missingId;
      }

      id = R.id.ticketName;
      TextView ticketName = ViewBindings.findChildViewById(rootView, id);
      if (ticketName == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemTicketDetailsV2ManagerBinding((ConstraintLayout) rootView, accountableAreaIcon,
          accountableAreaText, arrowDown, createdByIcon, createdByText, creationIcon, creationText,
          expirationIcon, expirationText, linksIcon, linksRecyclerView, linksText, statusIcon,
          storeIcon, storeText, taskLabel, templateName, ticketId, ticketName);
    }
    // id holds the last value assigned before the break, so getResourceName yields the full
    // resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
