/*
 * Binds the item_multilevel_recyclerview layout to typed fields. inflate builds the tree and gives
 * its root to bind. bind looks up five required children by id, takes the root itself as
 * mainContainer, and constructs the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemMultilevelRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleFrameLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  private ItemMultilevelRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView checkbox,
      @NonNull RelativeLayout mainContainer, @NonNull TextView title,
      @NonNull FrameLayout titleFrameLayout, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkbox = checkbox;
    this.mainContainer = mainContainer;
    this.title = title;
    this.titleFrameLayout = titleFrameLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultilevelRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultilevelRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters. Attaching is left to addView so
    // that the returned view is the layout root that bind casts; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_multilevel_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultilevelRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for error reporting. If arrow and checkbox are found but title is absent, id
      // equals R.id.title on leaving the block, and title_frame_layout and title_layout go
      // unchecked.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // mainContainer is the root itself, so it and getRoot are the same view. The cast throws
      // ClassCastException when the root is not a RelativeLayout, which can happen only after
      // arrow and checkbox were found.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_frame_layout;
      FrameLayout titleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleFrameLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Every argument is non-null here, since each lookup above either produced a view or left
      // the block.
      return new ItemMultilevelRecyclerviewBinding((RelativeLayout) rootView, arrow, checkbox,
          mainContainer, title, titleFrameLayout, titleLayout);
    }
    // Converts the id kept from the failed lookup into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
