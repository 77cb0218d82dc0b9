/*
 * Data-binding adapters that set up one grid cell's views from a GalleryItem: the name label, the
 * thumbnail or type icon, the selection radio button and row, and the progress bar. The file kind
 * is SupportedFiles.findType of the extension of galleryItem.value, and both the label and the
 * icon are chosen from it.
 */
package com.caldato.common.presentation.attachments

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.caldato.common.R
import com.caldato.common.data.files.SupportedFiles
import com.caldato.common.data.files.SupportedFiles.OpenType.*
import com.caldato.common.uri.LinksUtils
import com.caldato.common.uri.LinksUtils.LinksTypes

/**
 * Images get no caption. Any other kind shows only the text after the last slash, so
 * /storage/docs/report.pdf reads report.pdf.
 */
@BindingAdapter("fileName")
fun TextView.fileName(galleryItem: GalleryItem) {
    if (SupportedFiles.getExtension(galleryItem.value)
            .run { SupportedFiles.findType(this) } == IMAGE
    ) {
        visibility = View.GONE
    } else {
        text = galleryItem.value.substringAfterLast("/")
        visibility = View.VISIBLE
    }
}

/**
 * Local images are decoded at full size from their path. Every other known kind gets a fixed type
 * icon.
 */
@BindingAdapter("imageSource")
fun ImageView.imageSource(galleryItem: GalleryItem) {
    val linkType = LinksUtils.getLinkType(galleryItem.value)
    when (SupportedFiles.getExtension(galleryItem.value).run { SupportedFiles.findType(this) }) {
        IMAGE -> {
            // Remote images are loaded by Glide in the adapter
            if (linkType != LinksTypes.HTTP && linkType != LinksTypes.HTTPS) {
                setImageBitmap(BitmapFactory.decodeFile(galleryItem.value))
            }
        }
        AUDIO -> setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filetype_audio))
        VIDEO -> setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filetype_video))
        PDF -> setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filetype_pdf))
        DOCUMENT -> setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filetype_docs))
        SHEET -> setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filetype_sheets))
        CSV -> setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filetype_cvs))
        // Unrecognised extensions and a null kind fall back to the same icon as DOCUMENT.
        NOT_SUPPORTED, null -> setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filetype_docs))
        else -> {}
    }
}

/**
 * Same attribute name as the LinearLayout adapter below. Data binding picks one by the type of
 * view the attribute is set on.
 */
@BindingAdapter("isActivated")
fun RadioButton.isActivated(galleryItem: GalleryItem) {
    visibility =
        if (galleryItem.isActivated) View.VISIBLE else View.GONE
}

@BindingAdapter("isLoading")
fun ProgressBar.isLoading(galleryItem: GalleryItem) {
    visibility =
        if (galleryItem.isLoading) View.VISIBLE else View.GONE
}

@BindingAdapter("isActivated")
fun LinearLayout.isActivated(galleryItem: GalleryItem) {
    visibility =
        if (galleryItem.isActivated) View.VISIBLE else View.GONE
}
