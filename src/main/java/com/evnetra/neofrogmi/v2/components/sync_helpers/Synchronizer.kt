/*
 * Base for synchronizers. Construction builds a session, network and model manager. Subclasses
 * supply syncWithServer and hasDataToSync and may register broadcast actions and handle them, and
 * setup logs the session in.
 */
package com.evnetra.neofrogmi.v2.components.sync_helpers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.evnetra.neofrogmi.helpers.ModelManager
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SessionManager

abstract class Synchronizer (
    val context: Context
) {

    private val mSessionManager: SessionManager = SessionManager.getInstance(context)
    private val mNetworkManager: NetworkManager = NetworkManager(context)
    /**
     * Must stay after mSessionManager, because properties initialise in declaration order and this
     * one reads its user realm.
     */
    private val mModelManager: ModelManager = ModelManager(context, mSessionManager.getUserRealm())

    protected val networkManager get() = mNetworkManager

    open fun addBroadcastFilters (filter: IntentFilter) {}
    open fun onBroadcastActionReceived(action: String, intent: Intent) {}

    open fun setup () {
        mSessionManager.login()
    }

    abstract fun syncWithServer ()
    abstract fun hasDataToSync (): Boolean


}
