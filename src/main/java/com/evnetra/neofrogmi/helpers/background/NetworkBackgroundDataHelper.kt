/*
 * Runs one background sync pass. It logs in through SessionManager and stops if no user is then
 * logged in; otherwise it walks the shared synchronizer list and calls syncWithServer on each one
 * that reports pending data.
 */
package com.evnetra.neofrogmi.helpers.background

import android.content.Context
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.components.sync_helpers.Synchronizer

class NetworkBackgroundDataHelper(val context: Context){
    companion object {
        /**
         * Companion-level, so every instance reads the same list, and whatever it holds at call
         * time is what gets synced.
         */
        val synchronizableElements = arrayListOf<Synchronizer>()
    }

    private var mSessionManager = SessionManager.getInstance(context)

    fun syncData(){
        mSessionManager.login()

        if(!mSessionManager.userIsLogged())
            return

        NeoCaldatoApplication.logInfo("[NetworkJobService] started")

        for(synchronizer in synchronizableElements){
            if(synchronizer.hasDataToSync())
                synchronizer.syncWithServer()
        }
    }
}
