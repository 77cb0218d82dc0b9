/*
 * Binds the fragment_cpg_search_products layout: a FrameLayout root with a search RecyclerView and
 * an included empty-state view. bind finds the RecyclerView first, then the include, and wraps the
 * include with EmptyStateCpgSearchBinding.bind. It returns a binding only when both exist,
 * otherwise it throws a NullPointerException naming the missing id.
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

public final class FragmentCpgSearchProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cpgSearchRecyclerview;

  /**
   * Nested binding for the included empty-state view, which exposes only its root.
   */
  @NonNull
  public final EmptyStateCpgSearchBinding productCategorySearchEmptyState;

  private FragmentCpgSearchProductsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cpgSearchRecyclerview,
      @NonNull EmptyStateCpgSearchBinding productCategorySearchEmptyState) {
    this.rootView = rootView;
    this.cpgSearchRecyclerview = cpgSearchRecyclerview;
    this.productCategorySearchEmptyState = productCategorySearchEmptyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpgSearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpgSearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the FrameLayout root is returned; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cpg_search_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpgSearchProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The RecyclerView is checked first, so if both views are missing the error names
    // cpg_search_recyclerview.
    missingId: {
      id = R.id.cpg_search_recyclerview;
      RecyclerView cpgSearchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cpgSearchRecyclerview == null) {
        break missingId;
      }

      id = R.id.product_category_search_empty_state;
      View productCategorySearchEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (productCategorySearchEmptyState == null) {
        break missingId;
      }
      // EmptyStateCpgSearchBinding.bind only checks for null and casts, so if the include's root
      // is not a LinearLayout a ClassCastException escapes here rather than the missing-view
      // exception.
      EmptyStateCpgSearchBinding binding_productCategorySearchEmptyState = EmptyStateCpgSearchBinding.bind(productCategorySearchEmptyState);

      return new FragmentCpgSearchProductsBinding((FrameLayout) rootView, cpgSearchRecyclerview,
          binding_productCategorySearchEmptyState);
    }
    // Looks up the package:id/entry name of the first missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
