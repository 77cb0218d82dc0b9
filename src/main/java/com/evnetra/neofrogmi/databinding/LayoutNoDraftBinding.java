/*
 * Gives typed access to a LinearLayout holding a title and a subtitle text view, built from
 * R.layout.layout_no_draft. inflate creates it detached, adds it to the parent when asked, then
 * calls bind. bind casts the root to serve as allExecutionsEmptyView, then looks up the subtitle
 * and the title by id, throwing with the first missing id's name.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutNoDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set by casting the root.
   */
  @NonNull
  public final LinearLayout allExecutionsEmptyView;

  @NonNull
  public final TextView noDataSubtitle;

  @NonNull
  public final TextView noDataTitle;

  private LayoutNoDraftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allExecutionsEmptyView, @NonNull TextView noDataSubtitle,
      @NonNull TextView noDataTitle) {
    this.rootView = rootView;
    this.allExecutionsEmptyView = allExecutionsEmptyView;
    this.noDataSubtitle = noDataSubtitle;
    this.noDataTitle = noDataTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_draft, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDraftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before id is set, so a root of the wrong type throws ClassCastException
      // here; the missing-id path needs a lookup to fail, and id is always assigned before each
      // break.
      LinearLayout allExecutionsEmptyView = (LinearLayout) rootView;

      id = R.id.no_data_subtitle;
      // Subtitle is checked before title, so if both are missing the message names
      // no_data_subtitle.
      TextView noDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataSubtitle == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      return new LayoutNoDraftBinding((LinearLayout) rootView, allExecutionsEmptyView,
          noDataSubtitle, noDataTitle);
    }
    // The resource name of the failed id is joined onto the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
