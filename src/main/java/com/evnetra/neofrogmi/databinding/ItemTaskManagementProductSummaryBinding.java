/*
 * Binds the task management product summary item: an arrow image, a product count text, a progress
 * container and a nested progress layout under a RelativeLayout root. inflate creates
 * R.layout.item_task_management_product_summary and calls bind. bind resolves the views in order,
 * wraps the progress child in its own LayoutSalesProgressbar1Binding, and builds the binding only
 * when every view is present.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTaskManagementProductSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView productsCount;

  /**
   * Holds the nested binding for the progress include, not the raw view, so callers reach its
   * children through this object.
   */
  @NonNull
  public final LayoutSalesProgressbar1Binding progress;

  @NonNull
  public final LinearLayout progressContainer;

  private ItemTaskManagementProductSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView productsCount,
      @NonNull LayoutSalesProgressbar1Binding progress,
      @NonNull LinearLayout progressContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.productsCount = productsCount;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskManagementProductSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskManagementProductSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; attaching waits for addView, which needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_management_product_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskManagementProductSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.products_count;
      TextView productsCount = ViewBindings.findChildViewById(rootView, id);
      if (productsCount == null) {
        break missingId;
      }

      id = R.id.progress;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind call.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Runs before progress_container is checked, so the nested bind is attempted even when a
      // later required view turns out to be missing.
      LayoutSalesProgressbar1Binding binding_progress = LayoutSalesProgressbar1Binding.bind(progress);

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ItemTaskManagementProductSummaryBinding((RelativeLayout) rootView, arrow,
          productsCount, binding_progress, progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
