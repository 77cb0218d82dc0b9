/*
 * Binds the fragment_image_visor layout: an included error-state view, a back button and a
 * zoomable PhotoView under a ConstraintLayout root. bind finds the included view by error_layout
 * and hands its inner checks to ErrorStateBinding.bind. It exposes the resulting nested binding
 * rather than the raw view.
 */
package com.caldato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.common.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentImageVisorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included error view, whose root is the view with id error_layout.
   */
  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final Button imageBackButton;

  @NonNull
  public final PhotoView imageView;

  private FragmentImageVisorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateBinding errorLayout, @NonNull Button imageBackButton,
      @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imageBackButton = imageBackButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageVisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageVisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_visor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageVisorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_layout;
      // Looked up as a plain View because only its id is needed here. ErrorStateBinding.bind then
      // checks its type and children.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // A missing icon or text inside the included view throws from the nested bind with that
      // inner id, before image_back_button is checked.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.image_back_button;
      Button imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new FragmentImageVisorBinding((ConstraintLayout) rootView, binding_errorLayout,
          imageBackButton, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
