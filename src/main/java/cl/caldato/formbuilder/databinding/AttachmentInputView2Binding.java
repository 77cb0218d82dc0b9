/*
 * Binds the attachment_input_view2 layout: inflate creates the view tree and hands it to bind.
 * bind looks up each required child by id, wraps the additional child in a
 * CommentsAndPicturesBinding, and stores everything in final public fields. The root must be a
 * LinearLayout, and it also serves as layoutTextInputV1. A missing child makes bind throw
 * NullPointerException naming the first absent id, so an instance only exists with every field
 * set.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

public final class AttachmentInputView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addAttachment;

  /**
   * Nested binding over the additional child, giving access to its comment and picture buttons.
   */
  @NonNull
  public final CommentsAndPicturesBinding additional;

  @NonNull
  public final TextView fileCounter;

  @NonNull
  public final TextView fileCounterAnswer;

  @NonNull
  public final ConstraintLayout inputContainer;

  /**
   * Same object as the root view, because bind sets it by casting rootView rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewAnswer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private AttachmentInputView2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addAttachment, @NonNull CommentsAndPicturesBinding additional,
      @NonNull TextView fileCounter, @NonNull TextView fileCounterAnswer,
      @NonNull ConstraintLayout inputContainer, @NonNull LinearLayout layoutTextInputV1,
      @NonNull TextView required, @NonNull TextView textView2, @NonNull TextView textViewAnswer,
      @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.additional = additional;
    this.fileCounter = fileCounter;
    this.fileCounterAnswer = fileCounterAnswer;
    this.inputContainer = inputContainer;
    this.layoutTextInputV1 = layoutTextInputV1;
    this.required = required;
    this.textView2 = textView2;
    this.textViewAnswer = textViewAnswer;
    this.title = title;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentInputView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentInputView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached below only when asked; in that case parent must not be null.
    View root = inflater.inflate(R.layout.attachment_input_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentInputView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // pointing at the missing view for the message after it.
    missingId: {
      id = R.id.addAttachment;
      // findChildViewById searches the descendants of rootView. A view of the wrong class fails
      // this generic assignment with ClassCastException instead of reaching the null check.
      ImageButton addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }

      id = R.id.additional;
      View additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }
      // A failure inside this call, for example no comment_button under additional, throws from
      // CommentsAndPicturesBinding.bind with that inner id, not through the missingId path.
      CommentsAndPicturesBinding binding_additional = CommentsAndPicturesBinding.bind(additional);

      id = R.id.fileCounter;
      TextView fileCounter = ViewBindings.findChildViewById(rootView, id);
      if (fileCounter == null) {
        break missingId;
      }

      id = R.id.fileCounter_answer;
      TextView fileCounterAnswer = ViewBindings.findChildViewById(rootView, id);
      if (fileCounterAnswer == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so getRoot() and layoutTextInputV1
      // return the same LinearLayout.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView_answer;
      TextView textViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswer == null) {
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

      return new AttachmentInputView2Binding((LinearLayout) rootView, addAttachment,
          binding_additional, fileCounter, fileCounterAnswer, inputContainer, layoutTextInputV1,
          required, textView2, textViewAnswer, title, warningMessage);
    }
    // Turns the saved id into its package:type/entry name, so the message reads like "Missing
    // required view with ID: ...:id/title". Lookups run in field order, so if both required and
    // title are absent, only required is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
