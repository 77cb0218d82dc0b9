/*
 * Binds the card_continuousrange layout. Its CardView root holds min, max and value TextViews, a
 * SeekBar, a LinearLayout, a BlockLayout and an included header. bind walks the ids in a fixed
 * order and throws NullPointerException naming the first one missing. For the header, it finds the
 * included view and passes it to CardHeaderMergeBinding.bind, so the header's own icon and label
 * are checked too. The inflate overloads only produce a root and hand it to bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.BlockLayout;

public final class CardContinuousrangeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardContinuousrangeCardTextmax;

  @NonNull
  public final TextView cardContinuousrangeCardTextmin;

  @NonNull
  public final TextView cardContinuousrangeCardTextvalue;

  @NonNull
  public final SeekBar cardContinuousrangeSeekbar;

  /**
   * This holds a nested binding for the included header rather than a plain View; the header's
   * icon and label views are reached through this field.
   */
  @NonNull
  public final CardHeaderMergeBinding cardHeaderLayoutInclude;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final BlockLayout topLayout;

  @NonNull
  public final CardView vRedBorder;

  private CardContinuousrangeBinding(@NonNull CardView rootView,
      @NonNull TextView cardContinuousrangeCardTextmax,
      @NonNull TextView cardContinuousrangeCardTextmin,
      @NonNull TextView cardContinuousrangeCardTextvalue,
      @NonNull SeekBar cardContinuousrangeSeekbar,
      @NonNull CardHeaderMergeBinding cardHeaderLayoutInclude,
      @NonNull LinearLayout mainContainer, @NonNull BlockLayout topLayout,
      @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.cardContinuousrangeCardTextmax = cardContinuousrangeCardTextmax;
    this.cardContinuousrangeCardTextmin = cardContinuousrangeCardTextmin;
    this.cardContinuousrangeCardTextvalue = cardContinuousrangeCardTextvalue;
    this.cardContinuousrangeSeekbar = cardContinuousrangeSeekbar;
    this.cardHeaderLayoutInclude = cardHeaderLayoutInclude;
    this.mainContainer = mainContainer;
    this.topLayout = topLayout;
    this.vRedBorder = vRedBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardContinuousrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContinuousrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below through addView, so setting
    // attachToParent with a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.card_continuousrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContinuousrangeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.card_continuousrange_card_textmax;
      TextView cardContinuousrangeCardTextmax = ViewBindings.findChildViewById(rootView, id);
      if (cardContinuousrangeCardTextmax == null) {
        break missingId;
      }

      id = R.id.card_continuousrange_card_textmin;
      TextView cardContinuousrangeCardTextmin = ViewBindings.findChildViewById(rootView, id);
      if (cardContinuousrangeCardTextmin == null) {
        break missingId;
      }

      id = R.id.card_continuousrange_card_textvalue;
      TextView cardContinuousrangeCardTextvalue = ViewBindings.findChildViewById(rootView, id);
      if (cardContinuousrangeCardTextvalue == null) {
        break missingId;
      }

      id = R.id.card_continuousrange_seekbar;
      SeekBar cardContinuousrangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (cardContinuousrangeSeekbar == null) {
        break missingId;
      }

      id = R.id.card_header_layout_include;
      // Looked up as a plain View; its type is fixed only by the nested bind, which casts it to
      // LinearLayout.
      View cardHeaderLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderLayoutInclude == null) {
        break missingId;
      }
      // If the header lacks icon_imageview or question_label_textview, the exception comes from
      // the nested bind and names the header's id. The checks for main_container and top_layout
      // then never run.
      CardHeaderMergeBinding binding_cardHeaderLayoutInclude = CardHeaderMergeBinding.bind(cardHeaderLayoutInclude);

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.top_layout;
      BlockLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root doubles as vRedBorder. A root that is not a CardView fails with
      // ClassCastException, but only after every child lookup has succeeded.
      CardView vRedBorder = (CardView) rootView;

      return new CardContinuousrangeBinding((CardView) rootView, cardContinuousrangeCardTextmax,
          cardContinuousrangeCardTextmin, cardContinuousrangeCardTextvalue, cardContinuousrangeSeekbar,
          binding_cardHeaderLayoutInclude, mainContainer, topLayout, vRedBorder);
    }
    // getResourceName turns the int id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
