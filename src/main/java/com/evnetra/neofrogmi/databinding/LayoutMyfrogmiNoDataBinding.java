/*
 * Gives typed access to an empty-state layout: a LinearLayout holding an icon, a main and a
 * secondary text, and an action button. inflate builds it from R.layout.layout_myfrogmi_no_data
 * detached, adds it to the parent on request, and hands the root to bind. bind looks up the four
 * children in a fixed order, uses the root itself as allExecutionsEmptyView, and throws naming the
 * first id not found.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutMyfrogmiNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityIconImageview;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout allExecutionsEmptyView;

  @NonNull
  public final Button emptyStateActionButton;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView secondaryText;

  private LayoutMyfrogmiNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityIconImageview, @NonNull LinearLayout allExecutionsEmptyView,
      @NonNull Button emptyStateActionButton, @NonNull TextView mainText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.activityIconImageview = activityIconImageview;
    this.allExecutionsEmptyView = allExecutionsEmptyView;
    this.emptyStateActionButton = emptyStateActionButton;
    this.mainText = mainText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyfrogmiNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyfrogmiNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_myfrogmi_no_data, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyfrogmiNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First lookup, so its id is the one reported when every child is missing.
      id = R.id.activity_icon_imageview;
      ImageView activityIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityIconImageview == null) {
        break missingId;
      }

      // Cast comes after the icon lookup; a root that is not a LinearLayout throws
      // ClassCastException here once the icon is found.
      LinearLayout allExecutionsEmptyView = (LinearLayout) rootView;

      id = R.id.empty_state_action_button;
      // Checked before both text views, so a layout missing the button and main_text reports
      // empty_state_action_button.
      Button emptyStateActionButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateActionButton == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      // Last check: if only secondary_text is absent, the three earlier lookups pass and id is
      // R.id.secondary_text at the throw.
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new LayoutMyfrogmiNoDataBinding((LinearLayout) rootView, activityIconImageview,
          allExecutionsEmptyView, emptyStateActionButton, mainText, secondaryText);
    }
    // id always holds the failed lookup, because every break follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
