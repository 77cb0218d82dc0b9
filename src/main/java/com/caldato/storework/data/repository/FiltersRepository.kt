/*
 * Fetches filter data as JSON from the server by wrapping callback-based Volley requests in
 * suspend functions. Each method builds a URL, then registers two listeners: the success listener
 * resumes with Either.Right holding the response, and the error listener resumes with
 * Either.Left(RequestStatus.OTHER). The GET request then goes to a NetworkManager built from the
 * stored context. The suspended caller continues only after one of those listeners fires.
 */
package com.caldato.storework.data.repository

import android.content.Context
import android.net.Uri
import com.android.volley.Request
import com.android.volley.Response
import com.caldato.storework.domain.models.RequestStatus
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.utilities.Either
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FiltersRepository(val context: Context) {

    /**
     * Metodo encargado de obtener las areas de responsabilidad desde el servidor
     */
    suspend fun getAccountableAreasForFiltersFromServer(): Either<RequestStatus, JSONObject> {
        // The caller stays suspended until a listener resumes this continuation, and resuming the
        // same continuation twice would throw.
        return suspendCoroutine { continuation ->
            val urlBuilder = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
            // The path segments are added to apiUrl, giving
            // <apiUrl>/ticket_manager/accountable_areas.
            urlBuilder.appendPath("ticket_manager")
            urlBuilder.appendPath("accountable_areas")

            val listenerResponseRequest = Response.Listener<JSONObject> { response ->
                continuation.resume(
                    Either.Right(response)
                )
            }

            val listenerErrorRequest = Response.ErrorListener { volleyError ->
                volleyError.printStackTrace()
                // Every Volley error becomes OTHER, so the error details are only printed and
                // never reach the caller.
                continuation.resume(
                    Either.Left(
                        RequestStatus.OTHER
                    )
                )
            }

            val tracking = NetworkManager(context)
            tracking.HTTPJSONRequest(
                Request.Method.GET,
                urlBuilder.toString(),
                null, listenerResponseRequest, listenerErrorRequest
            )
        }
    }

    /**
     * Metodo encargado de obtener los filtros anidados desde el servidor
     */
    suspend fun getNestedDataFromServer(
        sourceType: Int = 1,
        userUUID: String,
        filters: Array<String> = arrayOf("zones", "brands"),
        term: String = ""
    ): Either<RequestStatus, JSONObject> {
        return suspendCoroutine { continuation ->
            val urlBuilder = Uri.parse(NeoCaldatoApplication.baseUrl).buildUpon()
            // This URL is built on baseUrl, not apiUrl, and gives <baseUrl>/api/v2/filters.
            urlBuilder.appendPath("api")
                .appendPath("v2")
                .appendPath("filters")
            // The user filter is added only when sourceType is 1, which is the default.
            if (sourceType == 1) {
                urlBuilder.appendQueryParameter("filters[user_uuid]", userUUID)
            }
            // An empty term leaves out the name filter.
            if (term.isNotEmpty()) {
                urlBuilder.appendQueryParameter("filters[name]", term)
            }
            filters.forEach {
                // The same key repeats once per entry, so the default array gives
                // filters_type[]=zones and filters_type[]=brands, with Uri.Builder encoding the
                // brackets.
                urlBuilder.appendQueryParameter("filters_type[]", it)
            }

            val listenerResponseRequest = Response.Listener<JSONObject> { response ->
                continuation.resume(
                    Either.Right(response)
                )
            }

            // Unlike the first method, this one discards the error without printing it.
            val listenerErrorRequest = Response.ErrorListener {
                continuation.resume(
                    Either.Left(
                        RequestStatus.OTHER
                    )
                )
            }

            val tracking = NetworkManager(context)
            tracking.HTTPJSONRequest(
                Request.Method.GET,
                urlBuilder.toString(),
                null, listenerResponseRequest, listenerErrorRequest
            )
        }
    }
}
