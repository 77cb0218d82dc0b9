/*
 * Holds typed references to the twelve product-creation views of
 * R.layout.activity_cpg_create_product under a RelativeLayout root: three EditText inputs, three
 * Buttons, one ImageButton and five TextView labels. Both inflate overloads end in bind. bind
 * looks up each id below the root in a fixed order and builds an instance only when every lookup
 * returns non-null. Otherwise it throws, naming the first id it could not find. The fields are
 * final and set once by the private constructor, which is called only from bind, so no instance
 * holds a null view.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityCpgCreateProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and read through getRoot, while the child
   * views are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cpgBarCode;

  @NonNull
  public final Button cpgCreateCategory;

  @NonNull
  public final Button cpgCreatePlace;

  @NonNull
  public final Button cpgCreateProductButton;

  @NonNull
  public final EditText cpgCreateProductName;

  @NonNull
  public final ImageButton cpgScanBarcodeButton;

  @NonNull
  public final EditText edittextSku;

  @NonNull
  public final TextView labelForBarCode;

  @NonNull
  public final TextView labelForCategory;

  @NonNull
  public final TextView labelForPlace;

  @NonNull
  public final TextView labelForProductName;

  @NonNull
  public final TextView labelForSku;

  private ActivityCpgCreateProductBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText cpgBarCode, @NonNull Button cpgCreateCategory,
      @NonNull Button cpgCreatePlace, @NonNull Button cpgCreateProductButton,
      @NonNull EditText cpgCreateProductName, @NonNull ImageButton cpgScanBarcodeButton,
      @NonNull EditText edittextSku, @NonNull TextView labelForBarCode,
      @NonNull TextView labelForCategory, @NonNull TextView labelForPlace,
      @NonNull TextView labelForProductName, @NonNull TextView labelForSku) {
    this.rootView = rootView;
    this.cpgBarCode = cpgBarCode;
    this.cpgCreateCategory = cpgCreateCategory;
    this.cpgCreatePlace = cpgCreatePlace;
    this.cpgCreateProductButton = cpgCreateProductButton;
    this.cpgCreateProductName = cpgCreateProductName;
    this.cpgScanBarcodeButton = cpgScanBarcodeButton;
    this.edittextSku = edittextSku;
    this.labelForBarCode = labelForBarCode;
    this.labelForCategory = labelForCategory;
    this.labelForPlace = labelForPlace;
    this.labelForProductName = labelForProductName;
    this.labelForSku = labelForSku;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type instead of ViewBinding's View, so callers get
    // layout-specific methods without a cast; it is the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityCpgCreateProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpgCreateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can supply the root's layout params.
    // Attaching is always done by the explicit addView below, and with attachToParent true a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_cpg_create_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpgCreateProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at any break it holds the id that just failed.
      // Example: if cpg_bar_code is found but cpg_create_category is not, id stays
      // R.id.cpg_create_category and the ten views after it are never looked up.
      id = R.id.cpg_bar_code;
      // findChildViewById has a generic return type, so the cast to EditText happens on
      // assignment. A view with this id of another class throws ClassCastException rather than
      // taking the missing-view path.
      EditText cpgBarCode = ViewBindings.findChildViewById(rootView, id);
      if (cpgBarCode == null) {
        break missingId;
      }

      id = R.id.cpg_create_category;
      Button cpgCreateCategory = ViewBindings.findChildViewById(rootView, id);
      if (cpgCreateCategory == null) {
        break missingId;
      }

      id = R.id.cpg_create_place;
      Button cpgCreatePlace = ViewBindings.findChildViewById(rootView, id);
      if (cpgCreatePlace == null) {
        break missingId;
      }

      id = R.id.cpg_create_product_button;
      Button cpgCreateProductButton = ViewBindings.findChildViewById(rootView, id);
      if (cpgCreateProductButton == null) {
        break missingId;
      }

      id = R.id.cpg_create_product_name;
      EditText cpgCreateProductName = ViewBindings.findChildViewById(rootView, id);
      if (cpgCreateProductName == null) {
        break missingId;
      }

      id = R.id.cpg_scan_barcode_button;
      ImageButton cpgScanBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (cpgScanBarcodeButton == null) {
        break missingId;
      }

      id = R.id.edittext_sku;
      EditText edittextSku = ViewBindings.findChildViewById(rootView, id);
      if (edittextSku == null) {
        break missingId;
      }

      id = R.id.label_for_bar_code;
      TextView labelForBarCode = ViewBindings.findChildViewById(rootView, id);
      if (labelForBarCode == null) {
        break missingId;
      }

      id = R.id.label_for_category;
      TextView labelForCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelForCategory == null) {
        break missingId;
      }

      id = R.id.label_for_place;
      TextView labelForPlace = ViewBindings.findChildViewById(rootView, id);
      if (labelForPlace == null) {
        break missingId;
      }

      id = R.id.label_for_product_name;
      TextView labelForProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelForProductName == null) {
        break missingId;
      }

      id = R.id.label_for_sku;
      TextView labelForSku = ViewBindings.findChildViewById(rootView, id);
      if (labelForSku == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The cast assumes the layout's
      // root is a RelativeLayout.
      return new ActivityCpgCreateProductBinding((RelativeLayout) rootView, cpgBarCode,
          cpgCreateCategory, cpgCreatePlace, cpgCreateProductButton, cpgCreateProductName,
          cpgScanBarcodeButton, edittextSku, labelForBarCode, labelForCategory, labelForPlace,
          labelForProductName, labelForSku);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
