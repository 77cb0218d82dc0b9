/*
 * Binds the card_draw layout: a CardView root holding a LinearLayout, an ImageView and a
 * ProgressBar, with no BlockLayout and no header. inflate creates the root and passes it to bind.
 * bind resolves main_container, picture_card_imageview and picture_card_imageview_progressBar in
 * that order and throws NullPointerException naming the first absent one. The root is then cast to
 * CardView and stored both as rootView and as vRedBorder.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class CardDrawBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView pictureCardImageview;

  /**
   * bind requires this ProgressBar to exist, yet nothing in this class shows, hides or updates it.
   */
  @NonNull
  public final ProgressBar pictureCardImageviewProgressBar;

  @NonNull
  public final CardView vRedBorder;

  private CardDrawBinding(@NonNull CardView rootView, @NonNull LinearLayout mainContainer,
      @NonNull ImageView pictureCardImageview,
      @NonNull ProgressBar pictureCardImageviewProgressBar, @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.pictureCardImageview = pictureCardImageview;
    this.pictureCardImageviewProgressBar = pictureCardImageviewProgressBar;
    this.vRedBorder = vRedBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it.
    // addView below attaches only when asked and needs the parent to be non-null in that case.
    View root = inflater.inflate(R.layout.card_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDrawBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.picture_card_imageview;
      ImageView pictureCardImageview = ViewBindings.findChildViewById(rootView, id);
      if (pictureCardImageview == null) {
        break missingId;
      }

      // The id keeps its capital B, so the layout must declare exactly
      // picture_card_imageview_progressBar; otherwise this lookup returns null and bind throws.
      id = R.id.picture_card_imageview_progressBar;
      ProgressBar pictureCardImageviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pictureCardImageviewProgressBar == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, because the child search does not include the
      // root. A non-CardView root throws ClassCastException here.
      CardView vRedBorder = (CardView) rootView;

      return new CardDrawBinding((CardView) rootView, mainContainer, pictureCardImageview,
          pictureCardImageviewProgressBar, vRedBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
