/*
 * Holds typed references to the video viewer screen's views. inflate builds the layout and passes
 * its root to bind. bind looks up error_layout, progress_layout, video_back_button and video_visor
 * in that order, wrapping the two included views in their own bindings. It then returns a binding
 * over all of them, or throws for the first id it cannot find.
 */
package com.caldato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.common.R;

/**
 * Typed references to the views in fragment_video_visor. errorLayout and progressLayout are nested
 * bindings over the included children with ids error_layout and progress_layout.
 */
public final class FragmentVideoVisorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateBinding errorLayout;

  /**
   * A nested binding built by ProgressStateBinding.bind from the view with id progress_layout, not
   * the view itself.
   */
  @NonNull
  public final ProgressStateBinding progressLayout;

  @NonNull
  public final Button videoBackButton;

  @NonNull
  public final VideoView videoVisor;

  private FragmentVideoVisorBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorStateBinding errorLayout, @NonNull ProgressStateBinding progressLayout, @NonNull Button videoBackButton, @NonNull VideoView videoVisor) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.videoBackButton = videoBackButton;
    this.videoVisor = videoVisor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoVisorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoVisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_video_visor, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoVisorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Both included views are wrapped before the back button and the video view are looked up.
      ProgressStateBinding binding_progressLayout = ProgressStateBinding.bind(progressLayout);

      id = R.id.video_back_button;
      Button videoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (videoBackButton == null) {
        break missingId;
      }

      id = R.id.video_visor;
      VideoView videoVisor = ViewBindings.findChildViewById(rootView, id);
      if (videoVisor == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentVideoVisorBinding((ConstraintLayout) rootView, binding_errorLayout, binding_progressLayout, videoBackButton, videoVisor);
    }
    // id still holds the lookup that failed. For example, with video_visor absent, the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
