/*
 * Binds the item_storebeat_ticket layout, which holds title, question and answer texts, comment
 * and picture counts with their icons, and a delete image. inflate builds the tree, and bind finds
 * these eight children in alphabetical id order, stopping at the first absent id with a
 * NullPointerException that names it. All views are then stored with the RelativeLayout root in
 * final fields for callers to read and update.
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

/**
 * Instances are made only through bind, directly or via inflate, so every field refers to a view
 * confirmed present.
 */
public final class ItemStorebeatTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ImageView commentsIcon;

  /**
   * Held as an ImageView; a view of another type under the delete id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView picturesCount;

  @NonNull
  public final ImageView picturesIcon;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView title;

  private ItemStorebeatTicketBinding(@NonNull RelativeLayout rootView, @NonNull TextView answer,
      @NonNull TextView commentsCount, @NonNull ImageView commentsIcon, @NonNull ImageView delete,
      @NonNull TextView picturesCount, @NonNull ImageView picturesIcon,
      @NonNull TextView question, @NonNull TextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.commentsCount = commentsCount;
    this.commentsIcon = commentsIcon;
    this.delete = delete;
    this.picturesCount = picturesCount;
    this.picturesIcon = picturesIcon;
    this.question = question;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorebeatTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorebeatTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the inflated root, not the parent, is returned to bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_storebeat_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorebeatTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run in this fixed order, so when several ids are absent, the earliest one here is
      // the one reported.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.commentsIcon;
      ImageView commentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentsIcon == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.picturesCount;
      TextView picturesCount = ViewBindings.findChildViewById(rootView, id);
      if (picturesCount == null) {
        break missingId;
      }

      id = R.id.picturesIcon;
      ImageView picturesIcon = ViewBindings.findChildViewById(rootView, id);
      if (picturesIcon == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // after all eight lookups succeed.
      return new ItemStorebeatTicketBinding((RelativeLayout) rootView, answer, commentsCount,
          commentsIcon, delete, picturesCount, picturesIcon, question, title);
    }
    // Example: if commentsIcon and title are both absent, answer and commentsCount pass, the break
    // happens at commentsIcon, and the message ends with com.evnetra.neofrogmi:id/commentsIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
