/*
 * Binds R.layout.activity_cpg_select_place_category, a FrameLayout root with the single
 * RecyclerView cpg_place_category_list. inflate optionally adds the root to a parent and then
 * delegates to bind. bind looks up the list among the root's descendants and constructs the
 * binding only when it is found; otherwise it fails with a NullPointerException that names the id.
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

public final class ActivityCpgSelectPlaceCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cpgPlaceCategoryList;

  private ActivityCpgSelectPlaceCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cpgPlaceCategoryList) {
    this.rootView = rootView;
    this.cpgPlaceCategoryList = cpgPlaceCategoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpgSelectPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpgSelectPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to shape layout params, and attaching is left to the addView call, which
    // runs before bind. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cpg_select_place_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpgSelectPlaceCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.cpg_place_category_list;
      // Typed by the assignment, so a view with this id that is not a RecyclerView throws
      // ClassCastException.
      RecyclerView cpgPlaceCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (cpgPlaceCategoryList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the type getRoot returns.
      return new ActivityCpgSelectPlaceCategoryBinding((FrameLayout) rootView, cpgPlaceCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
