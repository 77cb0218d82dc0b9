/*
 * Binds the layout_take_picture tree, a LinearLayout root with one Button and one ImageView, to
 * typed final fields. inflate creates the views and hands the root to bind. bind checks the button
 * ID and then the image ID, and returns a binding only when both are found.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutTakePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button takePictureButton;

  @NonNull
  public final ImageView takePictureImageview;

  private LayoutTakePictureBinding(@NonNull LinearLayout rootView, @NonNull Button takePictureButton,
      @NonNull ImageView takePictureImageview) {
    this.rootView = rootView;
    this.takePictureButton = takePictureButton;
    this.takePictureImageview = takePictureImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not parent, so bind gets
    // the right view. The optional addView then attaches it. A true attachToParent with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.layout_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakePictureBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. If both views are absent, id still equals
    // R.id.take_picture_button at the break, so only that name appears in the NullPointerException
    // message.
    missingId: {
      id = R.id.take_picture_button;
      Button takePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (takePictureButton == null) {
        break missingId;
      }

      id = R.id.take_picture_imageview;
      ImageView takePictureImageview = ViewBindings.findChildViewById(rootView, id);
      if (takePictureImageview == null) {
        break missingId;
      }

      // This cast requires the root of the passed view to be a LinearLayout. bind(View) can also
      // be called directly on a view inflated elsewhere.
      return new LayoutTakePictureBinding((LinearLayout) rootView, takePictureButton,
          takePictureImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
