/*
 * Kodein binding factory that resolves an ILevelRepository from the container and passes it to a
 * new GetTagsByPathUseCase on each invoke call.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTagsByPathUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

@Suppress("UnnecessaryVariable")
internal object GetTagsByPathUseCaseProvider : (NoArgBindingKodein<*>)
-> GetTagsByPathUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetTagsByPathUseCase {
        // The null tag selects the untagged ILevelRepository binding, which must be registered
        // before this runs.
        val levelRepository = kodein.dkodein.Instance(
            TT(ILevelRepositoryTypeReference()), null
        )
        val getTagsByPathUseCase = GetTagsByPathUseCase(levelRepository)
        return getTagsByPathUseCase
    }
}
