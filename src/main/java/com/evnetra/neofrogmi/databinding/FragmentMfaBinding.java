/*
 * Binds the fragment_mfa layout, whose root is a CardView, to eleven typed child fields: a submit
 * button, six EditTexts numbered 1 to 6, an image, a LinearLayout and two text views. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each child by id in a
 * fixed order. It either returns an instance with every field set or throws on the first id it
 * cannot find.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentMfaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSubmitMfa;

  /**
   * The six digit fields are separate views with separate ids. bind requires all six, so removing
   * any one from the layout makes bind throw.
   */
  @NonNull
  public final EditText etMfaDigit1;

  @NonNull
  public final EditText etMfaDigit2;

  @NonNull
  public final EditText etMfaDigit3;

  @NonNull
  public final EditText etMfaDigit4;

  @NonNull
  public final EditText etMfaDigit5;

  @NonNull
  public final EditText etMfaDigit6;

  @NonNull
  public final ImageView ivShieldLock;

  @NonNull
  public final LinearLayout lyMfaCode;

  @NonNull
  public final TextView tvMFADescription;

  @NonNull
  public final TextView tvMFATitle;

  private FragmentMfaBinding(@NonNull CardView rootView, @NonNull Button btnSubmitMfa,
      @NonNull EditText etMfaDigit1, @NonNull EditText etMfaDigit2, @NonNull EditText etMfaDigit3,
      @NonNull EditText etMfaDigit4, @NonNull EditText etMfaDigit5, @NonNull EditText etMfaDigit6,
      @NonNull ImageView ivShieldLock, @NonNull LinearLayout lyMfaCode,
      @NonNull TextView tvMFADescription, @NonNull TextView tvMFATitle) {
    this.rootView = rootView;
    this.btnSubmitMfa = btnSubmitMfa;
    this.etMfaDigit1 = etMfaDigit1;
    this.etMfaDigit2 = etMfaDigit2;
    this.etMfaDigit3 = etMfaDigit3;
    this.etMfaDigit4 = etMfaDigit4;
    this.etMfaDigit5 = etMfaDigit5;
    this.etMfaDigit6 = etMfaDigit6;
    this.ivShieldLock = ivShieldLock;
    this.lyMfaCode = lyMfaCode;
    this.tvMFADescription = tvMFADescription;
    this.tvMFATitle = tvMFATitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the returned view is the CardView root rather
    // than parent. Attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before every lookup so that after a break it names the missing view. With
      // eleven lookups in sequence, only the first absent one is reported.
      id = R.id.btnSubmitMfa;
      Button btnSubmitMfa = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitMfa == null) {
        break missingId;
      }

      id = R.id.etMfaDigit1;
      EditText etMfaDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (etMfaDigit1 == null) {
        break missingId;
      }

      id = R.id.etMfaDigit2;
      EditText etMfaDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (etMfaDigit2 == null) {
        break missingId;
      }

      id = R.id.etMfaDigit3;
      EditText etMfaDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (etMfaDigit3 == null) {
        break missingId;
      }

      id = R.id.etMfaDigit4;
      EditText etMfaDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (etMfaDigit4 == null) {
        break missingId;
      }

      id = R.id.etMfaDigit5;
      EditText etMfaDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (etMfaDigit5 == null) {
        break missingId;
      }

      id = R.id.etMfaDigit6;
      EditText etMfaDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (etMfaDigit6 == null) {
        break missingId;
      }

      id = R.id.ivShieldLock;
      ImageView ivShieldLock = ViewBindings.findChildViewById(rootView, id);
      if (ivShieldLock == null) {
        break missingId;
      }

      id = R.id.lyMfaCode;
      LinearLayout lyMfaCode = ViewBindings.findChildViewById(rootView, id);
      if (lyMfaCode == null) {
        break missingId;
      }

      id = R.id.tvMFADescription;
      TextView tvMFADescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMFADescription == null) {
        break missingId;
      }

      id = R.id.tvMFATitle;
      TextView tvMFATitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMFATitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CardView. Any other root type throws
      // ClassCastException, even when all children were found.
      return new FragmentMfaBinding((CardView) rootView, btnSubmitMfa, etMfaDigit1, etMfaDigit2,
          etMfaDigit3, etMfaDigit4, etMfaDigit5, etMfaDigit6, ivShieldLock, lyMfaCode,
          tvMFADescription, tvMFATitle);
    }
    // Example: if etMfaDigit4 is absent, the first three digit lookups succeed and the block
    // breaks with id = R.id.etMfaDigit4. The NullPointerException message then ends with that id's
    // resource name, id/etMfaDigit4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
