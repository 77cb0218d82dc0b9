/*
 * Binds the home bottom sheet, a LinearLayout root containing a recycler view. Unlike the other
 * bindings, bind needs only one lookup, so it throws straight away instead of breaking out of a
 * labelled block.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutBottomSheetHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to it rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout homeViewBottomSheet;

  @NonNull
  public final RecyclerView homeViewBottomSheetRecyclerview;

  private LayoutBottomSheetHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeViewBottomSheet,
      @NonNull RecyclerView homeViewBottomSheetRecyclerview) {
    this.rootView = rootView;
    this.homeViewBottomSheet = homeViewBottomSheet;
    this.homeViewBottomSheetRecyclerview = homeViewBottomSheetRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the new root because attachToRoot is false; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetHomeBinding bind(@NonNull View rootView) {
    // No lookup happens for the sheet itself, so the only requirement is that the root be a
    // LinearLayout; otherwise this cast throws ClassCastException.
    LinearLayout homeViewBottomSheet = (LinearLayout) rootView;

    int id = R.id.home_view_bottom_sheet_recyclerview;
    RecyclerView homeViewBottomSheetRecyclerview = ViewBindings.findChildViewById(rootView, id);
    if (homeViewBottomSheetRecyclerview == null) {
      // The message carries the full resource name, such as
      // package:id/home_view_bottom_sheet_recyclerview.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new LayoutBottomSheetHomeBinding((LinearLayout) rootView, homeViewBottomSheet,
        homeViewBottomSheetRecyclerview);
  }
}
