/*
 * Gives typed access to the views of activity_sales_alert_details, including a nested
 * EmptyStateGenericBinding for the empty-state subtree. inflate creates the tree and forwards its
 * root to bind. bind resolves seven children in order, wraps the empty-state view through
 * EmptyStateGenericBinding.bind, and returns a binding only if every lookup succeeds. The
 * RelativeLayout root is exposed both by getRoot and as the content field.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivitySalesAlertDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonManage;

  @NonNull
  public final RelativeLayout content;

  /**
   * A nested binding over the empty-state subtree rather than a raw view, so that subtree's own
   * views are reached through this field.
   */
  @NonNull
  public final EmptyStateGenericBinding emptyState;

  @NonNull
  public final RelativeLayout groupTitle;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout statusSymbol;

  /**
   * Private; instances come only from bind, after all views are resolved.
   */
  private ActivitySalesAlertDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonManage, @NonNull RelativeLayout content,
      @NonNull EmptyStateGenericBinding emptyState, @NonNull RelativeLayout groupTitle,
      @NonNull TextView productTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout statusSymbol) {
    this.rootView = rootView;
    this.buttonManage = buttonManage;
    this.content = content;
    this.emptyState = emptyState;
    this.groupTitle = groupTitle;
    this.productTitle = productTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusSymbol = statusSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here; attachment is done once, below. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sales_alert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesAlertDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was missing, and
    // the code after the block reports it.
    missingId: {
      id = R.id.button_manage;
      Button buttonManage = ViewBindings.findChildViewById(rootView, id);
      if (buttonManage == null) {
        break missingId;
      }

      // The root doubles as content. This cast sits between lookups, so a wrong root type only
      // surfaces after button_manage has been found.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.empty_state;
      // Looked up as a plain View because it is handed to EmptyStateGenericBinding.bind rather
      // than stored directly.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups below, so those lookups happen only
      // after it returns.
      EmptyStateGenericBinding binding_emptyState = EmptyStateGenericBinding.bind(emptyState);

      id = R.id.group_title;
      RelativeLayout groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_symbol;
      RelativeLayout statusSymbol = ViewBindings.findChildViewById(rootView, id);
      if (statusSymbol == null) {
        break missingId;
      }

      return new ActivitySalesAlertDetailsBinding((RelativeLayout) rootView, buttonManage, content,
          binding_emptyState, groupTitle, productTitle, progressBar, recyclerView, statusSymbol);
    }
    // Reached only through a break; converts the failing ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
