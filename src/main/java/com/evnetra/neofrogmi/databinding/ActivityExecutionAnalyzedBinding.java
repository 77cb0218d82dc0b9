/*
 * Binds the activity_execution_analyzed layout: a WebView and a ProgressBar under a RelativeLayout
 * root that is also exposed as content. inflate builds the tree and calls bind. bind finds both
 * children by id, or throws a NullPointerException naming the first one that is absent.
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

public final class ActivityExecutionAnalyzedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final WebView executionAnalyzedWebview;

  @NonNull
  public final ProgressBar webviewProgressbar;

  private ActivityExecutionAnalyzedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull WebView executionAnalyzedWebview,
      @NonNull ProgressBar webviewProgressbar) {
    this.rootView = rootView;
    this.content = content;
    this.executionAnalyzedWebview = executionAnalyzedWebview;
    this.webviewProgressbar = webviewProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExecutionAnalyzedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExecutionAnalyzedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the separate addView runs; inflation itself never
    // attaches, and a null parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.activity_execution_analyzed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExecutionAnalyzedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root first means a root that is not a RelativeLayout throws ClassCastException
      // before either id is checked.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.execution_analyzed_webview;
      WebView executionAnalyzedWebview = ViewBindings.findChildViewById(rootView, id);
      if (executionAnalyzedWebview == null) {
        break missingId;
      }

      // webview_progressbar is checked second, so it is reported only when the WebView was found.
      id = R.id.webview_progressbar;
      ProgressBar webviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressbar == null) {
        break missingId;
      }

      return new ActivityExecutionAnalyzedBinding((RelativeLayout) rootView, content,
          executionAnalyzedWebview, webviewProgressbar);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
