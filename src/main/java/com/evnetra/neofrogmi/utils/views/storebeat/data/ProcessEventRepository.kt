/*
 * Declares the data-layer operations for marking events as reprocessable, saving the time a user
 * reprocessed one and reading that time back, all as suspend functions.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.data

import com.evnetra.neofrogmi.utils.views.storebeat.domain.model.ReprocessEventOption

interface ProcessEventRepository {

    suspend fun createReprocessOption(reprocessOptionList: List<ReprocessEventOption>)
    suspend fun getReprocessEventTime(executionUuid: String): String?
    suspend fun storeEventTimeAndUnableReprocess(executionUuid: String, eventTime: String)
    suspend fun getReprocessEventOptionsWithStoredTime(reprocessOptionList: List<ReprocessEventOption>): List<ReprocessEventOption>

}
