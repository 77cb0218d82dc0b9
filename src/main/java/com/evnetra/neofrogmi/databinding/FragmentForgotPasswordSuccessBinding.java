/*
 * Binds the fragment_forgot_password_success layout, a LinearLayout root with one required button
 * under check_email_button. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and then call bind. bind either returns a binding holding the root and the
 * button or throws NullPointerException naming the missing id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentForgotPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once the binding exists; click handling is left to the caller.
   */
  @NonNull
  public final Button checkEmailButton;

  private FragmentForgotPasswordSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkEmailButton) {
    this.rootView = rootView;
    this.checkEmailButton = checkEmailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_forgot_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_email_button;
      Button checkEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new FragmentForgotPasswordSuccessBinding((LinearLayout) rootView, checkEmailButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
