/*
 * Turns ticket data (status strings, dates, comments, due-time settings, accomplishment figures)
 * into display text and drawables for a ticket UI, resolving every string, color and drawable
 * through the Context given to the constructor. Several text methods return HTML fragments with
 * font color tags built from color resources reduced to RGB hex, for an HTML renderer such as the
 * HTMLHelper.toHTML call in formatShortDate. Status drawables are built once per status string and
 * kept in stateDrawablesCache, so later calls for the same status return that same LayerDrawable
 * instance. The companion converts a count and unit name to seconds without needing an instance.
 */
package com.caldato.storework.ui.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.Spanned
import android.text.SpannedString
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.caldato.storework.R
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.views.ticketmanager.DueTime
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TicketUIHelper(val context: Context) {

    /**
     * Keyed by the raw status string and filled only by createStateDrawable(String), with no
     * removal here, so it holds one LayerDrawable per distinct status seen and all callers share
     * that instance.
     */
    val stateDrawablesCache = mutableMapOf<String, LayerDrawable>()

    /**
     * Delegates to the String overload, so ticket-based and status-based calls hit the same cache
     * entry.
     */
    fun createStateDrawable(ticket: TicketModel): LayerDrawable {
        return createStateDrawable(ticket.status)
    }

    fun createWorkflowTicketStatus(ticket: TicketModel): Drawable? {
        // Only four statuses have their own workflow icon; "open", "in_progress" or any unknown
        // value gets the pending icon.
        val id = when(ticket.status) {
            "open_and_late" -> R.drawable.sw_ic_ticket_workflow_pending_late
            "expired" -> R.drawable.sw_ic_expired_01
            "resolved" -> R.drawable.sw_ic_ticket_workflow_closed
            "resolved_and_late" -> R.drawable.sw_ic_ticketworkflow_closed_late
            else -> R.drawable.sw_ic_ticket_workflow_pending
        }

        // If the resource can't be loaded, getDrawable gives null and the !! throws, so a failed
        // load surfaces as an exception rather than a null return.
        return ContextCompat.getDrawable(context, id).let {
            DrawableCompat.wrap(it!!)
        }
    }

    fun formatShortDate(date: Date, expired: Boolean = false): Spanned {
        // The text comes from StringFormatUtils.formatLongDate; expired only decides whether it is
        // wrapped in a red font tag and parsed as HTML, or returned as plain spanned text.
        val value = StringFormatUtils.formatLongDate(date)
        return if (expired) {
            HTMLHelper.toHTML("<font color='#FF0000'>$value</font>")
        } else {
            SpannedString(value)
        }
    }

    fun getAccomplishmentText(accomplishmentValue: Float?): String {
        var strColor: String = ""
        var value: String = "-"

        // A null value skips the whole block, so the result stays "-".
        accomplishmentValue?.run {
            // Red covers anything below 70, orange 70 to 80 inclusive; every other value,
            // including anything above 80, is green.
            if (this < 70.0f) {
                // Masking with 0x00ffffff drops the alpha byte so the font tag gets an RGB value,
                // e.g. 0xFFFF0000 becomes "ff0000". Examples of the bands: 69.9 is red, 75.5
                // orange, 80.5 green.
                strColor = Integer.toHexString(ContextCompat.getColor(context, R.color.colorRed) and 0x00ffffff)
            } else if (this in 70.0f..80.0f) {
                strColor = Integer.toHexString(ContextCompat.getColor(context, R.color.colorOrange) and 0x00ffffff)
            } else {
                strColor = Integer.toHexString(ContextCompat.getColor(context, R.color.colorGreen2) and 0x00ffffff)
            }

            // Produces a fragment like "<label>: <font color='#rrggbb'><b>65.0%</b></font>"; the
            // number uses Float's toString, so 65 prints as 65.0.
            value = "${context.getString(R.string.accomplishment)}: <font color='#$strColor'><b>${accomplishmentValue}%</b></font>"
        }

        return value
    }

    fun getActionVerb(ticket: TicketModel): String {
        // Tested by substring with "approve" first, so an action containing both words yields the
        // reject text; any other action yields an empty string.
        return if (ticket.action.contains("approve")) {
            context.getString(R.string.reject)
        } else if (ticket.action.contains("reopen")) {
            context.getString(R.string.reopen)
        } else {
            ""
        }
    }

    fun getComments(comments: String, returnEmptyAsDefault: Boolean = false): String {
        // The literal text "null", in any letter case, counts as empty just like "".
        val isCommentEmpty = comments.isEmpty() || comments.equals("null", ignoreCase = true)
        if (isCommentEmpty) {
            // returnEmptyAsDefault picks between an empty string and an italic HTML placeholder.
            return if (returnEmptyAsDefault) "" else "<i>${context.getString(R.string.no_comments)}</i>"
        }
        return comments
    }

    private fun formatDate(date: Date): String {
        // The pattern comes from a string resource, and a new SimpleDateFormat with the default
        // locale is built on every call.
        return SimpleDateFormat(context.getString(R.string.format_date)).format(date)
    }

    fun getCreationDate(ticket: TicketModel): String {
        // When created_at is null, let yields null and the template prints the word "null" after
        // the label.
        return "${context.getString(R.string.creation_date)}: ${ticket.created_at?.let { formatDate(it) }}"
    }

    fun getDifferenceTimeRespectNow(date: Date): String {
        val nowMillis = System.currentTimeMillis()
        val ticketCreationDate = Calendar.getInstance().apply { time = date }

        // Positive when date is in the past: a date one hour ahead gives -3,600,000 and takes the
        // green "expires on" branch, while zero or any past value takes the red "expired on"
        // branch.
        val diffNowCreationMillis = nowMillis - ticketCreationDate.timeInMillis

        val strColor = Integer.toHexString(ContextCompat.getColor(context,
            if (diffNowCreationMillis < 0) R.color.colorGreen else R.color.colorRed
        ) and 0x00ffffff)

        return if (diffNowCreationMillis < 0) {
            "${context.getString(R.string.expires_on)} <font color='#$strColor'>${formatDate(date)}</font>"
        } else {
            "${context.getString(R.string.expired_on)} <font color='#$strColor'>${formatDate(date)}</font>"
        }
    }

    /**
     * Get the human text of a DueTime object.
     * @param dueTime DueTime object
     * @param showTime Boolean flag to consider the period of time,
     * - true: include the period of time and the notification channels
     * - false: include only the notification channels
     */
    fun getHumanTextForDueDateNotifications(dueTime: DueTime?, showTime: Boolean = true): String {
        // A null DueTime yields "-" with no further work.
        if (dueTime == null) {
            return "-"
        }

        val timeToHumanTextStr: StringBuilder = StringBuilder()

        //Add time to help text..
        if (!dueTime.unit.isNullOrEmpty()) {

            // The unit must equal the key of some TicketReopenUnits value; a non-empty unit with
            // no match makes the !! throw.
            val dueTimeUnit = TicketManagerUtils.TicketReopenUnits.values().find {
                it.key == dueTime.unit
            }!!

            // With showTime false the unit is still looked up, but neither period nor unit text is
            // appended.
            if (showTime) {
                timeToHumanTextStr.append(dueTime.period)
                timeToHumanTextStr.append(" ")
                timeToHumanTextStr.append(TicketManagerUtils.getUnitHumanText(context, dueTimeUnit))
            }
        }

        //Add notifications channels..
        when {
            dueTime.sendEmail -> {
                if (showTime) {
                    timeToHumanTextStr.append(", ")
                }

                timeToHumanTextStr.append(context.getString(R.string.email))

                if (dueTime.sendPush) {
                    timeToHumanTextStr.append(" + ${context.getString(R.string.push)}")
                } else {
                    timeToHumanTextStr.append("")
                }

            }
            dueTime.sendPush -> {
                if (showTime) {
                    timeToHumanTextStr.append(", ")
                }

                timeToHumanTextStr.append(context.getString(R.string.push))

            }
            !showTime -> {
                timeToHumanTextStr.append(context.getString(R.string.nothing_selected))
            }
        }

        return timeToHumanTextStr.toString()
    }

    fun getHumanTextForSelectionCount(selections: Int): String {
        // Android picks the plural form from the count and also passes the count as the format
        // argument.
        return context.resources.getQuantityString(R.plurals.selections, selections, selections)
    }

    fun getHumanTextForStatus(ticket: TicketModel): String {
        return getHumanTextForStatus(ticket.status)
    }

    fun getHumanTextForStatus(status: String): String {
        return when(status) {
            "open" -> context.getString(R.string.ticket_manager_state_open)
            "resolved" -> context.getString(R.string.ticket_manager_state_resolved)
            "unresolved" -> context.getString(R.string.ticket_manager_state_unresolved)
            "to_be_approved" -> context.getString(R.string.ticket_manager_state_to_be_approved)

            "open_and_late" -> context.getString(R.string.ticket_manager_state_open_and_late)
            "resolved_and_late" -> context.getString(R.string.ticket_manager_state_resolved_and_late)
            "unresolved_and_late" -> context.getString(R.string.ticket_manager_state_unresolved_and_late)
            "to_be_approved_and_late" -> context.getString(R.string.ticket_manager_state_to_be_approved_and_late)
            "expired" -> context.getString(R.string.ticket_manager_state_expired)

            "in_progress" -> context.getString(R.string.ticket_manager_state_wip)
            "in_progress_and_late" -> context.getString(R.string.ticket_manager_state_wip_and_late)
            else -> {
                context.getString(R.string.ticket_manager_state_open)
            }
        }
    }

    fun getHumanTextForType(type: String): String {
        return when(type) {
            "manual" -> context.getString(R.string.manual)
            "trigger" -> context.getString(R.string.trigger)
            else -> {
                context.getString(R.string.no_available)
            }
        }
    }

    fun getLinks(linksString: String): String {
        val buffer = StringBuilder()
        // Pieces are appended unchanged, with two line breaks between pieces and none after the
        // last: "a,b,c" becomes "a<br/><br/>b<br/><br/>c". An empty input splits to one empty
        // piece and returns "".
        for ((i, link) in linksString.split(",").withIndex()) {
            if (i < linksString.split(",").size - 1) {
                buffer.append("$link<br/><br/>")
            } else {
                buffer.append(link)
            }
        }
        return buffer.toString()
    }

    fun getPicturesString(imageSize: Int): String {
        return context.resources.getQuantityString(R.plurals.pictures_taken, imageSize, imageSize)
    }

    fun getReopenTitleText(ticket: TicketModel): String {
        // Only flow_type "without_approval" gets the reopen wording; every other value gets the
        // reject wording, and getReopenedByText below follows the same rule.
        return if (ticket.flow_type == "without_approval") {
            context.getString(R.string.reopen_information)
        } else {
            context.getString(R.string.reject_information)
        }
    }

    fun getReopenedByText(ticket: TicketModel): String {
        return if (ticket.flow_type == "without_approval") {
            context.getString(R.string.reopened_by)
        } else {
            context.getString(R.string.rejected_by)
        }
    }

    fun getSelectedAccountableAreaName(accountableAreaName: String?): String {
        // Only null falls back to the nothing-selected text; an empty name is returned as it is.
        return accountableAreaName ?: context.getString(R.string.nothing_selected)
    }

    fun getShortDateRange(start: Date,  end: Date): String {
        // Both dates use the default locale's medium style, and the result puts a newline and a
        // space before the end date.
        val startDate = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(start)
        val endDate = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(end)
        return "$startDate -\n $endDate"
    }

    fun getStandardDate(date: Date): String {
        return "${context.getString(R.string.date)}: ${StringFormatUtils.getStandardDate(date)}"
    }

    fun getStandardDate(date: String): String {
        // The string is parsed by StringFormatUtils and then handed to the Date overload, so both
        // overloads share the same label and output format.
        val parsedDate = StringFormatUtils.parseStandarISO6081Date(date)
        return getStandardDate(parsedDate)
    }

    fun getWarningTitleByAction(ticket: TicketModel): String? {
        // Same substring test and priority as getActionVerb; the return type is nullable, but each
        // branch returns a non-null string.
        return if (ticket.action.contains("approve")) {
            context.getString(R.string.reject_explanation_consequences)
        } else if (ticket.action.contains("reopen")) {
            context.getString(R.string.reopen_explanation_consequences)
        } else {
            ""
        }
    }

    fun createStateDrawable(state: String): LayerDrawable {
        //Create Rounded Drawable
        if (stateDrawablesCache.containsKey(state)) {
            // A cache hit returns the shared instance before any resource lookup, so a change one
            // caller makes to it is seen by every later caller.
            return stateDrawablesCache[state]!!
        }

        // The icon shape groups statuses by outcome; "open_and_late" and unknown statuses fall
        // back to the plain circle.
        val icon = when(state) {
            "open" -> {
                R.drawable.sw_ic_circle_24dp
            }
            "resolved",
            "resolved_and_late",
            "to_be_approved",
            "to_be_approved_and_late" -> R.drawable.sw_ic_check_circle_24dp

            "unresolved",
            "unresolved_and_late" -> R.drawable.sw_ic_remove_circle_24dp

            "in_progress",
            "in_progress_and_late" -> R.drawable.sw_ic_history_24dp

            "expired" -> R.drawable.sw_ic_do_not_24dp

            else -> {
                R.drawable.sw_ic_circle_24dp
            }
        }

        val statusIcon = ContextCompat.getDrawable(context, icon)!!
        val statusIconWrapped = DrawableCompat.wrap(statusIcon)

        //Apply Status Color to Drawable
        when(state) {
            "unresolved_and_late" -> DrawableCompat.setTint(statusIconWrapped, ContextCompat.getColor(context, R.color.colorRed))
            "resolved" -> DrawableCompat.setTint(statusIconWrapped, ContextCompat.getColor(context, R.color.colorGreen3))
            "unresolved" -> DrawableCompat.setTint(statusIconWrapped, ContextCompat.getColor(context, R.color.colorRed))
            "resolved_and_late" -> DrawableCompat.setTint(statusIconWrapped, ContextCompat.getColor(context, R.color.colorGreen3))
            "expired" -> DrawableCompat.setTint(statusIconWrapped, ContextCompat.getColor(context, R.color.colorRed))
            else -> DrawableCompat.setTint(statusIconWrapped, ContextCompat.getColor(context, R.color.colorBlack))
        }

        // These five late statuses get the badge layers; "expired" and the statuses without
        // "_and_late" get the single-layer drawable.
        val isLargeState = state in arrayOf(
                "in_progress_and_late",
                "open_and_late",
                "resolved_and_late",
                "to_be_approved_and_late",
                "unresolved_and_late"
        )

        //Define drawable's layers to show status in color and define frame.
        val statusLayers = if (isLargeState) {
            //Create large frame/circle to help to mark up state and all layers
            val exclamationPoint = ContextCompat.getDrawable(context, R.drawable.ic_info_white_24dp)
            // The cast requires the resource to load as a BitmapDrawable; any other drawable type
            // throws a ClassCastException here.
            val exclamationBitmap = (exclamationPoint as BitmapDrawable).bitmap

            exclamationBitmap.run {
                // Scaled to half size on each axis with filtering, e.g. a 48x48 bitmap becomes
                // 24x24.
                BitmapDrawable(context.resources, Bitmap.createScaledBitmap(this, this.width/2, this.height/2, true)).let {
                    // Sets the intrinsic size of the white oval drawn behind the red exclamation
                    // icon.
                    val exclamationWidthBackground = 12
                    ShapeDrawable(OvalShape()).apply {
                        intrinsicWidth = exclamationWidthBackground
                        intrinsicHeight = exclamationWidthBackground

                        paint.color = ContextCompat.getColor(context, R.color.colorWhite)
                    }.let { background ->

                        DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.colorRed))
                        val layers = arrayOf(
                                statusIconWrapped.mutate(), //Ticket State Icon. [0]
                                background,                 //Background white. [1]
                                it                          //Exclamation icon in red. [2]
                        )
                        // Layers draw in array order, so the status icon sits underneath and the
                        // white oval and red icon are drawn over it; their large left and bottom
                        // insets push them to the top-right corner.
                        LayerDrawable(layers).apply {
                            // Insets are left, top, right, bottom: 6, 14, 14, 6 push the status
                            // icon toward the bottom-left.
                            setLayerInset(0, 6, 14, 14, 6)
                            // At a densityDpi of 340 or less the badge layers get insets 29, 6, 6,
                            // 29; higher densities use 48, 0, 0, 48, putting the badge against the
                            // top and right edges.
                            if(context.resources.displayMetrics.densityDpi <= 340) {
                                setLayerInset(1, 29, 6, 6, 29)
                                setLayerInset(2, 29, 6, 6, 29)
                            } else {
                                setLayerInset(1, 48, 0, 0, 48)
                                setLayerInset(2, 48, 0, 0, 48)
                            }
                        }
                    }
                }
            }
        } else {
            //Create small frame/circle to help to mark up state.
            LayerDrawable(arrayOf(statusIconWrapped.mutate())).apply {
                // Uses the same insets as layer 0 of the badged drawable, so the status icon lands
                // in the same place in both variants.
                setLayerInset(0, 6, 14, 14, 6)
            }
        }

        // Stored before returning, so the next call with this status takes the cache-hit path
        // above.
        stateDrawablesCache[state] = statusLayers

        Log.d("[ADAPTER]", "State: $state (${stateDrawablesCache.size})")

        return stateDrawablesCache[state]!!
    }

    companion object {
        /**
         * The when gives hours per unit and the result is times × hours × 3600; e.g. 3 "days" is 3
         * × 24 × 3600 = 259200, months count as 30 days, and an unknown period gives 0. The Int
         * product wraps past Int.MAX_VALUE, e.g. from 829 months on.
         */
        fun convertRelativeDateToSeconds(times: Int, period: String): Int {
            val hours = when(period) {
                "hours" -> 1
                "weeks" -> 24 * 7
                "months" -> 24 * 30
                "days" -> 24
                else -> 0
            }

            return times * hours * 60 * 60
        }
    }
}
