/*
 * Builds ApiFilters on the super-user Realm config, with a namespace made of "ticket_manager"
 * followed by currentSpace.
 */
package com.caldato.storework.ui.filters

import android.content.Context
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm

object FiltersConnection {
    /**
     * Shared global state: changing it affects every later filters call, and the default gives
     * "ticket_managerevents".
     */
    var currentSpace = "events"

    fun filters(context: Context?): ApiFilters =
        ApiFilters
            .getInstance(Realm.getInstance(RealmConfigs.superRealmUserConfig))
            .useNamespace("ticket_manager$currentSpace")
            .useContext(context)
}
