/*
 * Stores a result as a Realm object with a type, a state and attachment counters; the nested
 * constants hold the strings used in the state and type fields.
 */
package com.evnetra.neofrogmi.models

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Result
 *
 * This class defines the Result model object
 */

@RealmClass
open class Result (
        @PrimaryKey
        open var id: String = "",
        open var resultType: String = "",
        open var state: String = "",
        open var resourceId: String = "",
        open var uploadedAttachments: Int = 0,
        open var totalAttachments: Int = 0,
        open var additionalInfo: String = "") : RealmModel {

    /**
     * Strings written to state; the field is a plain String, so Realm does not limit it to these
     * values.
     */
    object State {
        const val COMPLETED = "completed"
        const val UPLOADING = "uploading"
    }

    /**
     * Strings written to resultType; nothing here limits the field to them.
     */
    object Type {
        const val CPG = "cpg"
        const val ROUTINES = "routines"
        const val STORE_BEAT = "store_beat"
        const val TICKET_MANAGER = "ticket_manager"
        const val TASK_MANAGEMENT = "task_management"
    }

}
