/*
 * Wraps the item_cpg_product_download layout so callers reach its single title TextView through a
 * typed field instead of repeated lookups. Both inflate overloads end in bind, which finds the
 * title under the root and builds the holder. If the title is absent, construction stops with an
 * exception that names the missing id.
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

/**
 * A [ViewBinding] for the [R.layout.item_cpg_product_download] layout file.
 */
public final class ItemCpgProductDownloadBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot hands back so callers can attach or display it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cpgDownloadItemTitle;

  private ItemCpgProductDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cpgDownloadItemTitle) {
    this.rootView = rootView;
    this.cpgDownloadItemTitle = cpgDownloadItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpgProductDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpgProductDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the inflater build layout params from parent
    // without adding the view, so the check below alone decides attachment; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cpg_product_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpgProductDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cpg_download_item_title;
      TextView cpgDownloadItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpgDownloadItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemCpgProductDownloadBinding((RelativeLayout) rootView, cpgDownloadItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
