/*
 * Gives typed access to the transparent toolbar layout, a Toolbar root holding a title text view.
 * bind casts the root, looks up the title and returns a binding only when the title is found. Both
 * inflate overloads create the layout and route it through bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ToolbarTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transparentToolbarTitle;

  private ToolbarTransparentBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView transparentToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.transparentToolbarTitle = transparentToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTransparentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is stored twice, as rootView and as toolbar, and must be a Toolbar or this cast
      // throws.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.transparent_toolbar_title;
      TextView transparentToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      // A missing title breaks to the code below, which throws a NullPointerException naming
      // transparent_toolbar_title.
      if (transparentToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarTransparentBinding((Toolbar) rootView, toolbar, transparentToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
