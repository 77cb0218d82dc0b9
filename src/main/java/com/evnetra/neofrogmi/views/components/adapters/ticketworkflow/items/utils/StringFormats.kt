/*
 * Builds styled Spanned labels for ticket workflow rows by writing HTML around localized resource
 * strings and passing it to HTMLHelper.toHTML. The private simpleDateString formats dates, and
 * closingDate, creationDate and expirationDate embed its output after a label. The count and store
 * methods instead tint their value with a resource color turned into an RGB hex string. All
 * resources come from the Context given at construction.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.utils

import android.content.Context
import android.text.Spanned
import android.text.SpannedString

import androidx.core.content.ContextCompat

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.HTMLHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class StringFormats(private val context: Context) {
    /**
     * A null date gives a plain span with the undefined string between dashes. Otherwise the date
     * is formatted as day-month-year and 24-hour time, in bold, followed by " hrs.".
     */
    private fun simpleDateString(date: Date?) : Spanned {
        if (date == null) return SpannedString("-${context.getString(R.string.undefined)}-")
        val dateFormat = SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.ENGLISH)
        val calendar = GregorianCalendar(TimeZone.getTimeZone("Etc/GMT+0"))
        calendar.timeInMillis = date.time
        return HTMLHelper.toHTML("<b>${dateFormat.format(calendar.time).replace("GMT","")} hrs.</b>")
    }

    /**
     * Puts the closed_at label and a colon before the date, so a null date shows the dashed
     * undefined text.
     */
    fun closingDate(date: Date?) : Spanned {
        return HTMLHelper.toHTML("${context.getString(R.string.closed_at)}: ${simpleDateString(date)}")
    }

    fun creationDate(date: Date?) : Spanned {
        return HTMLHelper.toHTML("${context.getString(R.string.created_at)}: ${simpleDateString(date)}")
    }

    fun expirationDate(expired: Boolean, date: Date?) : Spanned {
        val dateString = simpleDateString(date)
        // diff is the current time minus the date, in milliseconds. A negative diff means the date
        // is still ahead and is shown green; otherwise it is red. The color ignores expired, which
        // only picks the leading label.
        val diff = System.currentTimeMillis() - Calendar.getInstance().let {
            if (date != null) it.time = date
            it.timeInMillis
        }
        val expirationDateColor = if (diff < 0) R.color.colorGreen else R.color.colorRed
        // Masking with 0x00ffffff drops the alpha byte before the hex conversion, so 0xFF4CAF50
        // becomes "4caf50" for the font color attribute.
        val expirationColorResult = Integer.toHexString(
            ContextCompat.getColor(context, expirationDateColor) and 0x00ffffff
        )
        val expirationInsertion = " <font color=\'#$expirationColorResult'>$dateString</font>"
        val startString = if (expired) R.string.expired_on else R.string.expiration_date_short
        return HTMLHelper.toHTML("${context.getString(startString)}$expirationInsertion")
    }

    fun inCharge(name: String) : Spanned {
        return HTMLHelper.toHTML("${context.getString(R.string.in_charge)}: $name")
    }

    /**
     * Shows the info_links label, then the count and the links string in parentheses, tinted
     * colorGray2.
     */
    fun links(linksCount: Int) : Spanned {
        val linksColor = ContextCompat.getColor(context, R.color.colorGray2)
        val linksColorResult = Integer.toHexString(linksColor and 0x00ffffff)
        val fmtLinkString = "<font color=\'#$linksColorResult'>$linksCount ${context.getString(R.string.links)}</font>"

        return HTMLHelper.toHTML("${context.getString(R.string.info_links)} ($fmtLinkString)")
    }

    /**
     * canAddMore switches the label between add_images and images, and the photo count is tinted
     * as in links.
     */
    fun pictures(canAddMore: Boolean, picturesCount: Int) : Spanned {
        val uiColor = ContextCompat.getColor(context, R.color.colorGray2)
        val uiColorResult = Integer.toHexString(uiColor and 0x00ffffff)
        val fmtString = "<font color=\'#$uiColorResult'>$picturesCount ${context.getString(R.string.photos)}</font>"
        val startString = if (canAddMore) R.string.add_images else R.string.images

        return HTMLHelper.toHTML("${context.getString(startString)} ($fmtString)")
    }

    fun store(storeName: String) : Spanned {
        val uiColor = ContextCompat.getColor(context, R.color.colorGray2)
        val uiColorResult = Integer.toHexString(uiColor and 0x00ffffff)
        val insertString = "(<font color=\'#$uiColorResult'>$storeName</font>)"
        // An empty storeName leaves out the tinted name in parentheses, so only the store label
        // and a trailing space remain.
        return HTMLHelper.toHTML("${context.getString(R.string.store)} ${if (storeName.isEmpty()) "" else insertString}")
    }
}
