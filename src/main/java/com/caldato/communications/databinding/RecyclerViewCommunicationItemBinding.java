/*
 * Holds typed references to the views of the communication list item layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind looks up each child by
 * id in a fixed order and throws at the first one that is absent. Only when all twelve are found
 * does it call the private constructor, so every public field of an existing binding is non-null.
 */
package com.caldato.communications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.communications.R;

public final class RecyclerViewCommunicationItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, with the same FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every view field below, this is assigned once in the constructor from the lookups in
   * bind.
   */
  @NonNull
  public final TextView communicationDescription;

  @NonNull
  public final ConstraintLayout communicationExpirationContainer;

  @NonNull
  public final TextView communicationExpirationDate;

  @NonNull
  public final ConstraintLayout communicationInfoContainer;

  @NonNull
  public final ImageView communicationItemStatus;

  @NonNull
  public final Guideline communicationListItemGuideline;

  @NonNull
  public final TextView communicationRemainingTime;

  @NonNull
  public final FrameLayout communicationStatusContainer;

  @NonNull
  public final ImageView communicationStatusExpired;

  @NonNull
  public final ImageView communicationStatusPending;

  @NonNull
  public final ImageView communicationStatusReaded;

  @NonNull
  public final ImageView imageView3;

  private RecyclerViewCommunicationItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView communicationDescription,
      @NonNull ConstraintLayout communicationExpirationContainer,
      @NonNull TextView communicationExpirationDate,
      @NonNull ConstraintLayout communicationInfoContainer,
      @NonNull ImageView communicationItemStatus, @NonNull Guideline communicationListItemGuideline,
      @NonNull TextView communicationRemainingTime,
      @NonNull FrameLayout communicationStatusContainer,
      @NonNull ImageView communicationStatusExpired,
      @NonNull ImageView communicationStatusPending,
      @NonNull ImageView communicationStatusReaded, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.communicationDescription = communicationDescription;
    this.communicationExpirationContainer = communicationExpirationContainer;
    this.communicationExpirationDate = communicationExpirationDate;
    this.communicationInfoContainer = communicationInfoContainer;
    this.communicationItemStatus = communicationItemStatus;
    this.communicationListItemGuideline = communicationListItemGuideline;
    this.communicationRemainingTime = communicationRemainingTime;
    this.communicationStatusContainer = communicationStatusContainer;
    this.communicationStatusExpired = communicationStatusExpired;
    this.communicationStatusPending = communicationStatusPending;
    this.communicationStatusReaded = communicationStatusReaded;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewCommunicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent to build LayoutParams for the root, so the
    // root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewCommunicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view by hand, so the returned root is
    // the item view itself. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycler_view_communication_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewCommunicationItemBinding bind(@NonNull View rootView) {
    // Records the lookup in progress, so after a break the message names the first missing view in
    // lookup order.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; if every lookup
    // succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.communication_description;
      // A view with this id but of another type fails the implicit cast with a ClassCastException
      // rather than reaching the missing-id path.
      TextView communicationDescription = ViewBindings.findChildViewById(rootView, R.id.communication_description);
      if (communicationDescription == null) {
        break missingId;
      }

      id = R.id.communication_expiration_container;
      ConstraintLayout communicationExpirationContainer = ViewBindings.findChildViewById(rootView, R.id.communication_expiration_container);
      if (communicationExpirationContainer == null) {
        break missingId;
      }

      id = R.id.communication_expiration_date;
      TextView communicationExpirationDate = ViewBindings.findChildViewById(rootView, R.id.communication_expiration_date);
      if (communicationExpirationDate == null) {
        break missingId;
      }

      id = R.id.communication_info_container;
      ConstraintLayout communicationInfoContainer = ViewBindings.findChildViewById(rootView, R.id.communication_info_container);
      if (communicationInfoContainer == null) {
        break missingId;
      }

      id = R.id.communication_item_status;
      ImageView communicationItemStatus = ViewBindings.findChildViewById(rootView, R.id.communication_item_status);
      if (communicationItemStatus == null) {
        break missingId;
      }

      id = R.id.communication_list_item_guideline;
      Guideline communicationListItemGuideline = ViewBindings.findChildViewById(rootView, R.id.communication_list_item_guideline);
      if (communicationListItemGuideline == null) {
        break missingId;
      }

      id = R.id.communication_remaining_time;
      TextView communicationRemainingTime = ViewBindings.findChildViewById(rootView, R.id.communication_remaining_time);
      if (communicationRemainingTime == null) {
        break missingId;
      }

      id = R.id.communication_status_container;
      FrameLayout communicationStatusContainer = ViewBindings.findChildViewById(rootView, R.id.communication_status_container);
      if (communicationStatusContainer == null) {
        break missingId;
      }

      id = R.id.communication_status_expired;
      ImageView communicationStatusExpired = ViewBindings.findChildViewById(rootView, R.id.communication_status_expired);
      if (communicationStatusExpired == null) {
        break missingId;
      }

      id = R.id.communication_status_pending;
      ImageView communicationStatusPending = ViewBindings.findChildViewById(rootView, R.id.communication_status_pending);
      if (communicationStatusPending == null) {
        break missingId;
      }

      id = R.id.communication_status_readed;
      ImageView communicationStatusReaded = ViewBindings.findChildViewById(rootView, R.id.communication_status_readed);
      if (communicationStatusReaded == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout, even when every
      // child was found.
      return new RecyclerViewCommunicationItemBinding((FrameLayout) rootView,
          communicationDescription, communicationExpirationContainer, communicationExpirationDate,
          communicationInfoContainer, communicationItemStatus, communicationListItemGuideline,
          communicationRemainingTime, communicationStatusContainer, communicationStatusExpired,
          communicationStatusPending, communicationStatusReaded, imageView3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
