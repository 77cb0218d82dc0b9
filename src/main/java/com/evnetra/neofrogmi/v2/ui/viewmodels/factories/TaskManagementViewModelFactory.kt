/*
 * Produces a TaskExecutionViewModel wired to a broadcast helper, a file manager, the user session
 * and an Activity that must be attached first. Callers chain withActivity before handing the
 * factory to a ViewModelProvider. create throws NoActivityDefinedException if the Activity is
 * still null.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.v2.data.repositories.TasksRepository
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.ui.viewmodels.TaskExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.exceptions.NoActivityDefinedException
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

class TaskManagementViewModelFactory(
    private val routinesRepository: TasksRepository,
    private val broadcastHelper: BroadcastHelper,
    private val fileManager: FileManager,
    private val session: UserSessionRepository
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * Stays null until withActivity or a direct assignment sets it.
     */
    var activity: Activity? = null

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reads the Activity when the view model is created, so the instance set most recently
        // before create is the one it receives.
        val act = activity ?: throw NoActivityDefinedException()
        return TaskExecutionViewModel(
            broadcastHelper,
            fileManager,
            act,
            session
        )
                as T
    }

    /**
     * Returns this factory for chaining, and calling it again replaces the stored Activity.
     */
    fun withActivity(act: Activity): TaskManagementViewModelFactory {
        activity = act
        return this
    }
}
