/*
 * Holds direct references to the views of the select_input_view layout: a Spinner, three text
 * views and a nested comments-and-pictures block. inflate creates the layout and delegates to
 * bind, which resolves each child by id in a fixed order and builds the nested binding from the
 * additional view. A missing child ends bind with a NullPointerException naming its id.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

public final class SelectInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built inside bind by wrapping the child with id additional in CommentsAndPicturesBinding.bind.
   */
  @NonNull
  public final CommentsAndPicturesBinding additional;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final TextView required;

  @NonNull
  public final Spinner selectable;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private SelectInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommentsAndPicturesBinding additional, @NonNull LinearLayout layoutTextInputV1,
      @NonNull TextView required, @NonNull Spinner selectable, @NonNull TextView textAnswer,
      @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.additional = additional;
    this.layoutTextInputV1 = layoutTextInputV1;
    this.required = required;
    this.selectable = selectable;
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
  public static SelectInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching; addView below does it, so a non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.select_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // additional is checked first, so if it and selectable are both missing, the message names
    // additional.
    missingId: {
      id = R.id.additional;
      View additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any failure inside it comes
      // before the checks for the other children.
      CommentsAndPicturesBinding binding_additional = CommentsAndPicturesBinding.bind(additional);

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.selectable;
      // Typed by the assignment: a non-Spinner view with this id throws ClassCastException.
      Spinner selectable = ViewBindings.findChildViewById(rootView, id);
      if (selectable == null) {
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

      return new SelectInputViewBinding((LinearLayout) rootView, binding_additional,
          layoutTextInputV1, required, selectable, textAnswer, title, warningMessage);
    }
    // id still holds the lookup that returned null, and its resource name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
