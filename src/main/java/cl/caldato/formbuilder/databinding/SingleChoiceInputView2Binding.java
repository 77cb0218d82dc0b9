/*
 * Holds direct references to the views of the single_choice_input_view2 layout: a RadioGroup, a
 * ConstraintLayout, three text views and a nested comments-and-pictures block. inflate creates the
 * layout and passes its root to bind. bind resolves the children in a fixed order, wraps the
 * additional view in its own binding, and throws a NullPointerException naming the first missing
 * id. The root is also exposed as layoutTextInputV1.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

public final class SingleChoiceInputView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled in by bind through CommentsAndPicturesBinding.bind on the child with id additional.
   */
  @NonNull
  public final CommentsAndPicturesBinding additional;

  @NonNull
  public final RadioGroup groupInput;

  /**
   * The same object as rootView; no child lookup is made for it.
   */
  @NonNull
  public final LinearLayout layoutTextInputV1;

  /**
   * A ConstraintLayout despite its name; bind expects a view of that type under this id.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private SingleChoiceInputView2Binding(@NonNull LinearLayout rootView,
      @NonNull CommentsAndPicturesBinding additional, @NonNull RadioGroup groupInput,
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
  public static SingleChoiceInputView2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceInputView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below, so a caller passing attachToParent true
    // must supply a parent.
    View root = inflater.inflate(R.layout.single_choice_input_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceInputView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups follow declaration order, so with group_input and required both absent, the
    // exception names group_input.
    missingId: {
      id = R.id.additional;
      View additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }
      // The nested binding is created before group_input is checked, so any failure inside it
      // comes before that check.
      CommentsAndPicturesBinding binding_additional = CommentsAndPicturesBinding.bind(additional);

      id = R.id.group_input;
      RadioGroup groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups; a root of another type passes the
      // first two checks and then throws ClassCastException.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

      id = R.id.linearLayout2;
      // A view with this id that is not a ConstraintLayout throws ClassCastException rather than
      // returning null.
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

      return new SingleChoiceInputView2Binding((LinearLayout) rootView, binding_additional,
          groupInput, layoutTextInputV1, linearLayout2, required, title, warningMessage);
    }
    // id holds the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
