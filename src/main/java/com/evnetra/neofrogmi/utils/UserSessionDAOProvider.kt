/*
 * Creates a new UserSessionDAO on every invoke, passing the held application as its context and
 * ignoring the Kodein binding argument.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.daos.UserSessionDAO
import org.kodein.di.bindings.NoArgBindingKodein

class UserSessionDAOProvider(private val application: NeoCaldatoApplication) :
    (NoArgBindingKodein<*>) -> UserSessionDAO {
    override fun invoke(provider: NoArgBindingKodein<*>): UserSessionDAO {
        return UserSessionDAO(context = application)
    }
}
