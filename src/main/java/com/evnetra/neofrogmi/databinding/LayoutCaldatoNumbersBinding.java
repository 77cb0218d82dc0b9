/*
 * Binds layout_caldato_numbers, whose RelativeLayout root holds a content LinearLayout, a
 * ViewPager with its CircleIndicator, and two TextViews. inflate creates the view tree and hands
 * its root to bind. bind casts the root, then fetches the five children in a fixed order and stops
 * at the first one missing, turning its id into a resource name for a NullPointerException. A
 * binding therefore exists only when every view is present and of the declared type.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evnetra.neofrogmi.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * caldatoNumbersLayout and rootView are the same RelativeLayout object. The five other fields are
 * children that must all be present.
 */
public final class LayoutCaldatoNumbersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is the public counterpart of the private root field.
   */
  @NonNull
  public final RelativeLayout caldatoNumbersLayout;

  @NonNull
  public final LinearLayout caldatoNumbersLayoutContent;

  @NonNull
  public final ViewPager numbersViewpager;

  @NonNull
  public final CircleIndicator numbersViewpagerIndicators;

  @NonNull
  public final TextView scopeTextview;

  @NonNull
  public final TextView yourCaldatoNumbersTextview;

  private LayoutCaldatoNumbersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout caldatoNumbersLayout,
      @NonNull LinearLayout caldatoNumbersLayoutContent, @NonNull ViewPager numbersViewpager,
      @NonNull CircleIndicator numbersViewpagerIndicators, @NonNull TextView scopeTextview,
      @NonNull TextView yourCaldatoNumbersTextview) {
    this.rootView = rootView;
    this.caldatoNumbersLayout = caldatoNumbersLayout;
    this.caldatoNumbersLayoutContent = caldatoNumbersLayoutContent;
    this.numbersViewpager = numbersViewpager;
    this.numbersViewpagerIndicators = numbersViewpagerIndicators;
    this.scopeTextview = scopeTextview;
    this.yourCaldatoNumbersTextview = yourCaldatoNumbersTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaldatoNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaldatoNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters while
    // returning the inflated root itself, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.layout_caldato_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaldatoNumbersBinding bind(@NonNull View rootView) {
    // The root doubles as caldatoNumbersLayout, so it is taken by cast rather than by a lookup. A
    // non-RelativeLayout root fails here before any child check.
    RelativeLayout caldatoNumbersLayout = (RelativeLayout) rootView;

    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the first missing
    // child, and later children are never searched. For example, with the ViewPager absent, id is
    // numbers_viewpager and the indicator and text views are skipped.
    missingId: {
      id = R.id.caldato_numbers_layout_content;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than taking the error path.
      LinearLayout caldatoNumbersLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (caldatoNumbersLayoutContent == null) {
        break missingId;
      }

      id = R.id.numbers_viewpager;
      ViewPager numbersViewpager = ViewBindings.findChildViewById(rootView, id);
      if (numbersViewpager == null) {
        break missingId;
      }

      id = R.id.numbers_viewpager_indicators;
      CircleIndicator numbersViewpagerIndicators = ViewBindings.findChildViewById(rootView, id);
      if (numbersViewpagerIndicators == null) {
        break missingId;
      }

      id = R.id.scope_textview;
      TextView scopeTextview = ViewBindings.findChildViewById(rootView, id);
      if (scopeTextview == null) {
        break missingId;
      }

      id = R.id.your_caldato_numbers_textview;
      TextView yourCaldatoNumbersTextview = ViewBindings.findChildViewById(rootView, id);
      if (yourCaldatoNumbersTextview == null) {
        break missingId;
      }

      // rootView and caldatoNumbersLayout are passed as the same view, already cast above.
      return new LayoutCaldatoNumbersBinding((RelativeLayout) rootView, caldatoNumbersLayout,
          caldatoNumbersLayoutContent, numbersViewpager, numbersViewpagerIndicators, scopeTextview,
          yourCaldatoNumbersTextview);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
