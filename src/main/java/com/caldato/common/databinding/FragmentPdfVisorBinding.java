/*
 * Holds typed references to the PDF viewer screen's views. inflate builds the layout and passes
 * its root to bind. bind looks up each required child by id in a fixed order and wraps the two
 * included views in their own bindings. It then returns a binding over all of them, or throws for
 * the first id it cannot find.
 */
package com.caldato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.common.R;
import com.pdfview.PDFView;

/**
 * Typed references to the views in fragment_pdf_visor. errorLayout and progressLayout are nested
 * bindings over the included children with ids error_layout and progress_layout.
 */
public final class FragmentPdfVisorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built by ErrorStateBinding.bind from the view with id error_layout, not the
   * view itself.
   */
  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final Button pdfBackButton;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressStateBinding progressLayout;

  private FragmentPdfVisorBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorStateBinding errorLayout, @NonNull Button pdfBackButton, @NonNull PDFView pdfView, @NonNull ProgressStateBinding progressLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.pdfBackButton = pdfBackButton;
    this.pdfView = pdfView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfVisorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfVisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_pdf_visor, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfVisorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before pdf_back_button and the later
      // ids are checked.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.pdf_back_button;
      Button pdfBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfBackButton == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressStateBinding binding_progressLayout = ProgressStateBinding.bind(progressLayout);

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentPdfVisorBinding((ConstraintLayout) rootView, binding_errorLayout, pdfBackButton, pdfView, binding_progressLayout);
    }
    // id still holds the lookup that failed. For example, with pdfView absent, the message carries
    // pdfView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
