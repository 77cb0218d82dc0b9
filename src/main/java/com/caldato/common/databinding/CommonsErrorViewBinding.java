/*
 * Binds the commons_error_view layout, which has no root of its own. inflate adds its views
 * straight into the given parent and then binds against that parent. bind requires a retry button,
 * a Lottie animation and a text view among the root's children, and throws with the first missing
 * id's name.
 */
package com.caldato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldato.common.R;
import com.google.android.material.button.MaterialButton;

public final class CommonsErrorViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is the caller's parent, which can be of any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final TextView noResultsText;

  private CommonsErrorViewBinding(@NonNull View rootView, @NonNull MaterialButton btnRetry,
      @NonNull LottieAnimationView icon, @NonNull TextView noResultsText) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.icon = icon;
    this.noResultsText = noResultsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here, unlike in the other inflate methods, since the views have
    // nowhere else to go. A null parent throws at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches the views to parent. So parent, not a
    // separate layout root, is what bind must search.
    inflater.inflate(R.layout.commons_error_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonsErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.no_results_text;
      TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsText == null) {
        break missingId;
      }

      return new CommonsErrorViewBinding(rootView, btnRetry, icon, noResultsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
