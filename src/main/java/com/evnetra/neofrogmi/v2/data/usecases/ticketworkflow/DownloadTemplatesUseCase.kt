/*
 * Downloads the workflow templates for a tag path, page by page, and stores them in the user's
 * Realm database. invoke builds the first-page URL, and request sends each GET through
 * NetworkManager. Each response is turned into templates, their questions and alternatives, and a
 * relation row keyed by the joined tags. All of these are written in one transaction per page.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import android.net.Uri
import com.android.volley.Request
import com.android.volley.Response
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow.TemplateDeserializer
import io.realm.Realm
import java.net.HttpURLConnection
import org.json.JSONObject
import java.util.Date

class DownloadTemplatesUseCase (private val networkManager  : NetworkManager) {

    /**
     * Handles one page, then follows the response's next link with the same tags and callbacks, so
     * onSuccess runs after every stored page.
     */
    private fun request(url : String, tags : List<String>, onSuccess : () -> Unit, onFailed : (Boolean) -> Unit){
        val responseListener = Response.Listener<JSONObject> { response ->
            NeoCaldatoApplication.logInfo("[DownloadTemplatesUseCase] Response: $response")
            val config = RealmConfigs.getRealmUserConfig()
            // getRealmUserConfig may return null, and the !! turns that into a
            // NullPointerException inside the listener.
            val realm = Realm.getInstance(config!!)

            realm.executeTransaction {
                val converter = TemplateDeserializer()
                val result = converter.fromJSON2DTO(response)
                if (result != null) {
                    // Follow the pagination link to download the next page
                    val nextDocument = result.links?.next
                    if (nextDocument != null){
                        val link = nextDocument.href
                        if(link != null){
                            // The next page is requested before this page's items are written, and
                            // the link is used exactly as the server sent it.
                            request(link, tags, onSuccess, onFailed)
                        }
                    }

                    for( item in result.get().orEmpty()){
                        val question = converter.templateToJsonQuestion(item, realm)
                        val templateModel = converter.templateModelConverter(item)
                        if (question != null){
                            // The question id is copied onto the template before insertion so that
                            // the stored template refers to the stored question.
                            templateModel.jsonQuestionUUID = question.jsonQuestionUUID
                            realm.insertOrUpdate(question)
                        }

                        for(alternative in templateModel.alternatives){
                            realm.insertOrUpdate(alternative)
                        }

                        realm.insertOrUpdate(templateModel)
                        this.let { _ ->
                            val relation = TemplateTagRelationModel(tags.joinToString("-") + "-" + templateModel.id, tags.joinToString("-"), templateModel.id)
                            realm.insertOrUpdate(relation)
                        }
                    }

                }
            }
            realm.close()
            onSuccess()
        }

        val errorListener = Response.ErrorListener {
            // Passes true only when the error carries a response with status 401, and false for
            // any other status or when no response came back.
            onFailed(it.networkResponse?.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED)
        }



        networkManager.HTTPJSONRequest(
            Request.Method.GET,
            url,
            null,
            responseListener,
            errorListener
        )

    }
    operator fun invoke(tags : List<String>, onSuccess : () -> Unit, onFailed : (Boolean) -> Unit){
        val curSession = CurrentSession.getInstance()
        // tags must not be empty because last() throws on an empty list. The query always asks for
        // page 1 with 50 items, limited to the current user's tasks.
        val url = Uri.parse(Paths.APIV3.TicketWorkflow.templates())
            .buildUpon()
            .appendQueryParameter("filter[clevel]", tags.last())
            .appendQueryParameter("filter[users][]", curSession.userUuid)
            .appendQueryParameter("filter[only_my_tasks]", "true")
            .appendQueryParameter("page", "1")
            .appendQueryParameter("per_page", "50")
            .appendQueryParameter("time", StringFormatUtils.getStandardDateWithTimezoneOffset(Date()))
            .toString()

        request(url, tags, onSuccess, onFailed)
    }
}
