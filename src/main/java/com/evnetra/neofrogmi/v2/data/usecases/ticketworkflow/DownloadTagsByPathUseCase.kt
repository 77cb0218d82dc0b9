/*
 * Downloads the children of one node in the ticket tag tree and replaces the cached TagPathModel
 * rows for that depth in the user Realm. invoke turns the list of ancestor tag ids into indexed
 * filter parameters, and request sends the GET through NetworkManager. On a response, all rows at
 * level tags.size are deleted and the new tags are inserted in the same transaction, before
 * onSuccess runs. On an error, onFailed receives a retry flag.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import android.net.Uri
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow.TagDeserializer
import io.realm.Realm
import java.net.HttpURLConnection
import org.json.JSONObject

class DownloadTagsByPathUseCase(private val networkManager: NetworkManager) {
    operator fun invoke(
        tags: List<String>,
        onSuccess: () -> Unit,
        onFailed: (tryAgain: Boolean) -> Unit
    ) {
        val uriBuilder =
            Uri.parse(Paths.APIV3.TicketWorkflow.tags())
                .buildUpon()

        // Each ancestor id becomes filters[lN_uuid], with N starting at 1. For example, tags [a,
        // b] give filters[l1_uuid]=a and filters[l2_uuid]=b.
        tags.forEachIndexed { index, tag ->
            uriBuilder.appendQueryParameter(
                "filters[l${index + 1}_uuid]",
                tag
            )
        }

        uriBuilder
            .appendQueryParameter(
                "per_page",
                "200"
            )

        val url = uriBuilder.toString()

        request(tags, url, onSuccess, onFailed)
    }

    private fun request(
        tags: List<String>,
        url: String,
        onSuccess: () -> Unit,
        onFailed: (tryAgain: Boolean) -> Unit
    ) {
        val onResponse = Response.Listener { response: JSONObject ->
            val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
            // Every row at this level is deleted, not only those under the current parent. The
            // delete and the inserts happen in one Realm transaction, so they commit together.
            realm.executeTransaction { realm ->
                realm.where(TagPathModel::class.java)
                    .equalTo(
                        "level",
                        tags.size
                    )
                    .findAll()
                    .deleteAllFromRealm()
                val document = TagDeserializer().tagsFromJSON(response)
                // If the document yields no tags, this level is left empty after the delete.
                document.get()?.let { downloadedTags ->
                    downloadedTags.forEach { tagDTO ->
                        val path = TagPathModel(
                            "${tags.joinToString("/")}/${tagDTO.id}",
                            tagDTO.id,
                            tags.joinToString("/"),
                            tags.size,
                            tagDTO.childrenCount,
                            tagDTO.name
                        )
                        realm.insertOrUpdate(path)
                        NeoCaldatoApplication.logInfo("[DownloadTagsByPathUseCase] Saved (${path.path}, ${path.level}, ${path.name} ${path.childrenCount}) path!")
                    }
                }
                when (document.links) {
                    null -> {
                        Unit
                    }
                    else -> {
                        when (document.links!!.next?.href) {
                            null -> {
                                Unit
                            }
                        }
                    }
                }
            }
            // executeTransaction has already committed by this point, so onSuccess runs after the
            // new rows are stored.
            realm.close()
            onSuccess()
        }
        val onError = Response.ErrorListener { error: VolleyError ->
            NeoCaldatoApplication.logInfo("[DownloadTagsByPathUseCase] Error: $error")
            val response = error.networkResponse
            // Only an HTTP 401 response sets tryAgain to true. Any other status, or an error with
            // no network response, gives false.
            val tryAgain = when {
                response != null -> {
                    when (response.statusCode) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
                else -> {
                    false
                }
            }
            onFailed(tryAgain)
        }
        NeoCaldatoApplication.logInfo("[DownloadTagsByPathUseCase] $url")
        networkManager.HTTPJSONRequest(Request.Method.GET, url, null, onResponse, onError)
    }
}
