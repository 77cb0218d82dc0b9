/*
 * Binds the item_home_events layout, a RelativeLayout holding a progress bar, an ImageView and
 * three TextViews for name, dates and configuration. The inflate overloads create the tree and
 * pass it to bind. bind reuses the root as the container field, then resolves five children in
 * order, either returning a binding or throwing with the first missing id's resource name. Several
 * child ids match those of ItemHomeActivityBinding, yet each class looks them up only inside its
 * own root.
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

public final class ItemHomeEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, as set in bind.
   */
  @NonNull
  public final RelativeLayout activityItemContaner;

  @NonNull
  public final ProgressBar homeProgressbarActivityList;

  @NonNull
  public final TextView itemHomeActivityConfigs;

  @NonNull
  public final TextView itemHomeActivityDates;

  @NonNull
  public final TextView itemHomeActivityName;

  @NonNull
  public final ImageView itemHomeEventIcon;

  private ItemHomeEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityItemContaner,
      @NonNull ProgressBar homeProgressbarActivityList,
      @NonNull TextView itemHomeActivityConfigs, @NonNull TextView itemHomeActivityDates,
      @NonNull TextView itemHomeActivityName, @NonNull ImageView itemHomeEventIcon) {
    this.rootView = rootView;
    this.activityItemContaner = activityItemContaner;
    this.homeProgressbarActivityList = homeProgressbarActivityList;
    this.itemHomeActivityConfigs = itemHomeActivityConfigs;
    this.itemHomeActivityDates = itemHomeActivityDates;
    this.itemHomeActivityName = itemHomeActivityName;
    this.itemHomeEventIcon = itemHomeEventIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the caller decide when the view joins a parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root doubles as the container lookup; if the layout's root type changes, this
      // line throws ClassCastException.
      RelativeLayout activityItemContaner = (RelativeLayout) rootView;

      // A missing progress bar stops bind at once, so none of the later ids are checked.
      id = R.id.home_progressbar_activity_list;
      ProgressBar homeProgressbarActivityList = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressbarActivityList == null) {
        break missingId;
      }

      id = R.id.item_home_activity_configs;
      TextView itemHomeActivityConfigs = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeActivityConfigs == null) {
        break missingId;
      }

      id = R.id.item_home_activity_dates;
      TextView itemHomeActivityDates = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeActivityDates == null) {
        break missingId;
      }

      id = R.id.item_home_activity_name;
      TextView itemHomeActivityName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeActivityName == null) {
        break missingId;
      }

      id = R.id.item_home_event_icon;
      ImageView itemHomeEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeEventIcon == null) {
        break missingId;
      }

      // Only reached after all five lookups returned views.
      return new ItemHomeEventsBinding((RelativeLayout) rootView, activityItemContaner,
          homeProgressbarActivityList, itemHomeActivityConfigs, itemHomeActivityDates,
          itemHomeActivityName, itemHomeEventIcon);
    }
    // Resolves the int id to its resource name for the message; for example, a missing dates view
    // yields a name ending in item_home_activity_dates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
