/*
 * Holds direct references to the web view and its progress bar in the fragment_web_view layout,
 * with no data binding or observers. inflate builds the layout and passes its root to bind, which
 * looks up both children by id and throws if either is missing.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.shelf.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webContainer;

  @NonNull
  public final ProgressBar webViewContainerProgressbar;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webContainer, @NonNull ProgressBar webViewContainerProgressbar) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.webViewContainerProgressbar = webViewContainerProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view, so the message below
    // names that view.
    missingId: {
      id = R.id.web_container;
      WebView webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.web_view_container_progressbar;
      ProgressBar webViewContainerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainerProgressbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, webContainer,
          webViewContainerProgressbar);
    }
    // getResourceName turns the missing id into its resource name for the message, and the
    // exception is thrown instead of returning a partly built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
