/*
 * Binds the comm_layout_search_view layout: a clear button, a text view, an image and an editable
 * search box under a ConstraintLayout root. inflate creates the views and calls bind. bind looks
 * up the four children in that order and throws with the resource name of the first one not found.
 */
package com.caldato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.common.R;

public final class CommLayoutSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clearSearch;

  @NonNull
  public final TextView fakeSearchBox;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText searchBox;

  private CommLayoutSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton clearSearch, @NonNull TextView fakeSearchBox,
      @NonNull ImageView imageView2, @NonNull EditText searchBox) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.fakeSearchBox = fakeSearchBox;
    this.imageView2 = imageView2;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommLayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommLayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from the parent when one is given. Attachment happens afterwards
    // only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_layout_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommLayoutSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides the reported id. clear_search is checked first, so a layout
    // missing every child reports clear_search.
    missingId: {
      id = R.id.clear_search;
      ImageButton clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.fakeSearchBox;
      TextView fakeSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchBox == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // All four children were found, and the root is cast only here. A root of another type
      // therefore fails with ClassCastException rather than a missing-view error.
      return new CommLayoutSearchViewBinding((ConstraintLayout) rootView, clearSearch,
          fakeSearchBox, imageView2, searchBox);
    }
    // Example message: package:id/searchBox when only the search box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
