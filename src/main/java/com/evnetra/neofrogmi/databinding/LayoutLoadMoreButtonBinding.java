/*
 * Gives typed access to a FrameLayout holding a load-more button and a progress bar. inflate
 * builds it from R.layout.layout_load_more_button detached, adds it to the parent only when
 * attachToParent is true, then calls bind. bind finds both children by id and either returns a
 * binding holding all three views or throws with the name of the first id it could not find.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutLoadMoreButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonLoadMore;

  @NonNull
  public final ProgressBar progressbarLoadMore;

  private LayoutLoadMoreButtonBinding(@NonNull FrameLayout rootView, @NonNull Button buttonLoadMore,
      @NonNull ProgressBar progressbarLoadMore) {
    this.rootView = rootView;
    this.buttonLoadMore = buttonLoadMore;
    this.progressbarLoadMore = progressbarLoadMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_load_more_button, parent, false);
    // Attaching after inflating keeps the returned root as the layout itself; a null parent with
    // true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both children are missing, the message names
      // button_load_more, because the block exits on the first failure.
      id = R.id.button_load_more;
      Button buttonLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadMore == null) {
        break missingId;
      }

      id = R.id.progressbar_load_more;
      ProgressBar progressbarLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoadMore == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new LayoutLoadMoreButtonBinding((FrameLayout) rootView, buttonLoadMore,
          progressbarLoadMore);
    }
    // Resolves the failed id to its resource name; for a missing progress bar that is the name of
    // R.id.progressbar_load_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
