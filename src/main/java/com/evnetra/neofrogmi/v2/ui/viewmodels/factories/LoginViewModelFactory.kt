/*
 * Builds a LoginViewModel from the activity, the session and the cloud repository. withActivity
 * must run first. Unlike the other factories, create unwraps activity with !!, so an unset
 * activity throws NullPointerException rather than NoActivityDefinedException.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ICloudRepository
import com.evnetra.neofrogmi.v2.ui.viewmodels.LoginViewModel

class LoginViewModelFactory(private val session: UserSessionRepository,
                            private val cloudRepository: ICloudRepository): ViewModelProvider.NewInstanceFactory() {

    var activity:Activity?=null

    fun withActivity(act:Activity):LoginViewModelFactory
    {
        this.activity=act
        return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class gets a LoginViewModel here.
        return LoginViewModel(activity!!, session, cloudRepository) as T
    }

}
