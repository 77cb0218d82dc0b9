/*
 * Fetches communication pages and details over HTTP through callback-based HTTPRequestUtils calls.
 * Each call is wrapped in suspendCoroutine, so the caller suspends until onSuccess or onError
 * resumes it exactly once. Responses are parsed by MainParser, which is built with the
 * CommunicationsDao. Questionnaires and start marks go only through that DAO. List failures become
 * typed exceptions, while detail failures yield null.
 */
package com.caldato.communications.data.api

import android.util.Log

import com.android.volley.Request
import com.android.volley.VolleyError
import com.caldato.common.data.api.URLHelper
import com.caldato.common.data.api.model.mappers.ApiMapper
import com.caldato.common.domain.NetworkException
import com.caldato.common.domain.PaginationHasNoContent
import com.caldato.common.domain.UnauthorizedUser
import com.caldato.communications.data.api.mappers.MainParser
import com.caldato.communications.data.api.models.ApiCommunications
import com.caldato.communications.domain.model.Communication
import com.caldato.communications.domain.model.CommunicationDetails
import com.caldato.communications.domain.model.PaginatedCommunication
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CommunicationsDao

import java.net.HttpURLConnection
import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

class RetrieveCommunicationsRepository @Inject constructor(
        private val networkManager: HTTPRequestUtils,
        private val apiCommunicationMapper: ApiMapper<ApiCommunications, Communication>,
        private val communicationsDao: CommunicationsDao
) : CommunicationRepository {

    override suspend fun requestMoreCommunications(
            pageToLoad: String,
            pageSize: Int,
            searchFilterInput: String,
            filters: Map<String, List<String>>
    ): PaginatedCommunication? {
        // filters must hold a non-empty list under the period-from key, otherwise the !! or the
        // [0] index throws before any request. That key is added first, then removed from the map
        // passed to addUrlFilters so it is not sent twice.
        val url = URLHelper("${NeoCaldatoApplication.baseUrl}", CommunicationsPath.COMM_LIST)
                .addParameter("filters[period][from]", filters["filters[period][from]"]!![0],
                        isFirstParameter = true)
                .addParameter("per_page", pageSize.toString())
                .addParameter("include", "definitions,users")
                .also { addUrlFilters(it, removeFilter("filters[period][from]", filters)) }
                .addParameter("filters[term]", searchFilterInput, false)


        // For a non-empty pageToLoad, the URL just built is discarded and that page link is
        // requested as it stands.
        val dataUrl = checkForLinkedPageToLoad(url.url, pageToLoad)

        return suspendCoroutine { continuation ->
            networkManager.jsonRequest(Request.Method.GET, null,
                    dataUrl,
                    onSuccess = { response ->
                        val parser = MainParser(communicationsDao, apiCommunicationMapper)
                        val paginatedCommunication = parser.parseCommunications(response)
                        if (resultFromPaginationHasNoContent(pageToLoad, paginatedCommunication))
                            continuation.resumeWithException(PaginationHasNoContent())
                        else continuation.resume(parser.parseCommunications(response))
                    },
                    onError = { error ->
                        error.networkResponse?.let {
                            // A 401 is told apart so callers can react to a lost session. Any
                            // other status, or no network response at all, becomes
                            // NetworkException.
                            if (it.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                continuation.resumeWithException(UnauthorizedUser(error.message.toString()))
                            } else {
                                continuation.resumeWithException(NetworkException(error.message.toString()))
                            }
                        } ?: run {
                            continuation.resumeWithException(NetworkException(error.message.toString()))
                        }
                    }
            )
        }
    }

    private fun checkForLinkedPageToLoad(initialUrl: String, pageToLoad: String): String {
        return if (pageToLoad.isNotEmpty()) pageToLoad else initialUrl
    }

    private fun communicationError(it: VolleyError) {
        Log.d("CommResp", "${it.message}")
    }

    /**
     * The uuid is appended to the list path. Unlike the list request, any error resumes with null
     * instead of throwing.
     */
    override suspend fun requestCommunicationDetails(communicationUuid: String): CommunicationDetails? {

        val url = URLHelper("${NeoCaldatoApplication.baseUrl}", CommunicationsPath.COMM_LIST)
                .addPath(communicationUuid).addParameter("include", "tags,definitions,checklists", isFirstParameter = true)

        return suspendCoroutine { continuation ->
            networkManager.jsonRequest(Request.Method.GET, null,
                    url.url,
                    onSuccess = { response ->
                        continuation.resume(MainParser(communicationsDao).parseCommunicationDetails(response))
                    },
                    onError ={
                        continuation.resume(null)
                    }
            )
        }
    }

    /**
     * Only the local record is updated; no request is sent.
     */
    override suspend fun markAsStarted(communicationUuid: String) {
        communicationsDao.markAsStarted(communicationUuid)
    }

    /**
     * Each value becomes its own parameter, so a key with values "a" and "b" is added twice.
     */
    private fun addUrlFilters(url: URLHelper, filters: Map<String, List<String>>) {
        if (filters.isNotEmpty()) {
            filters.forEach { entry ->
                entry.value.forEach {
                    url.addParameter(entry.key, it)
                }
            }
        }
    }

    /**
     * Reads the checklist stored with the local communication. It returns null when there is no
     * record or no checklist, and malformed JSON makes the JSONObject constructor throw.
     */
    override suspend fun getQuestionnaire(jsonQuestionUuid: String): JSONObject? {
        val communication = communicationsDao.findCommunication(jsonQuestionUuid)
        return if (communication?.checklist != null)
            JSONObject(communication.checklist!!)
        else
            null
    }

    /**
     * toMutableMap makes a new map, so the caller's filters stay unchanged.
     */
    private fun removeFilter(kindOfFilter: String, filterList: Map<String, List<String>>) =
            filterList.toMutableMap().also { it.remove(kindOfFilter) }


    /**
     * True only when a linked page was requested and it came back empty.
     */
    private fun resultFromPaginationHasNoContent(pageToLoad: String, paginatedCommunication: PaginatedCommunication): Boolean {
        return !(pageToLoad.isEmpty() || paginatedCommunication.communications.isNotEmpty())
    }
}
