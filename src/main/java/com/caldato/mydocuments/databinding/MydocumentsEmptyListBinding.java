package com.caldato.mydocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldato.mydocuments.R;

/**
 * Typed reference to mydocuments_empty_list. The layout has no views with ids, so only the root
 * is held.
 */
public final class MydocumentsEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MydocumentsEmptyListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MydocumentsEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MydocumentsEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so bind receives the layout root.
    View root = inflater.inflate(R.layout.mydocuments_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MydocumentsEmptyListBinding bind(@NonNull View rootView) {
    // Nothing to look up. The cast throws ClassCastException if the root is of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MydocumentsEmptyListBinding((LinearLayout) rootView);
  }
}
