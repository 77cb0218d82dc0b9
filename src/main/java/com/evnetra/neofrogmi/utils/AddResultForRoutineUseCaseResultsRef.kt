/*
 * Subclassing pins IResultsRepository as the type TT reads for lookup.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IResultsRepository
import org.kodein.di.TypeReference

class AddResultForRoutineUseCaseResultsRef : TypeReference<IResultsRepository>()
