/*
 * Binds layout_date_range_picker, whose RelativeLayout root holds a divider, a ViewPager with its
 * CircleIndicator, and two included date rows. bind does not expose the rows as plain views; it
 * wraps each in its own LayoutDateRangeItemBinding, so a caller reaches a row's icon, date and
 * title through startContainer or endContainer. Lookups run in a fixed order and stop at the first
 * missing view.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evnetra.neofrogmi.R;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerDivider;

  /**
   * Nested binding whose getRoot is the view found under R.id.endContainer.
   */
  @NonNull
  public final LayoutDateRangeItemBinding endContainer;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LayoutDateRangeItemBinding startContainer;

  @NonNull
  public final ViewPager viewPage;

  private LayoutDateRangePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerDivider, @NonNull LayoutDateRangeItemBinding endContainer,
      @NonNull CircleIndicator indicator, @NonNull LayoutDateRangeItemBinding startContainer,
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
  public static LayoutDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateRangePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.centerDivider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.endContainer;
      // Found as a plain View because only its id matters here; its type and children are checked
      // by the nested bind.
      View endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming the missing child inside this
      // row, without reaching the error path below. It runs before indicator is checked, so a row
      // missing dateText is reported even if indicator is also absent.
      LayoutDateRangeItemBinding binding_endContainer = LayoutDateRangeItemBinding.bind(endContainer);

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
      // Each nested bind searches only below its own row, so the same ids, such as title, can
      // exist in both rows without clashing.
      LayoutDateRangeItemBinding binding_startContainer = LayoutDateRangeItemBinding.bind(startContainer);

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new LayoutDateRangePickerBinding((RelativeLayout) rootView, centerDivider,
          binding_endContainer, indicator, binding_startContainer, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
