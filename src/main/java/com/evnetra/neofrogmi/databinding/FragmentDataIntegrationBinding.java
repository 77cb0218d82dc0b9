/*
 * Connects the views of the fragment_data_integration layout, a FrameLayout root holding a WebView
 * and a ProgressBar, to typed final fields. Either inflate overload leads to bind, which looks up
 * each required child by id and stops at the first one missing. When both are found, bind builds
 * one immutable instance, and getRoot hands back the root for the host to display.
 */
package com.evnetra.neofrogmi.databinding;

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

import com.evnetra.neofrogmi.R;

public final class FragmentDataIntegrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webviewDi;

  @NonNull
  public final ProgressBar webviewProgressbar;

  private FragmentDataIntegrationBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webviewDi, @NonNull ProgressBar webviewProgressbar) {
    this.rootView = rootView;
    this.webviewDi = webviewDi;
    this.webviewProgressbar = webviewProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only to resolve layout params and never attaches there; the root is added
   * by hand afterwards, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentDataIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_integration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataIntegrationBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, break out with its id and report it.
    int id;
    missingId: {
      // Order matters for the report: if the WebView is present but the progress bar is not, id
      // still holds R.id.webview_progressbar when the break leaves the block.
      id = R.id.webview_di;
      WebView webviewDi = ViewBindings.findChildViewById(rootView, id);
      if (webviewDi == null) {
        break missingId;
      }

      id = R.id.webview_progressbar;
      ProgressBar webviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new FragmentDataIntegrationBinding((FrameLayout) rootView, webviewDi,
          webviewProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
