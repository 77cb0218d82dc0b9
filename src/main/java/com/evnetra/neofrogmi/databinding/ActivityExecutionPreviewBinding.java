/*
 * Turns the activity_execution_preview layout into typed view references. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds a button, an image, a text view and
 * a RecyclerView below that root by id, and the private constructor stores them in public final
 * fields. If any id is absent, creation fails with a NullPointerException, so no field is ever
 * left null.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityExecutionPreviewBinding implements ViewBinding {
  /**
   * The inflated layout's top view, reachable only through getRoot; the four public fields are
   * views inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView entireImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, after each of the four views has been found
   * non-null.
   */
  private ActivityExecutionPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull ImageView entireImage,
      @NonNull TextView messageText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.entireImage = entireImage;
    this.messageText = messageText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExecutionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached with no container to turn its layout_*
    // attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExecutionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so parent only supplies LayoutParams and the inflated root, not
    // parent, is what bind searches. The addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_execution_preview, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExecutionPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.entire_image;
      ImageView entireImage = ViewBindings.findChildViewById(rootView, id);
      if (entireImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityExecutionPreviewBinding((RelativeLayout) rootView, continueButton,
          entireImage, messageText, recyclerView);
    }
    // Only the first failed lookup gets here, named like
    // "com.evnetra.neofrogmi:id/continue_button". Views after it in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
