/*
 * Converts a ticket between the Answers object used by the ticket screens and the TicketSyncModel,
 * in both directions. fromAnswers turns each of four optional settings objects into a key-value
 * string through AdditionalInfoHelper, using the shared due_date.* keys, and joins the picture and
 * link lists with commas. fromTicketSyncModel reads those strings back with the same keys and
 * splits the lists again. Both methods rely on the same key constants and the same argument order,
 * so a change on one side must be made on the other too.
 */
package com.evnetra.neofrogmi.helpers.ticketmanager

import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel
import com.evnetra.neofrogmi.views.ticketmanager.Answers
import com.evnetra.neofrogmi.views.ticketmanager.DataInformation
import com.evnetra.neofrogmi.views.ticketmanager.DueTime

class TicketSyncModelConverter {
    /**
     * Each settings block gets its own helper, so all four blocks can reuse these keys without
     * their values mixing.
     */
    private val PERIOD = "due_date.period"
    private val UNIT = "due_date.unit"
    private val PUSH = "due_date.send_push"
    private val EMAIL = "due_date.send_email"

    /**
     * A missing settings object is stored as "" for period and unit and "false" for each flag. The
     * reverse method treats an empty period as no settings and reads "false" flags as false.
     */
    fun fromAnswers(answers: Answers): TicketSyncModel {
        val beforeDeadline = AdditionalInfoHelper().apply {
            putKeyValue(PERIOD, answers.beforeDeadlineSettings?.period?.toString() ?: "")
            putKeyValue(UNIT, answers.beforeDeadlineSettings?.unit ?: "")
            putKeyValue(PUSH, answers.beforeDeadlineSettings?.sendPush?.toString() ?: "false")
            putKeyValue(EMAIL, answers.beforeDeadlineSettings?.sendEmail?.toString() ?: "false")
        }

        // Only period and unit are written here, and fromTicketSyncModel rebuilds this DueTime
        // from those two values alone.
        val approvingDueTime = AdditionalInfoHelper().apply {
            putKeyValue(PERIOD, answers.approvingDueTimeApproving?.period?.toString() ?: "")
            putKeyValue(UNIT, answers.approvingDueTimeApproving?.unit ?: "")
        }

        // This block stores only the two flags and no period. The reverse method therefore gives
        // it a period of 0 and an empty unit.
        val onceExecuted = AdditionalInfoHelper().apply {
            putKeyValue(
                PUSH,
                answers.notificationOnceExecutedSettings?.sendPush?.toString() ?: "false"
            )
            putKeyValue(
                EMAIL,
                answers.notificationOnceExecutedSettings?.sendEmail?.toString() ?: "false"
            )
        }

        val approvingNotification = AdditionalInfoHelper().apply {
            putKeyValue(
                PERIOD,
                answers.approvingNotificationSettings?.period?.toString() ?: ""
            )
            putKeyValue(UNIT, answers.approvingNotificationSettings?.unit ?: "")
            putKeyValue(
                PUSH,
                answers.approvingNotificationSettings?.sendPush?.toString() ?: "false"
            )
            putKeyValue(
                EMAIL,
                answers.approvingNotificationSettings?.sendEmail?.toString() ?: "false"
            )
        }

        // Arguments are positional, so their order must match the TicketSyncModel constructor. For
        // example, pictures ["a","b"] become "a,b", and an empty list becomes "".
        return TicketSyncModel(
            answers.ticketUuid,
            answers.activityUuid,
            answers.executionUuid,
            answers.answerUuid,
            answers.title,
            answers.description,
            answers.pictures.joinToString(separator = ","),
            answers.requiredImageToFinish,
            answers.bulkUuid,
            answers.storeCount,
            answers.accountableAreaData?.uuid,
            answers.accountableAreaData?.name,
            answers.links.joinToString(separator = ","),
            answers.dueTime,
            beforeDeadline.getAdditionalInfo(),
            answers.reopenAccountableAreaData?.uuid,
            answers.reopenAccountableAreaData?.name,
            answers.requireBeApproved,
            approvingDueTime.getAdditionalInfo(),
            onceExecuted.getAdditionalInfo(),
            approvingNotification.getAdditionalInfo(),
            answers.question
        )
    }

    /**
     * Rebuilds Answers from the stored strings. Each helper is built from one settings field of
     * the model, and that field is then read by key.
     */
    fun fromTicketSyncModel(ticketSyncModel: TicketSyncModel): Answers {
        val beforeDeadline = AdditionalInfoHelper(ticketSyncModel.notificationBeforeDeadline)
        val approvingDueTime = AdditionalInfoHelper(ticketSyncModel.deadlineToApprove)
        val onceExecuted = AdditionalInfoHelper(ticketSyncModel.approveNotificationsOnceExecuted)
        val approvingNotification =
            AdditionalInfoHelper(ticketSyncModel.approveNotificationBeforeDeadline)

        // The DueTime is built only when the stored period is not empty. A numeric period such as
        // "3" parses to 3, while a non-numeric one makes Integer.parseInt throw
        // NumberFormatException.
        val beforeSettings = if (!beforeDeadline.getValueFromKey(PERIOD).isNullOrEmpty()) {
            // For some reason the app may fail if the string is empty, so some validation is needed
            DueTime(
                Integer.parseInt(beforeDeadline.getValueFromKey(PERIOD)),
                beforeDeadline.getValueFromKey(UNIT),
                beforeDeadline.getValueFromKey(PUSH) == "true",
                beforeDeadline.getValueFromKey(EMAIL) == "true"
            )
        } else {
            null
        }

        val approvingSettings = if (!approvingDueTime.getValueFromKey(PERIOD).isNullOrEmpty()) {
            // For some reason the app may fail if the string is empty, so some validation is needed
            DueTime(
                Integer.parseInt(approvingDueTime.getValueFromKey(PERIOD)),
                approvingDueTime.getValueFromKey(UNIT)
            )
        } else {
            null
        }

        // This object is created when the approving period is set or either flag is "true". For
        // example, with no approving period, PUSH "true" and EMAIL "false", the result is
        // DueTime(0, "", true, false).
        val onceExecutedSettings = if (!approvingDueTime.getValueFromKey(PERIOD).isNullOrEmpty() ||
            onceExecuted.getValueFromKey(PUSH) == "true" ||
            onceExecuted.getValueFromKey(EMAIL) == "true"
        ) {
            DueTime(
                0,
                "",
                onceExecuted.getValueFromKey(PUSH) == "true",
                onceExecuted.getValueFromKey(EMAIL) == "true"
            )
        } else {
            null
        }

        val notificationSettings =
            if (!approvingNotification.getValueFromKey(PERIOD).isNullOrEmpty()) {
                DueTime(
                    Integer.parseInt(approvingNotification.getValueFromKey(PERIOD)),
                    approvingNotification.getValueFromKey(UNIT),
                    approvingNotification.getValueFromKey(PUSH) == "true",
                    approvingNotification.getValueFromKey(EMAIL) == "true"
                )
            } else {
                null
            }

        return Answers().apply {
            ticketUuid = ticketSyncModel.id
            activityUuid = ticketSyncModel.activityUuid
            question = ticketSyncModel.question
            answerUuid = ticketSyncModel.answerUuid
            question = ticketSyncModel.question
            // Company and user are taken from the current session, not from the model. A null
            // session value becomes "".
            companyUuid = CurrentSession.instance.companyUuid ?: ""
            executionUuid = ticketSyncModel.executionUuid
            userUuid = CurrentSession.instance.userUuid ?: ""
            title = ticketSyncModel.name
            description = ticketSyncModel.description
            requiredImageToFinish = ticketSyncModel.requiresPictureEvicence
            // Splitting "" gives a list holding one empty string, not an empty list. An empty list
            // that went through fromAnswers therefore comes back as [""].
            pictures = ArrayList(ticketSyncModel.pictures.split(","))
            links = ArrayList(ticketSyncModel.links.split(","))
            storeCount = ticketSyncModel.storeCount
            bulkUuid = ticketSyncModel.storesBulkUuid
            dueTime = ticketSyncModel.deadlineToSolve
            beforeDeadlineSettings = beforeSettings
            requireBeApproved = ticketSyncModel.requiresApproval
            // Both area objects are always created here, with "" for any null part. fromAnswers,
            // by contrast, passes null uuid and name when the area data is absent.
            accountableAreaData = DataInformation(
                ticketSyncModel.accountableAreaUuid ?: "",
                ticketSyncModel.accountableAreaName ?: ""
            )
            reopenAccountableAreaData = DataInformation(
                ticketSyncModel.approvalArea ?: "",
                ticketSyncModel.approvalAreaName ?: ""
            )
            approvingDueTimeApproving = approvingSettings
            notificationOnceExecutedSettings = onceExecutedSettings
            approvingNotificationSettings = notificationSettings
        }
    }
}
