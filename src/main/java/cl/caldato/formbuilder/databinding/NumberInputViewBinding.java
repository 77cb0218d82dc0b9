/*
 * Wraps the number_input_view layout, exposing its EditText, comment buttons, an inner
 * ConstraintLayout, a second text view and the title, required and warning texts as final fields.
 * inflate inflates the layout and hands the root to bind. bind runs nine child lookups in field
 * order, with the root itself serving as layoutTextInputV1. The first lookup that returns null
 * ends the sequence with an exception naming that view's resource, so later views are never
 * checked.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

public final class NumberInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerInput;

  /**
   * Holds the two comment image buttons that follow. Both are required, and this class does not
   * choose which one is visible.
   */
  @NonNull
  public final FrameLayout commentButton;

  @NonNull
  public final ImageButton commentButtonEmpty;

  @NonNull
  public final ImageButton commentButtonFilled;

  /**
   * The same object as the root, so no separate child with this id is needed in the layout.
   */
  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView numberAnswer;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private NumberInputViewBinding(@NonNull LinearLayout rootView, @NonNull EditText answerInput,
      @NonNull FrameLayout commentButton, @NonNull ImageButton commentButtonEmpty,
      @NonNull ImageButton commentButtonFilled, @NonNull LinearLayout layoutTextInputV1,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView numberAnswer,
      @NonNull TextView required, @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.answerInput = answerInput;
    this.commentButton = commentButton;
    this.commentButtonEmpty = commentButtonEmpty;
    this.commentButtonFilled = commentButtonFilled;
    this.layoutTextInputV1 = layoutTextInputV1;
    this.linearLayout = linearLayout;
    this.numberAnswer = numberAnswer;
    this.required = required;
    this.title = title;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. Attachment is done afterwards, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.number_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberInputViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each break leaves id at the failing lookup's value. Example: if commentButton_filled is
    // missing, answer_input, commentButton and commentButton_empty are found first, and the
    // exception reports commentButton_filled.
    missingId: {
      id = R.id.answer_input;
      EditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.commentButton;
      FrameLayout commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.commentButton_empty;
      ImageButton commentButtonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (commentButtonEmpty == null) {
        break missingId;
      }

      id = R.id.commentButton_filled;
      ImageButton commentButtonFilled = ViewBindings.findChildViewById(rootView, id);
      if (commentButtonFilled == null) {
        break missingId;
      }

      // The cast replaces a lookup. A root of another type throws ClassCastException here, after
      // the four earlier views were found.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.number_answer;
      TextView numberAnswer = ViewBindings.findChildViewById(rootView, id);
      if (numberAnswer == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // The root is cast once more and stored as both rootView and layoutTextInputV1.
      return new NumberInputViewBinding((LinearLayout) rootView, answerInput, commentButton,
          commentButtonEmpty, commentButtonFilled, layoutTextInputV1, linearLayout, numberAnswer,
          required, title, warningMessage);
    }
    // Resolving the name can itself throw Resources.NotFoundException if id is not a resource in
    // this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
