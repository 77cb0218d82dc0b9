/*
 * Binds the item_multiplechoice layout to typed fields. inflate builds the tree and passes its
 * root to bind, which requires two children by id and uses the root itself as
 * multipleChoiceContainer. A missing child makes bind throw a NullPointerException naming its
 * resource, so a partially filled binding is never returned.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemMultiplechoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImageview;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final RelativeLayout multipleChoiceContainer;

  private ItemMultiplechoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkImageview, @NonNull TextView itemLabel,
      @NonNull RelativeLayout multipleChoiceContainer) {
    this.rootView = rootView;
    this.checkImageview = checkImageview;
    this.itemLabel = itemLabel;
    this.multipleChoiceContainer = multipleChoiceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiplechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiplechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. The root is added to parent afterwards when
    // requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_multiplechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiplechoiceBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // check_imageview is looked up before item_label, so if both are absent the message names
      // check_imageview.
      id = R.id.check_imageview;
      ImageView checkImageview = ViewBindings.findChildViewById(rootView, id);
      if (checkImageview == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This throws ClassCastException if the root is not
      // a RelativeLayout, and it makes multipleChoiceContainer and getRoot the same view.
      RelativeLayout multipleChoiceContainer = (RelativeLayout) rootView;

      return new ItemMultiplechoiceBinding((RelativeLayout) rootView, checkImageview, itemLabel,
          multipleChoiceContainer);
    }
    // The id still holds the first failed lookup, so getResourceName yields that view's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
