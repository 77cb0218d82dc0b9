/*
 * Provides typed references to the views of the tree information layout. These cover text views
 * for the store name and date, a store icon, schedule title, dates and frequency, tree title and
 * type, instruction text with its container and a nested scroll view, and a full-size image with
 * its own container. The inflate overloads create the tree from the layout resource and end in
 * bind, which looks up all fifteen children by id. Construction happens only after each lookup
 * returns non-null, so every public field is set. The first missing child instead aborts with an
 * exception naming it.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentTreeInformationBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as RelativeLayout to match the layout's root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerFullImage;

  @NonNull
  public final ImageView routineFullSizeImage;

  @NonNull
  public final TextView taskInstructionYesNoInstructions;

  @NonNull
  public final LinearLayout taskInstructionYesNoInstructionsContainer;

  @NonNull
  public final NestedScrollView taskInstructionYesNoScrollview;

  @NonNull
  public final TextView taskInstructionYesNoStoreDate;

  @NonNull
  public final ImageView taskInstructionYesNoStoreIcon;

  @NonNull
  public final TextView taskInstructionYesNoStoreName;

  @NonNull
  public final RelativeLayout vHeaderInfoContainer;

  @NonNull
  public final RelativeLayout vScheduleContainer;

  @NonNull
  public final TextView vScheduleDates;

  @NonNull
  public final TextView vScheduleFrequency;

  @NonNull
  public final TextView vScheduleTitle;

  @NonNull
  public final TextView vTreeTitle;

  @NonNull
  public final TextView vTreeType;

  /**
   * Takes every view already resolved by bind, and is private so that no instance can hold an
   * unchecked null.
   */
  private FragmentTreeInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFullImage, @NonNull ImageView routineFullSizeImage,
      @NonNull TextView taskInstructionYesNoInstructions,
      @NonNull LinearLayout taskInstructionYesNoInstructionsContainer,
      @NonNull NestedScrollView taskInstructionYesNoScrollview,
      @NonNull TextView taskInstructionYesNoStoreDate,
      @NonNull ImageView taskInstructionYesNoStoreIcon,
      @NonNull TextView taskInstructionYesNoStoreName,
      @NonNull RelativeLayout vHeaderInfoContainer,
      @NonNull RelativeLayout vScheduleContainer, @NonNull TextView vScheduleDates,
      @NonNull TextView vScheduleFrequency, @NonNull TextView vScheduleTitle,
      @NonNull TextView vTreeTitle, @NonNull TextView vTreeType) {
    this.rootView = rootView;
    this.containerFullImage = containerFullImage;
    this.routineFullSizeImage = routineFullSizeImage;
    this.taskInstructionYesNoInstructions = taskInstructionYesNoInstructions;
    this.taskInstructionYesNoInstructionsContainer = taskInstructionYesNoInstructionsContainer;
    this.taskInstructionYesNoScrollview = taskInstructionYesNoScrollview;
    this.taskInstructionYesNoStoreDate = taskInstructionYesNoStoreDate;
    this.taskInstructionYesNoStoreIcon = taskInstructionYesNoStoreIcon;
    this.taskInstructionYesNoStoreName = taskInstructionYesNoStoreName;
    this.vHeaderInfoContainer = vHeaderInfoContainer;
    this.vScheduleContainer = vScheduleContainer;
    this.vScheduleDates = vScheduleDates;
    this.vScheduleFrequency = vScheduleFrequency;
    this.vScheduleTitle = vScheduleTitle;
    this.vTreeTitle = vTreeTitle;
    this.vTreeType = vTreeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must add the root to a
    // hierarchy itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView below does the attaching; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tree_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreeInformationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Labeled block whose breaks skip construction and fall through to the exception. id is
    // updated before each lookup, so it names the lookup that failed.
    missingId: {
      // Lookups run in declaration order, so only the earliest missing child is reported. For
      // example, if both vScheduleDates and vTreeType are missing, the message names
      // vScheduleDates.
      id = R.id.containerFullImage;
      FrameLayout containerFullImage = ViewBindings.findChildViewById(rootView, id);
      if (containerFullImage == null) {
        break missingId;
      }

      id = R.id.routineFullSizeImage;
      ImageView routineFullSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (routineFullSizeImage == null) {
        break missingId;
      }

      id = R.id.task_instruction_yes_no_instructions;
      TextView taskInstructionYesNoInstructions = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionYesNoInstructions == null) {
        break missingId;
      }

      // The local's type comes from the generic return of findChildViewById. A view with this id
      // but of another class throws ClassCastException on assignment rather than yielding null.
      id = R.id.task_instruction_yes_no_instructions_container;
      LinearLayout taskInstructionYesNoInstructionsContainer = ViewBindings.findChildViewById(
          rootView, id);
      if (taskInstructionYesNoInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.task_instruction_yes_no_scrollview;
      NestedScrollView taskInstructionYesNoScrollview = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionYesNoScrollview == null) {
        break missingId;
      }

      id = R.id.task_instruction_yes_no_store_date;
      TextView taskInstructionYesNoStoreDate = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionYesNoStoreDate == null) {
        break missingId;
      }

      id = R.id.task_instruction_yes_no_store_icon;
      ImageView taskInstructionYesNoStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionYesNoStoreIcon == null) {
        break missingId;
      }

      id = R.id.task_instruction_yes_no_store_name;
      TextView taskInstructionYesNoStoreName = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionYesNoStoreName == null) {
        break missingId;
      }

      id = R.id.vHeaderInfoContainer;
      RelativeLayout vHeaderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderInfoContainer == null) {
        break missingId;
      }

      id = R.id.vScheduleContainer;
      RelativeLayout vScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vScheduleContainer == null) {
        break missingId;
      }

      id = R.id.vScheduleDates;
      TextView vScheduleDates = ViewBindings.findChildViewById(rootView, id);
      if (vScheduleDates == null) {
        break missingId;
      }

      id = R.id.vScheduleFrequency;
      TextView vScheduleFrequency = ViewBindings.findChildViewById(rootView, id);
      if (vScheduleFrequency == null) {
        break missingId;
      }

      id = R.id.vScheduleTitle;
      TextView vScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vScheduleTitle == null) {
        break missingId;
      }

      id = R.id.vTreeTitle;
      TextView vTreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTreeTitle == null) {
        break missingId;
      }

      id = R.id.vTreeType;
      TextView vTreeType = ViewBindings.findChildViewById(rootView, id);
      if (vTreeType == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a view of another root type raises ClassCastException.
      return new FragmentTreeInformationBinding((RelativeLayout) rootView, containerFullImage,
          routineFullSizeImage, taskInstructionYesNoInstructions,
          taskInstructionYesNoInstructionsContainer, taskInstructionYesNoScrollview,
          taskInstructionYesNoStoreDate, taskInstructionYesNoStoreIcon, taskInstructionYesNoStoreName,
          vHeaderInfoContainer, vScheduleContainer, vScheduleDates, vScheduleFrequency,
          vScheduleTitle, vTreeTitle, vTreeType);
    }
    // getResourceName gives the full resource name of the failed id, which the message below
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
