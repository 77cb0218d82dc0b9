/*
 * Builds a RoutineExecutionViewModel from a fixed set of repositories and helpers, plus an
 * Activity supplied later through withActivity. The Activity must be set before create runs, or
 * create throws NoActivityDefinedException. The requested modelClass is not consulted.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.v2.data.repositories.RoutinesRepository
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.ui.viewmodels.RoutineExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.exceptions.NoActivityDefinedException
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

open class RoutinesViewModelFactory(private val routinesRepository: RoutinesRepository,
                               private val broadcastHelper: BroadcastHelper,
                               private val fileManager: FileManager,
                               private val session: UserSessionRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Nullable and mutable; it stays null until withActivity or a direct assignment sets it, and
     * create reads it again on every call.
     */
    var activity: Activity? = null

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Fails fast with NoActivityDefinedException when no Activity was given, so null is never
        // passed into the view model.
        val act = activity ?: throw NoActivityDefinedException()
        return RoutineExecutionViewModel(
            routinesRepository,
            broadcastHelper, fileManager, act, session )
            as T
    }

    /**
     * Stores the Activity and returns this same factory so the call can be chained, for example
     * passing factory.withActivity(act) straight to a ViewModelProvider.
     */
    fun withActivity(act: Activity): RoutinesViewModelFactory {
        activity = act
        return this
    }
}
