/*
 * Each method opens its own Realm instance with superRealmUserConfig and runs one
 * executeTransaction that finds ExecutionResult records by uuid through getExecutionResult. It
 * then closes the instance. Writes set canReprocessEvent and the execution's
 * userReprocessExecutionTime, and reads copy plain values out before the close.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.data.local

import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.utils.views.storebeat.domain.model.ReprocessEventOption
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm

class ProcessEventInfoDaoImpl : ProcessEventInfoDao {

    override suspend fun createReprocessOption(reprocessOptionList: List<ReprocessEventOption>) {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        realm.executeTransaction {
            // Uuids with no matching record are skipped without error. A match becomes
            // reprocessable only when it has an execution: hasMinTimeToReprocess true with a null
            // execution still stores false.
            for ((executionResultUuid, hasMinTimeToReprocess) in reprocessOptionList) {
                getExecutionResult(it, executionResultUuid)?.also { executionResult ->
                    executionResult.canReprocessEvent = executionResult.execution != null && hasMinTimeToReprocess
                    it.copyToRealmOrUpdate(executionResult)
                }
            }
        }
        realm.close()
    }

    override suspend fun getReProcessEventTime(executionResultUuid: String): String? {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        // Held in a var because the transaction lambda returns nothing. It stays null when the
        // record, its execution or the stored time is missing.
        var time: String? = null
        realm.executeTransaction {
            val executionResult = getExecutionResult(it, executionResultUuid)
            time = executionResult?.execution?.userReprocessExecutionTime
        }
        realm.close()
        return time
    }

    override suspend fun getReprocessEventOptionsWithStoredTime(reprocessOptionList: List<ReprocessEventOption>): List<ReprocessEventOption> {
        val list = mutableListOf<ReprocessEventOption>()
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        realm.executeTransaction {
            for (option in reprocessOptionList) {
                val (executionResultUuid, hasMinTimeToReprocess) = option
                // Only records that are found add an entry, so the result can be shorter than the
                // input. A stored time becomes the third constructor value; otherwise the option
                // is copied unchanged.
                getExecutionResult(it, executionResultUuid)?.also { executionResult ->
                    val time = executionResult.execution?.userReprocessExecutionTime
                    if (executionResult.execution != null && time != null) {
                        list.add(ReprocessEventOption(executionResultUuid, hasMinTimeToReprocess, time))
                    } else {
                        list.add(option.copy())
                    }
                }
            }
        }
        realm.close()
        return list
    }

    override suspend fun saveProcessEventTimeAndUnableReProcess(executionResultUuid: String, eventTime: String) {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        realm.executeTransaction {
            // The flag and the time are written in the same transaction. With no execution, only
            // the flag is cleared.
            getExecutionResult(it, executionResultUuid)?.also { executionResult ->
                executionResult.canReprocessEvent = false
                it.copyToRealmOrUpdate(executionResult)

                executionResult.execution?.also { execution ->
                    execution.userReprocessExecutionTime = eventTime
                    it.copyToRealmOrUpdate(execution)
                }
            }
        }
        realm.close()
    }

    /**
     * Takes the first record whose uuid field equals the value. The returned object is managed, so
     * it is usable only while this Realm stays open.
     */
    private fun getExecutionResult(realm: Realm, executionResultUuid: String): ExecutionResult? {
        return realm.where(ExecutionResult::class.java).equalTo("uuid", executionResultUuid).findFirst()
    }
}
