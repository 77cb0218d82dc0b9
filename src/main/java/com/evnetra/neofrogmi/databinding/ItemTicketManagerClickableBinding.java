/*
 * Wraps one inflated row layout and keeps typed references to its icon, texts and progress bar, so
 * callers can update them without looking views up. Both inflate overloads end in bind. bind
 * checks the required children in a fixed order and either builds the instance or throws, naming
 * the first id it could not find. The outer RelativeLayout is reused as the main container, so
 * getRoot and mainContainer return the same view.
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

/**
 * Instances come only from inflate or bind. Every reference is final and set once, so a binding
 * points at the same views for its whole life.
 */
public final class ItemTicketManagerClickableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView subText;

  private ItemTicketManagerClickableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull RelativeLayout mainContainer,
      @NonNull TextView mainText, @NonNull ProgressBar progressBar, @NonNull ImageView rightIcon,
      @NonNull TextView rightText, @NonNull TextView subText) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.mainText = mainText;
    this.progressBar = progressBar;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketManagerClickableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build layout params for the root from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketManagerClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent still
    // supplies layout params, and attaching by hand keeps the returned root the row itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_ticket_manager_clickable, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketManagerClickableBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast and used as the main container. A layout whose
      // root is not a RelativeLayout fails with a ClassCastException rather than the missing-view
      // message.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new ItemTicketManagerClickableBinding((RelativeLayout) rootView, icon, mainContainer,
          mainText, progressBar, rightIcon, rightText, subText);
    }
    // The thrown message carries the full resource name, e.g. "com.evnetra.neofrogmi:id/icon"
    // when the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
