/*
 * Holds the web-view screen's root FrameLayout, its loading ProgressBar and its WebView. inflate
 * creates the tree and bind resolves both children by id, throwing when either is absent.
 */
package com.caldato.mydocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.mydocuments.R;

/**
 * Typed references to the views in fragment_doc_in_app_web_view.
 */
public final class FragmentDocInAppWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebView wvUrl;

  private FragmentDocInAppWebViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoading, @NonNull WebView wvUrl) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.wvUrl = wvUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocInAppWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocInAppWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from adding the root. The parent still supplies layout
    // params, and the add happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_doc_in_app_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocInAppWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // pbLoading is checked before wvUrl, so a layout lacking both reports pbLoading.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.wvUrl;
      WebView wvUrl = ViewBindings.findChildViewById(rootView, id);
      if (wvUrl == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, so the views may sit at any depth.
      // Only the root itself must be a FrameLayout, or the cast fails.
      return new FragmentDocInAppWebViewBinding((FrameLayout) rootView, pbLoading, wvUrl);
    }
    // getResourceName turns the int id back into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
