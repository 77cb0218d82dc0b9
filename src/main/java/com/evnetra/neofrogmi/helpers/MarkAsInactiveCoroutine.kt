package com.evnetra.neofrogmi.helpers

import android.content.Context
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.daos.StoreBeatActivityTreeDAO
import com.evnetra.neofrogmi.v2.data.repositories.ExecutionRepository
import kotlinx.coroutines.coroutineScope

/**
 * Marks the executions belonging to the given store as inactive through ExecutionRepository backed
 * by StoreBeatActivityTreeDAO, and logs the launch first.
 */
internal suspend fun markAsInactiveCoroutine(context: Context, storeModel: StoreModel?) =
    coroutineScope {
        NeoCaldatoApplication.logInfo("[Coroutine] markAsInactiveCoroutine launched in ActivityTreeManager class")
        // The `!!` throws a NullPointerException for a null storeModel, which ends the coroutine
        // scope with that exception.
        ExecutionRepository(StoreBeatActivityTreeDAO(context)).makeExecutionsInactive(
            storeModel!!
        )
    }
