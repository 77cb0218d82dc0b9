/*
 * Binds the activity_full_screen_picture layout: a delete floating button and a full-size image
 * inside a ConstraintLayout root. inflate builds the hierarchy and passes its root to bind. bind
 * finds fbDelete and ivFull by id and throws, naming the first one that is absent.
 */
package com.caldato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.common.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityFullScreenPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fbDelete;

  /**
   * Refers to the root view itself, not a child.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView ivFull;

  private ActivityFullScreenPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fbDelete, @NonNull ConstraintLayout frameLayout,
      @NonNull ImageView ivFull) {
    this.rootView = rootView;
    this.fbDelete = fbDelete;
    this.frameLayout = frameLayout;
    this.ivFull = ivFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is attached separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_screen_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fbDelete;
      FloatingActionButton fbDelete = ViewBindings.findChildViewById(rootView, id);
      if (fbDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout. This happens
      // after fbDelete is found but before ivFull is checked.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.ivFull;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      return new ActivityFullScreenPictureBinding((ConstraintLayout) rootView, fbDelete,
          frameLayout, ivFull);
    }
    // Turns the id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
