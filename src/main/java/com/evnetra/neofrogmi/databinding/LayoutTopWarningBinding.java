/*
 * Binds the layout_top_warning tree, a LinearLayout root with an ImageButton, a TextView and a
 * ProgressBar, to typed final fields. inflate creates the views and hands the root to bind. bind
 * checks icon, message and progressBar in that order and returns a binding only when all three
 * exist. Otherwise it throws a NullPointerException built from the resource name of the missing
 * ID.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutTopWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutTopWarningBinding(@NonNull LinearLayout rootView, @NonNull ImageButton icon,
      @NonNull TextView message, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning parent, so bind receives the warning root. Parent is
    // still used for layout params, and attaching happens through addView only when attachToParent
    // is true and parent is non-null.
    View root = inflater.inflate(R.layout.layout_top_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopWarningBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw below, carrying the ID in id. For example,
    // a layout lacking progressBar gets past icon and message and then fails with "Missing
    // required view with ID: com.evnetra.neofrogmi:id/progressBar".
    missingId: {
      id = R.id.icon;
      ImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout. The three children are stored
      // exactly as found, with no copies made.
      return new LayoutTopWarningBinding((LinearLayout) rootView, icon, message, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
