/*
 * Wraps the inflated card_picture layout, whose root is a CardView, and exposes its image view,
 * progress bar, save button, main container and top block as typed fields. inflate builds the
 * layout and passes it to bind, or bind is called on a view that already exists. bind looks up the
 * five required children in a fixed order, then casts the root. The first child found absent stops
 * the lookup and is reported by resource name in a NullPointerException.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.BlockLayout;

public final class CardPictureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView pictureCardImageview;

  @NonNull
  public final ProgressBar pictureLoading;

  /**
   * The save control here is a plain Button, whereas the QR card's save control is a LinearLayout.
   */
  @NonNull
  public final Button pictureSavePictureBtn;

  @NonNull
  public final BlockLayout topLayout;

  /**
   * The same object as the root CardView; bind casts the root for this field and again for
   * rootView.
   */
  @NonNull
  public final CardView vRedBorder;

  private CardPictureBinding(@NonNull CardView rootView, @NonNull LinearLayout mainContainer,
      @NonNull ImageView pictureCardImageview, @NonNull ProgressBar pictureLoading,
      @NonNull Button pictureSavePictureBtn, @NonNull BlockLayout topLayout,
      @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.pictureCardImageview = pictureCardImageview;
    this.pictureLoading = pictureLoading;
    this.pictureSavePictureBtn = pictureSavePictureBtn;
    this.topLayout = topLayout;
    this.vRedBorder = vRedBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done by addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.card_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run from main_container to top_layout, and each one sets id first. For example, if
    // picture_loading is absent, id holds R.id.picture_loading at the break, and the save button
    // and top layout are never searched.
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.picture_card_imageview;
      // Only the descendants of rootView are searched, and the result is cast to ImageView on
      // assignment, so a view of another type under this id throws ClassCastException.
      ImageView pictureCardImageview = ViewBindings.findChildViewById(rootView, id);
      if (pictureCardImageview == null) {
        break missingId;
      }

      id = R.id.picture_loading;
      ProgressBar pictureLoading = ViewBindings.findChildViewById(rootView, id);
      if (pictureLoading == null) {
        break missingId;
      }

      id = R.id.picture_save_picture_btn;
      Button pictureSavePictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (pictureSavePictureBtn == null) {
        break missingId;
      }

      id = R.id.top_layout;
      BlockLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, once all five children are
      // found.
      CardView vRedBorder = (CardView) rootView;

      return new CardPictureBinding((CardView) rootView, mainContainer, pictureCardImageview,
          pictureLoading, pictureSavePictureBtn, topLayout, vRedBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package-qualified name, such as package:id/picture_loading.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
