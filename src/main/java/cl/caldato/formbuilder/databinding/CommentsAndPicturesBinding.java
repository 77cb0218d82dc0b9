/*
 * Binds the comments_and_pictures layout: a ConstraintLayout root with two ImageButtons,
 * comment_button and picture_button, exposed as commentButton and pictureButton. inflate builds
 * the tree and calls bind. AttachmentInputView2Binding.bind also calls bind directly on its
 * additional child, so a missing button there is reported from here with this class's ids.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

public final class CommentsAndPicturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton commentButton;

  @NonNull
  public final ImageButton pictureButton;

  private CommentsAndPicturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton commentButton, @NonNull ImageButton pictureButton) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.pictureButton = pictureButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsAndPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsAndPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.comments_and_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsAndPicturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so the shared exit after the block can name whichever
    // button was absent, checking comment_button first.
    missingId: {
      id = R.id.comment_button;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.picture_button;
      ImageButton pictureButton = ViewBindings.findChildViewById(rootView, id);
      if (pictureButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both buttons are found.
      return new CommentsAndPicturesBinding((ConstraintLayout) rootView, commentButton,
          pictureButton);
    }
    // Builds a message such as "Missing required view with ID: ...:id/picture_button" from the
    // saved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
