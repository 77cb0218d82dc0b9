/*
 * Wraps the fragment_cpg_place_category_questions layout, a LinearLayout root with no bound
 * children, as a ViewBinding. Both inflate overloads go through bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnetra.neofrogmi.R;

public final class FragmentCpgPlaceCategoryQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCpgPlaceCategoryQuestionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpgPlaceCategoryQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpgPlaceCategoryQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the root as the returned view; the manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cpg_place_category_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpgPlaceCategoryQuestionsBinding bind(@NonNull View rootView) {
    // Explicit null check, since @NonNull is not enforced at run time; a non-LinearLayout root
    // then fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCpgPlaceCategoryQuestionsBinding((LinearLayout) rootView);
  }
}
