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

/**
 * A view binding class for the {@link android.widget.RelativeLayout} layout file
 * R.layout.{@code header_execution_taskmanagement_product}. This class provides direct
 * access to all the views in the layout.
 * <p>
 * You can use the static {@code inflate} methods to inflate a view from Java or use the static
 * {@code bind} methods to bind to an existing root view.
 */
public final class HeaderExecutionTaskmanagementProductBinding implements ViewBinding {
  /**
   * The root and headerContainer are the same RelativeLayout. icon, opportunity, state and title
   * are required descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView opportunity;

  @NonNull
  public final FrameLayout state;

  @NonNull
  public final TextView title;

  private HeaderExecutionTaskmanagementProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerContainer, @NonNull ImageView icon,
      @NonNull TextView opportunity, @NonNull FrameLayout state, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.icon = icon;
    this.opportunity = opportunity;
    this.state = state;
    this.title = title;
  }

  /**
   * Get a reference to the root view for this binding.
   *
   * @return The root view for this binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the view binding for the root layout,
   * {@link #getRoot()}, by inflating the
   * {@code header_execution_taskmanagement_product} layout.
   * <p>
   * This method is the same as calling {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} with a {@code null} parent and {@code attachToParent} set to
   * {@code false}.
   *
   * @param inflater the layout inflater to use to inflate the binding
   * @return the newly inflated and bound view binding for the {@code
   *     header_execution_taskmanagement_product} layout
   */
  @NonNull
  public static HeaderExecutionTaskmanagementProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the view binding for the root layout,
   * {@link #getRoot()}, by inflating the
   * {@code header_execution_taskmanagement_product} layout with {@code inflater}.
   * <p>
   * The inflated view is added to {@code parent} only if {@code attachToParent} is set.
   *
   * @param inflater the layout inflater to use to inflate the binding
   * @param parent the parent view group to use to inflate the binding
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return the newly inflated and bound view binding for the {@code
   *     header_execution_taskmanagement_product} layout
   */
  @NonNull
  public static HeaderExecutionTaskmanagementProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root and not parent. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.header_execution_taskmanagement_product, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the {@code header_execution_taskmanagement_product} layout to an existing root view.
   *
   * @param rootView the root view for the binding
   * @return the bound view binding for the {@code
   *     header_execution_taskmanagement_product} layout
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static HeaderExecutionTaskmanagementProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order icon, opportunity, state, title, and only the first missing id is
    // named.
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any id is checked.
      RelativeLayout headerContainer = (RelativeLayout) rootView;

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      TextView opportunity = ViewBindings.findChildViewById(rootView, R.id.opportunity);
      if (opportunity == null) {
        id = R.id.opportunity;
        break missingId;
      }

      // state must be a FrameLayout. Any other view type under this id fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout state = ViewBindings.findChildViewById(rootView, R.id.state);
      if (state == null) {
        id = R.id.state;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root is passed twice, as the root and as headerContainer, so getRoot() and
      // headerContainer return the same view.
      return new HeaderExecutionTaskmanagementProductBinding((RelativeLayout) rootView,
          headerContainer, icon, opportunity, state, title);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
