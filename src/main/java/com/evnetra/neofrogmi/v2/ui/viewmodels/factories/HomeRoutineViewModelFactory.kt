/*
 * Builds a HomeViewModel from a context, a tree repository and a session, all fixed when the
 * factory is built. Because of that, no activity has to be set first. create ignores modelClass
 * and returns a HomeViewModel for any request.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.v2.data.repositories.TreeRepository
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.ui.viewmodels.HomeViewModel

class HomeRoutineViewModelFactory(private val context: Context,
                                  private val treeRepository: TreeRepository,
                                  private val session: UserSessionRepository): ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeViewModel(context, treeRepository, session) as T;
    }

}
