/*
 * Fetches the folder list and turns the network manager's callback reply into a suspending Result.
 * The success callback parses the JSON body with Gson and checks its status field, and the error
 * callback gives a failure. In both cases the coroutine resumes with a Result, so callers receive
 * a value rather than a thrown exception.
 */
package com.caldato.mydocuments.data

import android.util.Log
import com.android.volley.VolleyError
import com.caldato.common.data.api.URLHelper
import com.caldato.mydocuments.commons.Constants
import com.google.gson.Gson
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DocumentsRepository(private val networkManager: NetworkManager) {

    /**
     * Suspends until one of the two request callbacks resumes the continuation.
     */
    suspend fun retrieveDocuments(): Result<List<FolderModel>> =
        suspendCoroutine { continuation ->
            val urlHelper =
                URLHelper(
                    NeoCaldatoApplication.baseUrl.toString(),
                    Constants.URL_MY_DOCUMENTS
                )
            Log.e("TAG", "URL ${urlHelper.url}")
            networkManager.HTTPJSONRequest(
                com.android.volley.Request.Method.GET,
                urlHelper.url,
                null,
                { continuation.resume(onSuccess(it)) },
                { continuation.resume(onError(it)) }
            )
        }


    /**
     * Every Volley error maps to the same generic failure.
     */
    private fun onError(error: VolleyError): Result<List<FolderModel>> {
        return Result.failure(Throwable("error"))
    }

    private fun onSuccess(response: JSONObject): Result<List<FolderModel>> {
        Log.d("TAG", "response $response")
        val document = Gson().fromJson(response.toString(), ResponseApi::class.java)
        // A body status other than 200 fails even when the HTTP reply itself succeeded, e.g. 404
        // inside the JSON.
        if (document.status != 200) {
            return Result.failure(Throwable("error"))
        }
        return Result.success(document.data.folders)
    }
}
