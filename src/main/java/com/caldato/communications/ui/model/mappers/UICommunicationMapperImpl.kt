/*
 * Turns domain communications and their details into UI models, using Android string resources and
 * an injected date formatter. Both mapToView overloads copy the plain fields and pass the start
 * and end date strings to two comparison helpers. Each helper asks the formatter how the current
 * date relates to a given date and returns a flag plus text. Those flags decide which date label
 * is shown, which remaining-time text is built and whether access is allowed. Each call reads the
 * current time afresh.
 */
package com.caldato.communications.ui.model.mappers

import android.content.Context
import com.caldato.common.presentation.model.date.DateUIFormatter
import com.caldato.common.presentation.model.date.DatesDiffStates
import com.caldato.communications.R
import com.caldato.communications.domain.model.Communication
import com.caldato.communications.domain.model.CommunicationDetails
import com.caldato.communications.domain.model.CommunicationInfoState
import com.caldato.communications.ui.model.UICommunication
import com.caldato.communications.ui.model.UICommunicationDetails
import com.caldato.communications.ui.model.UIStatus
import java.util.Locale
import javax.inject.Inject

class UICommunicationMapperImpl @Inject constructor(
    private val context: Context,
    private val dateFormatter: DateUIFormatter
) : UICommunicationMapper {


    /**
     * Date-based fields depend on the time of the call, so mapping the same item later can give
     * different labels, countdowns and access. An EmptyState item throws.
     */
    override fun mapToView(item: Communication): UICommunication =
        UICommunication(
            id = item.id,
            startOrEndDate = checkToPutStartOrEndDate(
                startDate = item.startDate,
                endDate = item.endDate
            ),
            name = item.definitions.name,
            statusImageResource = getStatusResource(item.state),
            timeLeft = checkForRemainingTime(
                startDate = item.startDate,
                endDate = item.endDate,
                status = communicationInfoStateToUIStatus(item.state)
            ),
            hasChecklist = item.hasChecklist,
            questionnaireTitle = item.questionnaireTitle,
            canAccessToCommunication = canAccessToCommunication(
                startDate = item.startDate
            ),
            communicationStartingHour = getFormattedHour(item.startDate),
            status = communicationInfoStateToUIStatus(item.state),
            endDate = item.endDate,
        )

    /**
     * Unlike the list mapping, the expiration date is always the formatted end date, and no icon,
     * start hour or access flag is produced.
     */
    override fun mapToView(item: CommunicationDetails): UICommunicationDetails =
        UICommunicationDetails(
            id = item.id,
            expirationDate = formatDate(item.endDate),
            name = item.definitions.name,
            status = communicationInfoStateToUIStatus(item.state),
            timeRemaining = checkForRemainingTime(
                startDate = item.startDate,
                endDate = item.endDate,
                status = communicationInfoStateToUIStatus(item.state)
            ),
            hasChecklist = item.hasChecklist,
            questionnaireTitle = item.questionnaireTitle,
            jsonDetails = item.jsonDetails
        )

    /**
     * Each state variant carries its own icon. The when has no else, so adding a variant stops
     * this from building until the variant is handled.
     */
    private fun getStatusResource(status: CommunicationInfoState) =
        when (status) {
            is CommunicationInfoState.Expired -> {
                status.icon
            }
            is CommunicationInfoState.Pending -> {
                status.icon
            }
            is CommunicationInfoState.Done -> {
                status.icon
            }
            is CommunicationInfoState.EmptyState -> {
                status.icon
            }
        }

    /**
     * EmptyState has no UI status, so it throws an Exception, and that exception leaves both
     * mapToView overloads.
     */
    private fun communicationInfoStateToUIStatus(status: CommunicationInfoState): UIStatus =
        when (status) {
            is CommunicationInfoState.Expired -> {
                UIStatus.EXPIRED
            }
            is CommunicationInfoState.Pending -> {
                UIStatus.PENDING
            }
            is CommunicationInfoState.Done -> {
                UIStatus.DONE
            }
            is CommunicationInfoState.EmptyState -> throw Exception("InvalidState")
        }

    /**
     * Shows the start date only while the not-yet-available check holds; otherwise, including on a
     * comparison error, the result is the end label, a space and the formatted end date.
     */
    private fun checkToPutStartOrEndDate(startDate: String, endDate: String): String =
        if (isCommunicationPendingNotAvailable(startDate).first) {
            context.getString(TIME_TO_START) + " " + formatDate(startDate)
        } else {
            context.getString(TIME_TO_END) + " " + formatDate(endDate)
        }

    /**
     * Branches are tried in order: countdown to start, then countdown to end, then the capitalised
     * status. So an item that has not started never shows its end countdown.
     */
    private fun checkForRemainingTime(startDate: String, endDate: String, status: UIStatus): String =
        if (isCommunicationPendingNotAvailable(startDate).first) {
            context.getString(TIME_REMAINING) + " " + isCommunicationPendingNotAvailable(startDate).second
        } else if (isCommunicationPendingAvailable(endDate).first) {
            context.getString(TIME_REMAINING) + " " + isCommunicationPendingAvailable(endDate).second
        } else {
            setStatusAsTimeIndicator(resolveStatusFromStringResource(status))
        }

    private fun resolveStatusFromStringResource(status: UIStatus): String =
        when (status) {
            UIStatus.PENDING -> context.getString(R.string.comm_status_pending)
            UIStatus.DONE -> context.getString(R.string.comm_status_done)
            UIStatus.EXPIRED -> context.getString(R.string.comm_status_expired)
        }

    /**
     * Lowercases the whole name, then titlecases only the first character in the default locale;
     * for example, EXPIRED becomes expired and then Expired.
     */
    private fun setStatusAsTimeIndicator(statusName: String): String {
        return statusName.lowercase().replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }


    /**
     * Returns true with the formatter's text for TimeIsBigger, and true with the few-seconds text
     * for TimeIsEqual. For TimeIsSmaller or a failed comparison, it returns false with an empty
     * string.
     */
    private fun isCommunicationPendingAvailable(endDate: String): Pair<Boolean, String> {
        val timeState = dateFormatter.getTimeStateBetweenTwoStringDates(
            dateFormatter.getStringCurrentLocalDate(), endDate
        )
        return when (timeState) {
            is DatesDiffStates.TimeIsBigger -> Pair(true, timeState.formattedValue)
            is DatesDiffStates.TimeIsEqual -> Pair(true, context.getString(FEW_SECONDS))
            is DatesDiffStates.TimeIsSmaller,
            DatesDiffStates.ErrorTimeDiff -> Pair(false, "")
        }
    }


    /**
     * Makes the same comparison against startDate, but TimeIsEqual gives false here, so only
     * TimeIsBigger gives true.
     */
    private fun isCommunicationPendingNotAvailable(startDate: String): Pair<Boolean, String> {
        val timeState = dateFormatter.getTimeStateBetweenTwoStringDates(
            dateFormatter.getStringCurrentLocalDate(), startDate
        )
        return when (timeState) {
            is DatesDiffStates.TimeIsBigger -> Pair(true, timeState.formattedValue)
            is DatesDiffStates.TimeIsEqual,
            is DatesDiffStates.TimeIsSmaller,
            DatesDiffStates.ErrorTimeDiff -> Pair(false, "")
        }
    }

    private fun formatDate(stringDate: String): String {
        return getFormattedDate(stringDate)
    }


    /**
     * Access is the negation of the not-yet-available flag, so a comparison error also grants
     * access.
     */
    private fun canAccessToCommunication(startDate: String): Boolean =
        if (isCommunicationPendingNotAvailable(startDate).first) {
            false
        } else {
            true
        }

    private fun getFormattedDate(dateString: String) =
        dateFormatter.getFormattedStringDateOrEmpty(dateString)

    private fun getFormattedHour(startDate: String) =
        dateFormatter.getFormattedHour(startDate)

    /**
     * String resource ids that are joined with a space and a value to build labels.
     */
    companion object {
        var TIME_EXPIRED = R.string.comm_status_expired
        var TIME_TO_START = R.string.time_to_start
        var TIME_TO_END = R.string.time_to_end
        var TIME_REMAINING = R.string.remains_colon
        var FEW_SECONDS = R.string.few_seconds

    }
}
