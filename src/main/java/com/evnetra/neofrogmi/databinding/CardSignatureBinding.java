/*
 * Binds the card_signature layout, a CardView whose container, image view and save button are
 * looked up by id and kept as final fields. Inflation first builds the tree without attaching it,
 * then optionally adds it to the parent, and always finishes in bind, which either returns a
 * complete holder or throws.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class CardSignatureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView signatureCardImageview;

  @NonNull
  public final Button signatureSavePictureBtn;

  /**
   * Holds the same CardView as rootView, because bind casts the root into it rather than searching
   * for a child.
   */
  @NonNull
  public final CardView vRedBorder;

  private CardSignatureBinding(@NonNull CardView rootView, @NonNull LinearLayout mainContainer,
      @NonNull ImageView signatureCardImageview, @NonNull Button signatureSavePictureBtn,
      @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.signatureCardImageview = signatureCardImageview;
    this.signatureSavePictureBtn = signatureSavePictureBtn;
    this.vRedBorder = vRedBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so addView below is the only attach step, and it needs
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.card_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are three required children, checked in order. A null result breaks to the code after
    // the block, which reads id to name the missing view; if the image view is missing, for
    // example, the save button lookup never runs.
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.signature_card_imageview;
      ImageView signatureCardImageview = ViewBindings.findChildViewById(rootView, id);
      if (signatureCardImageview == null) {
        break missingId;
      }

      id = R.id.signature_save_picture_btn;
      Button signatureSavePictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (signatureSavePictureBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, or ClassCastException is thrown.
      CardView vRedBorder = (CardView) rootView;

      return new CardSignatureBinding((CardView) rootView, mainContainer, signatureCardImageview,
          signatureSavePictureBtn, vRedBorder);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
