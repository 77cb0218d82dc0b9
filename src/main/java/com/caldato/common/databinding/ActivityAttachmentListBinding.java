/*
 * Holds typed references to the views of the activity_attachment_list layout: a floating add
 * button, a list, a header text, a loading overlay with a progress bar, and a toolbar. inflate
 * creates the layout and hands its root to bind. bind looks up each required child by id and fails
 * with the missing id's resource name if one is absent. The root must be a ConstraintLayout, since
 * it is cast both for getRoot and for frameLayout2.
 */
package com.caldato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.common.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAttachmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addAttachment;

  @NonNull
  public final RecyclerView attachmentList;

  /**
   * This is the same object as the root view, not a separate child. bind takes it from the root
   * cast rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final TextView galleryPicturesHeaderTextview;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAttachmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addAttachment, @NonNull RecyclerView attachmentList,
      @NonNull ConstraintLayout frameLayout2, @NonNull TextView galleryPicturesHeaderTextview,
      @NonNull ConstraintLayout loadingLayout, @NonNull ProgressBar progressBar2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.attachmentList = attachmentList;
    this.frameLayout2 = frameLayout2;
    this.galleryPicturesHeaderTextview = galleryPicturesHeaderTextview;
    this.loadingLayout = loadingLayout;
    this.progressBar2 = progressBar2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent produce layout params for the
    // root. The root is then added by hand only when asked. With attachToParent true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_attachment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so the reported id is the earliest missing one. For example, a
    // layout lacking both toolbar and progressBar2 reports progressBar2.
    missingId: {
      id = R.id.addAttachment;
      FloatingActionButton addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }

      id = R.id.attachmentList;
      RecyclerView attachmentList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentList == null) {
        break missingId;
      }

      // The root itself serves as frameLayout2. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the later lookups.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.gallery_pictures_header_textview;
      TextView galleryPicturesHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (galleryPicturesHeaderTextview == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAttachmentListBinding((ConstraintLayout) rootView, addAttachment,
          attachmentList, frameLayout2, galleryPicturesHeaderTextview, loadingLayout, progressBar2,
          toolbar);
    }
    // Resolves the numeric id to its package:id/name form, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
