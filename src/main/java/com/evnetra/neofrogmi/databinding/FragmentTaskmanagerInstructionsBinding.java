/*
 * Gives typed access to the task-instructions layout: a nested take-picture binding, a yes/no
 * image, a finish button and a title. The inflate overloads produce a detached or parent-attached
 * root and pass it to bind. bind checks the four required children in a fixed order and throws
 * NullPointerException naming the first one absent. Once built, the binding never changes, and
 * getRoot returns the RelativeLayout top element the fields belong to.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentTaskmanagerInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTakePictureBinding instructionTakePicture;

  @NonNull
  public final ImageView taskInstructionYesNoPicture;

  @NonNull
  public final Button taskInstructionsFinishButton;

  @NonNull
  public final TextView taskInstructionsTitle;

  private FragmentTaskmanagerInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTakePictureBinding instructionTakePicture,
      @NonNull ImageView taskInstructionYesNoPicture,
      @NonNull Button taskInstructionsFinishButton, @NonNull TextView taskInstructionsTitle) {
    this.rootView = rootView;
    this.instructionTakePicture = instructionTakePicture;
    this.taskInstructionYesNoPicture = taskInstructionYesNoPicture;
    this.taskInstructionsFinishButton = taskInstructionsFinishButton;
    this.taskInstructionsTitle = taskInstructionsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskmanagerInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a detached tree and must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskmanagerInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a supplied parent only shapes layout params. When
    // attachToParent is true the root is added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_taskmanager_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskmanagerInstructionsBinding bind(@NonNull View rootView) {
    // On the first required view that is not found, leave the block with its id in `id`.
    int id;
    missingId: {
      id = R.id.instruction_take_picture;
      View instructionTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (instructionTakePicture == null) {
        break missingId;
      }
      // The take-picture include is wrapped in its own binding as soon as it is found. The yes/no
      // image, button and title lookups run only after that step.
      LayoutTakePictureBinding binding_instructionTakePicture = LayoutTakePictureBinding.bind(instructionTakePicture);
      id = R.id.task_instruction_yes_no_picture;
      // The generic lookup is cast to ImageView on assignment, so a view with this id of another
      // class throws ClassCastException rather than reaching the missing-id report.
      ImageView taskInstructionYesNoPicture = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionYesNoPicture == null) {
        break missingId;
      }
      id = R.id.task_instructions_finish_button;
      Button taskInstructionsFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionsFinishButton == null) {
        break missingId;
      }
      id = R.id.task_instructions_title;
      TextView taskInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionsTitle == null) {
        break missingId;
      }

      // Binding a view whose class is not RelativeLayout fails at this cast even when all four
      // children were found.
      return new FragmentTaskmanagerInstructionsBinding((RelativeLayout) rootView,
          binding_instructionTakePicture, taskInstructionYesNoPicture, taskInstructionsFinishButton,
          taskInstructionsTitle);
    }
    // e.g. "Missing required view with ID: com.evnetra.neofrogmi:id/task_instructions_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
