/*
 * Exposes one operation that delegates clearing of inactive executions to the injected local
 * source.
 */
package com.evnetra.neofrogmi.v2.data.repositories

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ITreeLocalSource

class TreeRepository(
    val localSource: ITreeLocalSource
) {

    fun clearInactiveExecutions() {
        localSource.clearInactiveExecutions()
    }

}
