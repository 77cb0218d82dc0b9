/*
 * Binds the layout_search_view layout by plain view lookup rather than data binding. It keeps the
 * root and four child views as final fields. inflate inflates without attaching, adds the root to
 * the parent itself when asked, and then delegates to bind. bind looks up each child by id and
 * throws a NullPointerException naming the first missing id, so a layout that lacks any of the
 * four views never yields a half-filled binding.
 */
package com.caldato.shelf.databinding;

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

import com.caldato.shelf.R;

public final class LayoutSearchViewBinding implements ViewBinding {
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

  private LayoutSearchViewBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens separately below.
    // attachToParent true therefore requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so on break id holds the view that was not found.
    // Lookups run in field order, so only the first missing view is reported.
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

      // The cast assumes the root view is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutSearchViewBinding((ConstraintLayout) rootView, clearSearch, fakeSearchBox,
          imageView2, searchBox);
    }
    // Turns the numeric id into its resource name, so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
