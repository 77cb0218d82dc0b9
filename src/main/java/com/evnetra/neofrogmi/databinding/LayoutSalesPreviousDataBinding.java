/*
 * Gives typed access to the eleven required children of the layout_sales_previous_data layout,
 * which sit under a RelativeLayout root. The inflate overloads create the tree and pass its root
 * to bind. bind resolves the children one by one by id and hands them in the same order to the
 * private constructor. A single absent child stops binding with a NullPointerException naming that
 * child. All fields are final references captured at bind time.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A view binding class for the layout_sales_previous_data.xml layout
 */
public final class LayoutSalesPreviousDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lastSale;

  @NonNull
  public final TextView lastWeekTitle;

  @NonNull
  public final TextView lastWeekTitleMoney;

  @NonNull
  public final FrameLayout progressContainerLastWeek;

  @NonNull
  public final FrameLayout progressContainerTwoWeeksAgo;

  @NonNull
  public final View progressLastWeek;

  @NonNull
  public final View progressTwoWeeksAgo;

  @NonNull
  public final TextView rangeLastWeek;

  @NonNull
  public final TextView rangeTwoWeeksAgo;

  @NonNull
  public final TextView twoWeeksAgoMoney;

  @NonNull
  public final TextView twoWeeksAgoTitle;

  private LayoutSalesPreviousDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lastSale, @NonNull TextView lastWeekTitle,
      @NonNull TextView lastWeekTitleMoney, @NonNull FrameLayout progressContainerLastWeek,
      @NonNull FrameLayout progressContainerTwoWeeksAgo, @NonNull View progressLastWeek,
      @NonNull View progressTwoWeeksAgo, @NonNull TextView rangeLastWeek,
      @NonNull TextView rangeTwoWeeksAgo, @NonNull TextView twoWeeksAgoMoney,
      @NonNull TextView twoWeeksAgoTitle) {
    this.rootView = rootView;
    this.lastSale = lastSale;
    this.lastWeekTitle = lastWeekTitle;
    this.lastWeekTitleMoney = lastWeekTitleMoney;
    this.progressContainerLastWeek = progressContainerLastWeek;
    this.progressContainerTwoWeeksAgo = progressContainerTwoWeeksAgo;
    this.progressLastWeek = progressLastWeek;
    this.progressTwoWeeksAgo = progressTwoWeeksAgo;
    this.rangeLastWeek = rangeLastWeek;
    this.rangeTwoWeeksAgo = rangeTwoWeeksAgo;
    this.twoWeeksAgoMoney = twoWeeksAgoMoney;
    this.twoWeeksAgoTitle = twoWeeksAgoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSalesPreviousDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the result must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalesPreviousDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params since attachToRoot is false; the manual addView that
    // follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sales_previous_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalesPreviousDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eleven lookups run in constructor order and the first null ends the block. For example, with
    // only range_two_weeks_ago absent, the eight views before it are found and discarded, the last
    // two are never searched, and the message names range_two_weeks_ago.
    missingId: {
      id = R.id.last_sale;
      TextView lastSale = ViewBindings.findChildViewById(rootView, id);
      if (lastSale == null) {
        break missingId;
      }

      id = R.id.last_week_title;
      TextView lastWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekTitle == null) {
        break missingId;
      }

      id = R.id.last_week_title_money;
      TextView lastWeekTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekTitleMoney == null) {
        break missingId;
      }

      // The progress containers are taken as FrameLayout through the generic lookup, so a view
      // with this id but another type fails with ClassCastException at this assignment rather than
      // yielding null.
      id = R.id.progress_container_last_week;
      FrameLayout progressContainerLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLastWeek == null) {
        break missingId;
      }

      id = R.id.progress_container_two_weeks_ago;
      FrameLayout progressContainerTwoWeeksAgo = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerTwoWeeksAgo == null) {
        break missingId;
      }

      // progress_last_week and progress_two_weeks_ago are held as plain View, so any widget type
      // with those ids is accepted.
      id = R.id.progress_last_week;
      View progressLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (progressLastWeek == null) {
        break missingId;
      }

      id = R.id.progress_two_weeks_ago;
      View progressTwoWeeksAgo = ViewBindings.findChildViewById(rootView, id);
      if (progressTwoWeeksAgo == null) {
        break missingId;
      }

      id = R.id.range_last_week;
      TextView rangeLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (rangeLastWeek == null) {
        break missingId;
      }

      id = R.id.range_two_weeks_ago;
      TextView rangeTwoWeeksAgo = ViewBindings.findChildViewById(rootView, id);
      if (rangeTwoWeeksAgo == null) {
        break missingId;
      }

      id = R.id.two_weeks_ago_money;
      TextView twoWeeksAgoMoney = ViewBindings.findChildViewById(rootView, id);
      if (twoWeeksAgoMoney == null) {
        break missingId;
      }

      id = R.id.two_weeks_ago_title;
      TextView twoWeeksAgoTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoWeeksAgoTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws ClassCastException after all
      // children were already found.
      return new LayoutSalesPreviousDataBinding((RelativeLayout) rootView, lastSale, lastWeekTitle,
          lastWeekTitleMoney, progressContainerLastWeek, progressContainerTwoWeeksAgo,
          progressLastWeek, progressTwoWeeksAgo, rangeLastWeek, rangeTwoWeeksAgo, twoWeeksAgoMoney,
          twoWeeksAgoTitle);
    }
    // Only reached through a break; getResourceName turns the id into its package:type/entry name
    // so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
