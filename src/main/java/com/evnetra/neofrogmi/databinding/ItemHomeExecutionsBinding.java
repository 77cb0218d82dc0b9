/*
 * Binds the item_home_executions layout to typed fields; it is a RelativeLayout whose children
 * show an execution's activity name, store, time and status pieces. The inflate overloads inflate
 * R.layout.item_home_executions and hand the tree to bind. bind reuses the root as
 * executionsItemContainer, then resolves nine children in a fixed order. A missing child ends bind
 * with a NullPointerException naming that id, so a layout edit that drops or renames one of these
 * views surfaces at bind time rather than when a field is first used.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemHomeExecutionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final RelativeLayout executionsItemContainer;

  @NonNull
  public final TextView itemHomeActivityName;

  @NonNull
  public final TextView itemHomeExecutionStatus;

  @NonNull
  public final ImageView itemHomeExecutionStatusDone;

  @NonNull
  public final TextView itemHomeExecutionStatusFinish;

  @NonNull
  public final ProgressBar itemHomeExecutionStatusProgressbar;

  @NonNull
  public final TextView itemHomeExecutionStatusSeparator;

  @NonNull
  public final TextView itemHomeExecutionTime;

  @NonNull
  public final ImageView itemHomeExecutionsIcon;

  @NonNull
  public final TextView itemHomeStore;

  private ItemHomeExecutionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout executionsItemContainer, @NonNull TextView itemHomeActivityName,
      @NonNull TextView itemHomeExecutionStatus, @NonNull ImageView itemHomeExecutionStatusDone,
      @NonNull TextView itemHomeExecutionStatusFinish,
      @NonNull ProgressBar itemHomeExecutionStatusProgressbar,
      @NonNull TextView itemHomeExecutionStatusSeparator,
      @NonNull TextView itemHomeExecutionTime, @NonNull ImageView itemHomeExecutionsIcon,
      @NonNull TextView itemHomeStore) {
    this.rootView = rootView;
    this.executionsItemContainer = executionsItemContainer;
    this.itemHomeActivityName = itemHomeActivityName;
    this.itemHomeExecutionStatus = itemHomeExecutionStatus;
    this.itemHomeExecutionStatusDone = itemHomeExecutionStatusDone;
    this.itemHomeExecutionStatusFinish = itemHomeExecutionStatusFinish;
    this.itemHomeExecutionStatusProgressbar = itemHomeExecutionStatusProgressbar;
    this.itemHomeExecutionStatusSeparator = itemHomeExecutionStatusSeparator;
    this.itemHomeExecutionTime = itemHomeExecutionTime;
    this.itemHomeExecutionsIcon = itemHomeExecutionsIcon;
    this.itemHomeStore = itemHomeStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeExecutionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeExecutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent may only be true when parent is non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_home_executions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeExecutionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No child lookup for the container: the root itself is cast, which requires the layout's
      // root element to be a RelativeLayout.
      RelativeLayout executionsItemContainer = (RelativeLayout) rootView;

      // Nine lookups follow, each searching the root's descendants for one id and leaving for the
      // error path on the first null.
      id = R.id.item_home_activity_name;
      TextView itemHomeActivityName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeActivityName == null) {
        break missingId;
      }

      id = R.id.item_home_execution_status;
      TextView itemHomeExecutionStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeExecutionStatus == null) {
        break missingId;
      }

      // The status views are fetched in the same order as the constructor parameters: done icon,
      // finish text, progress bar, separator.
      id = R.id.item_home_execution_status_done;
      ImageView itemHomeExecutionStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeExecutionStatusDone == null) {
        break missingId;
      }

      id = R.id.item_home_execution_status_finish;
      TextView itemHomeExecutionStatusFinish = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeExecutionStatusFinish == null) {
        break missingId;
      }

      id = R.id.item_home_execution_status_progressbar;
      ProgressBar itemHomeExecutionStatusProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeExecutionStatusProgressbar == null) {
        break missingId;
      }

      id = R.id.item_home_execution_status_separator;
      TextView itemHomeExecutionStatusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeExecutionStatusSeparator == null) {
        break missingId;
      }

      id = R.id.item_home_execution_time;
      TextView itemHomeExecutionTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeExecutionTime == null) {
        break missingId;
      }

      id = R.id.item_home_executions_icon;
      ImageView itemHomeExecutionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeExecutionsIcon == null) {
        break missingId;
      }

      // Last lookup; passing it means every view the constructor needs is non-null, matching the
      // @NonNull fields.
      id = R.id.item_home_store;
      TextView itemHomeStore = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeStore == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as executionsItemContainer.
      return new ItemHomeExecutionsBinding((RelativeLayout) rootView, executionsItemContainer,
          itemHomeActivityName, itemHomeExecutionStatus, itemHomeExecutionStatusDone,
          itemHomeExecutionStatusFinish, itemHomeExecutionStatusProgressbar,
          itemHomeExecutionStatusSeparator, itemHomeExecutionTime, itemHomeExecutionsIcon,
          itemHomeStore);
    }
    // id still holds the value set just before the failing lookup; for example, if only the store
    // view is missing, the message names item_home_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
