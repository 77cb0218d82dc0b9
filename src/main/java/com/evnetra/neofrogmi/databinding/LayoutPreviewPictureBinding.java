/*
 * Holds typed references to the views of the layout_preview_picture layout, whose root is a
 * RelativeLayout. The inflate overloads build that layout and call bind with its root. bind looks
 * up four children by id in a fixed order, casts the root for one more field, and throws on the
 * first child it cannot find. Only bind calls the private constructor, so a returned binding has
 * every field set to a found view.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutPreviewPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar taskInstructionReferenceImageProgressbar;

  @NonNull
  public final ImageView taskInstructionYesNoPicture;

  /**
   * Refers to the same object as rootView: bind casts the root itself for this field rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout taskInstructionYesNoPictureContainer;

  @NonNull
  public final TextView vPreviewImageTitle;

  @NonNull
  public final TextView vPreviewNoImageTextView;

  private LayoutPreviewPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar taskInstructionReferenceImageProgressbar,
      @NonNull ImageView taskInstructionYesNoPicture,
      @NonNull RelativeLayout taskInstructionYesNoPictureContainer,
      @NonNull TextView vPreviewImageTitle, @NonNull TextView vPreviewNoImageTextView) {
    this.rootView = rootView;
    this.taskInstructionReferenceImageProgressbar = taskInstructionReferenceImageProgressbar;
    this.taskInstructionYesNoPicture = taskInstructionYesNoPicture;
    this.taskInstructionYesNoPictureContainer = taskInstructionYesNoPictureContainer;
    this.vPreviewImageTitle = vPreviewImageTitle;
    this.vPreviewNoImageTextView = vPreviewNoImageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so parent only supplies layout parameters; when
   * attachToParent is true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static LayoutPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_preview_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewPictureBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id in "id".
    int id;
    missingId: {
      // The four lookups run in this order, and the first one that returns null decides the
      // message; with both the progress bar and the title missing, the progress bar id is
      // reported.
      id = R.id.task_instruction__reference_image_progressbar;
      ProgressBar taskInstructionReferenceImageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionReferenceImageProgressbar == null) {
        break missingId;
      }

      id = R.id.task_instruction_yes_no_picture;
      ImageView taskInstructionYesNoPicture = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionYesNoPicture == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the progress bar and picture are found; if either of those
      // is missing, the missing-view exception comes first.
      RelativeLayout taskInstructionYesNoPictureContainer = (RelativeLayout) rootView;

      id = R.id.vPreviewImageTitle;
      TextView vPreviewImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (vPreviewImageTitle == null) {
        break missingId;
      }

      id = R.id.vPreviewNoImageTextView;
      TextView vPreviewNoImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (vPreviewNoImageTextView == null) {
        break missingId;
      }

      return new LayoutPreviewPictureBinding((RelativeLayout) rootView,
          taskInstructionReferenceImageProgressbar, taskInstructionYesNoPicture,
          taskInstructionYesNoPictureContainer, vPreviewImageTitle, vPreviewNoImageTextView);
    }
    // The int id left by the break is turned into its full resource name, such as
    // "com.evnetra.neofrogmi:id/vPreviewImageTitle", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
