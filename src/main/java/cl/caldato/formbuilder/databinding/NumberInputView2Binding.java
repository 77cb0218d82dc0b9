/*
 * Wraps the number_input_view2 layout, exposing an EditText, a second text view, the title,
 * required and warning texts, and a nested CommentsAndPicturesBinding as final fields. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves the views in field order,
 * building the nested binding first, and stops at the first missing view with an exception that
 * names its resource.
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

public final class NumberInputView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding made from the view with the additional id, so the included block's children are
   * reached through it.
   */
  @NonNull
  public final CommentsAndPicturesBinding additional;

  @NonNull
  public final EditText answerInput;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final TextView numberAnswer;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private NumberInputView2Binding(@NonNull LinearLayout rootView,
      @NonNull CommentsAndPicturesBinding additional, @NonNull EditText answerInput,
      @NonNull LinearLayout layoutTextInputV1, @NonNull TextView numberAnswer,
      @NonNull TextView required, @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.additional = additional;
    this.answerInput = answerInput;
    this.layoutTextInputV1 = layoutTextInputV1;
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
  public static NumberInputView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberInputView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent still shapes the root's layout params. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.number_input_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberInputView2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.additional;
      View additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }
      // Runs before any later lookup, so the nested binding is created even if, say, answer_input
      // is missing and this method then throws.
      CommentsAndPicturesBinding binding_additional = CommentsAndPicturesBinding.bind(additional);

      id = R.id.answer_input;
      EditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, not the
      // missing-view exception, once the first two views have been found.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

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

      return new NumberInputView2Binding((LinearLayout) rootView, binding_additional, answerInput,
          layoutTextInputV1, numberAnswer, required, title, warningMessage);
    }
    // Example: if warningMessage is absent, id still holds R.id.warningMessage when the break
    // leaves the block. The message then ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
