/*
 * Binds the activity_cpg_category_cell layout, a RelativeLayout root with an ImageView and a title
 * TextView, to typed final fields. inflate builds the tree and calls bind, which resolves the two
 * ids in order and either returns the binding or throws naming the first one missing.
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

public final class ActivityCpgCategoryCellBinding implements ViewBinding {
  /**
   * Root of the cell; bind casts it to RelativeLayout only after both lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categorySelector;

  @NonNull
  public final TextView cpgCategoryTitle;

  private ActivityCpgCategoryCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categorySelector, @NonNull TextView cpgCategoryTitle) {
    this.rootView = rootView;
    this.categorySelector = categorySelector;
    this.cpgCategoryTitle = cpgCategoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpgCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpgCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so bind gets the cell root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cpg_category_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpgCategoryCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If category_selector is missing, the block is left here and cpg_category_title is never
      // looked up.
      id = R.id.category_selector;
      ImageView categorySelector = ViewBindings.findChildViewById(rootView, id);
      if (categorySelector == null) {
        break missingId;
      }

      id = R.id.cpg_category_title;
      TextView cpgCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpgCategoryTitle == null) {
        break missingId;
      }

      return new ActivityCpgCategoryCellBinding((RelativeLayout) rootView, categorySelector,
          cpgCategoryTitle);
    }
    // id names the first of the two lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
