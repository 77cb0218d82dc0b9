/*
 * Builds a HomeViewModel whose context is the activity given through withActivity, together with
 * the tree repository and the session. withActivity stores the activity and returns the same
 * factory, so it can be chained before the factory is passed to a ViewModelProvider. The requested
 * class is never checked.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.v2.data.repositories.TreeRepository
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.ui.viewmodels.HomeViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.exceptions.NoActivityDefinedException

/**
 * Requires the actual Activity that is using the ViewModel. [withActivity]
 **/
open class HomeViewModelFactory(private val treeRepository: TreeRepository,
                                  private val session: UserSessionRepository): ViewModelProvider.NewInstanceFactory()
{

    var activity: Activity?=null

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // Calling create before withActivity throws NoActivityDefinedException, so the !! below
        // always finds an activity.
        if (activity==null) throw NoActivityDefinedException()
        return HomeViewModel(activity!!, treeRepository, session) as T
    }

    fun withActivity(act: Activity): HomeViewModelFactory
    {
        activity = act
        return this
    }

}
