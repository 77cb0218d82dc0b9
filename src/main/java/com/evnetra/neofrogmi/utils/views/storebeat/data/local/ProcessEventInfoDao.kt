/*
 * Contract for the local store behind ProcessEventRepository, keyed by ExecutionResult uuids.
 * getReProcessEventTime returns null when nothing is stored for that uuid.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.data.local

import com.evnetra.neofrogmi.utils.views.storebeat.domain.model.ReprocessEventOption

/** Gestionar datos del evento y verificar si puede ser reprocesado */
interface ProcessEventInfoDao {

    suspend fun createReprocessOption(reprocessOptionList: List<ReprocessEventOption>)
    suspend fun getReProcessEventTime(executionResultUuid: String): String?
    suspend fun saveProcessEventTimeAndUnableReProcess(executionResultUuid: String, eventTime: String)
    suspend fun getReprocessEventOptionsWithStoredTime(reprocessOptionList: List<ReprocessEventOption>): List<ReprocessEventOption>

}
