/*
 * Wraps the text_input_view layout so callers reach its child views through typed fields instead
 * of repeated lookups. Both inflate overloads inflate the layout, add it to the parent only when
 * asked, and pass the root to bind. bind looks up each required child by id in a fixed order, from
 * answer_input through warningMessage, and builds the instance. The first child that is not found
 * ends the lookups and raises a NullPointerException naming that id. Unlike the text_input_view2
 * binding, it exposes commentButton, commentButtonEmpty, commentButtonFilled and the
 * ConstraintLayout named linearLayout as separate fields.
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

public final class TextInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerInput;

  @NonNull
  public final FrameLayout commentButton;

  @NonNull
  public final ImageButton commentButtonEmpty;

  @NonNull
  public final ImageButton commentButtonFilled;

  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private TextInputViewBinding(@NonNull LinearLayout rootView, @NonNull EditText answerInput,
      @NonNull FrameLayout commentButton, @NonNull ImageButton commentButtonEmpty,
      @NonNull ImageButton commentButtonFilled, @NonNull LinearLayout layoutTextInputV1,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView required,
      @NonNull TextView textAnswer, @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.answerInput = answerInput;
    this.commentButton = commentButton;
    this.commentButtonEmpty = commentButtonEmpty;
    this.commentButtonFilled = commentButtonFilled;
    this.layoutTextInputV1 = layoutTextInputV1;
    this.linearLayout = linearLayout;
    this.required = required;
    this.textAnswer = textAnswer;
    this.title = title;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root; attaching is done by the
    // addView call below only when attachToParent is true.
    View root = inflater.inflate(R.layout.text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each lookup sets id before its null check, so a break leaves id at the first missing child;
    // if commentButton is absent, for example, the lookups for the two image buttons and later
    // views never run.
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

      // The root itself is used as layoutTextInputV1, so no lookup is needed; the cast throws
      // ClassCastException if the bound view is not a LinearLayout.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

      id = R.id.linearLayout;
      // The field is named linearLayout but holds a ConstraintLayout, so findChildViewById is
      // expected to return that type here.
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.text_answer;
      TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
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

      // The root is stored twice, as rootView for getRoot and as layoutTextInputV1, so both fields
      // refer to the same view.
      return new TextInputViewBinding((LinearLayout) rootView, answerInput, commentButton,
          commentButtonEmpty, commentButtonFilled, layoutTextInputV1, linearLayout, required,
          textAnswer, title, warningMessage);
    }
    // getResourceName converts the numeric id into its package:type/name form, which keeps the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
