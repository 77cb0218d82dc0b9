/*
 * Binds the dialog_add_or_modify_environment layout, which holds three labelled text inputs plus
 * an OK and a cancel button under a RelativeLayout root. bind requires all eight children and
 * fails on the first one absent. The inflate overloads create the tree, optionally attach it, and
 * then bind. Unlike several sibling bindings, no field here repeats the root view, so the root is
 * reached only through getRoot.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class DialogAddOrModifyEnvironmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each EditText field gives the live input view, so reading its text reflects what the user has
   * typed since inflation.
   */
  @NonNull
  public final EditText apiUrlEdittext;

  @NonNull
  public final TextView apiUrlLabel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText diUrlEdittext;

  @NonNull
  public final TextView diUrlLabel;

  @NonNull
  public final EditText nameEdittext;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final Button okButton;

  private DialogAddOrModifyEnvironmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText apiUrlEdittext, @NonNull TextView apiUrlLabel,
      @NonNull Button cancelButton, @NonNull EditText diUrlEdittext, @NonNull TextView diUrlLabel,
      @NonNull EditText nameEdittext, @NonNull TextView nameLabel, @NonNull Button okButton) {
    this.rootView = rootView;
    this.apiUrlEdittext = apiUrlEdittext;
    this.apiUrlLabel = apiUrlLabel;
    this.cancelButton = cancelButton;
    this.diUrlEdittext = diUrlEdittext;
    this.diUrlLabel = diUrlLabel;
    this.nameEdittext = nameEdittext;
    this.nameLabel = nameLabel;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddOrModifyEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddOrModifyEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout parameters here without attaching. Attaching then happens
    // only through addView below, which needs that parent.
    View root = inflater.inflate(R.layout.dialog_add_or_modify_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddOrModifyEnvironmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight ids are checked in the order shown, each assigned to id before its lookup, so
    // whichever id is found missing first is the one reported. If only ok_button were absent, all
    // seven earlier lookups would succeed and id would name ok_button at the break.
    missingId: {
      id = R.id.api_url_edittext;
      EditText apiUrlEdittext = ViewBindings.findChildViewById(rootView, id);
      if (apiUrlEdittext == null) {
        break missingId;
      }

      id = R.id.api_url_label;
      TextView apiUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (apiUrlLabel == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.di_url_edittext;
      EditText diUrlEdittext = ViewBindings.findChildViewById(rootView, id);
      if (diUrlEdittext == null) {
        break missingId;
      }

      id = R.id.di_url_label;
      TextView diUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (diUrlLabel == null) {
        break missingId;
      }

      id = R.id.name_edittext;
      EditText nameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException before any holder
      // is built.
      return new DialogAddOrModifyEnvironmentBinding((RelativeLayout) rootView, apiUrlEdittext,
          apiUrlLabel, cancelButton, diUrlEdittext, diUrlLabel, nameEdittext, nameLabel, okButton);
    }
    // Runs only after a failed lookup. It turns the id left from that step into a resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
