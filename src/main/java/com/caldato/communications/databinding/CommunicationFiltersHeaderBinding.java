/*
 * Wraps the communication_filters_header layout: a RelativeLayout header with left and right
 * buttons, a LinearLayout, and title and subtitle text views. Both inflate() variants end in
 * bind(), which resolves five children by id in turn. It constructs the binding only when every
 * child is present, so callers can use the public fields without null checks. The root appears
 * twice: as the private rootView returned by getRoot(), and as the public filterHeader.
 */
package com.caldato.communications.databinding;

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

import com.caldato.communications.R;

public final class CommunicationFiltersHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout filterHeader;

  /**
   * All fields are final and assigned once in the private constructor, and bind() is the only code
   * here that calls that constructor.
   */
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

  private CommunicationFiltersHeaderBinding(@NonNull RelativeLayout rootView,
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
  public static CommunicationFiltersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationFiltersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand means the return value is the inflated
    // header itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.communication_filters_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationFiltersHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break the exception names exactly the first
    // missing view. For example, if only headerSubtitle is absent, both buttons are found, the
    // message names headerSubtitle, and headerTexts and headerTitle are never searched.
    missingId: {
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

      // Every lookup, the two text views included, starts from rootView and not from headerTexts.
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

      return new CommunicationFiltersHeaderBinding((RelativeLayout) rootView, filterHeader,
          headerLeftButton, headerRightButton, headerSubtitle, headerTexts, headerTitle);
    }
    // The resource name is resolved only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
