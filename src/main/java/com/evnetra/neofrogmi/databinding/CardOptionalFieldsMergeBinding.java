/*
 * Wraps the inflated card_optional_fields_merge layout, whose root is a LinearLayout, and exposes
 * three block buttons, a text view and an image view as typed fields. inflate builds the layout
 * and passes it to bind, or bind is called on a view that already exists. bind resolves all five
 * children in a fixed order and only then casts the root. Unlike the card bindings, it keeps no
 * reference that aliases the root. A missing child ends the lookup, and its resource name is
 * reported in a NullPointerException.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.BlockLayout;

public final class CardOptionalFieldsMergeBinding implements ViewBinding {
  /**
   * Unlike the card bindings, the root here is a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three button fields are BlockLayout instances, told apart only by their ids.
   */
  @NonNull
  public final BlockLayout additionalCommentButton;

  @NonNull
  public final BlockLayout additionalPicturesButton;

  @NonNull
  public final BlockLayout additionalTicketButton;

  @NonNull
  public final TextView optionalfieldsRequiredTextview;

  @NonNull
  public final ImageView requiredStartImageview;

  private CardOptionalFieldsMergeBinding(@NonNull LinearLayout rootView,
      @NonNull BlockLayout additionalCommentButton,
      @NonNull BlockLayout additionalPicturesButton,
      @NonNull BlockLayout additionalTicketButton,
      @NonNull TextView optionalfieldsRequiredTextview,
      @NonNull ImageView requiredStartImageview) {
    this.rootView = rootView;
    this.additionalCommentButton = additionalCommentButton;
    this.additionalPicturesButton = additionalPicturesButton;
    this.additionalTicketButton = additionalTicketButton;
    this.optionalfieldsRequiredTextview = optionalfieldsRequiredTextview;
    this.requiredStartImageview = requiredStartImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOptionalFieldsMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOptionalFieldsMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params for the root LinearLayout. Attaching is
    // left to the addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.card_optional_fields_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOptionalFieldsMergeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The children are checked in declaration order, and the first null breaks out. For example, a
    // layout missing both the ticket button and the image view reports only
    // additional_ticket_button, because the search stops there.
    missingId: {
      id = R.id.additional_comment_button;
      // The lookup covers only the descendants of rootView, and the result is cast to BlockLayout
      // on assignment.
      BlockLayout additionalCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentButton == null) {
        break missingId;
      }

      id = R.id.additional_pictures_button;
      BlockLayout additionalPicturesButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalPicturesButton == null) {
        break missingId;
      }

      id = R.id.additional_ticket_button;
      BlockLayout additionalTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalTicketButton == null) {
        break missingId;
      }

      id = R.id.optionalfields_required_textview;
      TextView optionalfieldsRequiredTextview = ViewBindings.findChildViewById(rootView, id);
      if (optionalfieldsRequiredTextview == null) {
        break missingId;
      }

      id = R.id.required_start_imageview;
      ImageView requiredStartImageview = ViewBindings.findChildViewById(rootView, id);
      if (requiredStartImageview == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five children are found. A root of another
      // type then throws ClassCastException instead of the NullPointerException below.
      return new CardOptionalFieldsMergeBinding((LinearLayout) rootView, additionalCommentButton,
          additionalPicturesButton, additionalTicketButton, optionalfieldsRequiredTextview,
          requiredStartImageview);
    }
    // getResourceName gives the package-qualified entry, such as
    // package:id/required_start_imageview, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
