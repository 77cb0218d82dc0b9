/*
 * Binds item_ticket_details_v2_info, a ConstraintLayout root with nineteen child views: eight
 * ImageViews, ten TextViews and one RecyclerView. Both inflate overloads create the tree and hand
 * it to bind. bind resolves the nineteen ids in field order and passes them to the private
 * constructor, and the first absent id stops the lookup and is reported by name. Every public
 * field is thus non-null and belongs to one inflated tree. The root is reached only through
 * getRoot, not through a field of its own.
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

public final class ItemTicketDetailsV2InfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each icon and text field, such as accountableAreaIcon and accountableAreaText, is resolved by
   * its own id. bind does not treat them as pairs, so either one can be the view reported missing.
   */
  @NonNull
  public final ImageView accountableAreaIcon;

  @NonNull
  public final TextView accountableAreaText;

  /**
   * This is the only field whose id, arrow_down, differs from the field name. Its error message
   * shows arrow_down, not arrowDown.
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
   * The one list in this binding. bind finds it but sets no adapter or layout manager, so the code
   * that shows links must supply both.
   */
  @NonNull
  public final RecyclerView linksRecyclerView;

  @NonNull
  public final TextView linksText;

  /**
   * statusIcon has no text field of the same prefix. It is checked between linksText and
   * storeIcon.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeText;

  /**
   * taskLabel, templateName, ticketId and ticketName are plain TextViews with no icon. They are
   * the last four lookups in bind.
   */
  @NonNull
  public final TextView taskLabel;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final TextView ticketName;

  /**
   * Private, so every instance passes through bind, which calls this only once all nineteen
   * lookups succeeded.
   */
  private ItemTicketDetailsV2InfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountableAreaIcon, @NonNull TextView accountableAreaText,
      @NonNull ImageView arrowDown, @NonNull ImageView createdByIcon, @NonNull TextView createdByText,
      @NonNull ImageView creationIcon, @NonNull TextView creationText, @NonNull ImageView expirationIcon,
      @NonNull TextView expirationText, @NonNull ImageView linksIcon,
      @NonNull RecyclerView linksRecyclerView, @NonNull TextView linksText,
      @NonNull ImageView statusIcon, @NonNull ImageView storeIcon, @NonNull TextView storeText,
      @NonNull TextView taskLabel, @NonNull TextView templateName, @NonNull TextView ticketId,
      @NonNull TextView ticketName) {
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
  public static ItemTicketDetailsV2InfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsV2InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true requires a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_ticket_details_v2_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsV2InfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The order of lookups fixes which id is reported when several are absent. If statusIcon and
    // ticketName are both missing, the message names statusIcon, because it is checked first.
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

      // The one snake_case id in this layout. The message for it reads package:id/arrow_down.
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
      // The generic lookup casts on assignment. A view with id linksRecyclerView that is not a
      // RecyclerView throws ClassCastException rather than taking the missing-view path.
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

      // The root cast happens only after all children were found. A top view that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // error.
      return new ItemTicketDetailsV2InfoBinding((ConstraintLayout) rootView, accountableAreaIcon,
          accountableAreaText, arrowDown, createdByIcon, createdByText, creationIcon, creationText,
          expirationIcon, expirationText, linksIcon, linksRecyclerView, linksText, statusIcon,
          storeIcon, storeText, taskLabel, templateName, ticketId, ticketName);
    }
    // getResourceName maps the last id set before the break to a name such as package:id/ticketId,
    // and that name is the only detail in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
