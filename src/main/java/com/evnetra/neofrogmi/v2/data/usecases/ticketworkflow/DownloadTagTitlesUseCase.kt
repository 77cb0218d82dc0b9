/*
 * Downloads the display titles of the three ticket navigation levels and caches them in the user
 * Realm. invoke builds the GET URL and request sends it through NetworkManager. The response is
 * deserialized, each title is upserted as a TagLevelModel in one transaction, and onSuccess runs
 * afterwards.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import android.net.Uri
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ticketworkflow.TagLevelModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow.TagDeserializer
import io.realm.Realm
import org.json.JSONObject

class DownloadTagTitlesUseCase(private val networkManager: NetworkManager) {
    operator fun invoke(onSuccess: () -> Unit) {
        // Indexed cluster_type[n] parameters ask for all three navigation levels in a single
        // request.
        val url =
            Uri.parse(Paths.APIV3.TicketWorkflow.tagsTitle())
                .buildUpon()
                .appendQueryParameter(
                    "cluster_type[0]",
                    "ticket_navigation_l1"
                )
                .appendQueryParameter(
                    "cluster_type[1]",
                    "ticket_navigation_l2"
                )
                .appendQueryParameter(
                    "cluster_type[2]",
                    "ticket_navigation_l3"
                )
                .toString()

        request(url, onSuccess)
    }

    private fun request(url: String, onSuccess: () -> Unit) {
        val onResponse = Response.Listener { response: JSONObject ->
            val document = TagDeserializer().levelTitlesFromJSON(response)

            // When the deserialized document yields no titles, nothing is written, but onSuccess
            // still runs.
            document?.get()?.let { tagTitles ->
                val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
                realm.executeTransaction {
                    tagTitles.forEach { tagDTO ->
                        val level = TagLevelModel.levelMap[tagDTO.levelString] ?: 0

                        val realmTitle = TagLevelModel(tagDTO.id, tagDTO.name, level)
                        it.insertOrUpdate(realmTitle)
                    }
                }
                realm.close()
            }

            onSuccess()
        }
        // Errors are only logged. onSuccess is not called, so the caller gets no completion signal
        // when the request fails.
        val onError = Response.ErrorListener { error: VolleyError ->
            NeoCaldatoApplication.logInfo("[DownloadTagTitlesUseCase] Error: $error")
        }
        networkManager.HTTPJSONRequest(Request.Method.GET, url, null, onResponse, onError)
    }
}
