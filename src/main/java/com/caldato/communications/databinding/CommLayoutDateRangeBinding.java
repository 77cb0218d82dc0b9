/*
 * Binds the comm_layout_date_range layout, a RelativeLayout holding a date icon, a date text and a
 * title, into one object with typed fields. Callers either inflate the layout or pass an already
 * inflated view to bind(); both paths end in the same lookups. The binding is built only after all
 * three children are found. CommunicationLayoutDateRangePickerBinding calls bind() on its start
 * and end containers, so those views must carry these same child ids.
 */
package com.caldato.communications.databinding;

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

import com.caldato.communications.R;

public final class CommLayoutDateRangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView title;

  private CommLayoutDateRangeBinding(@NonNull RelativeLayout rootView,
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
  public static CommLayoutDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommLayoutDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added to parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_layout_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommLayoutDateRangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (dateIcon, then dateText, then title), and the first one that
    // returns null decides which id the exception names. For example, a layout missing both text
    // views is reported as missing dateText.
    missingId: {
      // The root is reused as container, so it must be a RelativeLayout or this cast throws before
      // any lookup.
      RelativeLayout container = (RelativeLayout) rootView;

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

      return new CommLayoutDateRangeBinding((RelativeLayout) rootView, container, dateIcon,
          dateText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
