/*
 * Binds the fragment_executions_card layout. It either inflates the layout or wraps a view that is
 * already inflated, then finds the one required FrameLayout child and holds it next to the
 * RelativeLayout root. Both inflate overloads end in bind, so every instance goes through the same
 * lookup. A layout without execution_sngle_question_fragment fails with NullPointerException
 * instead of giving a binding with a null field.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentExecutionsCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This container is found under the root by id. It is never null once a binding exists, because
   * bind throws before building one without it.
   */
  @NonNull
  public final FrameLayout executionSngleQuestionFragment;

  private FragmentExecutionsCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout executionSngleQuestionFragment) {
    this.rootView = rootView;
    this.executionSngleQuestionFragment = executionSngleQuestionFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExecutionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExecutionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_executions_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecutionsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.execution_sngle_question_fragment;
      FrameLayout executionSngleQuestionFragment = ViewBindings.findChildViewById(rootView, id);
      if (executionSngleQuestionFragment == null) {
        break missingId;
      }

      return new FragmentExecutionsCardBinding((RelativeLayout) rootView,
          executionSngleQuestionFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
