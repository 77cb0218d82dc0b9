/*
 * Binds the menu_navigation_drawer_header tree, a RelativeLayout root with two TextViews and a
 * CircleImageView, to typed final fields. inflate creates the views and passes the root to bind.
 * bind looks up the company name, the image and the profile name in that order, and builds the
 * binding only when all three are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing ID.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MenuNavigationDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerNavigationCompanyName;

  @NonNull
  public final CircleImageView headerNavigationImageview;

  @NonNull
  public final TextView headerNavigationProfileName;

  private MenuNavigationDrawerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerNavigationCompanyName,
      @NonNull CircleImageView headerNavigationImageview,
      @NonNull TextView headerNavigationProfileName) {
    this.rootView = rootView;
    this.headerNavigationCompanyName = headerNavigationCompanyName;
    this.headerNavigationImageview = headerNavigationImageview;
    this.headerNavigationProfileName = headerNavigationProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the header root rather than parent, which bind needs.
    // addView attaches it afterwards, and that step requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_navigation_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNavigationDrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports the first failure in
    // order. For example, if both the image and the profile name are missing, the message names
    // only "com.evnetra.neofrogmi:id/header_navigation_imageview".
    missingId: {
      id = R.id.header_navigation_company_name;
      TextView headerNavigationCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (headerNavigationCompanyName == null) {
        break missingId;
      }

      id = R.id.header_navigation_imageview;
      // findChildViewById is generic, so the found view is typed as CircleImageView without a
      // visible cast. A view with this ID but of another class would fail only when it is
      // assigned.
      CircleImageView headerNavigationImageview = ViewBindings.findChildViewById(rootView, id);
      if (headerNavigationImageview == null) {
        break missingId;
      }

      id = R.id.header_navigation_profile_name;
      TextView headerNavigationProfileName = ViewBindings.findChildViewById(rootView, id);
      if (headerNavigationProfileName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MenuNavigationDrawerHeaderBinding((RelativeLayout) rootView,
          headerNavigationCompanyName, headerNavigationImageview, headerNavigationProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
