/*
 * Binds the fragment_cpg_place_category_products layout, a CoordinatorLayout root holding a
 * product RecyclerView and a FloatingActionButton. inflate builds the view tree and passes it to
 * bind. bind resolves both children by id in order and returns a binding only if both exist,
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evnetra.neofrogmi.R;

public final class FragmentCpgPlaceCategoryProductsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView cpgProductList;

  @NonNull
  public final FloatingActionButton cpgProductListAddFab;

  private FragmentCpgPlaceCategoryProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView cpgProductList, @NonNull FloatingActionButton cpgProductListAddFab) {
    this.rootView = rootView;
    this.cpgProductList = cpgProductList;
    this.cpgProductListAddFab = cpgProductListAddFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpgPlaceCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpgPlaceCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the CoordinatorLayout root is what bind receives; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cpg_place_category_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpgPlaceCategoryProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The list is looked up before the button, so a layout missing both reports cpg_product_list.
    missingId: {
      id = R.id.cpg_product_list;
      RecyclerView cpgProductList = ViewBindings.findChildViewById(rootView, id);
      if (cpgProductList == null) {
        break missingId;
      }

      id = R.id.cpg_product_list_add_fab;
      FloatingActionButton cpgProductListAddFab = ViewBindings.findChildViewById(rootView, id);
      if (cpgProductListAddFab == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentCpgPlaceCategoryProductsBinding((CoordinatorLayout) rootView,
          cpgProductList, cpgProductListAddFab);
    }
    // Converts the failing id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
