/*
 * Binds the item_home_activity layout, a RelativeLayout tree holding a progress bar, four
 * TextViews and an ImageView, to typed fields. The inflate overloads build the tree and delegate
 * to bind. bind takes the root itself as the container, then finds the six children one by one and
 * stops at the first absent id. getRoot and activityItemContaner return the same RelativeLayout
 * object, so changes made through either are visible through the other.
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

public final class ItemHomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout activityItemContaner;

  @NonNull
  public final ProgressBar homeProgressbarActivityList;

  @NonNull
  public final TextView itemHomeActivityAllowCreateCustomStores;

  @NonNull
  public final TextView itemHomeActivityDeadline;

  @NonNull
  public final TextView itemHomeActivityName;

  @NonNull
  public final TextView itemHomeActivityTypes;

  @NonNull
  public final ImageView itemHomeEventIcon;

  private ItemHomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityItemContaner,
      @NonNull ProgressBar homeProgressbarActivityList,
      @NonNull TextView itemHomeActivityAllowCreateCustomStores,
      @NonNull TextView itemHomeActivityDeadline, @NonNull TextView itemHomeActivityName,
      @NonNull TextView itemHomeActivityTypes, @NonNull ImageView itemHomeEventIcon) {
    this.rootView = rootView;
    this.activityItemContaner = activityItemContaner;
    this.homeProgressbarActivityList = homeProgressbarActivityList;
    this.itemHomeActivityAllowCreateCustomStores = itemHomeActivityAllowCreateCustomStores;
    this.itemHomeActivityDeadline = itemHomeActivityDeadline;
    this.itemHomeActivityName = itemHomeActivityName;
    this.itemHomeActivityTypes = itemHomeActivityTypes;
    this.itemHomeEventIcon = itemHomeEventIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so no lookup or null check is needed; a root that is not
      // a RelativeLayout fails here with ClassCastException before any child is searched.
      RelativeLayout activityItemContaner = (RelativeLayout) rootView;

      // Each following lookup searches the root's descendants for one id; a null result jumps past
      // the return to the error at the end of the method.
      id = R.id.home_progressbar_activity_list;
      ProgressBar homeProgressbarActivityList = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressbarActivityList == null) {
        break missingId;
      }

      id = R.id.item_home_activity_allow_create_custom_stores;
      TextView itemHomeActivityAllowCreateCustomStores = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeActivityAllowCreateCustomStores == null) {
        break missingId;
      }

      id = R.id.item_home_activity_deadline;
      TextView itemHomeActivityDeadline = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeActivityDeadline == null) {
        break missingId;
      }

      id = R.id.item_home_activity_name;
      TextView itemHomeActivityName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeActivityName == null) {
        break missingId;
      }

      id = R.id.item_home_activity_types;
      TextView itemHomeActivityTypes = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeActivityTypes == null) {
        break missingId;
      }

      id = R.id.item_home_event_icon;
      ImageView itemHomeEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeEventIcon == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is passed twice, once as rootView and once as the
      // container.
      return new ItemHomeActivityBinding((RelativeLayout) rootView, activityItemContaner,
          homeProgressbarActivityList, itemHomeActivityAllowCreateCustomStores,
          itemHomeActivityDeadline, itemHomeActivityName, itemHomeActivityTypes, itemHomeEventIcon);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
