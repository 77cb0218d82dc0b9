package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A view binding class for the {@link android.widget.LinearLayout} layout file
 * R.layout.{@code header_simple_section}. This class provides direct
 * access to all the views in the layout.
 * <p>
 * You can use the static {@code inflate} methods to inflate a view from Java or use the static
 * {@code bind} methods to bind to an existing root view.
 */
public final class HeaderSimpleSectionBinding implements ViewBinding {
  /**
   * This binding exposes one child: the field cpgSectionName maps the layout id cpg_section_name.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpgSectionName;

  private HeaderSimpleSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cpgSectionName) {
    this.rootView = rootView;
    this.cpgSectionName = cpgSectionName;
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
   * {@code header_simple_section} layout.
   * <p>
   * This method is the same as calling {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} with a {@code null} parent and {@code attachToParent} set to
   * {@code false}.
   *
   * @param inflater the layout inflater to use to inflate the binding
   * @return the newly inflated and bound view binding for the {@code
   *     header_simple_section} layout
   */
  @NonNull
  public static HeaderSimpleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the view binding for the root layout,
   * {@link #getRoot()}, by inflating the
   * {@code header_simple_section} layout with {@code inflater}.
   * <p>
   * The inflated view is added to {@code parent} only if {@code attachToParent} is set.
   *
   * @param inflater the layout inflater to use to inflate the binding
   * @param parent the parent view group to use to inflate the binding
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return the newly inflated and bound view binding for the {@code
   *     header_simple_section} layout
   */
  @NonNull
  public static HeaderSimpleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root and not parent. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.header_simple_section, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the {@code header_simple_section} layout to an existing root view.
   *
   * @param rootView the root view for the binding
   * @return the bound view binding for the {@code
   *     header_simple_section} layout
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static HeaderSimpleSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup runs before the root cast, so a missing cpg_section_name is reported even when
      // the root is not a LinearLayout.
      TextView cpgSectionName = ViewBindings.findChildViewById(rootView, R.id.cpg_section_name);
      if (cpgSectionName == null) {
        id = R.id.cpg_section_name;
        break missingId;
      }

      // A root of the wrong type fails here with ClassCastException, and only after the lookup has
      // succeeded.
      return new HeaderSimpleSectionBinding((LinearLayout) rootView, cpgSectionName);
    }
    // getResourceName turns the numeric id into its package:id/cpg_section_name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
