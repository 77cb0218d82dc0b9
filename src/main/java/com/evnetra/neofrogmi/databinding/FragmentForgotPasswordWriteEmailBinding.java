/*
 * Wraps the views of the email form so callers reach them as typed fields instead of doing id
 * lookups. inflate creates the tree from fragment_forgot_password_write_email and delegates to
 * bind. bind checks button_recover_password first and forgot_password_email second, and builds the
 * binding only when both are found. A missing view surfaces as a NullPointerException carrying the
 * resource name of the id that failed, so a layout missing both views reports only the button.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

/**
 * Binding for fragment_forgot_password_write_email: a RelativeLayout root with a required button
 * and a NeoCaldatoEditText.
 */
public final class FragmentForgotPasswordWriteEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonRecoverPassword;

  /**
   * Holds whatever instance the layout inflated under forgot_password_email, typed as the app's
   * own edit text class.
   */
  @NonNull
  public final NeoCaldatoEditText forgotPasswordEmail;

  private FragmentForgotPasswordWriteEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonRecoverPassword, @NonNull NeoCaldatoEditText forgotPasswordEmail) {
    this.rootView = rootView;
    this.buttonRecoverPassword = buttonRecoverPassword;
    this.forgotPasswordEmail = forgotPasswordEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordWriteEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordWriteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password_write_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordWriteEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_recover_password;
      Button buttonRecoverPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecoverPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password_email;
      // The lookup result is cast to NeoCaldatoEditText on assignment. A view of another class with
      // this id throws ClassCastException here.
      NeoCaldatoEditText forgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmail == null) {
        break missingId;
      }

      return new FragmentForgotPasswordWriteEmailBinding((RelativeLayout) rootView,
          buttonRecoverPassword, forgotPasswordEmail);
    }
    // id still holds whichever of the two ids failed, so the message names that view, for example
    // forgot_password_email when only the button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
