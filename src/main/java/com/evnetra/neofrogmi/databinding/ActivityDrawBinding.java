/*
 * Binds the activity_draw layout, three buttons and a NeoCaldatoDrawingView, to final fields.
 * inflate produces the view tree and forwards it to bind. bind looks up each id below the root in
 * turn. It either constructs the holder or throws a NullPointerException naming the first id whose
 * lookup returned null.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoDrawingView;

public final class ActivityDrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button drawingCancelPictureBtn;

  @NonNull
  public final Button drawingClearPictureBtn;

  @NonNull
  public final Button drawingSavePictureBtn;

  /**
   * Typed as NeoCaldatoDrawingView rather than View, so callers reach its members without a cast.
   */
  @NonNull
  public final NeoCaldatoDrawingView drawingView;

  private ActivityDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull Button drawingCancelPictureBtn, @NonNull Button drawingClearPictureBtn,
      @NonNull Button drawingSavePictureBtn, @NonNull NeoCaldatoDrawingView drawingView) {
    this.rootView = rootView;
    this.drawingCancelPictureBtn = drawingCancelPictureBtn;
    this.drawingClearPictureBtn = drawingClearPictureBtn;
    this.drawingSavePictureBtn = drawingSavePictureBtn;
    this.drawingView = drawingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; attaching happens below, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it identifies the missing view; for
      // example, drawing_clear_picture_btn if only that button is absent.
      id = R.id.drawing_cancel_picture_btn;
      Button drawingCancelPictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawingCancelPictureBtn == null) {
        break missingId;
      }

      id = R.id.drawing_clear_picture_btn;
      Button drawingClearPictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawingClearPictureBtn == null) {
        break missingId;
      }

      id = R.id.drawing_save_picture_btn;
      Button drawingSavePictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawingSavePictureBtn == null) {
        break missingId;
      }

      id = R.id.drawing_view;
      // The found view must be a NeoCaldatoDrawingView. A view of another type under this id fails
      // with ClassCastException, not the missing-ID error.
      NeoCaldatoDrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all four views are found, so a root of another type
      // gets through the lookups and fails here with ClassCastException.
      return new ActivityDrawBinding((RelativeLayout) rootView, drawingCancelPictureBtn,
          drawingClearPictureBtn, drawingSavePictureBtn, drawingView);
    }
    // Runs only after a break out of the labeled block, because the successful path returns inside
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
