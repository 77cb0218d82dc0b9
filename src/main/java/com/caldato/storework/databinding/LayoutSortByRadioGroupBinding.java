/*
 * Gives typed access to a sort-options panel: a radio group, six radio buttons and three plain
 * views. The inflate overloads inflate the layout and pass its root to bind. bind finds each view
 * by ID in a fixed order and constructs the binding only when all ten are present. The class holds
 * view references only; reading or changing the selection is left to callers.
 */
package com.caldato.storework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.storework.R;

public final class LayoutSortByRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton sortByDateAsc;

  @NonNull
  public final RadioButton sortByDateDsc;

  @NonNull
  public final RadioButton sortByIdAsc;

  @NonNull
  public final RadioButton sortByIdDesc;

  @NonNull
  public final RadioButton sortByStateAsc;

  @NonNull
  public final RadioButton sortByStateDsc;

  @NonNull
  public final RadioGroup sortRadioGroup;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LayoutSortByRadioGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton sortByDateAsc, @NonNull RadioButton sortByDateDsc,
      @NonNull RadioButton sortByIdAsc, @NonNull RadioButton sortByIdDesc,
      @NonNull RadioButton sortByStateAsc, @NonNull RadioButton sortByStateDsc,
      @NonNull RadioGroup sortRadioGroup, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.sortByDateAsc = sortByDateAsc;
    this.sortByDateDsc = sortByDateDsc;
    this.sortByIdAsc = sortByIdAsc;
    this.sortByIdDesc = sortByIdDesc;
    this.sortByStateAsc = sortByStateAsc;
    this.sortByStateDsc = sortByStateDsc;
    this.sortRadioGroup = sortRadioGroup;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortByRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortByRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView
    // afterward, so the binding's root stays the inflated view. Passing true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.layout_sort_by_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortByRadioGroupBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a break out of the labeled block reaches the error path
    // with the missing view's ID still held.
    int id;
    missingId: {
      // Lookups run in the order listed, and only the first missing view is reported: if both
      // view5 and view6 are absent, the message names view5.
      id = R.id.sort_by_date_asc;
      RadioButton sortByDateAsc = ViewBindings.findChildViewById(rootView, id);
      if (sortByDateAsc == null) {
        break missingId;
      }

      id = R.id.sort_by_date_dsc;
      RadioButton sortByDateDsc = ViewBindings.findChildViewById(rootView, id);
      if (sortByDateDsc == null) {
        break missingId;
      }

      id = R.id.sort_by_id_asc;
      RadioButton sortByIdAsc = ViewBindings.findChildViewById(rootView, id);
      if (sortByIdAsc == null) {
        break missingId;
      }

      id = R.id.sort_by_id_desc;
      RadioButton sortByIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (sortByIdDesc == null) {
        break missingId;
      }

      id = R.id.sort_by_state_asc;
      RadioButton sortByStateAsc = ViewBindings.findChildViewById(rootView, id);
      if (sortByStateAsc == null) {
        break missingId;
      }

      id = R.id.sort_by_state_dsc;
      RadioButton sortByStateDsc = ViewBindings.findChildViewById(rootView, id);
      if (sortByStateDsc == null) {
        break missingId;
      }

      id = R.id.sort_radio_group;
      RadioGroup sortRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioGroup == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutSortByRadioGroupBinding((RelativeLayout) rootView, sortByDateAsc,
          sortByDateDsc, sortByIdAsc, sortByIdDesc, sortByStateAsc, sortByStateDsc, sortRadioGroup,
          view4, view5, view6);
    }
    // getResourceName turns the numeric ID into its resource name for the message. Callers
    // guarding against bind failures must catch NullPointerException, since that is what is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
