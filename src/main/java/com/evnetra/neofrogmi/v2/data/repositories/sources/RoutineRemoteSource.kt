/*
 * Fetches the activity statuses of a routine within a shell as a JSON array and hands them to the
 * caller as a list built from that array and both UUIDs; a failed request calls onError with no
 * details.
 */
package com.evnetra.neofrogmi.v2.data.repositories.sources

import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.v2.data.repositories.structures.ActivityStatus
import com.evnetra.neofrogmi.v2.data.repositories.structures.toActivityStatusesList

class RoutineRemoteSource(private val networkManager: NetworkManager): TreeRemoteSource {
    override fun getActivitiesStatuses(
        routineUuid: String,
        shellUuid: String,
        onSuccess: (List<ActivityStatus?>) -> Unit,
        onError: () -> Unit
    ) {
        // 0 is the GET request method
        networkManager.HTTPJSONArrayRequest(0, Paths.API.Routines.activitiesStatuses(routineUuid, shellUuid),
            {
                // Conversion runs inside the success callback, so onSuccess receives the mapped
                // list rather than raw JSON.
                onSuccess.invoke(it.toActivityStatusesList(routineUuid, shellUuid))
            },
            {
                onError.invoke()
            })
    }
}
