/*
 * Binds the activity_data_integration layout. inflate builds the view tree, and bind finds the
 * WebView and the ProgressBar by id under the root. It returns a holder with final fields, or
 * throws a NullPointerException with the resource name of the first missing id. The root
 * RelativeLayout is stored both as rootView and as content.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityDataIntegrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final WebView webviewDi;

  @NonNull
  public final ProgressBar webviewProgressbar;

  private ActivityDataIntegrationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull WebView webviewDi,
      @NonNull ProgressBar webviewProgressbar) {
    this.rootView = rootView;
    this.content = content;
    this.webviewDi = webviewDi;
    this.webviewProgressbar = webviewProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: a given parent only provides layout params, and the
    // attachToParent branch adds the view afterwards.
    View root = inflater.inflate(R.layout.activity_data_integration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataIntegrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.webview_di;
      // findChildViewById searches only below rootView, so the root itself never matches this id;
      // a null result breaks out with id still set to webview_di.
      WebView webviewDi = ViewBindings.findChildViewById(rootView, id);
      if (webviewDi == null) {
        break missingId;
      }

      id = R.id.webview_progressbar;
      ProgressBar webviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressbar == null) {
        break missingId;
      }

      return new ActivityDataIntegrationBinding((RelativeLayout) rootView, content, webviewDi,
          webviewProgressbar);
    }
    // Reached only through a break, where id holds the last value assigned, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
