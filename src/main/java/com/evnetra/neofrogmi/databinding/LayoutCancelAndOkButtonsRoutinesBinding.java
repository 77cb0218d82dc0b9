/*
 * Binds the routines variant of the cancel and OK row: the same ids and RelativeLayout root as the
 * image-button version, but with plain Buttons. bind finds the middle LinearLayout and both
 * buttons, reuses the root as vButtonsLayout and throws, naming the first missing id, if any
 * lookup fails.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutCancelAndOkButtonsRoutinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout taskInstructionYesNoButtonsMiddle;

  /**
   * The root itself, assigned in bind without a lookup; it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout vButtonsLayout;

  /**
   * Both buttons are Button, not ImageButton, so text labels can be set on them directly.
   */
  @NonNull
  public final Button vCancelButton;

  @NonNull
  public final Button vQuestionOkButton;

  private LayoutCancelAndOkButtonsRoutinesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout taskInstructionYesNoButtonsMiddle,
      @NonNull RelativeLayout vButtonsLayout, @NonNull Button vCancelButton,
      @NonNull Button vQuestionOkButton) {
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
  public static LayoutCancelAndOkButtonsRoutinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelAndOkButtonsRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_cancel_and_ok_buttons_routines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelAndOkButtonsRoutinesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run middle layout, cancel, OK; the first that is missing ends the block with its id.
    missingId: {
      id = R.id.task_instruction_yes_no_buttons_middle;
      LinearLayout taskInstructionYesNoButtonsMiddle = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionYesNoButtonsMiddle == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so a later failure is still reported under
      // the right name.
      RelativeLayout vButtonsLayout = (RelativeLayout) rootView;

      id = R.id.vCancelButton;
      // The ids match the image-button layout, but an ImageButton found here fails the Button cast
      // with ClassCastException rather than the missing-view exception.
      Button vCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (vCancelButton == null) {
        break missingId;
      }

      id = R.id.vQuestionOkButton;
      Button vQuestionOkButton = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionOkButton == null) {
        break missingId;
      }

      return new LayoutCancelAndOkButtonsRoutinesBinding((RelativeLayout) rootView,
          taskInstructionYesNoButtonsMiddle, vButtonsLayout, vCancelButton, vQuestionOkButton);
    }
    // getResourceName expands the id, for example to a name ending in id/vQuestionOkButton, for
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
