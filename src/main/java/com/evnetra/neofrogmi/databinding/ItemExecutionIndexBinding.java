/*
 * Gives typed access to one execution index row: a screen icon, name and type, a status icon and
 * text, and a last-page view. bind fetches these six children in order and throws, naming the
 * first missing id. It reuses the root for the content layout field instead of looking one up.
 * inflate only builds the tree before handing it to bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A [ViewBinding] for the [R.layout.item_execution_index] layout file.
 */
public final class ItemExecutionIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind stores the cast root here, so this field and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout executionContentRelativelayout;

  @NonNull
  public final ImageView executionScreenIcon;

  @NonNull
  public final TextView executionScreenName;

  @NonNull
  public final TextView executionScreenType;

  @NonNull
  public final ImageView executionStatusIcon;

  @NonNull
  public final TextView executionStatusTextview;

  /**
   * Declared as plain View, so any widget with id last_page_view satisfies the lookup.
   */
  @NonNull
  public final View lastPageView;

  private ItemExecutionIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout executionContentRelativelayout,
      @NonNull ImageView executionScreenIcon, @NonNull TextView executionScreenName,
      @NonNull TextView executionScreenType, @NonNull ImageView executionStatusIcon,
      @NonNull TextView executionStatusTextview, @NonNull View lastPageView) {
    this.rootView = rootView;
    this.executionContentRelativelayout = executionContentRelativelayout;
    this.executionScreenIcon = executionScreenIcon;
    this.executionScreenName = executionScreenName;
    this.executionScreenType = executionScreenType;
    this.executionStatusIcon = executionStatusIcon;
    this.executionStatusTextview = executionStatusTextview;
    this.lastPageView = lastPageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExecutionIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExecutionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it,
    // so the addView below controls attachment; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_execution_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExecutionIndexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before a missing child could be reported.
      RelativeLayout executionContentRelativelayout = (RelativeLayout) rootView;

      // Lookup order sets which id is reported: with both execution_screen_icon and last_page_view
      // missing, the message names execution_screen_icon.
      id = R.id.execution_screen_icon;
      ImageView executionScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (executionScreenIcon == null) {
        break missingId;
      }

      id = R.id.execution_screen_name;
      TextView executionScreenName = ViewBindings.findChildViewById(rootView, id);
      if (executionScreenName == null) {
        break missingId;
      }

      id = R.id.execution_screen_type;
      TextView executionScreenType = ViewBindings.findChildViewById(rootView, id);
      if (executionScreenType == null) {
        break missingId;
      }

      id = R.id.execution_status_icon;
      ImageView executionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (executionStatusIcon == null) {
        break missingId;
      }

      id = R.id.execution_status_textview;
      TextView executionStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (executionStatusTextview == null) {
        break missingId;
      }

      id = R.id.last_page_view;
      View lastPageView = ViewBindings.findChildViewById(rootView, id);
      if (lastPageView == null) {
        break missingId;
      }

      // rootView is passed both as the root and as the content layout, so both fields refer to one
      // object.
      return new ItemExecutionIndexBinding((RelativeLayout) rootView,
          executionContentRelativelayout, executionScreenIcon, executionScreenName,
          executionScreenType, executionStatusIcon, executionStatusTextview, lastPageView);
    }
    // Reached only after a break; getResourceName turns the stored id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
