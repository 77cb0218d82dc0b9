/*
 * Wraps the empty_ticket_list layout, a LinearLayout root with no bound children, as a ViewBinding
 * built only through bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnetra.neofrogmi.R;

public final class EmptyTicketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyTicketListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only provides layout params; addView below needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTicketListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a LinearLayout makes this cast throw ClassCastException.
    return new EmptyTicketListBinding((LinearLayout) rootView);
  }
}
