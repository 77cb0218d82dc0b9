/*
 * Builds an ExecutionViewModel from a broadcast helper, a file manager, a session and an activity.
 * withActivity must run before create, and it returns this so it can be chained. create ignores
 * modelClass and always returns an ExecutionViewModel.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.ui.viewmodels.ExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.exceptions.NoActivityDefinedException
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

open class ExecutionViewModelFactory(val broadcastHelper: BroadcastHelper,
                                         val fileManager: FileManager,
                                         val session: UserSessionRepository): ViewModelProvider.NewInstanceFactory()
{
    /**
     * The last activity set is kept here and passed to every ViewModel this factory creates
     * afterwards.
     */
    var activity: Activity?=null

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // An unset activity raises NoActivityDefinedException before the !! unwrap can throw.
        if (activity==null) throw NoActivityDefinedException()
        return ExecutionViewModel(broadcastHelper, fileManager, activity!!, session) as T
    }

    fun withActivity(act:Activity):ExecutionViewModelFactory
    {
        this.activity=act
        return this
    }

}
