/*
 * Holds one incident as a Realm-stored record that also serves as an IncidentElement, with its
 * status kept as text and read through four checks.
 */
package com.evnetra.neofrogmi.models.ticketworkflow

import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentElement
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class IncidentModel(
    var uuid: String = "",
    var incidentId        : Int = 0,
    var name              : String = "",
    var comments          : String = "",
    var status            : String = ENTERED,
    var hasTasksLate      : Boolean = false,
    var store             : String = "",
    var createdBy         : String = "",
    var createdAt         : Date? = null,
    var finishedAt        : Date? = null,
    var expiration        : Date? = null,
    var pendingTasks      : Int = 0,
    var selectedAlternative       : String = "",
    var navigationLevels          : String = "",
    var accountableAreas          : String = "",

    var firstNodeName: String = "",
    var firstNodeUUID: String = ""

) : RealmModel, IncidentElement {

    companion object {
        /**
         * Status defaults to this value, so a newly built incident reports isOpen() true.
         */
        const val ENTERED = "open"
        const val IN_PROGRESS = "in_progress"
        const val CLOSED = "resolved"
        const val EXPIRED = "expired"
    }

    /**
     * Each check is true when status contains the constant anywhere, not only on an exact match;
     * "in_progress" makes inProgress() true and isOpen() false.
     */
    fun inProgress() = status.contains(IN_PROGRESS)
    fun isOpen() = status.contains(ENTERED)
    fun isClosed() = status.contains(CLOSED)
    fun isExpired() = status.contains(EXPIRED)
}
