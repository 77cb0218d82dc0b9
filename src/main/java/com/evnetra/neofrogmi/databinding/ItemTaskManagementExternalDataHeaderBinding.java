/*
 * Binds the single MaterialTextView header of the task management external data list under a
 * ConstraintLayout root. inflate creates R.layout.item_task_management_external_data_header and
 * passes it to bind. bind requires that one view and fails with a NullPointerException that names
 * it when it is absent.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.evnetra.neofrogmi.R;

public final class ItemTaskManagementExternalDataHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvTitleHeader;

  private ItemTaskManagementExternalDataHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvTitleHeader) {
    this.rootView = rootView;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskManagementExternalDataHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskManagementExternalDataHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_management_external_data_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskManagementExternalDataHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so any failure message names tv_title_header.
      id = R.id.tv_title_header;
      MaterialTextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemTaskManagementExternalDataHeaderBinding((ConstraintLayout) rootView,
          tvTitleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
