/*
 * Gives typed access to the expanded toolbar layout: the Toolbar root, which is exposed both as
 * the root and as toolbar, plus a subtitle button, its icon and a title. inflate creates the
 * layout and delegates to bind. bind checks the three children in a fixed order and either returns
 * a fully populated binding or throws, naming the first view it could not find.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ToolbarExpandedBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button toolbarExpandedSubtitle;

  @NonNull
  public final ImageView toolbarExpandedSubtitleIcon;

  @NonNull
  public final TextView toolbarExpandedTitle;

  private ToolbarExpandedBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull Button toolbarExpandedSubtitle, @NonNull ImageView toolbarExpandedSubtitleIcon,
      @NonNull TextView toolbarExpandedTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarExpandedSubtitle = toolbarExpandedSubtitle;
    this.toolbarExpandedSubtitleIcon = toolbarExpandedSubtitleIcon;
    this.toolbarExpandedTitle = toolbarExpandedTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the explicit addView below does it; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.toolbar_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the toolbar field, so a root that is not a Toolbar fails this cast
      // before any child lookup.
      Toolbar toolbar = (Toolbar) rootView;

      // id is reassigned before each lookup so that on a break it still names the view that was
      // not found. For example, if the subtitle icon is missing, the message names
      // toolbar_expanded_subtitle_icon and the title is never checked.
      id = R.id.toolbar_expanded_subtitle;
      Button toolbarExpandedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExpandedSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_expanded_subtitle_icon;
      ImageView toolbarExpandedSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExpandedSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_expanded_title;
      TextView toolbarExpandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExpandedTitle == null) {
        break missingId;
      }

      return new ToolbarExpandedBinding((Toolbar) rootView, toolbar, toolbarExpandedSubtitle,
          toolbarExpandedSubtitleIcon, toolbarExpandedTitle);
    }
    // Resolves the remembered id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
