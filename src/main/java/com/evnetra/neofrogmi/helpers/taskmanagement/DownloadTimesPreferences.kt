/*
 * Records in shared preferences when each module's data was last downloaded, so callers can tell
 * whether a new download is due. Key names and a 900000 ms (15 minute) threshold live in nested
 * ModuleKeys objects. Per-store and per-category keys append the store uuid or category id after
 * an underscore. The check methods return true when a download is due, and the save methods store
 * System.currentTimeMillis() under the same key so the next check measures from that moment.
 */
package com.evnetra.neofrogmi.helpers.taskmanagement

import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity

class DownloadTimesPreferences {
    companion object{
        object ModuleKeys{
            object TaskManagement{
                val generalTasks = "taskmanagement.general.time"
                val categories = "taskmanagement.categories.time"
                val products = "taskmanagement.products.time"
                /**
                 * Milliseconds: 900000 / 60000 = 15 minutes.
                 */
                val THRESHOLD = 900000
            }
            object TicketManager{
                val list = "ticketmanager.list.time"
                val THRESHOLD = 900000
                val downloadFlowStarted = "ticketmanager.list.download"
            }
            object Ticketworkflow{
                val list = "ticketworkflow.list.time"
                val THRESHOLD = 900000
            }
        }
        /**
         * A stored 0 means never saved or reset, so it is always due. Otherwise the gap must be
         * strictly greater than the threshold: saved at 1,000,000 and now 1,950,000 gives 950,000
         * > 900,000, so true; a gap of exactly 900,000 gives false.
         */
        private fun hasReachedThreshold(key :String, timeThreshold:Int):Boolean{
            val lastSynchronizationTime = SharedPreferencesHelper.getSharedPreferenceValue(key)
            return lastSynchronizationTime == 0L || System.currentTimeMillis() - lastSynchronizationTime > timeThreshold
        }

        /**
         * Passes true as the default, so a key with no stored flag is treated as the initial flow.
         */
        private fun isInitialDownloadListFlow(key: String):Boolean {
            return SharedPreferencesHelper.getSharedPreferenceValue(key, true)
        }
    }

    object TaskManagement{
        fun lastGeneralTasksReachedThreshold(): Boolean {
            val module = Companion.ModuleKeys.TaskManagement
            return hasReachedThreshold(module.generalTasks, module.THRESHOLD)
        }

        /**
         * Writing 0L makes the next lastGeneralTasksReachedThreshold call return true whatever
         * time passed.
         */
        fun resetGeneralDownloadTimes(){
            val module = ModuleKeys.TaskManagement
            SharedPreferencesHelper.saveSharedPreferenceValue(module.generalTasks, 0L)
        }

        fun saveLastGeneralTasksDownloadTime() {
            val module = Companion.ModuleKeys.TaskManagement
            SharedPreferencesHelper.saveSharedPreferenceValue(module.generalTasks, System.currentTimeMillis())
        }

        /**
         * Returns true when the store's categories are due for download (never saved, or older
         * than 15 minutes), not when they were downloaded recently.
         */
        fun lastCategoriesDownloadWasToday(storeUuid: String) : Boolean {
            val module = Companion.ModuleKeys.TaskManagement
            val preferenceKey = "${module.categories}_$storeUuid"
            return hasReachedThreshold(preferenceKey, module.THRESHOLD)
        }

        fun saveLastCategoriesDownloadTime(storeUuid: String) {
            val module = ModuleKeys.TaskManagement
            val preferenceKey = "${module.categories}_$storeUuid"
            SharedPreferencesHelper.saveSharedPreferenceValue(preferenceKey, System.currentTimeMillis())
        }

        /**
         * Uses one key per category id, so each category's products are timed separately; it
         * returns true when a download is due.
         */
        fun lastProductsDownloadWasToday(categoryOpportunity: CategoryOpportunity) : Boolean {
            val module = Companion.ModuleKeys.TaskManagement
            val preferenceKey = "${module.products}_${categoryOpportunity.id}"
            return hasReachedThreshold(preferenceKey, module.THRESHOLD)
        }

        fun saveLastProductsDownloadTime(categoryOpportunity: CategoryOpportunity) {
            val module = Companion.ModuleKeys.TaskManagement
            val preferenceKey = "${module.products}_${categoryOpportunity.id}"
            SharedPreferencesHelper.saveSharedPreferenceValue(preferenceKey, System.currentTimeMillis())
        }
    }


    object TicketManager{
        fun listdownloadTimeReachedThreshold(): Boolean {
            val module = Companion.ModuleKeys.TicketManager
            return hasReachedThreshold(module.list, module.THRESHOLD)
        }

        /**
         * Writes the same key that listdownloadTimeReachedThreshold reads, restarting its
         * 15-minute window.
         */
        fun saveTasksDownloadTime() {
            SharedPreferencesHelper
                .saveSharedPreferenceValue(ModuleKeys.TicketManager.list, System.currentTimeMillis())
        }
    }
}
