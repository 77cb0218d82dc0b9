/*
 * Wraps the item_ticket_manager_checkable layout: a RelativeLayout root with two ImageViews, an
 * inner RelativeLayout and two TextViews. inflate creates the views and passes the root to bind.
 * bind searches for each child id in turn and builds the binding only once all five are found. A
 * missing child stops bind with a NullPointerException naming that id, so no binding ever holds a
 * null field.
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

public final class ItemTicketManagerCheckableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as an ImageView, not a CompoundButton, so the binding exposes no checked state; showing
   * or tracking a check is up to the caller.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subText;

  private ItemTicketManagerCheckableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkbox, @NonNull ImageView icon,
      @NonNull RelativeLayout mainContainer, @NonNull TextView mainText,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.mainText = mainText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketManagerCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketManagerCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind then casts.
    // Attaching to the parent is done by addView only when asked.
    View root = inflater.inflate(R.layout.item_ticket_manager_checkable, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketManagerCheckableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the code after the block knows which child
      // failed. For example, if main_container is missing, checkbox and icon are found, id is
      // R.id.main_container at the break, and main_text and sub_text are never searched.
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout; this happens only when all
      // five children exist.
      return new ItemTicketManagerCheckableBinding((RelativeLayout) rootView, checkbox, icon,
          mainContainer, mainText, subText);
    }
    // Converts the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
