/*
 * Wraps the multiple_choice_input_view layout, exposing its comment buttons, input group, an inner
 * ConstraintLayout and its title, required and warning text views as final fields. inflate
 * inflates the layout and passes the root to bind. bind performs eight child lookups in the order
 * the fields are declared, with the root itself standing in for layoutTextInputV1, and throws on
 * the first view it cannot find. The comment buttons are held directly rather than through a
 * nested binding.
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

public final class MultipleChoiceInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container of the two comment image buttons below. Both the empty and the filled variant are
   * bound, and nothing here decides which of them is shown.
   */
  @NonNull
  public final FrameLayout commentButton;

  @NonNull
  public final ImageButton commentButtonEmpty;

  @NonNull
  public final ImageButton commentButtonFilled;

  @NonNull
  public final LinearLayout groupInput;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private MultipleChoiceInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commentButton, @NonNull ImageButton commentButtonEmpty,
      @NonNull ImageButton commentButtonFilled, @NonNull LinearLayout groupInput,
      @NonNull LinearLayout layoutTextInputV1, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView required, @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.commentButtonEmpty = commentButtonEmpty;
    this.commentButtonFilled = commentButtonFilled;
    this.groupInput = groupInput;
    this.layoutTextInputV1 = layoutTextInputV1;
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
  public static MultipleChoiceInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleChoiceInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens in the next
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_choice_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleChoiceInputViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Example: if the title view is absent, the lookups from commentButton through required
    // succeed. id is left at R.id.title, the break skips the return, and the exception names the
    // title resource.
    missingId: {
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

      id = R.id.group_input;
      LinearLayout groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      // Using the root as this field means a root that is not a LinearLayout throws
      // ClassCastException here, after the four earlier lookups.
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

      // The root is cast again here. It is the same object already stored as layoutTextInputV1, so
      // both references point to one view.
      return new MultipleChoiceInputViewBinding((LinearLayout) rootView, commentButton,
          commentButtonEmpty, commentButtonFilled, groupInput, layoutTextInputV1, linearLayout,
          required, title, warningMessage);
    }
    // getResourceName gives the full name in package:type/entry form. It throws
    // Resources.NotFoundException instead if id does not resolve in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
