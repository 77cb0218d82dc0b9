/*
 * Wraps a LinearLayout whose children are an icon ImageView and a question label TextView. Other
 * card bindings call bind on their included header view to reach these two. It can also be
 * inflated on its own from card_header_merge. bind checks the icon, then the label, and throws on
 * the first absent one.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class CardHeaderMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final TextView questionLabelTextview;

  private CardHeaderMergeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageview,
      @NonNull TextView questionLabelTextview) {
    this.rootView = rootView;
    this.iconImageview = iconImageview;
    this.questionLabelTextview = questionLabelTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a LinearLayout, because bind casts it; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.card_header_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHeaderMergeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.question_label_textview;
      TextView questionLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (questionLabelTextview == null) {
        break missingId;
      }

      // The cast happens after both lookups succeed. A root of another type throws
      // ClassCastException, which also reaches callers that bind an included header.
      return new CardHeaderMergeBinding((LinearLayout) rootView, iconImageview, questionLabelTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
