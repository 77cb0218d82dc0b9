/*
 * Binds the attachment_input_view layout, whose root must be a LinearLayout that doubles as
 * layoutTextInputV1. inflate builds the tree and calls bind, which resolves thirteen children by
 * id in a fixed order and passes them with the root to the private constructor. Unlike
 * AttachmentInputView2Binding, the comment controls here are direct children rather than a nested
 * CommentsAndPicturesBinding. They are a commentButton FrameLayout plus the commentButtonEmpty and
 * commentButtonFilled image buttons. Any missing child stops bind with a NullPointerException
 * naming its id.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AttachmentInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addAttachment;

  /**
   * A FrameLayout here, while the commentButton field of CommentsAndPicturesBinding is an
   * ImageButton bound from a different id, comment_button.
   */
  @NonNull
  public final FrameLayout commentButton;

  @NonNull
  public final ImageButton commentButtonEmpty;

  @NonNull
  public final ImageButton commentButtonFilled;

  @NonNull
  public final TextView fileCounter;

  @NonNull
  public final TextView fileCounterAnswer;

  @NonNull
  public final ConstraintLayout inputContainer;

  /**
   * Not a separate child: bind assigns the root itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutTextInputV1;

  /**
   * Bound from id linearLayout and typed ConstraintLayout; a view of another class there makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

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

  private AttachmentInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addAttachment, @NonNull FrameLayout commentButton,
      @NonNull ImageButton commentButtonEmpty, @NonNull ImageButton commentButtonFilled,
      @NonNull TextView fileCounter, @NonNull TextView fileCounterAnswer,
      @NonNull ConstraintLayout inputContainer, @NonNull LinearLayout layoutTextInputV1,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView required,
      @NonNull TextView textView2, @NonNull TextView textViewAnswer, @NonNull TextView title,
      @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.commentButton = commentButton;
    this.commentButtonEmpty = commentButtonEmpty;
    this.commentButtonFilled = commentButtonFilled;
    this.fileCounter = fileCounter;
    this.fileCounterAnswer = fileCounterAnswer;
    this.inputContainer = inputContainer;
    this.layoutTextInputV1 = layoutTextInputV1;
    this.linearLayout = linearLayout;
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
  public static AttachmentInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added below instead, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentInputViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every lookup share one error exit. id is set before each search, so
    // breaking out leaves it holding the missing view's id.
    missingId: {
      id = R.id.addAttachment;
      ImageButton addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }

      id = R.id.commentButton;
      // A class mismatch surfaces as ClassCastException at this assignment, not as a missing-id
      // error, since only a null result breaks out.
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

      // Taken from the root without a lookup, so it needs no id and cannot trigger the missing-id
      // path. The LinearLayout cast fails first if the root has another type.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      // Reached only when all thirteen lookups succeeded. The root is cast again for rootView, so
      // rootView and layoutTextInputV1 hold the same object.
      return new AttachmentInputViewBinding((LinearLayout) rootView, addAttachment, commentButton,
          commentButtonEmpty, commentButtonFilled, fileCounter, fileCounterAnswer, inputContainer,
          layoutTextInputV1, linearLayout, required, textView2, textViewAnswer, title,
          warningMessage);
    }
    // getResourceName yields a package:type/entry name, for example one ending in
    // id/commentButton_empty. The first absent id in lookup order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
