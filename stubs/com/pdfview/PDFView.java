/*
 * Stand-in for the PDF viewer library's PDFView (not served here), written from its one caller,
 * common's PdfVisorFragment: pdfView.fromFile(file).show(). It renders every page of the file with
 * the platform's android.graphics.pdf.PdfRenderer into a vertical list of images that scrolls.
 */
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;

public class PDFView extends ScrollView {
  private static final String TAG = "PDFView";

  private final LinearLayout pages;
  private File file;

  public PDFView(Context context) {
    this(context, null);
  }

  public PDFView(Context context, AttributeSet attrs) {
    super(context, attrs);
    pages = new LinearLayout(context);
    pages.setOrientation(LinearLayout.VERTICAL);
    addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  /** Remembers the file; show() renders it. */
  public PDFView fromFile(File file) {
    this.file = file;
    return this;
  }

  /** Renders each page at the view's width (or the page's own width before layout). */
  public void show() {
    pages.removeAllViews();
    if (file == null) {
      return;
    }
    try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
         PdfRenderer renderer = new PdfRenderer(fd)) {
      for (int i = 0; i < renderer.getPageCount(); i++) {
        try (PdfRenderer.Page page = renderer.openPage(i)) {
          int width = getWidth() > 0 ? getWidth() : page.getWidth();
          int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
          Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
          bitmap.eraseColor(Color.WHITE);
          page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
          ImageView image = new ImageView(getContext());
          image.setAdjustViewBounds(true);
          image.setImageBitmap(bitmap);
          pages.addView(image, new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
      }
    } catch (IOException | RuntimeException e) {
      Log.e(TAG, "Cannot render " + file, e);
    }
  }
}
