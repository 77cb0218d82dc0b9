/*
 * Holds the editable state of a ticket being filled in, with preset due date and notification
 * timings, and answers through requiredFieldsAreCompleted whether that state can be submitted.
 */
package com.evnetra.neofrogmi.views.ticketmanager

import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import java.util.Calendar
import java.util.Date

class Answers {

    var title: String = ""
    var description: String = ""
    /**
     * Defaults to construction time plus one calendar day, so a fresh instance passes the future
     * check in requiredFieldsAreCompleted until that instant passes.
     */
    var dueTime: Date = Calendar.getInstance().run {
        add(Calendar.DAY_OF_YEAR, 1)
        time
    }
    var storeData: DataInformation? = null
    var storeCount: Int = 0
    var accountableAreaData: DataInformation? = null
    var reopenAccountableAreaData: DataInformation? = null
    var question: QuestionModel? = null
    var requireBeApproved: Boolean = false
    var requiredImageToFinish: Boolean = false
    var approvingDueTimeApproving: DueTime? = DueTime(1, TicketManagerUtils.TicketReopenUnits.DAYS.key)
    var beforeDeadlineSettings: DueTime? = DueTime(1, TicketManagerUtils.TicketReopenUnits.HOURS.key)
    var notificationOnceExecutedSettings: DueTime? = DueTime(1, TicketManagerUtils.TicketReopenUnits.HOURS.key)
    var approvingNotificationSettings: DueTime? = DueTime(1, TicketManagerUtils.TicketReopenUnits.HOURS.key)
    var activityUuid: String = ""
    var executionUuid: String = ""
    var ticketUuid: String = ""
    var answerUuid: String = ""
    var bulkUuid: String? = null
    var userUuid: String = ""
    var companyUuid: String = ""

    var links = arrayListOf<String>()

    var pictures = arrayListOf<String>()
    /**
     * True only when title and description are non-empty, both accountable areas are set and
     * dueTime is still after now; store, question, links and pictures are not checked.
     */
    fun requiredFieldsAreCompleted(): Boolean =
        title.isNotEmpty() && description.isNotEmpty() && accountableAreaData != null && dueTime.after(Calendar.getInstance().time) && reopenAccountableAreaData != null
}
