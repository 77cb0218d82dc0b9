/*
 * Contract for fetching a routine's activity statuses in a shell, reported through success or
 * error callbacks.
 */
package com.evnetra.neofrogmi.v2.data.repositories.sources

import com.evnetra.neofrogmi.v2.data.repositories.structures.ActivityStatus

interface TreeRemoteSource {
    fun getActivitiesStatuses(routineUuid: String, shellUuid: String, onSuccess: (List<ActivityStatus?>) -> Unit, onError: () -> Unit)
}
