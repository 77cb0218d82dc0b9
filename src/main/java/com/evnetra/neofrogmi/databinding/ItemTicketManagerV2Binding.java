/*
 * Binds the second ticket row design: a ConstraintLayout holding ticket id, ticket name and
 * template name texts, store, expiration and accountable area texts each with an icon, and a
 * status icon. bind is the single checkpoint. It resolves all ten required children in a fixed
 * order and builds the instance through the private constructor only once every one is found;
 * otherwise it throws with the resource name of the first absent id. Both inflate overloads create
 * the row from its layout resource and end in bind, so a view arriving by either path gets the
 * same checks.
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

/**
 * Only the static factories create instances. The fields are final, so a binding keeps the same
 * root and ten child views for as long as it lives.
 */
public final class ItemTicketManagerV2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers get the narrower type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountableAreaIcon;

  @NonNull
  public final TextView accountableAreaText;

  @NonNull
  public final ImageView expirationIcon;

  @NonNull
  public final TextView expirationText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final TextView ticketName;

  private ItemTicketManagerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountableAreaIcon, @NonNull TextView accountableAreaText,
      @NonNull ImageView expirationIcon, @NonNull TextView expirationText,
      @NonNull ImageView statusIcon, @NonNull ImageView storeIcon,
      @NonNull TextView storeText, @NonNull TextView templateName, @NonNull TextView ticketId,
      @NonNull TextView ticketName) {
    this.rootView = rootView;
    this.accountableAreaIcon = accountableAreaIcon;
    this.accountableAreaText = accountableAreaText;
    this.expirationIcon = expirationIcon;
    this.expirationText = expirationText;
    this.statusIcon = statusIcon;
    this.storeIcon = storeIcon;
    this.storeText = storeText;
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
  public static ItemTicketManagerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not built against any parent and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned value is the row and not the parent. Attaching
    // is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_manager_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketManagerV2Binding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first required view not found.
    int id;
    missingId: {
      // Order matters only for the error message. If, say, storeText and ticketName are both
      // absent, the walk stops at storeText and the message names it.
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

      // Casting assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException at this point instead of a missing-view error.
      return new ItemTicketManagerV2Binding((ConstraintLayout) rootView, accountableAreaIcon,
          accountableAreaText, expirationIcon, expirationText, statusIcon, storeIcon, storeText,
          templateName, ticketId, ticketName);
    }
    // The message is built from the resource name, e.g. "com.evnetra.neofrogmi:id/ticketId" when
    // only the ticket id view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
