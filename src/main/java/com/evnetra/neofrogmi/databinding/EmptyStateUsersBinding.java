/*
 * Binds the empty_state_users layout, whose root is itself a TextView, so the binding's only child
 * field is that root. inflate routes through bind, which checks for null and casts; a root of any
 * other type fails with ClassCastException.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnetra.neofrogmi.R;

public final class EmptyStateUsersBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView emptyStateUsersText;

  private EmptyStateUsersBinding(@NonNull TextView rootView,
      @NonNull TextView emptyStateUsersText) {
    this.rootView = rootView;
    this.emptyStateUsersText = emptyStateUsersText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the TextView root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.empty_state_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateUsersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so emptyStateUsersText and getRoot() return the same
    // object, and no child lookup is needed.
    TextView emptyStateUsersText = (TextView) rootView;

    return new EmptyStateUsersBinding((TextView) rootView, emptyStateUsersText);
  }
}
