/*
 * Wraps the update prompt layout: a RelativeLayout root, also exposed as content, holding a logo,
 * two text views and two buttons, one for updating and one for reminding later. The inflate
 * overloads create the layout and pass its root to bind, which looks up the five children one at a
 * time. Either all five are found and a binding is returned, or the first one missing stops the
 * search and a NullPointerException names it. Callers therefore never get a binding with a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ViewUpdateCaldatoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView caldatoLogo;

  @NonNull
  public final TextView caldatoNewVersionSubText;

  @NonNull
  public final TextView caldatoNewVersionText;

  @NonNull
  public final Button rememberMeLaterButton;

  @NonNull
  public final Button updateCaldatoButton;

  private ViewUpdateCaldatoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull ImageView caldatoLogo, @NonNull TextView caldatoNewVersionSubText,
      @NonNull TextView caldatoNewVersionText, @NonNull Button rememberMeLaterButton,
      @NonNull Button updateCaldatoButton) {
    this.rootView = rootView;
    this.content = content;
    this.caldatoLogo = caldatoLogo;
    this.caldatoNewVersionSubText = caldatoNewVersionSubText;
    this.caldatoNewVersionText = caldatoNewVersionText;
    this.rememberMeLaterButton = rememberMeLaterButton;
    this.updateCaldatoButton = updateCaldatoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateCaldatoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateCaldatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and addView does it explicitly; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_update_caldato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateCaldatoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself, so the root must be a RelativeLayout or this cast throws
      // before any lookup.
      RelativeLayout content = (RelativeLayout) rootView;

      // Lookups run in the order logo, sub text, text, remember-later button, update button. If
      // the sub text is missing, id still holds caldato_new_version_sub_text at the break and the
      // later three are not searched.
      id = R.id.caldato_logo;
      ImageView caldatoLogo = ViewBindings.findChildViewById(rootView, id);
      if (caldatoLogo == null) {
        break missingId;
      }

      id = R.id.caldato_new_version_sub_text;
      TextView caldatoNewVersionSubText = ViewBindings.findChildViewById(rootView, id);
      if (caldatoNewVersionSubText == null) {
        break missingId;
      }

      id = R.id.caldato_new_version_text;
      TextView caldatoNewVersionText = ViewBindings.findChildViewById(rootView, id);
      if (caldatoNewVersionText == null) {
        break missingId;
      }

      id = R.id.remember_me_later_button;
      Button rememberMeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeLaterButton == null) {
        break missingId;
      }

      id = R.id.update_caldato_button;
      // This is the last lookup; reaching the return below means every child id was found.
      Button updateCaldatoButton = ViewBindings.findChildViewById(rootView, id);
      if (updateCaldatoButton == null) {
        break missingId;
      }

      return new ViewUpdateCaldatoBinding((RelativeLayout) rootView, content, caldatoLogo,
          caldatoNewVersionSubText, caldatoNewVersionText, rememberMeLaterButton, updateCaldatoButton);
    }
    // getResourceName turns the remembered id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
