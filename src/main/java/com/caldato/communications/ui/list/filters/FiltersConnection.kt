/*
 * Gives filter access scoped to the communications prefix plus currentSpace, which is read on each
 * call.
 */
package com.caldato.communications.ui.list.filters

import android.content.Context
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm

object FiltersConnection {

    private const val communicationsNameSpace = "StoreComm"
    /**
     * With the default, the namespace is "StoreCommevents"; a change affects only later filters
     * calls.
     */
    var currentSpace: String = "events"

    fun filters(context: Context?): ApiFilters {
        return ApiFilters.getInstance(Realm.getInstance(RealmConfigs.superRealmUserConfig)).useNamespace(communicationsNameSpace + currentSpace).useContext(context)
    }


}
