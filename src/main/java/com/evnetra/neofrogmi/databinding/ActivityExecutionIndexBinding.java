/*
 * Binds the activity_execution_index layout to a CoordinatorLayout, a RecyclerView and a
 * ProgressBar found by id below its LinearLayout root, which is also the content field. inflate
 * creates the tree, and bind does the lookups in order. bind builds the holder only when all three
 * views exist; otherwise it throws a NullPointerException for the first missing id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityExecutionIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Found by a search below the root, so this is a descendant CoordinatorLayout and never the root
   * itself.
   */
  @NonNull
  public final CoordinatorLayout contentFrame;

  @NonNull
  public final RecyclerView executionIndexListview;

  @NonNull
  public final ProgressBar indexProgressbar;

  private ActivityExecutionIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull CoordinatorLayout contentFrame,
      @NonNull RecyclerView executionIndexListview, @NonNull ProgressBar indexProgressbar) {
    this.rootView = rootView;
    this.content = content;
    this.contentFrame = contentFrame;
    this.executionIndexListview = executionIndexListview;
    this.indexProgressbar = indexProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExecutionIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExecutionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching is done by the addView below,
    // which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_execution_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExecutionIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast up front, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.content_frame;
      CoordinatorLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.execution_index_listview;
      RecyclerView executionIndexListview = ViewBindings.findChildViewById(rootView, id);
      if (executionIndexListview == null) {
        break missingId;
      }

      // This is the last check, so reaching it means content_frame and execution_index_listview
      // were both found.
      id = R.id.index_progressbar;
      ProgressBar indexProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (indexProgressbar == null) {
        break missingId;
      }

      // content and rootView are the same LinearLayout object.
      return new ActivityExecutionIndexBinding((LinearLayout) rootView, content, contentFrame,
          executionIndexListview, indexProgressbar);
    }
    // Builds a readable name for the failing id, e.g.
    // "com.evnetra.neofrogmi:id/index_progressbar", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
