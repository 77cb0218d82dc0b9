/*
 * Turns the activity_execution_view2 layout into typed view references: two buttons, three frames
 * and a LinearLayout. Either inflate overload funnels into bind. bind looks up five of these views
 * below the root by id, in a fixed order, and stops at the first one it cannot find. The sixth,
 * contentFrame, is the root itself rather than a looked-up child. The private constructor receives
 * only views that were found.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityExecutionView2Binding implements ViewBinding {
  /**
   * Same object as contentFrame; both are set from the root that bind receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionBackButton;

  @NonNull
  public final Button actionForwardButton;

  @NonNull
  public final FrameLayout additionalContentFrame;

  /**
   * Not searched for by id: bind assigns the root here, so this frame can never be reported
   * missing.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout executorContentFrame;

  @NonNull
  public final LinearLayout executorNextPreviousButtons;

  /**
   * Only bind calls this, with every argument already checked non-null or taken from the root.
   */
  private ActivityExecutionView2Binding(@NonNull FrameLayout rootView,
      @NonNull Button actionBackButton, @NonNull Button actionForwardButton,
      @NonNull FrameLayout additionalContentFrame, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout executorContentFrame,
      @NonNull LinearLayout executorNextPreviousButtons) {
    this.rootView = rootView;
    this.actionBackButton = actionBackButton;
    this.actionForwardButton = actionForwardButton;
    this.additionalContentFrame = additionalContentFrame;
    this.contentFrame = contentFrame;
    this.executorContentFrame = executorContentFrame;
    this.executorNextPreviousButtons = executorNextPreviousButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExecutionView2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached, so its layout_* attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExecutionView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root; passing true would
    // return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_execution_view2, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExecutionView2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_back_button;
      Button actionBackButton = ViewBindings.findChildViewById(rootView, id);
      if (actionBackButton == null) {
        break missingId;
      }

      id = R.id.action_forward_button;
      Button actionForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (actionForwardButton == null) {
        break missingId;
      }

      id = R.id.additional_content_frame;
      FrameLayout additionalContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (additionalContentFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and because it runs
      // before the executor lookups, that exception comes first when the root type is also wrong.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.executor_content_frame;
      FrameLayout executorContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (executorContentFrame == null) {
        break missingId;
      }

      id = R.id.executor_next_previous_buttons;
      LinearLayout executorNextPreviousButtons = ViewBindings.findChildViewById(rootView, id);
      if (executorNextPreviousButtons == null) {
        break missingId;
      }

      // Root and contentFrame are passed as the same view, so getRoot() == contentFrame holds for
      // every instance.
      return new ActivityExecutionView2Binding((FrameLayout) rootView, actionBackButton,
          actionForwardButton, additionalContentFrame, contentFrame, executorContentFrame,
          executorNextPreviousButtons);
    }
    // Lookups stop at the first miss. A missing back button reports
    // "com.evnetra.neofrogmi:id/action_back_button", and the forward button and frames after it
    // go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
