/*
 * Wraps the default task-page layout in typed fields: a take-picture block held as its own nested
 * binding, an upper relative container, a finish button, a list and a title. Callers create it
 * through either inflate overload, which both funnel into bind. bind resolves the five children
 * under the root one by one and stops at the first missing id. The result is immutable, and
 * getRoot hands back the FrameLayout top element for the caller to display or attach.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentTaskmanagerDefaultpageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutTakePictureBinding defaultTakePicture;

  @NonNull
  public final RelativeLayout relativeLayoutAbove;

  @NonNull
  public final Button taskDefaultButtonFinish;

  @NonNull
  public final RecyclerView taskDefaultList;

  @NonNull
  public final TextView taskDefaultTitle;

  private FragmentTaskmanagerDefaultpageBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutTakePictureBinding defaultTakePicture,
      @NonNull RelativeLayout relativeLayoutAbove, @NonNull Button taskDefaultButtonFinish,
      @NonNull RecyclerView taskDefaultList, @NonNull TextView taskDefaultTitle) {
    this.rootView = rootView;
    this.defaultTakePicture = defaultTakePicture;
    this.relativeLayoutAbove = relativeLayoutAbove;
    this.taskDefaultButtonFinish = taskDefaultButtonFinish;
    this.taskDefaultList = taskDefaultList;
    this.taskDefaultTitle = taskDefaultTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskmanagerDefaultpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller gets a detached tree and attaches
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskmanagerDefaultpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. It inflates unattached and the root is added
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_taskmanager_defaultpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskmanagerDefaultpageBinding bind(@NonNull View rootView) {
    // On the first required view that is not found, leave the block with its id in `id`.
    int id;
    missingId: {
      id = R.id.default_take_picture;
      View defaultTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (defaultTakePicture == null) {
        break missingId;
      }
      // The included take-picture layout is bound right after it is found, before the remaining
      // ids are checked, so its inner views come through binding_defaultTakePicture.
      LayoutTakePictureBinding binding_defaultTakePicture = LayoutTakePictureBinding.bind(defaultTakePicture);
      id = R.id.relative_layout_above;
      // findChildViewById is generic, so each assignment casts to the declared type. A view with
      // the right id but a different class throws ClassCastException here instead of taking the
      // missing-id path.
      RelativeLayout relativeLayoutAbove = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAbove == null) {
        break missingId;
      }
      id = R.id.task_default_button_finish;
      Button taskDefaultButtonFinish = ViewBindings.findChildViewById(rootView, id);
      if (taskDefaultButtonFinish == null) {
        break missingId;
      }
      id = R.id.task_default_list;
      RecyclerView taskDefaultList = ViewBindings.findChildViewById(rootView, id);
      if (taskDefaultList == null) {
        break missingId;
      }
      id = R.id.task_default_title;
      TextView taskDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskDefaultTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. The root cast assumes the
      // layout's top element is a FrameLayout.
      return new FragmentTaskmanagerDefaultpageBinding((FrameLayout) rootView,
          binding_defaultTakePicture, relativeLayoutAbove, taskDefaultButtonFinish,
          taskDefaultList, taskDefaultTitle);
    }
    // Example message: "Missing required view with ID:
    // com.evnetra.neofrogmi:id/task_default_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
