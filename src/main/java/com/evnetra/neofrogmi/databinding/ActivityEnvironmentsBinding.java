/*
 * Binds the activity_environments layout, whose root is a CoordinatorLayout, to two TextViews, two
 * RecyclerViews and a NestedScrollView. inflate creates the tree and hands its root to bind. bind
 * looks up the five ids in field order beneath the root. At the first null it jumps out of its
 * labeled block to throw a NullPointerException carrying that id's resource name.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityEnvironmentsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView apiEnvironmentText;

  @NonNull
  public final TextView awsEnvironmentText;

  @NonNull
  public final RecyclerView environemntsApiRecyclerView;

  @NonNull
  public final RecyclerView environemntsAwsRecyclerView;

  @NonNull
  public final NestedScrollView environmentsNestedScroll;

  private ActivityEnvironmentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView apiEnvironmentText, @NonNull TextView awsEnvironmentText,
      @NonNull RecyclerView environemntsApiRecyclerView,
      @NonNull RecyclerView environemntsAwsRecyclerView,
      @NonNull NestedScrollView environmentsNestedScroll) {
    this.rootView = rootView;
    this.apiEnvironmentText = apiEnvironmentText;
    this.awsEnvironmentText = awsEnvironmentText;
    this.environemntsApiRecyclerView = environemntsApiRecyclerView;
    this.environemntsAwsRecyclerView = environemntsAwsRecyclerView;
    this.environmentsNestedScroll = environmentsNestedScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not set from a parent and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflation from attaching; the attachToParent branch below adds the view
    // and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_environments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks start with api_environment_text; if it and later views are missing, only this id is
      // reported, because the block is left at the first null.
      id = R.id.api_environment_text;
      TextView apiEnvironmentText = ViewBindings.findChildViewById(rootView, id);
      if (apiEnvironmentText == null) {
        break missingId;
      }

      id = R.id.aws_environment_text;
      TextView awsEnvironmentText = ViewBindings.findChildViewById(rootView, id);
      if (awsEnvironmentText == null) {
        break missingId;
      }

      id = R.id.environemnts_api_recycler_view;
      RecyclerView environemntsApiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (environemntsApiRecyclerView == null) {
        break missingId;
      }

      id = R.id.environemnts_aws_recycler_view;
      RecyclerView environemntsAwsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (environemntsAwsRecyclerView == null) {
        break missingId;
      }

      id = R.id.environments_nested_scroll;
      NestedScrollView environmentsNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (environmentsNestedScroll == null) {
        break missingId;
      }

      // The CoordinatorLayout cast follows all five lookups, so a root of another type passes them
      // and then fails with ClassCastException.
      return new ActivityEnvironmentsBinding((CoordinatorLayout) rootView, apiEnvironmentText,
          awsEnvironmentText, environemntsApiRecyclerView, environemntsAwsRecyclerView,
          environmentsNestedScroll);
    }
    // id still holds the value set just before the failed lookup; for example, it is
    // environments_nested_scroll when only the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
