/*
 * Searches products by a term over HTTP and keeps a short history of search terms in preferences,
 * stored as a JSON list under one key. getProductByTerm suspends until the network manager calls
 * one of its two listeners. Success resumes with Right and then records the term. Any error
 * resumes with Left(RequestStatus.OTHER). suggestionList reads the history, and
 * saveSearchTermInSharedPreferences reads and rewrites it. Both decode it with Gson into a
 * LinkedHashSet, so terms keep the order they were added in.
 */
package com.caldato.shelf.data.repository

import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.caldato.shelf.data.db.Preferences
import com.caldato.shelf.data.models.RequestStatus
import com.google.gson.Gson
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.utilities.Either
import org.json.JSONObject
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StoreHomeRepositoryImpl(
    private val preferences: Preferences,
    private val networkManager: NetworkManager,
): StoreHomeRepository{
    /**
     * Preferences key shared by the reader and the writer of the term history.
     */
    private val lastSearchTerms = "LAST_TERM_SEARCH_SET"

    override suspend fun getProductByTerm(searchTerm: String): Either<RequestStatus, JSONObject> {
        // Turns the listener callbacks into a suspending result, and the coroutine resumes from
        // whichever listener runs.
        return suspendCoroutine { cont ->
            val urlHelper = URLHelper("${NeoCaldatoApplication.baseUrl}", "/api/v3/products/search").addQueryParameter(
                "terms", URLEncoder.encode(searchTerm, "UTF-8")
            )
            val responseHandler = Response.Listener<JSONObject> { res ->
                cont.resume(Either.Right(res))
                // The term is stored only on a successful response, after the caller is resumed.
                saveSearchTermInSharedPreferences(searchTerm)
            }

            val errorListener = Response.ErrorListener {
                it.printStackTrace()
                Log.e("EE", " $it.networkResponse.statusCode")
                // Every failure, whatever its status code, collapses to the same OTHER status.
                cont.resume(Either.Left(RequestStatus.OTHER))
            }
            Log.d("[StoreHomeRepository]", "${urlHelper.url}")
            networkManager.HTTPJSONRequest(
                Request.Method.GET, urlHelper.url, null, responseHandler, errorListener
            )
        }
    }

    override fun suggestionList(): MutableSet<String> {
        // Null when no term has ever been saved, and then the list is empty.
        val mutableSetFromJson = preferences.findString(lastSearchTerms)
        val suggestionList:MutableSet<String> = if (mutableSetFromJson == null) {
            LinkedHashSet()
        }
        else {
            Gson().fromJson(mutableSetFromJson, (LinkedHashSet<String>())::class.java)
        }
        return suggestionList
    }

    fun saveSearchTermInSharedPreferences(searchTerm:String){
        if (searchTerm.isEmpty()) {
            return
        }

        val termsSerialized = preferences.findString(lastSearchTerms)
        var suggestionsList: MutableSet<String> = Gson().fromJson(
            /* json = */ termsSerialized,
            /* typeOfT = */ LinkedHashSet<String>()::class.java,
        ) ?: LinkedHashSet()

        // Keep at most ten terms, dropping the oldest one
        if (suggestionsList.size == 10) {
            // Because LinkedHashSet iterates in insertion order, first() is the oldest term: with
            // A through J stored, adding K drops A.
            suggestionsList.remove(suggestionsList.first())
        }

        // Adding a term already in the set leaves it at its old position.
        suggestionsList.add(searchTerm)
        val termsSerializedToSaveInPreferences = Gson().toJson(suggestionsList)
        preferences.saveString(lastSearchTerms, termsSerializedToSaveInPreferences)
    }
}
