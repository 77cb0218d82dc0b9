/*
 * Contract for the store home screen: a product search by term that returns either a request
 * status or the JSON result, plus a mutable set of suggestions.
 */
package com.caldato.shelf.data.repository

import com.caldato.shelf.data.models.RequestStatus
import com.evnetra.neofrogmi.v2.utilities.Either

import org.json.JSONObject

interface StoreHomeRepository {
    suspend fun getProductByTerm(searchTerm: String): Either<RequestStatus, JSONObject>
    fun suggestionList(): MutableSet<String>
}
