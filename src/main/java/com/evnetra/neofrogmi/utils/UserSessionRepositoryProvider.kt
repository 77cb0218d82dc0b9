/*
 * Builds a UserSessionRepository for Kodein, resolving its single constructor dependency by type
 * from the binding context.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object UserSessionRepositoryProvider : (NoArgBindingKodein<*>) -> UserSessionRepository {
    override fun invoke(provider: NoArgBindingKodein<*>): UserSessionRepository =
        UserSessionRepository(
            provider.instance()
        )
}
