/*
 * Binds the activity_tag_navigation layout, exposing a FrameLayout container and an included
 * two-title header as its own binding. With only two lookups, bind throws right after each failed
 * one instead of breaking out of a labelled block, so container is always checked before header.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityTagNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Header2TitlesBinding header;

  private ActivityTagNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull Header2TitlesBinding header) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tag_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagNavigationBinding bind(@NonNull View rootView) {
    // If container is missing, header is never looked up and the message names container.
    int id = R.id.container;
    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.header;
    View header = ViewBindings.findChildViewById(rootView, id);
    if (header == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The header view is wrapped by its included layout's binding, which gives access to its inner
    // views.
    Header2TitlesBinding binding_header = Header2TitlesBinding.bind(header);

    // Requires the layout root to be a RelativeLayout; otherwise the cast throws
    // ClassCastException.
    return new ActivityTagNavigationBinding((RelativeLayout) rootView, container, binding_header);
  }
}
