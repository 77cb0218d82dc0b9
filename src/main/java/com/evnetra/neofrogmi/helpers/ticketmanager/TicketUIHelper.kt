/*
 * Turns ticket data (status strings, dates, comments, links, due-time notification settings and
 * accomplishment values) into display text and drawables, using the held Context for strings,
 * colors and resources. Status strings pick icons, tints and badge layers in createStateDrawable,
 * which stores each built result per status in a shared map. The same strings also pick localized
 * labels and workflow icons. Several helpers return HTML snippets with font colors, italics or
 * line breaks, so callers must render them through an HTML-aware path. A companion function
 * converts a count and a period name to seconds.
 */
package com.evnetra.neofrogmi.helpers.ticketmanager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.Spanned
import android.text.SpannedString
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.HTMLHelper
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.views.ticketmanager.DueTime
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each instance keeps its own drawable cache, so statuses are only reused across calls made on the
 * same instance.
 */
class TicketUIHelper(val context: Context) {


    /**
     * Builds a new SimpleDateFormat on every call, from the pattern in a string resource and the
     * default locale.
     */
    private fun formatDate(date: Date): String {
        val format = context.getString(R.string.format_date)
        return SimpleDateFormat(format).format(date)
    }

    /**
     * Keyed by the raw status string. Every caller asking for the same status receives the same
     * LayerDrawable object, so changes one caller makes to it, such as bounds, are seen by the
     * others.
     */
    val stateDrawablesCache: MutableMap<String, LayerDrawable> = mutableMapOf()

    fun createStateDrawable(ticket: TicketModel): LayerDrawable {
        return createStateDrawable(ticket.status)
    }

    fun createStateDrawable(state: String): LayerDrawable {

        // A hit returns the stored drawable at once, skipping resource loading, tinting and bitmap
        // scaling.
        if (stateDrawablesCache.containsKey(state)) {
            return stateDrawablesCache[state]!!
        }

        // Several statuses share an icon, told apart only by tint and the late badge. "open",
        // "open_and_late" and any unknown status fall to the plain circle.
        val drawableResId: Int = when (state) {
            "expired" -> R.drawable.ic_do_not_24dp
            "unresolved" -> R.drawable.ic_remove_circle_24dp
            "unresolved_and_late" -> R.drawable.ic_remove_circle_24dp
            "resolved" -> R.drawable.ic_check_circle_24dp
            "resolved_and_late" -> R.drawable.ic_check_circle_24dp
            "to_be_approved" -> R.drawable.ic_check_circle_24dp
            "to_be_approved_and_late" -> R.drawable.ic_check_circle_24dp
            "in_progress" -> R.drawable.ic_history_24dp
            "in_progress_and_late" -> R.drawable.ic_history_24dp
            else -> R.drawable.ic_circle_24dp
        }

        // Load the images from the drawable folder
        val stateDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableResId)!!)
        // Red goes to expired and unresolved states, green to resolved states. Every other status,
        // including to_be_approved and in_progress, is tinted black.
        when (state) {
            "expired" -> DrawableCompat.setTint(
                stateDrawable,
                ContextCompat.getColor(this.context, R.color.colorRed)
            )
            "unresolved" -> DrawableCompat.setTint(
                stateDrawable,
                ContextCompat.getColor(this.context, R.color.colorRed)
            )
            "unresolved_and_late" -> DrawableCompat.setTint(
                stateDrawable,
                ContextCompat.getColor(this.context, R.color.colorRed)
            )
            "resolved" -> DrawableCompat.setTint(
                stateDrawable,
                ContextCompat.getColor(this.context, R.color.colorGreen3)
            )
            "resolved_and_late" -> DrawableCompat.setTint(
                stateDrawable,
                ContextCompat.getColor(this.context, R.color.colorGreen3)
            )
            else -> DrawableCompat.setTint(
                stateDrawable,
                ContextCompat.getColor(this.context, R.color.colorBlack)
            )
        }


        // Late states get a small red alert badge on top of the state icon
        val isLate =
            arrayOf(
                "unresolved_and_late",
                "resolved_and_late",
                "to_be_approved_and_late",
                "open_and_late",
                "in_progress_and_late"
            ).contains(state)
        // A late status builds three layers, addressed by index in setLayerInset: 0 is the tinted
        // state icon, 1 is a white oval backing, and 2 is the red alert glyph drawn over it.
        val drawableLayer = if (isLate) {
            // The cast needs this resource to load as a BitmapDrawable; any other drawable type
            // throws ClassCastException here.
            val alertDrawable =
                ContextCompat.getDrawable(this.context, R.drawable.ic_info_white_24dp) as BitmapDrawable
            val alertBitmap = alertDrawable.bitmap
            val alertDrawableBitmap =
                Bitmap.createScaledBitmap(alertBitmap, alertBitmap.width / 2, alertBitmap.height / 2, true)
            val scaledAlertDrawableBitmap =
                BitmapDrawable(context.resources, alertDrawableBitmap)
            val oval = ShapeDrawable(OvalShape())
            // The oval's intrinsic size is 12 pixels on each side; the insets below set where it
            // sits inside the layer bounds.
            oval.intrinsicWidth = 12
            oval.intrinsicHeight = 12
            oval.paint.color = ContextCompat.getColor(this.context, R.color.colorWhite)
            DrawableCompat.setTint(
                scaledAlertDrawableBitmap,
                ContextCompat.getColor(this.context, R.color.colorRed)
            )
            val layerDrawable =
                LayerDrawable(arrayOf(stateDrawable.mutate(), oval, scaledAlertDrawableBitmap))
            // Insets are left, top, right, bottom in pixels. 6, 14, 14, 6 shifts the state icon
            // toward the bottom-left, leaving the top-right corner free for the badge.
            layerDrawable.setLayerInset(0, 6, 14, 14, 6)
            // Badge insets depend on the screen density
            if (this.context.resources.displayMetrics.densityDpi <= 340) {
                // Up to 340 dpi, the badge is pushed 29 pixels from the left and bottom and kept 6
                // from the top and right, which places it in the top-right corner. The values are
                // raw pixels and are not scaled by density.
                layerDrawable.setLayerInset(1, 29, 6, 6, 29)
                layerDrawable.setLayerInset(2, 29, 6, 6, 29)
            } else {
                // Above 340 dpi, the badge is pushed 48 pixels from the left and bottom, with no
                // top or right inset.
                layerDrawable.setLayerInset(1, 48, 0, 0, 48)
                layerDrawable.setLayerInset(2, 48, 0, 0, 48)
            }
            layerDrawable
        } else {
            val layerDrawable = LayerDrawable(arrayOf(stateDrawable.mutate()))
            layerDrawable.setLayerInset(0, 6, 14, 14, 6)
            layerDrawable
        }
        //Cache results to avoid calculations work again
        stateDrawablesCache[state] = drawableLayer

        // Runs only when a new entry is built, so the logged size counts the distinct statuses
        // seen by this instance.
        NeoCaldatoApplication.logInfo("[ADAPTER] State: $state (${stateDrawablesCache.size})")

        return stateDrawablesCache[state]!!
    }

    fun getHumanTextForStatus(ticket: TicketModel): String {
        return getHumanTextForStatus(ticket.status)
    }

    fun getHumanTextForStatus(status: String): String {
        // Unknown statuses fall back to the same label as "open".
        return when (status) {
            "unresolved" -> context.getString(R.string.ticket_manager_state_unresolved)
            "resolved" -> context.getString(R.string.ticket_manager_state_resolved)
            "to_be_approved" -> context.getString(R.string.ticket_manager_state_to_be_approved)
            "expired" -> context.getString(R.string.ticket_manager_state_expired)
            "open" -> context.getString(R.string.ticket_manager_state_open)
            "in_progress" -> context.getString(R.string.ticket_manager_state_wip)
            "resolved_and_late" -> context.getString(R.string.ticket_manager_state_resolved_and_late)
            "in_progress_and_late" -> context.getString(R.string.ticket_manager_state_wip_and_late)
            "open_and_late" -> context.getString(R.string.ticket_manager_state_open_and_late)
            "to_be_approved_and_late" -> context.getString(R.string.ticket_manager_state_to_be_approved_and_late)
            "unresolved_and_late" -> context.getString(R.string.ticket_manager_state_unresolved_and_late)
            else -> context.getString(R.string.ticket_manager_state_open)
        }
    }

    fun createWorkflowTicketStatus(ticket: TicketModel): Drawable? {
        // Only five statuses have their own workflow icon. unresolved, in_progress, to_be_approved
        // and their late forms all get the pending icon.
        val drawableResId = when (ticket.status) {
            "expired" -> R.drawable.ic_expired_01
            "resolved" -> R.drawable.ic_ticket_workflow_closed
            "open" -> R.drawable.ic_ticket_workflow_pending
            "open_and_late" -> R.drawable.ic_ticket_workflow_pending_late
            "resolved_and_late" -> R.drawable.ic_ticketworkflow_closed_late
            else -> R.drawable.ic_ticket_workflow_pending
        }

        // The !! throws if the resource cannot be loaded. Unlike the state drawables, these
        // results are not cached, so each call loads a fresh drawable.
        return DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableResId)!!)
    }

    fun formatShortDate(date: Date, expired: Boolean = false): Spanned {
        // The text comes from StringFormatUtils.formatLongDate. The expired flag only decides
        // whether it is wrapped in a red font tag and parsed through HTMLHelper, or returned as
        // plain spanned text.
        val dueDate = StringFormatUtils.formatLongDate(date)
        return if (expired) {
            HTMLHelper.toHTML("<font color='#FF0000'>$dueDate</font>")
        } else {
            SpannedString(dueDate)
        }
    }

    fun getComments(comments: String, returnEmptyAsDefault: Boolean = false): String {
        // Treats an empty string or the literal text "null" (any case) as missing. A
        // whitespace-only string is returned unchanged.
        return if (comments.isEmpty() || comments.equals("null", ignoreCase = true)) {
            if (returnEmptyAsDefault) {
                ""
            } else {
                "<i>" + context.getString(R.string.no_comments) + "</i>"
            }
        } else {
            comments
        }
    }

    /**
     * Splits on commas and joins the parts with two HTML line breaks, so "a,b,c" becomes
     * "a<br/><br/>b<br/><br/>c". The parts are not trimmed, and empty input yields an empty
     * string.
     */
    fun getLinks(linksString: String): String {
        val builder = StringBuilder()
        val links = linksString.split(",")
        for ((counter, element) in links.withIndex()) {
            if (counter < links.size - 1) {
                builder.append(element + "<br/><br/>")
            } else {
                builder.append(element)
            }
        }
        return builder.toString()
    }

    fun getSelectedAccountableAreaName(accountableAreaName: String?): String {
        return accountableAreaName ?: context.getString(R.string.nothing_selected)
    }

    /**
     * A null value yields "-". Otherwise each color is masked with 0xffffff to drop the alpha byte
     * before it is written as hex in a font tag.
     */
    fun getAccomplishmentText(accomplishmentValue: Float?): String {
        return if (accomplishmentValue != null) {
            val colorRed =
                Integer.toHexString(ContextCompat.getColor(this.context, R.color.colorRed) and 0xffffff)
            val colorOrange =
                Integer.toHexString(ContextCompat.getColor(this.context, R.color.colorOrange) and 0xffffff)
            val colorGreen2 =
                Integer.toHexString(ContextCompat.getColor(this.context, R.color.colorGreen2) and 0xffffff)
            // Below 70 shows red, 70 to 80 orange, and values above 80 green.
            val colorText: String = when {
                accomplishmentValue < 70F -> colorRed
                // The range is inclusive at both ends: 69.9 is red, 70.0 and 80.0 are orange, and
                // 80.1 is green. The value prints with Float.toString, so 75 shows as "75.0%".
                accomplishmentValue in 70F..80F -> colorOrange
                else -> colorGreen2
            }
            "${this.context.getString(R.string.accomplishment)}: <font color='#$colorText'><b>$accomplishmentValue%</b></font>"
        } else {
            "-"
        }
    }

    fun getWarningTitleByAction(ticket: TicketModel): String? {
        return when {
            // "approve" is checked first, so an action containing both words yields the reject
            // text. Neither word yields an empty string, never null.
            ticket.action.contains("approve") -> context.getString(R.string.reject_explanation_consequences)
            ticket.action.contains("reopen") -> context.getString(R.string.reopen_explanation_consequences)
            else -> ""
        }
    }

    fun getReopenTitleText(ticket: TicketModel): String {
        // Any flow_type other than "without_approval", including null, gets the reject wording.
        return if (ticket.flow_type == "without_approval") {
            context.getString(R.string.reopen_information)
        } else {
            context.getString(R.string.reject_information)
        }
    }

    fun getActionVerb(ticket: TicketModel): String {
        return when {
            ticket.action.contains("approve") -> context.getString(R.string.reject)
            ticket.action.contains("reopen") -> context.getString(R.string.reopen)
            else -> ""
        }
    }

    /**
     * The count both selects the plural form and fills its placeholder, for example 1 picture
     * against 3 pictures.
     */
    fun getPicturesString(imageSize: Int): String {
        return context.resources.getQuantityString(
            R.plurals.pictures_taken,
            imageSize,
            imageSize
        )
    }

    fun getHumanTextForType(type: String): String {
        return when (type) {
            "manual" -> context.getString(R.string.manual)
            "trigger" -> context.getString(R.string.trigger)
            else -> context.getString(R.string.no_available)
        }
    }

    fun getCreationDate(ticket: TicketModel): String {
        val creationLabel = context.getString(R.string.creation_date)
        // When created_at is null, string interpolation gives the label followed by "null".
        val creationDate = ticket.created_at?.let {
            formatDate(it)
        }
        return "$creationLabel: ${creationDate}"
    }

    fun getHumanTextForDueDateNotifications(dueTime: DueTime?, showTime: Boolean=true): String {
        val builder = StringBuilder()

        if (dueTime == null) {
            return "-"
        }

        // A non-empty unit must match a TicketReopenUnits key, or the !! throws. The lookup runs
        // even when showTime is false.
        if (dueTime.unit.isNullOrEmpty().not()) {
            val unit =
                TicketManagerUtils.TicketReopenUnits.values()
                    .firstOrNull { it.key == dueTime.unit }!!
            if (showTime) {
                builder.append(dueTime.period).append(" ")
                    .append(TicketManagerUtils.getUnitHumanText(context, unit))
            }
        }
        // With showTime on, period 2, unit days and both channels, this gives "2 <days>, <email> +
        // <push>". With showTime off, no period is written and the ", " separator is not added.
        if (dueTime.sendEmail) {
            if (showTime) {
                builder.append(", ")
            }
            builder.append(context.getString(R.string.email))
            if (dueTime.sendPush) {
                builder.append(" + ${context.getString(R.string.push)}")
            } else {
                builder.append("")
            }
        } else if (dueTime.sendPush) {
            if (showTime) {
                builder.append(", ")
            }
            builder.append(context.getString(R.string.push))
        } else if (!showTime) {
            builder.append(context.getString(R.string.nothing_selected))
        }
        return builder.toString()
    }

    fun getStandardDate(date: Date): String {
        return context.getString(R.string.date) + ": " + StringFormatUtils.getStandardDate(date)
    }

    fun getShortDateRange(start: Date, end: Date): String {
        // Uses the medium style of the default locale and puts the end date on a second line.
        val mediumDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
        return "${mediumDateFormat.format(start)} -\n ${mediumDateFormat.format(end)}"
    }

    fun getStandardDate(date: String): String {
        // Parses the ISO-style string, then reuses the Date overload, so the output has the same
        // label and format.
        val dateValue = StringFormatUtils.parseStandarISO6081Date(date)
        return getStandardDate(dateValue)
    }

    fun getHumanTextForSelectionCount(selections: Int): String {
        return context.resources.getQuantityString(
            R.plurals.selections,
            selections,
            selections
        )
    }

    fun getReopenedByText(ticket: TicketModel): String {
        //reopened_by / rejected_by
        return if (ticket.flow_type == "without_approval") {
            context.getString(R.string.reopened_by)
        } else {
            context.getString(R.string.rejected_by)
        }
    }

    fun getDifferenceTimeRespectNow(date: Date): String {
        val currentMillis = System.currentTimeMillis()
        val compareWithDate = Calendar.getInstance()
        compareWithDate.time = date
        // A negative difference means the date is still in the future. That case shows green with
        // the "expires on" wording; zero or positive shows red with "expired on".
        val differenceInMillis = currentMillis - compareWithDate.timeInMillis
        val colorText =
            Integer.toHexString(
                ContextCompat.getColor(
                    this.context,
                    if (differenceInMillis < 0) R.color.colorGreen else R.color.colorRed
                ) and 0xffffff
            )
        val stringBuilder =
            if (differenceInMillis < 0) {
                this.context.getString(R.string.expires_on)
            } else {
                this.context.getString(R.string.expired_on)
            }
        return "$stringBuilder <font color='#$colorText'>${formatDate(date)}</font>"
    }

    companion object {

        /**
         * The multiplier counts hours per unit, with months as 30 days, so 2 days gives 2*24*3600
         * = 172800. An unknown period leaves the multiplier at 0 and returns 0. Int arithmetic
         * overflows past about 828 months.
         */
        fun convertRelativeDateToSeconds(times: Int, period: String): Int {
            var multiplier = 0
            when (period) {
                "hours" -> multiplier = 1
                "days" -> multiplier = 24
                "weeks" -> multiplier = 7 * 24
                "months" -> multiplier = 30 * 24
            }
            return times * multiplier * 60 * 60
        }
    }
}
