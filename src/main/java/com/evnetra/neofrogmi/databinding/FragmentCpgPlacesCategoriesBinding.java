/*
 * Binds the fragment_cpg_places_categories layout, a RelativeLayout root holding a category
 * RecyclerView and an upload Button. inflate builds the tree and bind looks up both children by
 * id. A binding is returned only when both are found; otherwise bind throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentCpgPlacesCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cpgPlaceCategoryList;

  @NonNull
  public final Button cpgPlaceCategoryListUploadButton;

  private FragmentCpgPlacesCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cpgPlaceCategoryList,
      @NonNull Button cpgPlaceCategoryListUploadButton) {
    this.rootView = rootView;
    this.cpgPlaceCategoryList = cpgPlaceCategoryList;
    this.cpgPlaceCategoryListUploadButton = cpgPlaceCategoryListUploadButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpgPlacesCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpgPlacesCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is returned and handed to bind; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cpg_places_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpgPlacesCategoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The RecyclerView is checked before the button, so with both absent the error names
    // cpg_place_category_list.
    missingId: {
      id = R.id.cpg_place_category_list;
      RecyclerView cpgPlaceCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (cpgPlaceCategoryList == null) {
        break missingId;
      }

      id = R.id.cpg_place_category_list_upload_button;
      Button cpgPlaceCategoryListUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (cpgPlaceCategoryListUploadButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentCpgPlacesCategoriesBinding((RelativeLayout) rootView, cpgPlaceCategoryList,
          cpgPlaceCategoryListUploadButton);
    }
    // Reports the missing view by its package:id/entry name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
