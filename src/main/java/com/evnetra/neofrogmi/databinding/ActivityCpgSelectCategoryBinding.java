/*
 * Binds R.layout.activity_cpg_select_category, whose only required child is the RecyclerView
 * cpg_category_list under a FrameLayout root. inflate builds the tree and calls bind. bind returns
 * a binding when the list is found below the root, and otherwise throws a NullPointerException
 * naming cpg_category_list.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityCpgSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cpgCategoryList;

  private ActivityCpgSelectCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cpgCategoryList) {
    this.rootView = rootView;
    this.cpgCategoryList = cpgCategoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpgSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpgSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cpg_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpgSelectCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.cpg_category_list;
      RecyclerView cpgCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (cpgCategoryList == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout; the list itself is typed by
      // the assignment above.
      return new ActivityCpgSelectCategoryBinding((FrameLayout) rootView, cpgCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
