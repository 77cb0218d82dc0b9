package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A view binding class for the {@link android.widget.FrameLayout} layout file
 * R.layout.{@code header_execution_taskmanagement_general}. This class provides direct
 * access to all the views in the layout.
 * <p>
 * You can use the static {@code inflate} methods to inflate a view from Java or use the static
 * {@code bind} methods to bind to an existing root view.
 */
public final class HeaderExecutionTaskmanagementGeneralBinding implements ViewBinding {
  /**
   * The root and headerContainer refer to the same FrameLayout; icon and title are looked up
   * beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private HeaderExecutionTaskmanagementGeneralBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerContainer, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Get a reference to the root view for this binding.
   *
   * @return The root view for this binding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the view binding for the root layout,
   * {@link #getRoot()}, by inflating the
   * {@code header_execution_taskmanagement_general} layout.
   * <p>
   * This method is the same as calling {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} with a {@code null} parent and {@code attachToParent} set to
   * {@code false}.
   *
   * @param inflater the layout inflater to use to inflate the binding
   * @return the newly inflated and bound view binding for the {@code
   *     header_execution_taskmanagement_general} layout
   */
  @NonNull
  public static HeaderExecutionTaskmanagementGeneralBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the view binding for the root layout,
   * {@link #getRoot()}, by inflating the
   * {@code header_execution_taskmanagement_general} layout with {@code inflater}.
   * <p>
   * The inflated view is added to {@code parent} only if {@code attachToParent} is set.
   *
   * @param inflater the layout inflater to use to inflate the binding
   * @param parent the parent view group to use to inflate the binding
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return the newly inflated and bound view binding for the {@code
   *     header_execution_taskmanagement_general} layout
   */
  @NonNull
  public static HeaderExecutionTaskmanagementGeneralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root and not parent. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.header_execution_taskmanagement_general, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the {@code header_execution_taskmanagement_general} layout to an existing root view.
   *
   * @param rootView the root view for the binding
   * @return the bound view binding for the {@code
   *     header_execution_taskmanagement_general} layout
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static HeaderExecutionTaskmanagementGeneralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks icon and then title; when both are missing, only icon is named.
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout fails with ClassCastException
      // before any id is checked.
      FrameLayout headerContainer = (FrameLayout) rootView;

      // Searches the descendants of rootView. A view with this id that is not an ImageView fails
      // with ClassCastException.
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new HeaderExecutionTaskmanagementGeneralBinding((FrameLayout) rootView,
          headerContainer, icon, title);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
