/*
 * Builds a CPGExecutionViewModel from a broadcast helper, a file manager, a session and an
 * activity. The activity must be supplied first through withActivity, which returns the same
 * factory so the call can be chained before the factory is handed to a ViewModelProvider.
 * modelClass is never checked, so every request gets a CPGExecutionViewModel.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.ui.viewmodels.CPGExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.exceptions.NoActivityDefinedException
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

open class CPGExecutionViewModelFactory(val broadcastHelper: BroadcastHelper,
                                         val fileManager: FileManager,
                                         val session: UserSessionRepository): ViewModelProvider.NewInstanceFactory()
{
    /**
     * This is public and mutable: each create reads whatever activity was set last.
     */
    var activity: Activity?=null

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // This turns a missing withActivity call into NoActivityDefinedException instead of a
        // null-pointer failure at the !! below.
        if (activity==null) throw NoActivityDefinedException()
        return CPGExecutionViewModel(broadcastHelper, fileManager, activity!!, session) as T
    }

    fun withActivity(act:Activity):CPGExecutionViewModelFactory
    {
        this.activity=act
        return this
    }

}
