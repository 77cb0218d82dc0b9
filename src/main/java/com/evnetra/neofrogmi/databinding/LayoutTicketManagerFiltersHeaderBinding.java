/*
 * Binds the layout_ticket_manager_filters_header tree to typed fields: a RelativeLayout root, two
 * Buttons, two TextViews and a LinearLayout that groups the texts. inflate creates the views and
 * passes the root to bind. bind takes filterHeader straight from the root and looks up the other
 * five views by ID in turn. It builds the binding only if all five are found; otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutTicketManagerFiltersHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout filterHeader;

  @NonNull
  public final Button headerLeftButton;

  @NonNull
  public final Button headerRightButton;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final LinearLayout headerTexts;

  @NonNull
  public final TextView headerTitle;

  private LayoutTicketManagerFiltersHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterHeader, @NonNull Button headerLeftButton,
      @NonNull Button headerRightButton, @NonNull TextView headerSubtitle,
      @NonNull LinearLayout headerTexts, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.filterHeader = filterHeader;
    this.headerLeftButton = headerLeftButton;
    this.headerRightButton = headerRightButton;
    this.headerSubtitle = headerSubtitle;
    this.headerTexts = headerTexts;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketManagerFiltersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketManagerFiltersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns the header root. The parent argument only
    // shapes its layout params, and addView below attaches it when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ticket_manager_filters_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketManagerFiltersHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here with id left at that view's ID. For example, if
    // headerSubtitle is absent, the two buttons have already been found, and the message names
    // R.id.headerSubtitle as "com.evnetra.neofrogmi:id/headerSubtitle".
    missingId: {
      // filterHeader is the root view itself, cast rather than looked up, so it cannot be reported
      // missing. It is the same object that getRoot returns. The cast requires the root to be a
      // RelativeLayout.
      RelativeLayout filterHeader = (RelativeLayout) rootView;

      id = R.id.headerLeftButton;
      Button headerLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftButton == null) {
        break missingId;
      }

      id = R.id.headerRightButton;
      Button headerRightButton = ViewBindings.findChildViewById(rootView, id);
      if (headerRightButton == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.headerTexts;
      LinearLayout headerTexts = ViewBindings.findChildViewById(rootView, id);
      if (headerTexts == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as filterHeader. Changing one
      // field's view therefore also changes what the other refers to.
      return new LayoutTicketManagerFiltersHeaderBinding((RelativeLayout) rootView, filterHeader,
          headerLeftButton, headerRightButton, headerSubtitle, headerTexts, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
