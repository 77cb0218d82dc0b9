/*
 * Wraps the picture_input_view layout, exposing a capture button, an ImageView, a ProgressBar, a
 * text view shown for the picture, the title, required and warning texts, and a nested
 * CommentsAndPicturesBinding as final fields. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each view in field order and throws on the first missing one,
 * naming its resource. The root doubles as layoutTextInputV1, so the layout needs no separate
 * child for that field.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class PictureInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view with the additional id. Its own children are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final CommentsAndPicturesBinding additional;

  /**
   * An ExtendedFloatingActionButton from the Material Components library, so the layout must
   * declare that exact widget type under this id.
   */
  @NonNull
  public final ExtendedFloatingActionButton btnCapture;

  @NonNull
  public final ImageView capturedPicture;

  /**
   * The same object as the root, returned also by getRoot.
   */
  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final ProgressBar pictureLoader;

  @NonNull
  public final TextView pictureNoLoadedImageText;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private PictureInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommentsAndPicturesBinding additional,
      @NonNull ExtendedFloatingActionButton btnCapture, @NonNull ImageView capturedPicture,
      @NonNull LinearLayout layoutTextInputV1, @NonNull ProgressBar pictureLoader,
      @NonNull TextView pictureNoLoadedImageText, @NonNull TextView required,
      @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.additional = additional;
    this.btnCapture = btnCapture;
    this.capturedPicture = capturedPicture;
    this.layoutTextInputV1 = layoutTextInputV1;
    this.pictureLoader = pictureLoader;
    this.pictureNoLoadedImageText = pictureNoLoadedImageText;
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
  public static PictureInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // Attaching in the next step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureInputViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.additional;
      View additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }
      // Created before the other lookups, so it exists even when a later view is missing and bind
      // throws instead of returning.
      CommentsAndPicturesBinding binding_additional = CommentsAndPicturesBinding.bind(additional);

      id = R.id.btn_capture;
      ExtendedFloatingActionButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.captured_picture;
      ImageView capturedPicture = ViewBindings.findChildViewById(rootView, id);
      if (capturedPicture == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after
      // additional, btn_capture and captured_picture were already found.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

      id = R.id.picture_loader;
      ProgressBar pictureLoader = ViewBindings.findChildViewById(rootView, id);
      if (pictureLoader == null) {
        break missingId;
      }

      id = R.id.picture_no_loaded_image_text;
      TextView pictureNoLoadedImageText = ViewBindings.findChildViewById(rootView, id);
      if (pictureNoLoadedImageText == null) {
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

      // The root is cast again. The same object is already held in layoutTextInputV1.
      return new PictureInputViewBinding((LinearLayout) rootView, binding_additional, btnCapture,
          capturedPicture, layoutTextInputV1, pictureLoader, pictureNoLoadedImageText, required,
          title, warningMessage);
    }
    // Example: if picture_loader is absent, the break leaves id at R.id.picture_loader. The
    // exception then names that resource, and the text view, required, title and warningMessage
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
