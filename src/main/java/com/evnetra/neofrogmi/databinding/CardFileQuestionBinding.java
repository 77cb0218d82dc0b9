/*
 * Binds the card_file_question layout. Its CardView root holds a TextView, a ConstraintLayout
 * container, an included header, an ImageView, a BlockLayout and a Button. bind resolves six
 * children in a fixed order, nesting CardHeaderMergeBinding.bind for the header, and throws on the
 * first one missing, so a returned binding has every field set. Both inflate overloads produce the
 * root and delegate to bind, which can also wrap a root inflated elsewhere.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.BlockLayout;

public final class CardFileQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardFileAnswerQuantity;

  @NonNull
  public final ConstraintLayout cardFileContainer;

  /**
   * Despite its name, this is the whole header binding; its icon and label are reached as
   * cardFileContentText.iconImageview and cardFileContentText.questionLabelTextview.
   */
  @NonNull
  public final CardHeaderMergeBinding cardFileContentText;

  @NonNull
  public final ImageView cardFileImage;

  @NonNull
  public final BlockLayout cardFilePictureTopLayout;

  @NonNull
  public final Button cardFileSaveBtn;

  @NonNull
  public final CardView vRedBorder;

  private CardFileQuestionBinding(@NonNull CardView rootView,
      @NonNull TextView cardFileAnswerQuantity, @NonNull ConstraintLayout cardFileContainer,
      @NonNull CardHeaderMergeBinding cardFileContentText, @NonNull ImageView cardFileImage,
      @NonNull BlockLayout cardFilePictureTopLayout, @NonNull Button cardFileSaveBtn,
      @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.cardFileAnswerQuantity = cardFileAnswerQuantity;
    this.cardFileContainer = cardFileContainer;
    this.cardFileContentText = cardFileContentText;
    this.cardFileImage = cardFileImage;
    this.cardFilePictureTopLayout = cardFilePictureTopLayout;
    this.cardFileSaveBtn = cardFileSaveBtn;
    this.vRedBorder = vRedBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFileQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFileQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_file_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFileQuestionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.card_file_answer_quantity;
      TextView cardFileAnswerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cardFileAnswerQuantity == null) {
        break missingId;
      }

      id = R.id.card_file_container;
      ConstraintLayout cardFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFileContainer == null) {
        break missingId;
      }

      id = R.id.card_file_content_text;
      // Fetched as a plain View; the nested bind below casts it to LinearLayout and checks its
      // icon and label.
      View cardFileContentText = ViewBindings.findChildViewById(rootView, id);
      if (cardFileContentText == null) {
        break missingId;
      }
      // If this nested bind fails, it throws with the header's missing id, and the image, top
      // layout and save button are then never looked up.
      CardHeaderMergeBinding binding_cardFileContentText = CardHeaderMergeBinding.bind(cardFileContentText);

      id = R.id.card_file_image;
      ImageView cardFileImage = ViewBindings.findChildViewById(rootView, id);
      if (cardFileImage == null) {
        break missingId;
      }

      id = R.id.card_file_picture_top_layout;
      BlockLayout cardFilePictureTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFilePictureTopLayout == null) {
        break missingId;
      }

      id = R.id.card_file_save_btn;
      Button cardFileSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardFileSaveBtn == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since the child search skips it. A root of another
      // type throws ClassCastException, but only after all six lookups pass.
      CardView vRedBorder = (CardView) rootView;

      return new CardFileQuestionBinding((CardView) rootView, cardFileAnswerQuantity,
          cardFileContainer, binding_cardFileContentText, cardFileImage, cardFilePictureTopLayout,
          cardFileSaveBtn, vRedBorder);
    }
    // The message carries the full resource name of the id left by the break, for example the name
    // of card_file_save_btn when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
