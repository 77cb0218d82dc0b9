package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnetra.neofrogmi.R;

/**
 * A view binding class for the {@link android.widget.LinearLayout} layout file
 * R.layout.{@code caldato_home_caldato_content}. This class provides direct
 * access to all the views in the layout.
 * <p>
 * You can use the static {@code inflate} methods to inflate a view from Java or use the static
 * {@code bind} methods to bind to an existing root view.
 */
public final class CaldatoHomeCaldatoContentBinding implements ViewBinding {
  /**
   * Only the root is bound; this layout exposes no child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  private CaldatoHomeCaldatoContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Get a reference to the root view for this binding.
   *
   * @return The root view for this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the view binding for the root layout,
   * {@link #getRoot()}, by inflating the
   * {@code caldato_home_caldato_content} layout.
   * <p>
   * This method is the same as calling {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} with a {@code null} parent and {@code attachToParent} set to
   * {@code false}.
   *
   * @param inflater the layout inflater to use to inflate the binding
   * @return the newly inflated and bound view binding for the {@code
   *     caldato_home_caldato_content} layout
   */
  @NonNull
  public static CaldatoHomeCaldatoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the view binding for the root layout,
   * {@link #getRoot()}, by inflating the
   * {@code caldato_home_caldato_content} layout with {@code inflater}.
   * <p>
   * The inflated view is added to {@code parent} only if {@code attachToParent} is set.
   *
   * @param inflater the layout inflater to use to inflate the binding
   * @param parent the parent view group to use to inflate the binding
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return the newly inflated and bound view binding for the {@code
   *     caldato_home_caldato_content} layout
   */
  @NonNull
  public static CaldatoHomeCaldatoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root rather than parent. A
    // non-null parent is used only for the layout params.
    View root = inflater.inflate(R.layout.caldato_home_caldato_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the {@code caldato_home_caldato_content} layout to an existing root view.
   *
   * @param rootView the root view for the binding
   * @return the bound view binding for the {@code
   *     caldato_home_caldato_content} layout
   * @throws NullPointerException if {@code rootView} is null
   */
  @NonNull
  public static CaldatoHomeCaldatoContentBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail on a null root. Without this check a null root would pass
    // the cast below and yield a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new CaldatoHomeCaldatoContentBinding((LinearLayout) rootView);
  }
}
