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

/**
 * A view binding class for the {@link android.widget.RelativeLayout} layout file
 * R.layout.{@code header_sales_alert_category}. This class provides direct
 * access to all the views in the layout.
 * <p>
 * You can use the static {@code inflate} methods to inflate a view from Java or use the static
 * {@code bind} methods to bind to an existing root view.
 */
public final class HeaderSalesAlertCategoryBinding implements ViewBinding {
  /**
   * container is the root RelativeLayout itself; arrow, money and name are required descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  private HeaderSalesAlertCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull RelativeLayout container, @NonNull TextView money,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.money = money;
    this.name = name;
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
   * {@code header_sales_alert_category} layout.
   * <p>
   * This method is the same as calling {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} with a {@code null} parent and {@code attachToParent} set to
   * {@code false}.
   *
   * @param inflater the layout inflater to use to inflate the binding
   * @return the newly inflated and bound view binding for the {@code
   *     header_sales_alert_category} layout
   */
  @NonNull
  public static HeaderSalesAlertCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the view binding for the root layout,
   * {@link #getRoot()}, by inflating the
   * {@code header_sales_alert_category} layout with {@code inflater}.
   * <p>
   * The inflated view is added to {@code parent} only if {@code attachToParent} is set.
   *
   * @param inflater the layout inflater to use to inflate the binding
   * @param parent the parent view group to use to inflate the binding
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return the newly inflated and bound view binding for the {@code
   *     header_sales_alert_category} layout
   */
  @NonNull
  public static HeaderSalesAlertCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root and not parent. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.header_sales_alert_category, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the {@code header_sales_alert_category} layout to an existing root view.
   *
   * @param rootView the root view for the binding
   * @return the bound view binding for the {@code
   *     header_sales_alert_category} layout
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static HeaderSalesAlertCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order arrow, money, name, and only the first missing id is named.
    missingId: {
      // Searches the descendants of rootView. A view with this id that is not an ImageView fails
      // with ClassCastException.
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        id = R.id.arrow;
        break missingId;
      }

      // This cast sits after the arrow check, so a missing arrow is reported before a wrong root
      // type. A wrong root with arrow present fails here with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      TextView money = ViewBindings.findChildViewById(rootView, R.id.money);
      if (money == null) {
        id = R.id.money;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      return new HeaderSalesAlertCategoryBinding((RelativeLayout) rootView, arrow, container,
          money, name);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
