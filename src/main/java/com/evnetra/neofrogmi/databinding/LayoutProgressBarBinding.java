/*
 * Holds typed references to the views of the layout_progress_bar layout: a button, a text view and
 * a progress bar, under a LinearLayout root. The inflate overloads create the view tree and call
 * bind with its root. bind checks each child id in order and throws for the first one missing;
 * otherwise it passes all views to the private constructor. The fields stay fixed for the
 * binding's lifetime.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView, since bind casts the root for this field instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout progressBarLayout;

  private LayoutProgressBarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull TextView description, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressBarLayout) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is then added with
    // addView, so a null parent with true is not allowed.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id in "id".
    int id;
    missingId: {
      // Checked first, so if the button and any later view are both missing the error names the
      // button id.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; if it is not a LinearLayout the
      // ClassCastException comes from this line, not from the missing-view path.
      LinearLayout progressBarLayout = (LinearLayout) rootView;

      return new LayoutProgressBarBinding((LinearLayout) rootView, button, description, progressBar,
          progressBarLayout);
    }
    // getResourceName gives the full name of the first missing id, for example
    // "com.evnetra.neofrogmi:id/progress_bar", which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
