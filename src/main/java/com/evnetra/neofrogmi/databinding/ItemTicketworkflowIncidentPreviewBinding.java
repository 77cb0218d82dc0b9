/*
 * Binds the incident preview item: a ConstraintLayout root with two dividers, an image, a title
 * and a text view. The inflate overloads inflate the layout and hand the root to bind, which finds
 * each child by id, fails on the first missing one and otherwise stores them all in final fields
 * for callers to fill.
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

public final class ItemTicketworkflowIncidentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ItemTicketworkflowIncidentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView imageView,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageView = imageView;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketworkflowIncidentPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketworkflowIncidentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than parent. It is attached by
    // hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticketworkflow_incident_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketworkflowIncidentPreviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order is divider1, divider2, imageView, text, title; id holds the id of the lookup in
    // progress, so the break reports exactly the first view that is missing.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTicketworkflowIncidentPreviewBinding((ConstraintLayout) rootView, divider1,
          divider2, imageView, text, title);
    }
    // getResourceName turns the int id into its full name, such as package:id/title, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
