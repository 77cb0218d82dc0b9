/*
 * Binds the fragment_common_web_view layout: a WebView, a progress bar and a toolbar inside a
 * ConstraintLayout root. inflate creates the hierarchy and delegates to bind. bind looks up the
 * three children by id in that order and throws, naming the first one that is absent. The
 * references are final, so a binding stays tied to the views it was built from.
 */
package com.caldato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.common.R;

public final class FragmentCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView commonWebContainer;

  @NonNull
  public final ProgressBar commonWebViewProgressbar;

  @NonNull
  public final Toolbar commonWebViewToolbar;

  private FragmentCommonWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView commonWebContainer, @NonNull ProgressBar commonWebViewProgressbar,
      @NonNull Toolbar commonWebViewToolbar) {
    this.rootView = rootView;
    this.commonWebContainer = commonWebContainer;
    this.commonWebViewProgressbar = commonWebViewProgressbar;
    this.commonWebViewToolbar = commonWebViewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root. The root is attached afterwards
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if common_web_view_progressbar is missing, the WebView lookup passes and id holds
    // the progress bar's id at the break. That name is the one reported.
    missingId: {
      id = R.id.common_web_container;
      WebView commonWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonWebContainer == null) {
        break missingId;
      }

      id = R.id.common_web_view_progressbar;
      ProgressBar commonWebViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (commonWebViewProgressbar == null) {
        break missingId;
      }

      id = R.id.common_web_view_toolbar;
      Toolbar commonWebViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonWebViewToolbar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of another type throws
      // ClassCastException here.
      return new FragmentCommonWebViewBinding((ConstraintLayout) rootView, commonWebContainer,
          commonWebViewProgressbar, commonWebViewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
