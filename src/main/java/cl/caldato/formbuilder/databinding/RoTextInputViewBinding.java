/*
 * Holds direct references to the views of the ro_text_input_view layout: three text views inside a
 * LinearLayout root. Callers use inflate to create and bind the layout in one step, or bind on a
 * root they already have. bind checks text_answer, title and warningMessage in that order and
 * throws a NullPointerException naming the first that is missing.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

public final class RoTextInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private RoTextInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTextInputV1, @NonNull TextView textAnswer,
      @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.layoutTextInputV1 = layoutTextInputV1;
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
  public static RoTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching; addView below does it, so a null parent with
    // attachToParent true cannot work.
    View root = inflater.inflate(R.layout.ro_text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoTextInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is cast to LinearLayout before any child lookup, so a root of another type throws
      // ClassCastException first.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

      id = R.id.text_answer;
      // A view with this id that is not a TextView fails the assignment with ClassCastException
      // instead of yielding null.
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

      return new RoTextInputViewBinding((LinearLayout) rootView, layoutTextInputV1, textAnswer,
          title, warningMessage);
    }
    // Only a failed lookup leads here, so id names the missing child in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
