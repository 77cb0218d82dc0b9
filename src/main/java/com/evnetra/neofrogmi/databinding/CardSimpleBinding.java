/*
 * Binds the card_simple layout under a CardView root. A nested header is wrapped in its own
 * CardHeaderMergeBinding, and the other required views are kept as final fields. bind fills the
 * fields in a fixed order and stops at the first absent id with a NullPointerException naming it.
 * The inflate overloads only create the tree, optionally attach it, and delegate to bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CardSimpleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The header views are reached through this nested binding, not through fields on this class.
   */
  @NonNull
  public final CardHeaderMergeBinding cardHeaderLayoutInclude;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NeoCaldatoEditText questionInput;

  @NonNull
  public final TextView regularExpressionStatus;

  @NonNull
  public final BlockLayout topLayout;

  /**
   * Set by bind to the root CardView itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView vRedBorder;

  private CardSimpleBinding(@NonNull CardView rootView,
      @NonNull CardHeaderMergeBinding cardHeaderLayoutInclude, @NonNull LinearLayout mainContainer,
      @NonNull NeoCaldatoEditText questionInput, @NonNull TextView regularExpressionStatus,
      @NonNull BlockLayout topLayout, @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.cardHeaderLayoutInclude = cardHeaderLayoutInclude;
    this.mainContainer = mainContainer;
    this.questionInput = questionInput;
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
  public static CardSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters at this step. If attachToParent
    // is true, the parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.card_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The header lookup comes first. If it fails, id names card_header_layout_include and no other
    // view is searched.
    missingId: {
      id = R.id.card_header_layout_include;
      View cardHeaderLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderLayoutInclude == null) {
        break missingId;
      }
      // The found header view is bound right away through CardHeaderMergeBinding.bind. Anything
      // that call throws passes up unchanged, before the remaining lookups run.
      CardHeaderMergeBinding binding_cardHeaderLayoutInclude = CardHeaderMergeBinding.bind(cardHeaderLayoutInclude);

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.question_input;
      NeoCaldatoEditText questionInput = ViewBindings.findChildViewById(rootView, id);
      if (questionInput == null) {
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

      // The root must be a CardView, both for this cast and for the constructor argument.
      CardView vRedBorder = (CardView) rootView;

      return new CardSimpleBinding((CardView) rootView, binding_cardHeaderLayoutInclude, mainContainer, questionInput, regularExpressionStatus, topLayout, vRedBorder);
    }
    // Only reached after a break. The id left from the failed step becomes a resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
