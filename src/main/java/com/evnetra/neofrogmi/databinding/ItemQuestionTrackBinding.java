/*
 * Keeps direct references to the views of the item_question_track layout so callers can reach them
 * without searching again. inflate builds the layout and passes its root to bind, which looks up
 * nine child views by id in a fixed order. Only when every lookup succeeds does bind call the
 * private constructor, so each instance has all fields filled. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evnetra.neofrogmi.R;

public final class ItemQuestionTrackBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it is given to RelativeLayout, so a
   * layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields let callers read views directly. Each is non-null because the constructor
   * only runs after bind has found every view.
   */
  @NonNull
  public final FrameLayout vColumn;

  @NonNull
  public final FrameLayout vColumnCircle;

  @NonNull
  public final ImageView vColumnIcon;

  @NonNull
  public final TextView vComment;

  @NonNull
  public final TextView vDates;

  @NonNull
  public final RelativeLayout vMainContent;

  @NonNull
  public final RelativeLayout vThumbnailsContainer;

  @NonNull
  public final TextView vThumbnailsTitle;

  @NonNull
  public final ViewPager vThumbnailsViewPager;

  /**
   * Private, so instances come only from bind, directly or through inflate, and every argument has
   * already been checked for null.
   */
  private ItemQuestionTrackBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout vColumn,
      @NonNull FrameLayout vColumnCircle, @NonNull ImageView vColumnIcon,
      @NonNull TextView vComment, @NonNull TextView vDates, @NonNull RelativeLayout vMainContent,
      @NonNull RelativeLayout vThumbnailsContainer, @NonNull TextView vThumbnailsTitle,
      @NonNull ViewPager vThumbnailsViewPager) {
    this.rootView = rootView;
    this.vColumn = vColumn;
    this.vColumnCircle = vColumnCircle;
    this.vColumnIcon = vColumnIcon;
    this.vComment = vComment;
    this.vDates = vDates;
    this.vMainContent = vMainContent;
    this.vThumbnailsContainer = vThumbnailsContainer;
    this.vThumbnailsTitle = vThumbnailsTitle;
    this.vThumbnailsViewPager = vThumbnailsViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have nothing to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false applies the parent's layout params
    // without attaching; attaching is done by hand below. Passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_question_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTrackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for, so the code after the block can name it. If several views are missing, only the first
    // in this order is reported.
    missingId: {
      id = R.id.vColumn;
      FrameLayout vColumn = ViewBindings.findChildViewById(rootView, id);
      if (vColumn == null) {
        break missingId;
      }

      id = R.id.vColumnCircle;
      FrameLayout vColumnCircle = ViewBindings.findChildViewById(rootView, id);
      if (vColumnCircle == null) {
        break missingId;
      }

      id = R.id.vColumnIcon;
      ImageView vColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (vColumnIcon == null) {
        break missingId;
      }

      id = R.id.vComment;
      TextView vComment = ViewBindings.findChildViewById(rootView, id);
      if (vComment == null) {
        break missingId;
      }

      id = R.id.vDates;
      TextView vDates = ViewBindings.findChildViewById(rootView, id);
      if (vDates == null) {
        break missingId;
      }

      id = R.id.vMainContent;
      RelativeLayout vMainContent = ViewBindings.findChildViewById(rootView, id);
      if (vMainContent == null) {
        break missingId;
      }

      id = R.id.vThumbnailsContainer;
      RelativeLayout vThumbnailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vThumbnailsContainer == null) {
        break missingId;
      }

      id = R.id.vThumbnailsTitle;
      TextView vThumbnailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vThumbnailsTitle == null) {
        break missingId;
      }

      id = R.id.vThumbnailsViewPager;
      ViewPager vThumbnailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vThumbnailsViewPager == null) {
        break missingId;
      }

      return new ItemQuestionTrackBinding((RelativeLayout) rootView, vColumn, vColumnCircle,
          vColumnIcon, vComment, vDates, vMainContent, vThumbnailsContainer, vThumbnailsTitle,
          vThumbnailsViewPager);
    }
    // getResourceName returns the full resource name, so a missing vColumn is reported as
    // com.evnetra.neofrogmi:id/vColumn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
