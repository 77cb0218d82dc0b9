/*
 * Gives typed access to a header layout whose root is a LinearLayout holding a button and a text
 * label. inflate builds the tree from R.layout.layout_header_cpg_download_data without attaching
 * it, adds it to the parent only when asked, and passes the root to bind. bind looks up each
 * required child by id and throws, naming the first missing id, if any is absent. The root is
 * exposed twice: through getRoot and through layoutCpgDownloadDataHeader.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutHeaderCpgDownloadDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView label;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout layoutCpgDownloadDataHeader;

  private LayoutHeaderCpgDownloadDataBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView label, @NonNull LinearLayout layoutCpgDownloadDataHeader) {
    this.rootView = rootView;
    this.button = button;
    this.label = label;
    this.layoutCpgDownloadDataHeader = layoutCpgDownloadDataHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCpgDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is never attached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCpgDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; attaching here would make the inflater return the
    // parent instead of the layout root, and bind expects the layout root.
    View root = inflater.inflate(R.layout.layout_header_cpg_download_data, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCpgDownloadDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, not with the
      // missing-view message.
      LinearLayout layoutCpgDownloadDataHeader = (LinearLayout) rootView;

      return new LayoutHeaderCpgDownloadDataBinding((LinearLayout) rootView, button, label,
          layoutCpgDownloadDataHeader);
    }
    // id still holds the lookup that failed: if label is absent, id is R.id.label and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
