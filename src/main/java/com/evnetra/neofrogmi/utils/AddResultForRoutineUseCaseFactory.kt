/*
 * Constructs an AddResultForRoutineUseCase from the container's IResultsRepository, found through
 * AddResultForRoutineUseCaseResultsRef rather than IResultsRepositoryRef; both name the same type.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.AddResultForRoutineUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object AddResultForRoutineUseCaseFactory : (NoArgBindingKodein<*>) -> AddResultForRoutineUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): AddResultForRoutineUseCase =
           AddResultForRoutineUseCase(provider.dkodein.Instance(TT(AddResultForRoutineUseCaseResultsRef())))
}
