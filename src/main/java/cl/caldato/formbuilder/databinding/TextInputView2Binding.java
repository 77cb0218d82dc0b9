/*
 * Wraps the text_input_view2 layout so callers reach its child views through typed fields instead
 * of repeated lookups. Both inflate overloads inflate the layout, add it to the parent only when
 * asked, and hand the root to bind. bind looks up each required child by id in a fixed order and
 * builds the instance. The first child that is not found stops the lookups and raises a
 * NullPointerException naming that id. The additional section is wrapped in its own
 * CommentsAndPicturesBinding, so callers reach its views through that object.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

public final class TextInputView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentsAndPicturesBinding additional;

  @NonNull
  public final EditText answerInput;

  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private TextInputView2Binding(@NonNull LinearLayout rootView,
      @NonNull CommentsAndPicturesBinding additional, @NonNull EditText answerInput,
      @NonNull LinearLayout layoutTextInputV1, @NonNull TextView required,
      @NonNull TextView textAnswer, @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.additional = additional;
    this.answerInput = answerInput;
    this.layoutTextInputV1 = layoutTextInputV1;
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
  public static TextInputView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than the parent;
    // attaching is done by the addView call below instead.
    View root = inflater.inflate(R.layout.text_input_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputView2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each lookup sets id before the null check, so breaking out leaves id holding the first child
    // that was not found.
    missingId: {
      id = R.id.additional;
      View additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }
      // The found child is handed to CommentsAndPicturesBinding.bind and stored as the additional
      // field.
      CommentsAndPicturesBinding binding_additional = CommentsAndPicturesBinding.bind(additional);

      id = R.id.answer_input;
      EditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      // No lookup is made here because the root itself serves as layoutTextInputV1; the cast
      // throws ClassCastException if the bound view is not a LinearLayout.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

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

      return new TextInputView2Binding((LinearLayout) rootView, binding_additional, answerInput,
          layoutTextInputV1, required, textAnswer, title, warningMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
