/*
 * Wraps the multiple_choice_input_view2 layout in a holder whose final fields give typed access to
 * its title, required marker, warning text, input group, an inner ConstraintLayout and a nested
 * CommentsAndPicturesBinding. The inflate overloads inflate the layout and delegate to bind. bind
 * checks each required view in field order and stops at the first one absent, and the exception
 * then names that view's resource. A binding stays tied to the one view tree it was built from.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

public final class MultipleChoiceInputView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the included view with the additional id, not the raw view
   * itself.
   */
  @NonNull
  public final CommentsAndPicturesBinding additional;

  @NonNull
  public final LinearLayout groupInput;

  /**
   * Refers to the same object as the root, so changes made through this field and through getRoot
   * affect one view.
   */
  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private MultipleChoiceInputView2Binding(@NonNull LinearLayout rootView,
      @NonNull CommentsAndPicturesBinding additional, @NonNull LinearLayout groupInput,
      @NonNull LinearLayout layoutTextInputV1, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView required, @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.additional = additional;
    this.groupInput = groupInput;
    this.layoutTextInputV1 = layoutTextInputV1;
    this.linearLayout2 = linearLayout2;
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
  public static MultipleChoiceInputView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleChoiceInputView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the inflater take layout params from the parent while this
    // method decides on attachment. With attachToParent true the parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.multiple_choice_input_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleChoiceInputView2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.additional;
      View additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested binding is created even when a later
      // view is missing and the method throws.
      CommentsAndPicturesBinding binding_additional = CommentsAndPicturesBinding.bind(additional);

      id = R.id.group_input;
      LinearLayout groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      // The root is used here instead of a lookup. A root that is not a LinearLayout fails with
      // ClassCastException at this cast, after the first two views were already found.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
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

      return new MultipleChoiceInputView2Binding((LinearLayout) rootView, binding_additional,
          groupInput, layoutTextInputV1, linearLayout2, required, title, warningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
