/*
 * Wraps the inflated card_qrcode layout, whose root is a CardView, and exposes its input field,
 * save button, button container, status text and top block as typed fields. It also exposes a
 * nested CardHeaderMergeBinding built over the card_header_container subtree. inflate builds the
 * layout and passes it to bind, or bind is called on a view that already exists. bind resolves the
 * header first and wraps it in its own binding, then checks the remaining children in order. The
 * first absent child is reported by resource name in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.BlockLayout;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

public final class CardQrcodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is not a view but a second binding object. Its fields come from
   * CardHeaderMergeBinding.bind applied to the card_header_container view.
   */
  @NonNull
  public final CardHeaderMergeBinding cardHeaderContainer;

  @NonNull
  public final NeoCaldatoEditText qrInput;

  /**
   * The save control is a LinearLayout, not a Button. Its FrameLayout container is bound
   * separately in the next field.
   */
  @NonNull
  public final LinearLayout qrSavePictureBtn;

  @NonNull
  public final FrameLayout qrSavePictureBtnContainer;

  @NonNull
  public final TextView regularExpressionStatus;

  @NonNull
  public final BlockLayout topLayout;

  /**
   * This is the same object as the root CardView.
   */
  @NonNull
  public final CardView vRedBorder;

  private CardQrcodeBinding(@NonNull CardView rootView,
      @NonNull CardHeaderMergeBinding cardHeaderContainer,
      @NonNull NeoCaldatoEditText qrInput, @NonNull LinearLayout qrSavePictureBtn,
      @NonNull FrameLayout qrSavePictureBtnContainer, @NonNull TextView regularExpressionStatus,
      @NonNull BlockLayout topLayout, @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.cardHeaderContainer = cardHeaderContainer;
    this.qrInput = qrInput;
    this.qrSavePictureBtn = qrSavePictureBtn;
    this.qrSavePictureBtnContainer = qrSavePictureBtnContainer;
    this.regularExpressionStatus = regularExpressionStatus;
    this.topLayout = topLayout;
    this.vRedBorder = vRedBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done by the addView
    // below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.card_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardQrcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_header_container;
      // The header is fetched as a plain View, because its typed children are resolved by the
      // nested bind call rather than here.
      View cardHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderContainer == null) {
        break missingId;
      }
      // The nested binding is built before qr_input and the later ids are checked. It therefore
      // already exists even when a later lookup breaks out and the whole bind throws.
      CardHeaderMergeBinding binding_cardHeaderContainer = CardHeaderMergeBinding.bind(cardHeaderContainer);

      // From here, each lookup sets id before searching. For example, a missing
      // regularExpressionStatus leaves id at R.id.regularExpressionStatus, and top_layout is never
      // searched.
      id = R.id.qr_input;
      // The lookup searches only the descendants of rootView, and the result is cast to
      // NeoCaldatoEditText on assignment.
      NeoCaldatoEditText qrInput = ViewBindings.findChildViewById(rootView, id);
      if (qrInput == null) {
        break missingId;
      }

      id = R.id.qr_save_picture_btn;
      LinearLayout qrSavePictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrSavePictureBtn == null) {
        break missingId;
      }

      id = R.id.qr_save_picture_btn_container;
      FrameLayout qrSavePictureBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrSavePictureBtnContainer == null) {
        break missingId;
      }

      id = R.id.regularExpressionStatus;
      TextView regularExpressionStatus = ViewBindings.findChildViewById(rootView, id);
      if (regularExpressionStatus == null) {
        break missingId;
      }

      id = R.id.top_layout;
      BlockLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after every child and the
      // nested header binding have been resolved.
      CardView vRedBorder = (CardView) rootView;

      return new CardQrcodeBinding((CardView) rootView, binding_cardHeaderContainer, qrInput,
          qrSavePictureBtn, qrSavePictureBtnContainer, regularExpressionStatus, topLayout,
          vRedBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified name, such as package:id/qr_input, and names only
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
