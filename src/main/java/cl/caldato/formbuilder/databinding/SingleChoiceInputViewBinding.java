/*
 * Holds direct references to the views of the single_choice_input_view layout: a FrameLayout, two
 * ImageButtons, a RadioGroup, a ConstraintLayout and three text views. inflate creates the layout
 * and passes its root to bind. bind checks all eight children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. Unlike the view2 variant, this class has no
 * nested binding and does not store the root a second time.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

public final class SingleChoiceInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a FrameLayout, not a button; bind fails if the view with this id is of another type.
   */
  @NonNull
  public final FrameLayout commentButton;

  /**
   * Looked up on its own by id under rootView, with no lookup through commentButton.
   */
  @NonNull
  public final ImageButton commentButtonEmpty;

  @NonNull
  public final ImageButton commentButtonFilled;

  @NonNull
  public final RadioGroup groupInput;

  /**
   * A ConstraintLayout under the id linearLayout; the cast comes from the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private SingleChoiceInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commentButton, @NonNull ImageButton commentButtonEmpty,
      @NonNull ImageButton commentButtonFilled, @NonNull RadioGroup groupInput,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView required, @NonNull TextView title,
      @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.commentButtonEmpty = commentButtonEmpty;
    this.commentButtonFilled = commentButtonFilled;
    this.groupInput = groupInput;
    this.linearLayout = linearLayout;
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
  public static SingleChoiceInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so it is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below rather than here, so attachToParent true with a null parent
    // cannot succeed.
    View root = inflater.inflate(R.layout.single_choice_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // With eight checks in order, the reported id is the earliest missing one: if
    // commentButton_filled and title are both absent, the message names commentButton_filled.
    missingId: {
      id = R.id.commentButton;
      // Typed by the assignment, so a view of another class under this id throws
      // ClassCastException instead of being treated as missing.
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

      id = R.id.group_input;
      RadioGroup groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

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

      // The root is cast only here, after every lookup passes, so a root that is not a
      // LinearLayout fails last, with ClassCastException.
      return new SingleChoiceInputViewBinding((LinearLayout) rootView, commentButton,
          commentButtonEmpty, commentButtonFilled, groupInput, linearLayout, required, title,
          warningMessage);
    }
    // Only a break leads here, so id is the first id whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
