/*
 * Runs a product search for a term and returns the parsed result. A Left from the repository
 * passes through unchanged as a RequestStatus, and a Right carries JSON that Gson maps into
 * SearchProductResponse.
 */
package com.caldato.shelf.domain.storehome

import com.caldato.shelf.data.models.RequestStatus
import com.caldato.shelf.data.models.product.SearchProductResponse
import com.caldato.shelf.data.repository.StoreHomeRepository
import com.google.gson.Gson
import com.evnetra.neofrogmi.v2.utilities.Either
import org.json.JSONObject

class GetProductBySearchTerm(
    private val storeHomeRepository: StoreHomeRepository
) {

    private fun searchProductParser(data: JSONObject): SearchProductResponse {
        return Gson().fromJson(data.toString(), SearchProductResponse::class.java)
    }

    suspend operator fun invoke(searchTerm: String): Either<RequestStatus, SearchProductResponse> {
        return when (val product = storeHomeRepository.getProductByTerm(searchTerm)) {
            is Either.Left -> {
                Either.Left(product.l)
            }
            is Either.Right -> {
                Either.Right(searchProductParser(product.r))
            }
            else -> {
                Either.Left(RequestStatus.OTHER)
            }
        }
    }
}
