/*
 * Binds the two text views of the task management external data item, whose root is a CardView.
 * inflate creates R.layout.item_task_management_external_data and then calls bind. bind requires
 * both main_text and second_text, and returns a binding holding them with the card root.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTaskManagementExternalDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView secondText;

  private ItemTaskManagementExternalDataBinding(@NonNull CardView rootView,
      @NonNull TextView mainText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskManagementExternalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskManagementExternalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives correct layout params, while addView attaches only when
    // asked; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_management_external_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskManagementExternalDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main_text is checked before second_text, so if both are missing only main_text is
      // reported.
      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ItemTaskManagementExternalDataBinding((CardView) rootView, mainText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
