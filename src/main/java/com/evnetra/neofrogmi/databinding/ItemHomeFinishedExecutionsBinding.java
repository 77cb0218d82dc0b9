/*
 * Binds the views of the item_home_finished_executions layout to typed fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds seventeen required children by id, takes the root itself as
 * the outer container, and builds the binding through the private constructor. If a required child
 * is absent, bind throws at the first missing id and no binding is created. Once built, the
 * binding holds fixed references and does no further lookups.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is set from a
 * view that was found and checked before construction.
 */
public final class ItemHomeFinishedExecutionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as
   * executionsFinishedContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView executionFinishMoreActions;

  @NonNull
  public final TextView executionItemReprocess;

  /**
   * Not looked up by id: bind sets it by casting the root, so it and getRoot always refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout executionsFinishedContainer;

  @NonNull
  public final ConstraintLayout executionsItemContainer;

  @NonNull
  public final FrameLayout executionsItemContainerMask;

  @NonNull
  public final TextView executionsPictureUploadState;

  @NonNull
  public final ImageView finishedExecutionsCameraIcon;

  @NonNull
  public final TextView finishedExecutionsFinishedState;

  @NonNull
  public final ProgressBar finishedExecutionsProgressbar;

  @NonNull
  public final TextView finishedExecutionsStoreName;

  @NonNull
  public final TextView caldatoFinishedExecutionsActivityName;

  @NonNull
  public final TextView caldatoFinishedExecutionsStoreIndexName;

  @NonNull
  public final TextView caldatoFinishedExecutionsStoreIndexValue;

  @NonNull
  public final ImageView iconEventImageview;

  @NonNull
  public final ImageView iconEventImageviewLocation;

  @NonNull
  public final FrameLayout leftSwipeSuggestionLayout;

  /**
   * Stores the references as given without checks; bind has already rejected nulls before calling
   * it.
   */
  private ItemHomeFinishedExecutionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCopy, @NonNull ImageView btnShare,
      @NonNull ImageView executionFinishMoreActions, @NonNull TextView executionItemReprocess,
      @NonNull ConstraintLayout executionsFinishedContainer,
      @NonNull ConstraintLayout executionsItemContainer,
      @NonNull FrameLayout executionsItemContainerMask,
      @NonNull TextView executionsPictureUploadState, @NonNull ImageView finishedExecutionsCameraIcon,
      @NonNull TextView finishedExecutionsFinishedState,
      @NonNull ProgressBar finishedExecutionsProgressbar, @NonNull TextView finishedExecutionsStoreName,
      @NonNull TextView caldatoFinishedExecutionsActivityName,
      @NonNull TextView caldatoFinishedExecutionsStoreIndexName,
      @NonNull TextView caldatoFinishedExecutionsStoreIndexValue,
      @NonNull ImageView iconEventImageview, @NonNull ImageView iconEventImageviewLocation,
      @NonNull FrameLayout leftSwipeSuggestionLayout) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.executionFinishMoreActions = executionFinishMoreActions;
    this.executionItemReprocess = executionItemReprocess;
    this.executionsFinishedContainer = executionsFinishedContainer;
    this.executionsItemContainer = executionsItemContainer;
    this.executionsItemContainerMask = executionsItemContainerMask;
    this.executionsPictureUploadState = executionsPictureUploadState;
    this.finishedExecutionsCameraIcon = finishedExecutionsCameraIcon;
    this.finishedExecutionsFinishedState = finishedExecutionsFinishedState;
    this.finishedExecutionsProgressbar = finishedExecutionsProgressbar;
    this.finishedExecutionsStoreName = finishedExecutionsStoreName;
    this.caldatoFinishedExecutionsActivityName = caldatoFinishedExecutionsActivityName;
    this.caldatoFinishedExecutionsStoreIndexName = caldatoFinishedExecutionsStoreIndexName;
    this.caldatoFinishedExecutionsStoreIndexValue = caldatoFinishedExecutionsStoreIndexValue;
    this.iconEventImageview = iconEventImageview;
    this.iconEventImageviewLocation = iconEventImageviewLocation;
    this.leftSwipeSuggestionLayout = leftSwipeSuggestionLayout;
  }

  /**
   * Returns the root as a ConstraintLayout, so callers can use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere; the caller must add it to a parent itself.
   */
  @NonNull
  public static ItemHomeFinishedExecutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching layout parameters, always with
   * attach set to false, and then adds the root itself when asked. When attachToParent is true,
   * parent must not be null.
   */
  @NonNull
  public static ItemHomeFinishedExecutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_finished_executions, parent, false);
    // Attaching here rather than through the inflater keeps root equal to the inflated layout
    // root, because LayoutInflater returns the parent instead when it attaches; bind needs the
    // layout root in order to cast it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is missing. For
   * example, if btn_copy is found but btn_share is not, id still holds R.id.btn_share when the
   * block is left, so the exception names btn_share and the remaining ids are never checked.
   */
  @NonNull
  public static ItemHomeFinishedExecutionsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.execution_finish_more_actions;
      ImageView executionFinishMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (executionFinishMoreActions == null) {
        break missingId;
      }

      id = R.id.execution_item_reprocess;
      TextView executionItemReprocess = ViewBindings.findChildViewById(rootView, id);
      if (executionItemReprocess == null) {
        break missingId;
      }

      // The root serves as this container. The cast throws ClassCastException if the layout root
      // is not a ConstraintLayout, and because it comes after four lookups, that error can only
      // surface once those four children have been found.
      ConstraintLayout executionsFinishedContainer = (ConstraintLayout) rootView;

      id = R.id.executions_item_container;
      ConstraintLayout executionsItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (executionsItemContainer == null) {
        break missingId;
      }

      id = R.id.executions_item_container_mask;
      FrameLayout executionsItemContainerMask = ViewBindings.findChildViewById(rootView, id);
      if (executionsItemContainerMask == null) {
        break missingId;
      }

      id = R.id.executions_picture_upload_state;
      TextView executionsPictureUploadState = ViewBindings.findChildViewById(rootView, id);
      if (executionsPictureUploadState == null) {
        break missingId;
      }

      id = R.id.finished_executions_camera_icon;
      ImageView finishedExecutionsCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishedExecutionsCameraIcon == null) {
        break missingId;
      }

      id = R.id.finished_executions_finished_state;
      TextView finishedExecutionsFinishedState = ViewBindings.findChildViewById(rootView, id);
      if (finishedExecutionsFinishedState == null) {
        break missingId;
      }

      id = R.id.finished_executions_progressbar;
      ProgressBar finishedExecutionsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (finishedExecutionsProgressbar == null) {
        break missingId;
      }

      id = R.id.finished_executions_store_name;
      TextView finishedExecutionsStoreName = ViewBindings.findChildViewById(rootView, id);
      if (finishedExecutionsStoreName == null) {
        break missingId;
      }

      id = R.id.caldato_finished_executions_activity_name;
      TextView caldatoFinishedExecutionsActivityName = ViewBindings.findChildViewById(rootView, id);
      if (caldatoFinishedExecutionsActivityName == null) {
        break missingId;
      }

      id = R.id.caldato_finished_executions_store_index_name;
      TextView caldatoFinishedExecutionsStoreIndexName = ViewBindings.findChildViewById(rootView, id);
      if (caldatoFinishedExecutionsStoreIndexName == null) {
        break missingId;
      }

      id = R.id.caldato_finished_executions_store_index_value;
      TextView caldatoFinishedExecutionsStoreIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (caldatoFinishedExecutionsStoreIndexValue == null) {
        break missingId;
      }

      id = R.id.icon_event_imageview;
      ImageView iconEventImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconEventImageview == null) {
        break missingId;
      }

      id = R.id.icon_event_imageview_location;
      ImageView iconEventImageviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconEventImageviewLocation == null) {
        break missingId;
      }

      id = R.id.left_swipe_suggestion_layout;
      FrameLayout leftSwipeSuggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftSwipeSuggestionLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all constructor arguments are
      // non-null; the root is cast a second time for the private field.
      return new ItemHomeFinishedExecutionsBinding((ConstraintLayout) rootView, btnCopy, btnShare,
          executionFinishMoreActions, executionItemReprocess, executionsFinishedContainer,
          executionsItemContainer, executionsItemContainerMask, executionsPictureUploadState,
          finishedExecutionsCameraIcon, finishedExecutionsFinishedState,
          finishedExecutionsProgressbar, finishedExecutionsStoreName,
          caldatoFinishedExecutionsActivityName, caldatoFinishedExecutionsStoreIndexName,
          caldatoFinishedExecutionsStoreIndexValue, iconEventImageview, iconEventImageviewLocation,
          leftSwipeSuggestionLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, ending for example in id/btn_share
    // when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
