/*
 * Wraps the layout_tab_layout view tree (a LinearLayout root holding a FrameLayout and two
 * TextViews) in an object with one final field per view, so callers look each view up once. Both
 * inflate overloads end in bind, which resolves the IDs in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout circle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private LayoutTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout circle,
      @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.circle = circle;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of parent, which bind needs.
    // Parent still supplies the layout params, and addView does the attaching. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds that ID. For example, if
    // R.id.text is absent, getResourceName yields "com.evnetra.neofrogmi:id/text" and the
    // exception message ends with that.
    missingId: {
      id = R.id.circle;
      FrameLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-ID exception.
      return new LayoutTabLayoutBinding((LinearLayout) rootView, circle, text, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
