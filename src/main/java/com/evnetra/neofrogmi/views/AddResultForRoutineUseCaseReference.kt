/*
 * Captures AddResultForRoutineUseCase as a Kodein type token for dependency lookups.
 */
package com.evnetra.neofrogmi.views

import com.evnetra.neofrogmi.v2.data.usecases.AddResultForRoutineUseCase

import org.kodein.di.TypeReference

class AddResultForRoutineUseCaseReference: TypeReference<AddResultForRoutineUseCase>()
