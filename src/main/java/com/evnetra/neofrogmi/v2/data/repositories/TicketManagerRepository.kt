/*
 * Sends ticket state changes (solve, reopen, workflow) to the server, reads tickets from the local
 * Realm using the stored API filters, and hands server listing and detail saving to apiHandler and
 * persistor. A state change goes through several steps. updateTicketOnServer first loads the
 * checklist answer from Realm. It then uploads checklist attachments and user pictures through
 * cloudManager. Only when every upload has succeeded does it build the URI and JSON body and send
 * them through networkManager. Along the way it changes options (checklistOutcomes, assetPath,
 * ticketUuid), which generateTicketJSONData reads later, so these must be set before
 * sendRequestToSolveTicket runs.
 */
package com.evnetra.neofrogmi.v2.data.repositories

import android.net.Uri
import android.util.Log

import cl.caldato.formbuilder.FormBuilderHelper
import cl.caldato.formbuilder.CaldatoInputToUpload

import com.android.volley.Request
import com.android.volley.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.helpers.api.handlers.TicketManagerAPIV3Handler
import com.evnetra.neofrogmi.helpers.api.persistors.TicketManagementV3Persistor
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.checklist.JsonAnswers
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ITicketManagerRepository
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.RequestOptions

import io.realm.Realm

import java.io.File

import java.net.HttpURLConnection
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Depends on networkManager for HTTP, cloudManager for file uploads, persistor for writing ticket
 * JSON into Realm, and apiHandler for paged ticket listing.
 */
class TicketManagerRepository(
    private val networkManager: NetworkManager,
    val apiHandler: TicketManagerAPIV3Handler,
    private val persistor: TicketManagementV3Persistor,
    private val cloudManager: CloudManager
) : ITicketManagerRepository {

    /**
     * Query-parameter names used as keys into ApiFilters. FILTER_TICKET_DEFINITIONS and
     * FILTER_DEFINITION_UUIDS hold the same string, so both read the same stored filter.
     * TM_NAMESPACE matches the literal namespace used in getTicketsFromLocal.
     */
    object ApiFilterKeys {
        const val FILTER_MY_TICKETS = "filter[only_my_tasks]"

        const val FILTER_AA = "filter[accountable_areas][]"
        const val FILTER_STORES = "filter[stores][]"
        const val FILTER_BRANDS = "filter[brands][]"
        const val FILTER_TAGS = "filter[tags][]"
        const val FILTER_TICKET_DEFINITIONS = "filter[ticket_definitions][]"

        const val FILTER_PERIOD_FROM = "filter[period][from]"
        const val FILTER_PERIOD_TO = "filter[period][to]"

        /**
         * getTicketsFromLocal reads these values and matches each one as given and also with an
         * "_and_late" suffix.
         */
        const val FILTER_STATE = "filter[states][]"
        const val FILTER_STATE_INCLUDE_LATE = "filter[include_late]"

        const val SORT_BY = "sort"

        const val TM_NAMESPACE = "ticket_manager"
        const val TW_NAMESPACE = "ticket_workflow"
        const val FILTER_TICKET_ID = "filter[ticket_id][]"
        const val FILTER_ZONES = "filter[zones][]"
        const val FILTER_ACTIVITIES = "filter[activities][]"
        const val FILTER_TICKET_TYPES = "filter[ticket_types][]"
        const val FILTER_DEFINITION_UUIDS = "filter[ticket_definitions][]"
    }

    private class InvalidAction : Exception("Action must be SOLVE or REOPEN")

    /**
     * Thrown by both update methods when the ticket has no ticket_assets_path, before any upload
     * starts.
     */
    private class InvalidAssetPath : Exception("Ticket asset path is null")

    /**
     * Picks the body shape, the URI and the HTTP method. REOPEN is sent as POST to a ".../reopen"
     * path, while SOLVE and WORKFLOW are sent as PUT.
     */
    enum class RequestAction {
        SOLVE,
        REOPEN,
        WORKFLOW
    }

    /**
     * Replaced by updateTicketOnServer2 with the checklist attachments it finds. Because it is a
     * field, it keeps the last call's list until the next call.
     */
    var pendingAttachment: ArrayList<CaldatoInputToUpload> = ArrayList()

    /**
     * Si el JsonAnswer es vacío, se retorna un String vacio posteriormente, en la función generateTicketJSONData,
     * se debe verificar si el string retornado es vacío (largo =0, .equals(""), ...)
     * @param jsonAnswerUUID a buscar
     * @return El string con la respuesta
     */
    private fun fillChecklistAnswer(jsonAnswerUUID: String): String {
        // Opens a Realm with the user config, which throws if that config is unset. It returns the
        // response of the first JsonAnswers with this uuid, or "" when there is no match or the
        // response is null.
        return Realm.getInstance(RealmConfigs.realmUserConfig!!)
            .where(JsonAnswers::class.java)
            .equalTo("jsonAnswerUUID", jsonAnswerUUID)
            .findFirst()?.response ?: ""
    }

    /**
     * Builds the request body from options. A JSONException is only logged, so a partly filled
     * object is returned. For SOLVE and WORKFLOW, a failure before the final put leaves data
     * without a "ticket" key.
     */
    private fun generateTicketJSONData(action: RequestAction, options: RequestOptions): JSONObject {
        val data = JSONObject()

        when (action) {
            RequestAction.SOLVE -> {
                val ticket = JSONObject()
                try {
                    ticket.put("uuid", options.ticketUuid)
                    ticket.put("state", options.newStatus)
                    if (options.isApproving)
                        ticket.put("approval_comments", options.approvingComment)
                    ticket.put("comments", options.comment)
                    // A list holding exactly one null-or-empty entry means "no pictures" and
                    // leaves out the key. An empty list still yields "pictures": [].
                    if (!(options.pictures.size == 1 && StringFormatUtils.isNullOrEmpty(options.pictures[0])))
                        ticket.put(
                            "pictures",
                            options.pictures.toStringArrayRepresentation(options.assetPath)
                        )

                    data.put("ticket", ticket)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            RequestAction.REOPEN -> {
                // Unlike SOLVE and WORKFLOW, REOPEN puts its fields at the top level of data
                // instead of inside a "ticket" object.
                data.apply {
                    try {
                        //ver en que caso uno tiene la due otro no
                        put("due_date_time", options.dueTime)
                        put("due_date_period", options.dueUnit)
                        put("comments", options.comment)
                        if (!(options.pictures.size == 1 && StringFormatUtils.isNullOrEmpty(options.pictures[0])))
                            put("pictures", options.pictures.toStringArrayRepresentation(options.assetPath))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            RequestAction.WORKFLOW -> {
                val ticket = JSONObject()
                try {
                    ticket.put("state", options.newStatus)
                    ticket.put("comments", options.comment)
                    options.workflowOptions?.apply {
                        if (this.templateCode.isNotEmpty())
                            ticket.put("code", this.templateCode)

                        if (this.storeUuid.isNotEmpty())
                            ticket.put("store_uuid", this.storeUuid)

                        if (this.selectedTags.isNotEmpty()) {
                            val levels = JSONObject()
                            this.selectedTags.forEach {
                                // Tag levels start at zero, so a tag with level 2 and tagId "x"
                                // becomes "l3_uuid": "x". Two tags with the same level overwrite
                                // each other's key.
                                levels.put("l${it.level + 1}_uuid", it.tagId)
                            }
                            ticket.put("levels", levels)
                        }

                        // The alternative is sent only when the new state is not "in_progress" and
                        // an alternative was chosen.
                        if (options.newStatus != "in_progress"
                            && this.alternativeSelectedUuid.isNotEmpty()
                        )
                            ticket.put("alternative_uuid", this.alternativeSelectedUuid)
                    }
                    if (!(options.pictures.size == 1 && StringFormatUtils.isNullOrEmpty(options.pictures[0])))
                        ticket.put("pictures", options.pictures.toStringArrayRepresentation(options.assetPath))

                    if (options.checklistOutcomes.isNotEmpty()) {
                        // checklistOutcomes must hold a JSON object string. If it is not valid,
                        // the exception is caught below and data stays empty.
                        val checklist = JSONObject(options.checklistOutcomes)
                        ticket.put("checklist_outcomes", checklist)
                    }

                    data.put("ticket", ticket)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        return data
    }

    private fun getUriFromRequestAction(action: RequestAction, options: RequestOptions): String {
        // SOLVE is built under apiUrl, while REOPEN and WORKFLOW are built under baseUrl plus
        // "api/v1". appendPath encodes each segment, so a ticketUuid containing "/" stays one
        // segment.
        val uri = when (action) {
            RequestAction.SOLVE -> Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon().run {
                appendPath("ticket_manager")
                appendPath("tickets")
                appendPath(options.ticketUuid)
                toString()
            }
            RequestAction.REOPEN -> Uri.parse(NeoCaldatoApplication.baseUrl).buildUpon().run {
                appendPath("api")
                appendPath("v1")
                appendPath("ticket_manager")
                appendPath("tickets")
                appendPath(options.ticketUuid)
                appendPath("reopen")
                toString()
            }
            RequestAction.WORKFLOW -> Uri.parse(NeoCaldatoApplication.baseUrl).buildUpon().run {
                appendPath("api")
                appendPath("v1")
                appendPath("ticket_manager")
                appendPath("tickets")
                appendPath(options.ticketUuid)
                toString()
            }
        }
        return uri
    }

    /**
     * type 1 marks a user picture and type 2 a checklist attachment. For type 2, uuid names the
     * answer whose file path is rewritten once the upload succeeds.
     */
    data class NewEventToUpload(var event: CloudEvent, var type: Int = 1, var uuid: String = "")

    /**
     * Reads the array at "errors.messages", or else a top-level "message" array, and joins the
     * entries as " text,". For example, ["a","b"] gives " a, b,". A body that is not JSON or has
     * no "errors" object gives "".
     */
    private fun messageFromPayload(data: String): String {
        var completeError=""
        try {
            val payload = JSONObject(data)
            val jsonErrors= payload.getJSONObject("errors")
            val errorMessages=if (jsonErrors.has("messages")){
                jsonErrors.getJSONArray("messages")
            }else{
                if (payload.has("message"))  payload.getJSONArray("message") else JSONArray()
            }
            if (errorMessages.length()>0) {
                Log.e("errorListener", errorMessages.length().toString()+" messages")
                completeError=""
                for (p in 0 until errorMessages.length()) {
                    completeError+=" "+errorMessages.getString(p).toString()+","
                }
                Log.e("errorListener", "completeError: "+completeError)
            }
        } catch (ex: Exception) {
            // Unparseable payload: no message to show
            completeError = ""
        }
        return completeError
    }

    /**
     * Expects options.ticketUuid and options.assetPath to be set already, since the URI and the
     * picture paths in the body are built from them.
     */
    internal fun sendRequestToSolveTicket(
        action: RequestAction,
        options: RequestOptions,
        onSuccess: (JSONObject) -> Unit,
        onFailed: (hasExpiredToken: Boolean, onErrorMessage: String) -> Unit
    ) {
        val uri = getUriFromRequestAction(action, options)

        val successListener = Response.Listener<JSONObject> { onSuccess(it) }

        // Maps Volley errors to onFailed. Only 401 sets hasExpiredToken, and only other 4xx
        // responses carry a message taken from the body. 5xx responses, unmatched codes and errors
        // with no response all report an empty message.
        val errorListener = Response.ErrorListener {
            val errorMessage:String
            val networkResponse=it.networkResponse
            if (networkResponse!=null){
                val statusCode=networkResponse.statusCode
                when (statusCode) {
                    // 401 is listed before 400..499 because a when picks the first matching
                    // branch, so an expired token is not reported as a validation error.
                    401 -> {
                        Log.e("errorListener", "Error 401")
                        errorMessage = ""
                        onFailed(true, errorMessage)
                        return@ErrorListener
                    }
                    //errores por datos inválidos en el objeto json enviados
                    in 400..499 -> {
                        Log.e("errorListener", "Error $statusCode")
                        val body=String(it.networkResponse.data, Charsets.UTF_8)
                        errorMessage = messageFromPayload(body)
                        onFailed(false, errorMessage)
                    }
                    in 500..Int.MAX_VALUE -> {
                        Log.e("errorListener", "Error $statusCode")
                        errorMessage = ""
                        onFailed(false, errorMessage)
                    }
                    else -> {
                        Log.e("errorListener", "Sin codigo de error")
                        errorMessage = ""
                        onFailed(false, errorMessage)
                    }
                }
            }else{
                Log.e("errorListener", "Sin payload")
                errorMessage = ""
                onFailed(false, errorMessage)
            }
        }
        // The body is built only now, so it includes the checklistOutcomes already rewritten with
        // the uploaded paths.
        val jsonData = generateTicketJSONData(action, options)
        networkManager.HTTPJSONRequest(
            if (action == RequestAction.REOPEN) Request.Method.POST else Request.Method.PUT,
            uri,
            jsonData,
            successListener,
            errorListener
        )
    }

    /**
     * Keeps only the file name of each entry. For example, "/data/x/img.jpg" with assetsPath "t/1"
     * becomes "t/1/img.jpg", which matches the cloudPath given to the uploads.
     */
    private fun List<String>.toStringArrayRepresentation(assetsPath: String): JSONArray {
        val jsonArray = JSONArray()
        for (file in this)
            jsonArray.put("$assetsPath/${File(file).name}")

        return jsonArray
    }

    /**
     * Sends a GET request for the ticket's detail path. On success, persistor writes the "data"
     * object into the passed ticket, and that same instance is given to onSuccess.
     */
    fun getTicketDetailsFromServer(
        ticket: TicketModel,
        onSuccess: (TicketModel) -> Unit,
        onError: (hasExpiredToken: Boolean) -> Unit
    ) {
        val uri = Uri.parse(Paths.API.TicketManager.ticketDetails(ticket)).toString()

        networkManager.HTTPJSONRequest(Request.Method.GET, uri, null, {
            val detailedObject = it.getJSONObject("data")
            saveTicket(ticket, detailedObject)
            onSuccess(ticket)
        }, {
            val response = it.networkResponse
            if (response != null)
                // hasExpiredToken is true only for a 401 response. Errors without a response
                // report false.
                onError(response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED)
            else
                onError(false)
        })
    }

    /**
     * Returns tickets whose type is "manual" or "trigger" and whose status matches the stored
     * state filters of the ticket_manager namespace. The Realm opened here is not closed, so the
     * results stay tied to it.
     */
    override fun getTicketsFromLocal(): List<TicketModel> {
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)

        val apiFilters = ApiFilters.getInstance(realm).useNamespace("ticket_manager")

        val query = realm.where(TicketModel::class.java)
            .beginGroup()
            .equalTo("type", "manual")
            .or()
            .equalTo("type", "trigger")
            .endGroup()

        val ticketStatesFilter = apiFilters.getFilterListValues(ApiFilterKeys.FILTER_STATE)

        // Builds a single OR group over all states. For example, states ["open","closed"] give
        // (open OR open_and_late OR closed OR closed_and_late). An empty filter list adds no
        // status condition at all.
        ticketStatesFilter.forEachIndexed { index, state ->
            if (index == 0)
                query.beginGroup()
            query
                .equalTo("status", state)
                .or()
                .equalTo(
                    "status",
                    state + "_and_late"
                )

            if (index < ticketStatesFilter.size - 1)
                query.or()
            else
                query.endGroup()
        }
        return query.findAll() ?: emptyList()
    }

    /**
     * Forwards the call to apiHandler unchanged. Paging, storage and callbacks are handled there.
     */
    override suspend fun getTicketsFromServer(
        forceStartFromBeginning: Boolean,
        definitionUuid: String,
        offset: String,
        uiSuccessCallback: (ticketList: List<TicketModel>) -> Unit,
        uiErrorCallback: () -> Unit
    ) {
        apiHandler.getTicketsFromServer(
            forceStartFromBeginning,
            definitionUuid,
            offset,
            uiSuccessCallback,
            uiErrorCallback
        )
    }

    fun saveTicket(ticket: TicketModel, json: JSONObject) {
        persistor.saveTicket(ticket, json)
    }

    /**
     * Writes the new state inside a transaction, so the ticket must be a managed object of this
     * Realm. Pictures are stored comma-joined, so ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg".
     */
    fun updateTicket(ticket: TicketModel, state: String, pictures: List<String>, comment: String) {
        Realm.getInstance(RealmConfigs.realmUserConfig!!).apply {
            beginTransaction()
            ticket.status = state
            ticket.managing_pictures = pictures.joinToString(",")
            ticket.managing_comment = comment
            commitTransaction()
            refresh()
        }
    }

    override suspend fun updateTicketOnServer(
        action: RequestAction,
        options: RequestOptions,
        ticket: TicketModel,
        onSuccess: (JSONObject) -> Unit,
        onFailed: (hasExpiredToken: Boolean, onErrorMessage: String) -> Unit
    ) {
        // Local pictures live under the current_uuid folder. A null current_uuid throws here,
        // before anything is sent.
        val localBase = Paths.Filesystem.TicketManager(ticket.current_uuid!!).path

        // REOPEN targets the ticket's uuid, while SOLVE and WORKFLOW target current_uuid. A null
        // value for the chosen field throws.
        val ticketUuidToSolve = when (action) {
            RequestAction.SOLVE -> ticket.current_uuid
            RequestAction.REOPEN -> ticket.uuid
            RequestAction.WORKFLOW -> ticket.current_uuid
        }!!

        val remoteBase = ticket.ticket_assets_path ?: throw InvalidAssetPath()

        val cloudEventsToUpload = ArrayList<NewEventToUpload>()
        if (ticket.jsonAnswerUUID.length > 0) {
            options.checklistOutcomes = fillChecklistAnswer(ticket.jsonAnswerUUID)
            if (options.checklistOutcomes.isNotEmpty()) {
                val checkUploadList =
                    FormBuilderHelper.getToUpload(JSONObject(options.checklistOutcomes))
                for (item in checkUploadList) {
                    var fileStored = item.localPath.substringAfterLast("/")
                    item.remotePath = "$remoteBase/storecheck/" + item.uuid + "/" + fileStored
                    val cloudEvent = CloudEvent()
                    cloudEvent.type = CloudEvent.UPLOAD
                    cloudEvent.cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                    cloudEvent.cloudPath = item.remotePath
                    cloudEvent.localFullPath = item.localPath
                    cloudEventsToUpload.add(NewEventToUpload(cloudEvent, 2, item.uuid))
                }
            }
        }

        //upload user pictures
        if (options.pictures.isNotEmpty() && !(options.pictures.size == 1 && StringFormatUtils.isNullOrEmpty(options.pictures[0]))) {
            // Each picture name is taken as relative to localBase and keeps the same name under
            // remoteBase. That is the path the body later lists for it.
            for (item in options.pictures) {
                var fileImage: String = "$localBase/$item"
                val cloudEvent = CloudEvent()
                cloudEvent.type = CloudEvent.UPLOAD
                cloudEvent.cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                cloudEvent.cloudPath = "$remoteBase/$item"
                cloudEvent.localFullPath = fileImage
                cloudEventsToUpload.add(NewEventToUpload(cloudEvent, 1, ""))
            }
        }

        // All uploads are started at once. Successes are counted in uploaded, and each failed
        // upload calls onFailed separately.
        if (cloudEventsToUpload.size > 0) {
            var uploaded = 0
            for (event in cloudEventsToUpload) {
                cloudManager.execute(event.event, {
                    uploaded++
                    if (event.type == 2) {
                        //actualizando el nuevo path en checklist answer
                        var rawRepresentation = JSONObject(options.checklistOutcomes)
                        try {
                            rawRepresentation = FormBuilderHelper.updateRemotePath(
                                rawRepresentation,
                                event.uuid,
                                event.event.localFullPath,
                                event.event.cloudPath
                            )
                        }catch (ex:Exception){
                            FirebaseCrashlytics.getInstance().recordException(ex)
                            Log.e("parsedAnwerException",ex.localizedMessage)
                        }
                        // The rewritten JSON is stored back after each checklist upload, so later
                        // callbacks build on paths already replaced. If the rewrite throws, the
                        // earlier JSON is kept.
                        options.checklistOutcomes= rawRepresentation.toString()
                    }
                    // Whichever upload finishes last sends the request, so the order of completion
                    // does not matter. After any failure the count never reaches the total and
                    // nothing is sent.
                    if (uploaded == cloudEventsToUpload.size) {
                        Log.e("sendRequestToSolve", "1")
                        options.assetPath = remoteBase
                        options.ticketUuid = ticketUuidToSolve
                        sendRequestToSolveTicket(action, options, onSuccess, onFailed)
                    }
                }, {
                    Log.e("SolveTicketCount", "Upload failed")
                    onFailed(false, NeoCaldatoApplication.context!!.getString(R.string.cannot_make_request_check_your_internet_connection))
                })
            }
        } else {
            // There is nothing to upload, so the request is sent right away.
            Log.e("sendRequestToSolve", "2")
            options.assetPath = remoteBase
            options.ticketUuid = ticketUuidToSolve
            sendRequestToSolveTicket(action, options, onSuccess, onFailed)
        }
    }

    /**
     * Another way to send a state change. It counts all uploads first and places checklist files
     * directly under remoteBase, without the storecheck/uuid folders.
     */
    @Throws(InvalidAssetPath::class, JSONException::class)
    suspend fun updateTicketOnServer2(
        action: RequestAction,
        options: RequestOptions,
        ticket: TicketModel,
        onSuccess: (JSONObject) -> Unit,
        onFailed: (hasExpiredToken: Boolean, onErrorMessage: String) -> Unit
    ) {
        val localBase = Paths.Filesystem.TicketManager(ticket.current_uuid!!).path
        var totalToUpload = 0
        var uploaded = 0
        val onUploadFailed = {
            Log.e("SolveTicketCount", "Upload failed")
            onFailed(false, NeoCaldatoApplication.context!!.getString(R.string.cannot_make_request_check_your_internet_connection))
        }

        val ticketUuidToSolve = when (action) {
            RequestAction.SOLVE -> ticket.current_uuid
            RequestAction.REOPEN -> ticket.uuid
            RequestAction.WORKFLOW -> ticket.current_uuid
        }!!

        val remoteBase = ticket.ticket_assets_path ?: throw InvalidAssetPath()

        // Pictures are counted before any upload starts. Together with the checklist count added
        // below, totalToUpload is final before the first callback can compare against it.
        if (options.pictures.isNotEmpty())
            totalToUpload += options.pictures.size

        if (ticket.jsonAnswerUUID.length > 0) {
            options.checklistOutcomes = fillChecklistAnswer(ticket.jsonAnswerUUID)
            // If fillChecklistAnswer returned "", the JSONObject constructor throws a
            // JSONException, which reaches the caller as the @Throws declares.
            var answers = JSONObject(options.checklistOutcomes)
            pendingAttachment =
                FormBuilderHelper.getToUpload(JSONObject(options.checklistOutcomes))
            totalToUpload += pendingAttachment.size
            // A failed upload reports onFailed

            pendingAttachment.forEach {
                // Uses only the file name. For example, "/sd/a/p.jpg" becomes
                // "<remoteBase>/p.jpg".
                it.remotePath = "$remoteBase/${it.localPath.substringAfterLast("/")}"

                val cloudEvent = CloudEvent()
                cloudEvent.type = CloudEvent.UPLOAD
                cloudEvent.cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                cloudEvent.cloudPath = it.remotePath
                cloudEvent.localFullPath = it.localPath

                // A failed upload leaves uploaded below totalToUpload, so the request is never
                // sent and onFailed is called instead.
                cloudManager.execute(cloudEvent, {
                    uploaded++
                    try {
                        // All callbacks share answers, so each success adds its rewritten path to
                        // the same object before it is stored in options.
                        answers = FormBuilderHelper.updateRemotePath(answers, it.uuid, it.localPath, it.remotePath)
                    }catch (ex:Exception){
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                    options.checklistOutcomes = answers.toString()

                    if (uploaded == totalToUpload){
                        Log.e("SolveTicket", "1")
                        options.assetPath = remoteBase
                        options.ticketUuid = ticketUuidToSolve

                        sendRequestToSolveTicket(action, options, onSuccess, onFailed)
                    }
                }, onUploadFailed)
            }
        }

        if (options.pictures.isNotEmpty()) {

            options.pictures.forEach {
                val localPath = "$localBase/$it"

                val cloudEvent = CloudEvent()
                cloudEvent.type = CloudEvent.UPLOAD
                cloudEvent.cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                cloudEvent.cloudPath = "$remoteBase/$it"
                cloudEvent.localFullPath = localPath

                // Picture uploads share the same uploaded counter as checklist uploads, so
                // whichever success reaches totalToUpload sends the request.
                cloudManager.execute(cloudEvent, {
                    uploaded++
                    if (uploaded == totalToUpload){
                        Log.e("SolveTicket", "2")
                        options.assetPath = remoteBase
                        options.ticketUuid = ticketUuidToSolve

                        sendRequestToSolveTicket(action, options, onSuccess, onFailed)
                    }
                }, onUploadFailed)
            }
        }

        // When there was nothing to count, no callback will ever send the request, so it is sent
        // here.
        if (totalToUpload == 0){
            Log.e("SolveTicket", "4")
            options.assetPath = remoteBase
            options.ticketUuid = ticketUuidToSolve

            sendRequestToSolveTicket(action, options, onSuccess, onFailed)
        }
    }
}
