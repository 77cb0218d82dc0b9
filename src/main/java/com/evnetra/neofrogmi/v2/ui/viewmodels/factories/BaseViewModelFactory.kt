/*
 * Builds a SplashViewModel for a ViewModelProvider, passing in the stored context and session.
 * Asking for any other class makes create throw a plain Exception naming that class.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.ui.viewmodels.SplashViewModel

open class BaseViewModelFactory(private var context: Context,
                                private val session: UserSessionRepository): ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom also matches a supertype such as ViewModel, which still gets a
        // SplashViewModel.
        if (modelClass.isAssignableFrom(SplashViewModel::class.java))
            return SplashViewModel(context, session) as T

        throw Exception("Class '${modelClass.name}'is not specified on BaseViewModelFactory.Declare it on when sentence.")

    }

}
