/*
 * Binds the two views of R.layout.activity_cpg_place_cell, a title TextView and a selector
 * ImageView, under a RelativeLayout root. Either inflate overload inflates the layout and calls
 * bind. bind checks the title first and then the selector, and constructs the binding only when
 * both are found; otherwise it throws with the name of the missing one.
 */
package com.evnetra.neofrogmi.databinding;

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

import com.evnetra.neofrogmi.R;

public final class ActivityCpgPlaceCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cpgPlaceTitle;

  @NonNull
  public final ImageView placeSelector;

  private ActivityCpgPlaceCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cpgPlaceTitle, @NonNull ImageView placeSelector) {
    this.rootView = rootView;
    this.cpgPlaceTitle = cpgPlaceTitle;
    this.placeSelector = placeSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpgPlaceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpgPlaceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the root's layout
    // params. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cpg_place_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpgPlaceCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cpg_place_title;
      TextView cpgPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpgPlaceTitle == null) {
        break missingId;
      }

      // Checked only after the title was found, so if both views are absent the error names only
      // cpg_place_title.
      id = R.id.place_selector;
      ImageView placeSelector = ViewBindings.findChildViewById(rootView, id);
      if (placeSelector == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a RelativeLayout; any other root
      // class throws ClassCastException.
      return new ActivityCpgPlaceCellBinding((RelativeLayout) rootView, cpgPlaceTitle,
          placeSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
