/*
 * Wraps the item_clickable layout: a RelativeLayout root, which also serves as mainContainer,
 * holding icon, mainText, subText, progressBar, rightIcon and rightText. Both inflate overloads
 * end in bind, which resolves six children by id in a fixed order. It either returns a holder
 * whose seven public view fields all point into the tree or throws for the first id not found.
 */
package com.caldato.storework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.storework.R;

public final class ItemClickableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView subText;

  private ItemClickableBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout mainContainer, @NonNull TextView mainText,
      @NonNull ProgressBar progressBar, @NonNull ImageView rightIcon, @NonNull TextView rightText,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.mainText = mainText;
    this.progressBar = progressBar;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClickableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not turned into layout params and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickableBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // mainContainer is the root view under another name, taken between the icon and main_text
      // checks. It needs no lookup and cannot be missing, but the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // progressBar, rightIcon and rightText are required just like the text views, so a layout
      // lacking any of them makes bind throw rather than leave that field null.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new ItemClickableBinding((RelativeLayout) rootView, icon, mainContainer, mainText,
          progressBar, rightIcon, rightText, subText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing sub_text
    // yields "Missing required view with ID: <package>:id/sub_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
