/*
 * Kodein binding factory that resolves an ILevelRepository from the container and passes it to a
 * new GetTagLevelNameUseCase on each invoke call.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTagLevelNameUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

@Suppress("UnnecessaryVariable")
internal object GetTagLevelNameUseCaseProvider : (NoArgBindingKodein<*>)
-> GetTagLevelNameUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetTagLevelNameUseCase {
        // The null tag selects the untagged ILevelRepository binding, which must be registered
        // before this runs.
        val levelRepository = kodein.dkodein.Instance(
            TT(ILevelRepositoryTypeReference()), null
        )
        val getTagLevelNameUseCase = GetTagLevelNameUseCase(levelRepository)
        return getTagLevelNameUseCase
    }
}
