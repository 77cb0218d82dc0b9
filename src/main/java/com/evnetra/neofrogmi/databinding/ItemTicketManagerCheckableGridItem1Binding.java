/*
 * Wraps the item_ticket_manager_checkable_grid_item1 layout: a ConstraintLayout root with an
 * ImageView, a RelativeLayout and a TextView. Unlike the searched children, container is taken by
 * casting the root itself. inflate builds the tree and calls bind. bind resolves the three
 * children in order and returns a binding only when all exist; otherwise it throws a
 * NullPointerException naming the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTicketManagerCheckableGridItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child, so container and getRoot always return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final TextView title;

  private ItemTicketManagerCheckableGridItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView iconCheck,
      @NonNull RelativeLayout iconLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.iconCheck = iconCheck;
    this.iconLayout = iconLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketManagerCheckableGridItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketManagerCheckableGridItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root, which it casts to
    // ConstraintLayout. Attaching is done afterwards only on request.
    View root = inflater.inflate(R.layout.item_ticket_manager_checkable_grid_item1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketManagerCheckableGridItem1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    ConstraintLayout container = (ConstraintLayout) rootView;
    // The root cast above runs before any lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException even when every child exists.
    int id;
    missingId: {
      // id is stored ahead of each lookup so that, after a break, it names the failing child. For
      // example, with icon_layout absent, icon_check succeeds and id is R.id.icon_layout when the
      // block is left.
      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and container are passed as the same object; this second cast cannot fail,
      // because the first one already succeeded.
      return new ItemTicketManagerCheckableGridItem1Binding((ConstraintLayout) rootView, container,
          iconCheck, iconLayout, title);
    }
    // Reached only on a break. getResourceName gives the package:id/entry form of the failing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
