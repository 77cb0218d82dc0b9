/*
 * Binds the search screen of R.layout.activity_cpg_search_product_category: a
 * FloatingActionButton, a TabLayout and a ViewPager under a FrameLayout root. inflate creates the
 * view tree and hands its root to bind. bind resolves the three ids in that order, stops at the
 * first one absent and throws a NullPointerException naming it. Only a full match produces an
 * instance, whose getRoot returns the FrameLayout.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evnetra.neofrogmi.R;

public final class ActivityCpgSearchProductCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton cpgProductListAddFab;

  @NonNull
  public final TabLayout cpgSearchTablayout;

  @NonNull
  public final ViewPager cpgSearchViewpager;

  private ActivityCpgSearchProductCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton cpgProductListAddFab, @NonNull TabLayout cpgSearchTablayout,
      @NonNull ViewPager cpgSearchViewpager) {
    this.rootView = rootView;
    this.cpgProductListAddFab = cpgProductListAddFab;
    this.cpgSearchTablayout = cpgSearchTablayout;
    this.cpgSearchViewpager = cpgSearchViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpgSearchProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpgSearchProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added with addView below
    // instead, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_cpg_search_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpgSearchProductCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cpg_product_list_add_fab;
      // FloatingActionButton and TabLayout come from the Material library and ViewPager from
      // androidx. The assignment casts whatever view carries the id, so a different widget class
      // throws ClassCastException.
      FloatingActionButton cpgProductListAddFab = ViewBindings.findChildViewById(rootView, id);
      if (cpgProductListAddFab == null) {
        break missingId;
      }

      id = R.id.cpg_search_tablayout;
      TabLayout cpgSearchTablayout = ViewBindings.findChildViewById(rootView, id);
      if (cpgSearchTablayout == null) {
        break missingId;
      }

      id = R.id.cpg_search_viewpager;
      ViewPager cpgSearchViewpager = ViewBindings.findChildViewById(rootView, id);
      if (cpgSearchViewpager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a FrameLayout for this
      // cast to pass.
      return new ActivityCpgSearchProductCategoryBinding((FrameLayout) rootView,
          cpgProductListAddFab, cpgSearchTablayout, cpgSearchViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
