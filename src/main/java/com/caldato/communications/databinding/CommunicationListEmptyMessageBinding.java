/*
 * Binds the communication_list_empty_message layout: a ConstraintLayout root holding a
 * LottieAnimationView and a TextView. inflate() builds the view tree and passes it to bind(),
 * which requires both children and the right root type before returning a binding whose fields are
 * all non-null. The root is exposed twice, through getRoot() and as
 * emptyContentCommunicationContainer.
 */
package com.caldato.communications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldato.communications.R;

public final class CommunicationListEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the snake_case id empty_content_communication, so the layout XML uses that form and
   * not the field name.
   */
  @NonNull
  public final LottieAnimationView emptyContentCommunication;

  @NonNull
  public final ConstraintLayout emptyContentCommunicationContainer;

  @NonNull
  public final TextView textView;

  private CommunicationListEmptyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView emptyContentCommunication,
      @NonNull ConstraintLayout emptyContentCommunicationContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.emptyContentCommunication = emptyContentCommunication;
    this.emptyContentCommunicationContainer = emptyContentCommunicationContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationListEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationListEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to parent only on request; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.communication_list_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationListEmptyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The animation lookup runs before the root is cast. A missing animation view is therefore
      // reported even when the root is not a ConstraintLayout. If the animation view is found but
      // the root has the wrong type, the cast on the next step throws ClassCastException instead.
      id = R.id.empty_content_communication;
      LottieAnimationView emptyContentCommunication = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentCommunication == null) {
        break missingId;
      }

      ConstraintLayout emptyContentCommunicationContainer = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CommunicationListEmptyMessageBinding((ConstraintLayout) rootView,
          emptyContentCommunication, emptyContentCommunicationContainer, textView);
    }
    // id holds whichever of the two lookups failed last, either the animation id or textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
