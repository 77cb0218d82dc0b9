package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A view binding class for the {@link android.widget.RelativeLayout} layout file
 * R.layout.{@code header_download_sales_data}. This class provides direct
 * access to all the views in the layout.
 * <p>
 * You can use the static {@code inflate} methods to inflate a view from Java or use the static
 * {@code bind} methods to bind to an existing root view.
 */
public final class HeaderDownloadSalesDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final RelativeLayout layoutCpgDownloadDataHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView status;

  private HeaderDownloadSalesDataBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull ImageButton cancel, @NonNull RelativeLayout layoutCpgDownloadDataHeader,
      @NonNull ProgressBar progressBar, @NonNull TextView status) {
    this.rootView = rootView;
    this.button = button;
    this.cancel = cancel;
    this.layoutCpgDownloadDataHeader = layoutCpgDownloadDataHeader;
    this.progressBar = progressBar;
    this.status = status;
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
   * {@code header_download_sales_data} layout.
   * <p>
   * This method is the same as calling {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} with a {@code null} parent and {@code attachToParent} set to
   * {@code false}.
   *
   * @param inflater the layout inflater to use to inflate the binding
   * @return the newly inflated and bound view binding for the {@code
   *     header_download_sales_data} layout
   */
  @NonNull
  public static HeaderDownloadSalesDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the view binding for the root layout,
   * {@link #getRoot()}, by inflating the
   * {@code header_download_sales_data} layout with {@code inflater}.
   * <p>
   * The inflated view is added to {@code parent} only if {@code attachToParent} is set.
   *
   * @param inflater the layout inflater to use to inflate the binding
   * @param parent the parent view group to use to inflate the binding
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return the newly inflated and bound view binding for the {@code
   *     header_download_sales_data} layout
   */
  @NonNull
  public static HeaderDownloadSalesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root and not parent. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.header_download_sales_data, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the {@code header_download_sales_data} layout to an existing root view.
   *
   * @param rootView the root view for the binding
   * @return the bound view binding for the {@code
   *     header_download_sales_data} layout
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static HeaderDownloadSalesDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order button, cancel, progressBar, status. When several are missing, only
    // the first one is named in the exception.
    missingId: {
      // Searches the descendants of rootView. A view with this id that is not a Button fails with
      // ClassCastException rather than the missing-view error.
      Button button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      ImageButton cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      // layoutCpgDownloadDataHeader is the root itself, not a separate child. The cast runs after
      // the button and cancel checks, so those missing ids are reported before a root of the wrong
      // type.
      RelativeLayout layoutCpgDownloadDataHeader = (RelativeLayout) rootView;

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        id = R.id.status;
        break missingId;
      }

      return new HeaderDownloadSalesDataBinding((RelativeLayout) rootView, button, cancel,
          layoutCpgDownloadDataHeader, progressBar, status);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/status, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
