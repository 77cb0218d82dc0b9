/*
 * Binds a RelativeLayout row of image buttons for cancel and OK, grouped inside a middle
 * LinearLayout. Both inflate overloads pass the root to bind, which looks up three children by id,
 * reuses the root as vButtonsLayout, and throws with the first missing id if a lookup fails.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutCancelAndOkButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout taskInstructionYesNoButtonsMiddle;

  /**
   * Refers to the root itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout vButtonsLayout;

  @NonNull
  public final ImageButton vCancelButton;

  /**
   * Typed as ImageButton, which extends ImageView rather than Button, so this binding fits only a
   * layout whose buttons are ImageButtons.
   */
  @NonNull
  public final ImageButton vQuestionOkButton;

  private LayoutCancelAndOkButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout taskInstructionYesNoButtonsMiddle,
      @NonNull RelativeLayout vButtonsLayout, @NonNull ImageButton vCancelButton,
      @NonNull ImageButton vQuestionOkButton) {
    this.rootView = rootView;
    this.taskInstructionYesNoButtonsMiddle = taskInstructionYesNoButtonsMiddle;
    this.vButtonsLayout = vButtonsLayout;
    this.vCancelButton = vCancelButton;
    this.vQuestionOkButton = vQuestionOkButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelAndOkButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelAndOkButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned rather than parent because attachToRoot is false; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cancel_and_ok_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelAndOkButtonsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order is the middle LinearLayout, then vCancelButton, then vQuestionOkButton; the first
    // missing one is named.
    missingId: {
      id = R.id.task_instruction_yes_no_buttons_middle;
      LinearLayout taskInstructionYesNoButtonsMiddle = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionYesNoButtonsMiddle == null) {
        break missingId;
      }

      // Taking the root needs no lookup and leaves id unchanged, so a later failure still reports
      // the right view.
      RelativeLayout vButtonsLayout = (RelativeLayout) rootView;

      id = R.id.vCancelButton;
      ImageButton vCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (vCancelButton == null) {
        break missingId;
      }

      id = R.id.vQuestionOkButton;
      ImageButton vQuestionOkButton = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionOkButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutCancelAndOkButtonsBinding((RelativeLayout) rootView,
          taskInstructionYesNoButtonsMiddle, vButtonsLayout, vCancelButton, vQuestionOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
