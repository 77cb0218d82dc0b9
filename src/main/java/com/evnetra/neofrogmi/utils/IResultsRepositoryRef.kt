/*
 * Captures IResultsRepository as a runtime type for the execution-result lookup.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IResultsRepository
import org.kodein.di.TypeReference

class IResultsRepositoryRef : TypeReference<IResultsRepository>()
