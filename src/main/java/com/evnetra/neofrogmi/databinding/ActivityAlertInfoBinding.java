/*
 * Binds the views of the activity_alert_info layout to typed final fields, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up seven child views by id, casts the root itself for the eighth field, and
 * hands all of them to the private constructor. A binding is only created complete: if a required
 * view is absent, bind throws instead of returning a partial object.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityAlertInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alertViewOkButton;

  @NonNull
  public final TextView alertViewSubtitleText;

  @NonNull
  public final TextView alertViewTitleText;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so this field
   * and getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout emptyViewHighlightIconContainer;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final View emptyViewIconBackground;

  @NonNull
  public final FrameLayout emptyViewIconContainer;

  private ActivityAlertInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button alertViewOkButton, @NonNull TextView alertViewSubtitleText,
      @NonNull TextView alertViewTitleText, @NonNull RelativeLayout content,
      @NonNull RelativeLayout emptyViewHighlightIconContainer, @NonNull ImageView emptyViewIcon,
      @NonNull View emptyViewIconBackground, @NonNull FrameLayout emptyViewIconContainer) {
    this.rootView = rootView;
    this.alertViewOkButton = alertViewOkButton;
    this.alertViewSubtitleText = alertViewSubtitleText;
    this.alertViewTitleText = alertViewTitleText;
    this.content = content;
    this.emptyViewHighlightIconContainer = emptyViewHighlightIconContainer;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewIconBackground = emptyViewIconBackground;
    this.emptyViewIconContainer = emptyViewIconContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityAlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // while leaving the adding to the next step; parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_alert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alert_view_ok_button;
      // findChildViewById searches the root's children, not the root itself, and its generic
      // result is cast to Button here, so a view of another type under this id throws
      // ClassCastException rather than reaching the null check.
      Button alertViewOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertViewOkButton == null) {
        break missingId;
      }

      id = R.id.alert_view_subtitle_text;
      TextView alertViewSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (alertViewSubtitleText == null) {
        break missingId;
      }

      id = R.id.alert_view_title_text;
      TextView alertViewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (alertViewTitleText == null) {
        break missingId;
      }

      // The root is reused as content with no id lookup; if the layout's root is not a
      // RelativeLayout this cast throws ClassCastException, which is not turned into the
      // missing-view message.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.empty_view_highlight_icon_container;
      RelativeLayout emptyViewHighlightIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewHighlightIconContainer == null) {
        break missingId;
      }

      id = R.id.empty_view_icon;
      ImageView emptyViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = R.id.empty_view_icon_background;
      View emptyViewIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIconBackground == null) {
        break missingId;
      }

      id = R.id.empty_view_icon_container;
      FrameLayout emptyViewIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIconContainer == null) {
        break missingId;
      }

      return new ActivityAlertInfoBinding((RelativeLayout) rootView, alertViewOkButton,
          alertViewSubtitleText, alertViewTitleText, content, emptyViewHighlightIconContainer,
          emptyViewIcon, emptyViewIconBackground, emptyViewIconContainer);
    }
    // Only reached through a break, so id holds the resource of the failed lookup; getResourceName
    // turns it into the package:type/entry form for the message, and the exception replaces any
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
