/*
 * Gives typed access to one environment list row: its name and description texts, a radio-style
 * image, and edit and delete buttons. bind looks up those five children by id in order and throws,
 * naming the first one that is missing. The container field is not looked up; it is the root
 * itself. inflate builds the tree and defers to bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A [ViewBinding] for the [R.layout.item_environment] layout file.
 */
public final class ItemEnvironmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here, so anything set through container
   * affects the whole row.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final ImageView radioButtonImage;

  @NonNull
  public final TextView textEnvironmentDescription;

  @NonNull
  public final TextView textEnvironmentName;

  private ItemEnvironmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageButton deleteButton,
      @NonNull ImageButton editButton, @NonNull ImageView radioButtonImage,
      @NonNull TextView textEnvironmentDescription, @NonNull TextView textEnvironmentName) {
    this.rootView = rootView;
    this.container = container;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.radioButtonImage = radioButtonImage;
    this.textEnvironmentDescription = textEnvironmentDescription;
    this.textEnvironmentName = textEnvironmentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params without adding it, leaving
    // attachment to the addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root serves as the container, so no lookup happens here, and this cast runs before any
      // id is set; a root that is not a RelativeLayout throws ClassCastException here, not the
      // missing-id error.
      RelativeLayout container = (RelativeLayout) rootView;

      // This is the first lookup, so a layout lacking both buttons reports delete_button.
      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.radio_button_image;
      ImageView radioButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonImage == null) {
        break missingId;
      }

      id = R.id.text_environment_description;
      TextView textEnvironmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textEnvironmentDescription == null) {
        break missingId;
      }

      id = R.id.text_environment_name;
      TextView textEnvironmentName = ViewBindings.findChildViewById(rootView, id);
      if (textEnvironmentName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so getRoot() and container return
      // the same view.
      return new ItemEnvironmentBinding((RelativeLayout) rootView, container, deleteButton,
          editButton, radioButtonImage, textEnvironmentDescription, textEnvironmentName);
    }
    // Reached only after a break; the resource name of the stored id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
