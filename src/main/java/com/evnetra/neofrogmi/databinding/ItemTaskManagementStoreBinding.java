/*
 * Binds the task management store item: store name, review state icon, pending and total
 * opportunity texts, and a nested progress layout under a RelativeLayout root. inflate creates
 * R.layout.item_task_management_store and delegates to bind. bind uses the root itself as
 * container, resolves the other views by id, and wraps the progress child in a
 * LayoutSalesProgressbar1Binding.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTaskManagementStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot, so changes made through either one
   * affect the same view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onReviewState;

  @NonNull
  public final TextView pendingOpportunity;

  @NonNull
  public final LayoutSalesProgressbar1Binding progress;

  @NonNull
  public final TextView totalOpportunity;

  private ItemTaskManagementStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView name, @NonNull ImageView onReviewState,
      @NonNull TextView pendingOpportunity, @NonNull LayoutSalesProgressbar1Binding progress,
      @NonNull TextView totalOpportunity) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
    this.onReviewState = onReviewState;
    this.pendingOpportunity = pendingOpportunity;
    this.progress = progress;
    this.totalOpportunity = totalOpportunity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskManagementStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskManagementStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView only when requested, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_task_management_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskManagementStoreBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The root view itself serves as the container
      RelativeLayout container = (RelativeLayout) rootView;

      // The container cast above runs before any lookup, so a root that is not a RelativeLayout
      // throws ClassCastException before any missing id can be reported.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onReviewState;
      ImageView onReviewState = ViewBindings.findChildViewById(rootView, id);
      if (onReviewState == null) {
        break missingId;
      }

      id = R.id.pending_opportunity;
      TextView pendingOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (pendingOpportunity == null) {
        break missingId;
      }

      id = R.id.progress;
      // Found as a plain View and wrapped below; if this id is absent, the message names progress
      // and the nested bind is never called.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested bind runs before total_opportunity is checked, so it is attempted even if that
      // later view is missing.
      LayoutSalesProgressbar1Binding binding_progress = LayoutSalesProgressbar1Binding.bind(progress);

      id = R.id.total_opportunity;
      TextView totalOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (totalOpportunity == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as container, so both fields hold the
      // same RelativeLayout.
      return new ItemTaskManagementStoreBinding((RelativeLayout) rootView, container, name,
          onReviewState, pendingOpportunity, binding_progress, totalOpportunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
