package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A view binding class for the {@link androidx.constraintlayout.widget.ConstraintLayout} layout file
 * R.layout.{@code header_2_titles}. This class provides direct
 * access to all the views in the layout.
 * <p>
 * You can use the static {@code inflate} methods to inflate a view from Java or use the static
 * {@code bind} methods to bind to an existing root view.
 */
public final class Header2TitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sectionName;

  private Header2TitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull RecyclerView recyclerView,
      @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Header2TitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Header2TitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root and not parent. The inflated view
    // is added by hand below when attachToParent is set.
    View root = inflater.inflate(R.layout.header_2_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds header to the root itself and requires recyclerView and sectionName among its
   * descendants. If both are missing, only recyclerView is named.
   */
  @NonNull
  public static Header2TitlesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout header = (ConstraintLayout) rootView;

      // A descendant with this id but a different view type fails the assignment with
      // ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      TextView sectionName = ViewBindings.findChildViewById(rootView, R.id.sectionName);
      if (sectionName == null) {
        id = R.id.sectionName;
        break missingId;
      }

      return new Header2TitlesBinding((ConstraintLayout) rootView, header, recyclerView,
          sectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
