/*
 * Binds the about screen, a NestedScrollView root with a logo, app name, company name, extra data
 * text, a close button and a recycler view. Inflation and direct binding both go through bind,
 * which looks up the six children, fails with the first missing id and otherwise stores them in
 * final fields.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView additionalData;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView logo;

  /**
   * Only found by id here; nothing in bind sets an adapter or layout manager, so callers must do
   * that before items show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView additionalData, @NonNull TextView appName, @NonNull Button close,
      @NonNull TextView companyName, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.additionalData = additionalData;
    this.appName = appName;
    this.close = close;
    this.companyName = companyName;
    this.logo = logo;
    this.recyclerView = recyclerView;
  }

  /**
   * Narrowed to NestedScrollView, so scrolling methods are reachable without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are ignored, which suits showing the view
    // as dialog content or as a screen's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The six lookups run from additionalData to recyclerView; if both close and logo are missing,
    // close is reported because it comes first.
    missingId: {
      id = R.id.additionalData;
      TextView additionalData = ViewBindings.findChildViewById(rootView, id);
      if (additionalData == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The XML id company_name maps to the camelCase field companyName.
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutAboutBinding((NestedScrollView) rootView, additionalData, appName, close,
          companyName, logo, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
