/*
 * Gives typed access to a date-range picker: a ViewPager with a CircleIndicator, a center divider,
 * and start and end rows that are themselves LayoutDateRangeBinding instances. inflate passes the
 * inflated root to bind, which checks each view by ID. For the two rows, bind delegates to
 * LayoutDateRangeBinding.bind on the found child, so the rows' inner views are checked too. A
 * failure at either level throws before any binding is returned.
 */
package com.caldato.storework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldato.storework.R;

import me.relex.circleindicator.CircleIndicator;

public final class SwLayoutDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerDivider;

  /**
   * Nested binding for an included row; endContainer.getRoot() reaches the row's own view.
   */
  @NonNull
  public final LayoutDateRangeBinding endContainer;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LayoutDateRangeBinding startContainer;

  @NonNull
  public final ViewPager viewPage;

  private SwLayoutDateRangePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerDivider, @NonNull LayoutDateRangeBinding endContainer,
      @NonNull CircleIndicator indicator, @NonNull LayoutDateRangeBinding startContainer,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.centerDivider = centerDivider;
    this.endContainer = endContainer;
    this.indicator = indicator;
    this.startContainer = startContainer;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwLayoutDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwLayoutDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sw_layout_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwLayoutDateRangePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.centerDivider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.endContainer;
      // Looked up as a plain View because the row's typed fields come from the nested bind below.
      View endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }
      // Binding the row at once means a row missing its icon, date text or title throws from the
      // nested bind, and the message names that inner ID rather than endContainer.
      LayoutDateRangeBinding binding_endContainer = LayoutDateRangeBinding.bind(endContainer);

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.startContainer;
      View startContainer = ViewBindings.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }
      // Runs after the indicator check, so a missing indicator is reported before any problem in
      // the start row.
      LayoutDateRangeBinding binding_startContainer = LayoutDateRangeBinding.bind(startContainer);

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new SwLayoutDateRangePickerBinding((RelativeLayout) rootView, centerDivider,
          binding_endContainer, indicator, binding_startContainer, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
