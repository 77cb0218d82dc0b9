/*
 * Declares fetching activity statuses for a routine and shell, delivered through success or error
 * callbacks, with no default body.
 */
package com.evnetra.neofrogmi.v2.data.repositories.interfaces

import com.evnetra.neofrogmi.v2.data.repositories.structures.ActivityStatus

interface ITreeRemoteSource {

    fun getActivitiesStatuses(
        routineUuid: String,
        shellUuid: String,
        onSuccess: (List<ActivityStatus>) -> Unit,
        onError: () -> Unit,
    )
}
