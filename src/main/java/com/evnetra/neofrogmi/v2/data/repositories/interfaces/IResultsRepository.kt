/*
 * Declares a suspending read of results filtered by a type string, and adding one result.
 */
package com.evnetra.neofrogmi.v2.data.repositories.interfaces

import com.evnetra.neofrogmi.models.Result

interface IResultsRepository {
    suspend fun getResults(typeFilter: String): List<Result>
    fun addResult(result: Result)
}
