package com.evnetra.neofrogmi.models.ticketmanager

import com.evnetra.neofrogmi.models.QuestionModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A ticket created during an execution and kept until it is synced. The notification and
 * deadline settings are AdditionalInfoHelper strings (see TicketSyncModelConverter).
 * Every parameter has a default, so Kotlin generates the no-argument constructor Realm needs.
 */
open class TicketSyncModel(
    @PrimaryKey var id: String = "",
    var activityUuid: String = "",
    var executionUuid: String = "",
    var answerUuid: String = "",
    var name: String = "",
    var description: String = "",
    var pictures: String = "",
    var requiresPictureEvicence: Boolean = false,
    var storesBulkUuid: String? = null,
    var storeCount: Int = 0,
    var accountableAreaUuid: String? = null,
    var accountableAreaName: String? = null,
    var links: String = "",
    var deadlineToSolve: Date = Date(),
    var notificationBeforeDeadline: String = "",
    var approvalArea: String? = null,
    var approvalAreaName: String? = null,
    var requiresApproval: Boolean = false,
    var deadlineToApprove: String = "",
    var approveNotificationsOnceExecuted: String = "",
    var approveNotificationBeforeDeadline: String = "",
    var question: QuestionModel? = null
) : RealmObject()
