/*
 * Builds a colored HTML status line describing how far a Result's attachments have uploaded, then
 * converts it to a Spanned through HTMLHelper.
 */
package com.evnetra.neofrogmi.v2.ui.strings

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned

import androidx.core.content.ContextCompat

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.HTMLHelper
import com.evnetra.neofrogmi.models.Result
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

class Strings {
    @SuppressLint("StringFormatMatches")
    fun getUploadingAttachmentsString(context: Context, result: Result, showInGreen:Boolean = false): Spanned? {
        // When offline, the plain waiting-for-connection text is returned. When online, a
        // completed result shows the uploaded-count plural and any other state shows uploaded of
        // total, wrapped in a font tag.
        var attachmentStatus = if (NeoCaldatoApplication.isNetworkAvailable(context)) {
            // Masking with 0x00ffffff drops the alpha byte so only RGB goes into the tag; for
            // example 0xFF336699 becomes 336699.
            String.format("<font color='#%s'>%s</font>",
                    Integer.toHexString(ContextCompat.getColor(NeoCaldatoApplication.context!!, if (showInGreen) R.color.colorGreen else R.color.colorGray4) and 0x00ffffff),
                    if (result.state == "completed") {
                        //Ver si no hay un solo string en vez de usar quantity para toddos los casos
                        context.resources.getQuantityString(R.plurals.n_pictures_uploaded, result.uploadedAttachments, result.uploadedAttachments)
                    } else {
                        "${context.getString(R.string.uploading_attachment_n_of_m, result.uploadedAttachments, result.totalAttachments)}"
                    }
            )
        } else {
            "${context.getString(R.string.waiting_internet_connection)}"
        }

        return HTMLHelper.toHTML(attachmentStatus)
    }
}
