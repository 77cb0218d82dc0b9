/*
 * Binds the communication_layout_date_range_picker layout: a divider, a CircleIndicator, a
 * ViewPager and two date fields. bind() finds each child by id in a fixed order. For the start and
 * end containers it goes one level deeper by calling CommLayoutDateRangeBinding.bind, so those
 * fields hold nested bindings rather than plain views. A binding is returned only when every
 * lookup, nested ones included, succeeds; otherwise an exception names the missing id.
 */
package com.caldato.communications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldato.communications.R;

import me.relex.circleindicator.CircleIndicator;

public final class CommunicationLayoutDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerDivider;

  /**
   * Nested binding for the end date field; its dateIcon, dateText and title are reached through
   * this object.
   */
  @NonNull
  public final CommLayoutDateRangeBinding endContainer;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CommLayoutDateRangeBinding startContainer;

  @NonNull
  public final ViewPager viewPage;

  private CommunicationLayoutDateRangePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerDivider, @NonNull CommLayoutDateRangeBinding endContainer,
      @NonNull CircleIndicator indicator, @NonNull CommLayoutDateRangeBinding startContainer,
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
  public static CommunicationLayoutDateRangePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationLayoutDateRangePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.communication_layout_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationLayoutDateRangePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other bindings in this package, the root is not cast until the final
      // constructor call. A root that is not a RelativeLayout is therefore only detected after
      // every lookup has succeeded.
      id = R.id.centerDivider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.endContainer;
      View endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }
      // If a child is missing inside the container, the nested bind throws its own exception,
      // which passes straight out of this method. The outer missingId path covers only the ids
      // looked up here. For example, an endContainer without a title fails naming title, before
      // indicator is ever searched.
      CommLayoutDateRangeBinding binding_endContainer = CommLayoutDateRangeBinding.bind(endContainer);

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
      // Both containers go through CommLayoutDateRangeBinding, so each one must contain dateIcon,
      // dateText and title. The start container is bound only after the indicator lookup succeeds.
      CommLayoutDateRangeBinding binding_startContainer = CommLayoutDateRangeBinding.bind(startContainer);

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new CommunicationLayoutDateRangePickerBinding((RelativeLayout) rootView, centerDivider,
          binding_endContainer, indicator, binding_startContainer, viewPage);
    }
    // Reached only for ids searched directly in this method; failures inside the nested bindings
    // never arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
