/*
 * A closed set of three event types, so a when over a ProcessInfoEvent can cover every case
 * without an else branch.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.view

import com.evnetra.neofrogmi.models.ExecutionResult

import io.realm.RealmResults

sealed class ProcessInfoEvent {
    data class CheckToShowProcessEventButton(
        val eventFinishedTime: Long,
        val executionUuid: String?,
        val executionResultUuid: String?
    ) : ProcessInfoEvent()

    /**
     * RealmResults is a live Realm collection tied to the Realm instance and thread it was queried
     * on.
     */
    data class CheckToGenerateReprocessAbility(
        val executions: RealmResults<ExecutionResult>
    ) : ProcessInfoEvent()

    data class ReprocessEvent(
        val executionResultUuid: String,
        val itemIndex: Int?
    ) : ProcessInfoEvent()
}
