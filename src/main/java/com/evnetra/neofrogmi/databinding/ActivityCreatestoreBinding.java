/*
 * Binds the store-creation form of R.layout.activity_createstore under a LinearLayout root. The
 * views are createStoreStoreName, createStoreStoreCode and createStoreComment, two buttons, an
 * image button, two labels, a plain separator view, and nested LinearLayout and RelativeLayout
 * containers. inflate turns the layout into views and passes the root to bind. bind resolves each
 * id in the constructor's parameter order and hands the results to the private constructor. The
 * first absent id ends the walk and becomes the message of a NullPointerException.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

/**
 * Typed references to the store-creation views of R.layout.activity_createstore, including three
 * NeoCaldatoEditText fields. bind builds it only when all twelve are found.
 */
public final class ActivityCreatestoreBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, which exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createStoreAddressTextButton;

  @NonNull
  public final LinearLayout createStoreAddressTextLayout;

  /**
   * NeoCaldatoEditText is an app view class. The binding only stores the found instance and does
   * not configure it.
   */
  @NonNull
  public final NeoCaldatoEditText createStoreComment;

  /**
   * Typed as plain View, so bind accepts any widget class that carries this id without a cast
   * failure.
   */
  @NonNull
  public final View createStorePictureCodeSeparator;

  @NonNull
  public final NeoCaldatoEditText createStoreStoreCode;

  @NonNull
  public final NeoCaldatoEditText createStoreStoreName;

  @NonNull
  public final TextView createStoreStorePicture;

  @NonNull
  public final ImageButton createStoreUpdatePositionButton;

  @NonNull
  public final TextView optionalfieldsTextview;

  @NonNull
  public final LinearLayout setStoreLocationLayout;

  @NonNull
  public final Button storeCreateButton;

  @NonNull
  public final RelativeLayout storeCreateDataLayout;

  /**
   * Called only from bind after every lookup returned non-null, so each field is set to a found
   * view and never reassigned.
   */
  private ActivityCreatestoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button createStoreAddressTextButton,
      @NonNull LinearLayout createStoreAddressTextLayout,
      @NonNull NeoCaldatoEditText createStoreComment, @NonNull View createStorePictureCodeSeparator,
      @NonNull NeoCaldatoEditText createStoreStoreCode,
      @NonNull NeoCaldatoEditText createStoreStoreName, @NonNull TextView createStoreStorePicture,
      @NonNull ImageButton createStoreUpdatePositionButton,
      @NonNull TextView optionalfieldsTextview, @NonNull LinearLayout setStoreLocationLayout,
      @NonNull Button storeCreateButton, @NonNull RelativeLayout storeCreateDataLayout) {
    this.rootView = rootView;
    this.createStoreAddressTextButton = createStoreAddressTextButton;
    this.createStoreAddressTextLayout = createStoreAddressTextLayout;
    this.createStoreComment = createStoreComment;
    this.createStorePictureCodeSeparator = createStorePictureCodeSeparator;
    this.createStoreStoreCode = createStoreStoreCode;
    this.createStoreStoreName = createStoreStoreName;
    this.createStoreStorePicture = createStoreStorePicture;
    this.createStoreUpdatePositionButton = createStoreUpdatePositionButton;
    this.optionalfieldsTextview = optionalfieldsTextview;
    this.setStoreLocationLayout = setStoreLocationLayout;
    this.storeCreateButton = storeCreateButton;
    this.storeCreateDataLayout = storeCreateDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout; it is the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityCreatestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. addView below does the attaching
    // and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_createstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatestoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, and a missing view stops the walk there.
      // Example: if create_store_address_text_button and create_store_address_text_layout are
      // found but create_store_comment is not, id stays R.id.create_store_comment and the
      // remaining nine ids are never checked.
      id = R.id.create_store_address_text_button;
      Button createStoreAddressTextButton = ViewBindings.findChildViewById(rootView, id);
      if (createStoreAddressTextButton == null) {
        break missingId;
      }

      id = R.id.create_store_address_text_layout;
      LinearLayout createStoreAddressTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (createStoreAddressTextLayout == null) {
        break missingId;
      }

      id = R.id.create_store_comment;
      // The lookup is generic, so the cast happens on assignment. A view with this id that is not
      // a NeoCaldatoEditText throws ClassCastException instead of reaching the missing-view path.
      NeoCaldatoEditText createStoreComment = ViewBindings.findChildViewById(rootView, id);
      if (createStoreComment == null) {
        break missingId;
      }

      id = R.id.create_store_picture_code_separator;
      View createStorePictureCodeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (createStorePictureCodeSeparator == null) {
        break missingId;
      }

      id = R.id.create_store_store_code;
      NeoCaldatoEditText createStoreStoreCode = ViewBindings.findChildViewById(rootView, id);
      if (createStoreStoreCode == null) {
        break missingId;
      }

      id = R.id.create_store_store_name;
      NeoCaldatoEditText createStoreStoreName = ViewBindings.findChildViewById(rootView, id);
      if (createStoreStoreName == null) {
        break missingId;
      }

      id = R.id.create_store_store_picture;
      TextView createStoreStorePicture = ViewBindings.findChildViewById(rootView, id);
      if (createStoreStorePicture == null) {
        break missingId;
      }

      id = R.id.create_store_update_position_button;
      ImageButton createStoreUpdatePositionButton = ViewBindings.findChildViewById(rootView, id);
      if (createStoreUpdatePositionButton == null) {
        break missingId;
      }

      id = R.id.optionalfields_textview;
      TextView optionalfieldsTextview = ViewBindings.findChildViewById(rootView, id);
      if (optionalfieldsTextview == null) {
        break missingId;
      }

      id = R.id.set_store_location_layout;
      LinearLayout setStoreLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (setStoreLocationLayout == null) {
        break missingId;
      }

      id = R.id.store_create_button;
      Button storeCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCreateButton == null) {
        break missingId;
      }

      id = R.id.store_create_data_layout;
      // The twelfth and last lookup. The binding is built only after it succeeds.
      RelativeLayout storeCreateDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCreateDataLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's type, so a different root class in the
      // layout throws ClassCastException here.
      return new ActivityCreatestoreBinding((LinearLayout) rootView, createStoreAddressTextButton,
          createStoreAddressTextLayout, createStoreComment, createStorePictureCodeSeparator,
          createStoreStoreCode, createStoreStoreName, createStoreStorePicture,
          createStoreUpdatePositionButton, optionalfieldsTextview, setStoreLocationLayout,
          storeCreateButton, storeCreateDataLayout);
    }
    // getResourceName gives the id's package:type/entry name, so the message identifies which view
    // is missing. NullPointerException is the exception type for every missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
