/*
 * Implements ProcessEventRepository by passing every call straight to the injected
 * ProcessEventInfoDao, with no caching, mapping or error handling. Each method maps one-to-one
 * onto a DAO method whose name differs slightly.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.data

import com.evnetra.neofrogmi.utils.views.storebeat.data.local.ProcessEventInfoDao
import com.evnetra.neofrogmi.utils.views.storebeat.domain.model.ReprocessEventOption

class RetrieveEventDataRepository(
    private val processEventDao: ProcessEventInfoDao
) : ProcessEventRepository {

    override suspend fun createReprocessOption(reprocessOptionList: List<ReprocessEventOption>) {
        processEventDao.createReprocessOption(reprocessOptionList)
    }

    override suspend fun getReprocessEventOptionsWithStoredTime(reprocessOptionList: List<ReprocessEventOption>): List<ReprocessEventOption> {
        return processEventDao.getReprocessEventOptionsWithStoredTime(reprocessOptionList)
    }

    override suspend fun getReprocessEventTime(executionUuid: String): String? {
        return processEventDao.getReProcessEventTime(executionUuid)
    }

    /**
     * The uuid given here is used by the DAO as an ExecutionResult uuid, and the DAO clears the
     * reprocess flag and saves eventTime in one transaction.
     */
    override suspend fun storeEventTimeAndUnableReprocess(executionUuid: String, eventTime: String) {
        processEventDao.saveProcessEventTimeAndUnableReProcess(executionUuid, eventTime)
    }
}
