/*
 * Binds layout_date_range_item, a RelativeLayout row with a date icon, a date text and a title.
 * The root itself is exposed as container, and bind requires the three children, throwing a
 * NullPointerException that names the first missing one. LayoutDateRangePickerBinding reuses bind
 * on two included rows, so any change to the required ids applies to both.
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

public final class LayoutDateRangeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is set from the cast in bind, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView title;

  private LayoutDateRangeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView dateIcon, @NonNull TextView dateText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.dateIcon = dateIcon;
    this.dateText = dateText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row's own root; addView attaches it separately when requested.
    View root = inflater.inflate(R.layout.layout_date_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateRangeItemBinding bind(@NonNull View rootView) {
    // Casting first means a root of another class fails with ClassCastException before any child
    // is searched.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.dateIcon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutDateRangeItemBinding((RelativeLayout) rootView, container, dateIcon,
          dateText, title);
    }
    // The message reports the first absent id in the order dateIcon, dateText, title. For example,
    // a row lacking both dateText and title reports dateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
