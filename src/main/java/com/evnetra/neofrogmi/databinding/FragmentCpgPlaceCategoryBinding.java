/*
 * Binds the fragment_cpg_place_category layout, a LinearLayout root holding a Material TabLayout
 * and a ViewPager. inflate creates the tree, and bind finds both children by id, returning a
 * binding only when both are present. Otherwise bind throws a NullPointerException carrying the
 * missing id's resource name. This class only finds the two widgets; it does not connect the tabs
 * to the pager.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evnetra.neofrogmi.R;

public final class FragmentCpgPlaceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout cpgPlaceCategoryAppbarTablayout;

  @NonNull
  public final ViewPager cpgPlaceCategoryAppbarViewpager;

  private FragmentCpgPlaceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout cpgPlaceCategoryAppbarTablayout,
      @NonNull ViewPager cpgPlaceCategoryAppbarViewpager) {
    this.rootView = rootView;
    this.cpgPlaceCategoryAppbarTablayout = cpgPlaceCategoryAppbarTablayout;
    this.cpgPlaceCategoryAppbarViewpager = cpgPlaceCategoryAppbarViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpgPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpgPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params since attach is false; attachToParent true requires
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_cpg_place_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpgPlaceCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The tab layout is checked first, so with both views absent the error names
    // cpg_place_category_appbar_tablayout.
    missingId: {
      id = R.id.cpg_place_category_appbar_tablayout;
      TabLayout cpgPlaceCategoryAppbarTablayout = ViewBindings.findChildViewById(rootView, id);
      if (cpgPlaceCategoryAppbarTablayout == null) {
        break missingId;
      }

      id = R.id.cpg_place_category_appbar_viewpager;
      ViewPager cpgPlaceCategoryAppbarViewpager = ViewBindings.findChildViewById(rootView, id);
      if (cpgPlaceCategoryAppbarViewpager == null) {
        break missingId;
      }

      return new FragmentCpgPlaceCategoryBinding((LinearLayout) rootView,
          cpgPlaceCategoryAppbarTablayout, cpgPlaceCategoryAppbarViewpager);
    }
    // The message carries the resource name, not the raw integer, for example ending in
    // id/cpg_place_category_appbar_viewpager when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
