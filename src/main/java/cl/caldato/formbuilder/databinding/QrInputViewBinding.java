/*
 * Holds direct references to the views of the qr_input_view layout: a text field, a button, three
 * text views and a nested comments-and-pictures block. Callers get an instance from inflate, which
 * creates the layout and passes its root to bind, or from bind on a root that already exists. bind
 * finds each required child by id and throws a NullPointerException naming the first id it cannot
 * find. All fields are final and set once, so an instance stays tied to one view tree.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

public final class QrInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view: bind finds the child with id additional and wraps it with
   * CommentsAndPicturesBinding.bind.
   */
  @NonNull
  public final CommentsAndPicturesBinding additional;

  @NonNull
  public final EditText answerInput;

  /**
   * Refers to the same object as the root, because bind assigns the root here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final ImageButton qrButton;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private QrInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommentsAndPicturesBinding additional, @NonNull EditText answerInput,
      @NonNull LinearLayout layoutTextInputV1, @NonNull ImageButton qrButton,
      @NonNull TextView required, @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.additional = additional;
    this.answerInput = answerInput;
    this.layoutTextInputV1 = layoutTextInputV1;
    this.qrButton = qrButton;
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
  public static QrInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; it is added below instead, so a caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.qr_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookup order decides which id is reported; with both answer_input and title absent, the
    // exception names answer_input, because that lookup runs first.
    missingId: {
      id = R.id.additional;
      View additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }
      CommentsAndPicturesBinding binding_additional = CommentsAndPicturesBinding.bind(additional);

      id = R.id.answer_input;
      // The result type is taken from the assignment, so a view of another type with this id fails
      // with ClassCastException.
      EditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

      id = R.id.qrButton;
      ImageButton qrButton = ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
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

      return new QrInputViewBinding((LinearLayout) rootView, binding_additional, answerInput,
          layoutTextInputV1, qrButton, required, title, warningMessage);
    }
    // Reached only through a break, so id still holds the lookup that failed, and it is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
