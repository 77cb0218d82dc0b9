/*
 * Coordinates ticket-manager work between the local Realm store and the server. It reads stored
 * tickets by the saved status filters and pages tickets in through TicketManagerAPIV3Handler. It
 * sends solve, reopen and create requests, and syncs accountable areas and the zone, brand and
 * store trees. Most remote calls pass Volley listeners to HTTPJSONRequest; those listeners write
 * the response into Realm or preferences before calling the caller's callbacks. Filter choices
 * live in ApiFilters under the ApiFilterKeys.NAMESPACE namespace, and initializeApiFilters resets
 * them when none are selected. Uploads, downloads, solve tasks and the solve/reopen success
 * callback run in CoroutineScope(Dispatchers.IO) launches, so those callbacks can arrive off the
 * main thread.
 */
package com.evnetra.neofrogmi.controllers.ticketmanager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import com.android.volley.Request
import com.android.volley.Response
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.JSONManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.helpers.api.handlers.TicketManagerAPIV3Handler
import com.evnetra.neofrogmi.helpers.api.persistors.TicketManagementV3Persistor
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketSyncModelConverter
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.NestedData
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel
import com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper
import com.evnetra.neofrogmi.views.ticketmanager.Answers
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.kotlin.deleteFromRealm
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 *
 * Coroutine CoroutineScope launches currently executing on [Dispatchers.IO] thread
 */
class TicketManagerController2(context: Context) :
    NeoCaldatoController(context) {

    /**
     * Built from the hosting Activity's application, so the constructor's context must be an
     * Activity or this cast throws. The handler holds the paging links and the success and error
     * callbacks that getTicketsFromServer replaces on every call.
     */
    private val apiHandler: TicketManagerAPIV3Handler = TicketManagerAPIV3Handler((context as Activity).application)

    /**
     * Whether the API handler reports another page. It is set before each request and again after
     * each successful page, and it is cleared on any error.
     */
    var pagesLeft: Boolean = false

    /**
     * Set to true when getTicketsFromServer starts a request. Either callback sets it back to
     * false, after the UI callback has run.
     */
    var requesting = false

    //region - Tickets management
    fun getTickets(): RealmResults<TicketModel> {
        // Builds one OR chain over every selected state and its "_and_late" twin. For example,
        // states ["open","closed"] give status == open OR open_and_late OR closed OR
        // closed_and_late. With no states selected, no condition is added, and findAll returns
        // every stored TicketModel.
        val filters = ApiFilters.getInstance(realm).useNamespace(ApiFilterKeys.NAMESPACE)
        val baseQuery = realm.where(TicketModel::class.java)
        val statusFilterValues = filters.getFilterListValues(ApiFilterKeys.FILTER_STATE)
        val statusLateFilterValues = statusFilterValues.map { "${it}_and_late" }

        statusFilterValues.forEachIndexed { index, status ->
            baseQuery
                .equalTo(
                    TicketModel::status.name,
                    status
                )
                .or()
                .equalTo(
                    TicketModel::status.name,
                    statusLateFilterValues[index]
                )
            // Adds the OR link between one state's pair and the next, but not after the last pair,
            // which would leave the query with a dangling OR.
            if (index < statusFilterValues.size - 1) {
                baseQuery.or()
            }
        }

        return baseQuery.findAll()
    }

    //region Tickets remote access
    fun getTicketsFromServer(
        forceStartFromBeginning: Boolean = false,
        definitionUuid: String? = null,
        uiSuccessCallback: (List<TicketModel>) -> Unit,
        uiErrorCallback: () -> Unit
    ) {
        requesting = true
        // Clears the handler's next and previous links, so the request below fetches the first
        // page and not the page after the last one loaded.
        if (forceStartFromBeginning) {
            apiHandler.resetNextAndPrevious()
        }

        pagesLeft = apiHandler.hasMorePages()

        // Each success updates the paging links, persists the page through
        // TicketManagementV3Persistor, and passes the saved models to the UI. `requesting` is
        // cleared only after the UI callback returns.
        apiHandler.setOnSuccessCallback { data ->

            apiHandler.updateNextAndPreviousLinks()
            pagesLeft = apiHandler.hasMorePages()
            val ticketPersistor = TicketManagementV3Persistor((context as Activity).application)
            val tickets = ticketPersistor.saveTickets(data)

            uiSuccessCallback(tickets)
            requesting = false
        }

        // On failure, no more pages are reported, so a caller that loads while pagesLeft is true
        // stops paging.
        apiHandler.setOnError {
            pagesLeft = false
            uiErrorCallback()
            requesting = false
        }

        // Reads the filters from the session's user realm, not the controller's `realm` that
        // getTickets uses.
        val apiFilters = ApiFilters.getInstance(SessionManager.getInstance(application).userRealm)
            .useNamespace(ApiFilterKeys.NAMESPACE)

        // Both dates are always sent. They are converted to ISO strings in the user's timezone
        // before being added as startDate and endDate.
        val filters = RequestableData()
        // Add mandatory filter to signify Start and End Date
        val fromDate = StringFormatUtils.getStandarISO6081Date(
            apiFilters.getDateFilterValue(ApiFilterKeys.FILTER_PERIOD_FROM),
            user.timezone
        )

        val toDate = StringFormatUtils.getStandarISO6081Date(
            apiFilters.getDateFilterValue(ApiFilterKeys.FILTER_PERIOD_TO),
            user.timezone
        )

        filters.putValue("startDate", fromDate!!)
        filters.putValue("endDate", toDate!!)
        // With a definitionUuid, only that definition and the date range are sent, and every other
        // saved filter is ignored.
        if (definitionUuid == null) {
            // Each key maps to itself, so the request parameter name equals the ApiFilters key.
            // Only filters present in ApiFilters are sent, and a list such as ["s1","s2"] goes as
            // "s1,s2".
            mapOf(
                ApiFilterKeys.FILTER_STORES to ApiFilterKeys.FILTER_STORES,
                ApiFilterKeys.FILTER_ZONES to ApiFilterKeys.FILTER_ZONES,
                ApiFilterKeys.FILTER_BRANDS to ApiFilterKeys.FILTER_BRANDS,
                ApiFilterKeys.FILTER_AA to ApiFilterKeys.FILTER_AA,
                ApiFilterKeys.FILTER_STATE to ApiFilterKeys.FILTER_STATE
            ).forEach {
                if (apiFilters.containFilter(it.key)) {
                    filters.putValue(it.value, apiFilters.getFilterListValues(it.key).joinToString(","))
                }
            }
            // My-tickets is sent as a boolean, and only when that filter exists.
            if (apiFilters.containFilter(ApiFilterKeys.FILTER_MY_TICKETS)) {
                filters.putValue(ApiFilterKeys.FILTER_MY_TICKETS, apiFilters.getFilterBooleanValue(ApiFilterKeys.FILTER_MY_TICKETS))
            }
        } else {
            filters.putValue(ApiFilterKeys.FILTER_DEFINITION_UUIDS, definitionUuid)
        }
        // Starts the request; the result arrives through the callbacks registered above.
        apiHandler.getData(filters)
    }

    fun initializeApiFilters() {
        val apiFilter = ApiFilters.getInstance(realm).useNamespace(ApiFilterKeys.NAMESPACE)

        // Resets the ticket-manager filters only when the user has none selected, so existing
        // choices survive repeated calls.
        if (!apiFilter.hasFiltersSelected()) {
            apiFilter.resetTicketManagerfilters()
        }
    }

    /**
     * Builds the endpoint for a ticket action. SOLVE gives apiUrl/ticket_manager/tickets/{uuid}.
     * REOPEN gives baseUrl/api/v1/ticket_manager/tickets/{uuid}/reopen, so it is built from
     * baseUrl and not from apiUrl.
     */
    private fun getUriFromRequestAction(action: RequestAction, ticketUuid: String): String =
        when (action) {
            RequestAction.SOLVE -> {
                val solvePath = Uri.parse(NeoCaldatoApplication.apiUrl)
                    .buildUpon()
                    .also { builder ->
                        builder.appendPath("ticket_manager")
                        builder.appendPath("tickets")
                        builder.appendPath(ticketUuid)
                    }
                solvePath.toString()
            }
            RequestAction.REOPEN -> {
                val solvePath = Uri.parse(NeoCaldatoApplication.baseUrl)
                    .buildUpon()
                    .also { builder ->
                        builder.appendPath("api")
                        builder.appendPath("v1")
                        builder.appendPath("ticket_manager")
                        builder.appendPath("tickets")
                        builder.appendPath(ticketUuid)
                        builder.appendPath("reopen")
                    }
                solvePath.toString()
            }
            else -> "no-defined"
        }

    /**
     * Finds the ticket by both ticket_id and uuid. If none exists, it creates one whose primary
     * key is ticketUuid and sets its ticket_id.
     */
    fun getTicketByID(ticketId: String, ticketUuid: String): TicketModel {
        var ticket = realm.where(TicketModel::class.java)
            .equalTo(TicketModel::ticket_id.name, ticketId)
            .equalTo(TicketModel::uuid.name, ticketUuid)
            .findFirst()

        // With the remote flag on, the caller gets an unmanaged copy, so later changes to it are
        // not written to Realm. With the flag off, the caller gets the live managed object.
        if (RemoteConfigHelper.checkActivateRemoteFix("check_bug_fix", "ticketmodel")) {

            return if (ticket != null) {
                realm.copyFromRealm(ticket)
            } else {
                realm.executeTransaction {
                    ticket = realm.createObject(TicketModel::class.java, ticketUuid)
                    ticket?.ticket_id = ticketId
                }
                realm.copyFromRealm(ticket!!)
            }
        } else {
            // In this branch, the lookup result is checked and the object is created inside one
            // transaction.
            realm.executeTransaction {
                if (ticket == null) {
                    ticket = realm.createObject(TicketModel::class.java, ticketUuid)
                    ticket?.ticket_id = ticketId
                }
            }
            return ticket!!
        }
    }

    /**
     * Fetches the areas a user may create tickets for. They are stored with the TYPE_FOR_CREATE
     * bit before onSuccess runs.
     */
    fun getAccountableAreasToCreateTickets(onSuccess: () -> Unit, onFailed: () -> Unit) {
        val areasCreateRestPath = Uri
            .parse(NeoCaldatoApplication.apiUrl)
            .buildUpon()
            .also { builder ->
                builder.appendPath("ticket_manager")
                builder.appendPath("clusters")
                builder.appendPath("accountable_areas")
            }
        val listener = Response.Listener<JSONObject> { response ->
            createAccountableAreas(response, AccountableAreaModel.TYPE_FOR_CREATE)
            onSuccess()
        }
        val err = Response.ErrorListener { error ->
            error.printStackTrace()
            onFailed()
        }
        // A GET with no body. Errors are printed and reported through onFailed with no details.
        HTTPJSONRequest(Request.Method.GET, areasCreateRestPath.toString(), null, listener, err)
    }

    /**
     * Same flow as the create variant, but the areas are tagged TYPE_FOR_FILTER. A null listener
     * lets the sync run without notifying anyone.
     */
    fun getAccountableAreasForFiltersFromServer(listener: TicketRequestListener?) {
        val areasRestPath = Uri
            .parse(NeoCaldatoApplication.apiUrl)
            .buildUpon()
            .also { builder ->
                builder.appendPath("ticket_manager")
                builder.appendPath("accountable_areas")
            }

        val responseListener = Response.Listener<JSONObject> { response ->
            createAccountableAreas(response, AccountableAreaModel.TYPE_FOR_FILTER)
            listener?.onSuccess()
        }
        val err = Response.ErrorListener { error ->
            error.printStackTrace()
            listener?.onFailed()
        }

        HTTPJSONRequest(Request.Method.GET, areasRestPath.toString(), null, responseListener, err)
    }

    /**
     * Requests the URI built by the caller and turns any zones, brands and stores in the response
     * into NestedData tagged with `source`. The entries built from this response are passed to the
     * listener.
     */
    fun getNestedDataFromServer(
        listener: TicketRequestListener,
        uri: Uri.Builder,
        source: Int,
        clearPreviousData: Boolean = true
    ) {
        // clearPreviousData decides whether stored entries sharing a bit with `source` are deleted
        // before the new ones are mapped.
        val responseListener = Response.Listener<JSONObject> { res ->
            val zonesAndBrands = createZonesAndBrands(res, source, clearPreviousData)
            listener.onSuccess(zonesAndBrands)
        }

        val errorListener = Response.ErrorListener {
            listener.onFailed()
        }

        HTTPJSONRequest(
            Request.Method.GET,
            uri.toString(),
            null,
            responseListener,
            errorListener
        )
    }

    //region V3 API rewrite
    @Deprecated("Use TicketManagerRepository instead")
    data class RequestOptions(
        val dueTime: Int = 0,
        var ticketUuid: String = "",
        val dueUnit: String = "",
        val comment: String = "",
        val pictures: MutableList<String> = mutableListOf(),
        val newStatus: String = "",
        var assetPath: String = "",
        var isApproving: Boolean = false
    )

    /**
     * Sends a solve or reopen request built from `options`. onFailed gets either the server's
     * messages or a generic string resource.
     */
    internal fun sendRequestToSolveTicket(
        action: RequestAction,
        options: RequestOptions,
        onSuccess: () -> Unit,
        onFailed: (ref: String?) -> Unit
    ) {
        val requestUri = getUriFromRequestAction(action, options.ticketUuid)
        /**
         * The response body is ignored, and success is reported from an IO coroutine.
         */
        val responseListener = Response.Listener<JSONObject> {
            CoroutineScope(Dispatchers.IO).launch {
                onSuccess()
            }
        }
        val errorListener = Response.ErrorListener { error ->
            val networkResponse = error.networkResponse
            // Only a 400 response is parsed for its "message" array. Every other failure,
            // including one with no network response, gets the generic error string.
            if (networkResponse != null && networkResponse.statusCode == 400) {
                val jsonData = String(error.networkResponse.data, Charsets.UTF_8)
                val json = JSONObject(jsonData)
                val messages = json.optJSONArray("message")
                if (messages != null && messages.length() != 0) {
                    // Joins the messages with ", ", so ["Missing comment","Too many pictures"]
                    // becomes "Missing comment, Too many pictures".
                    val builder = StringBuilder()
                    for (i in 0 until messages.length()) {
                        builder.append(messages.optString(i))
                        if (i < messages.length() - 1) {
                            builder.append(", ")
                        }
                    }
                    onFailed(builder.toString())
                } else {
                    onFailed(context.getString(R.string.error_in_request))
                }
            } else {
                onFailed(context.getString(R.string.error_in_request))
            }
        }
        val payload = generateTicketJSONData(action, options)
        NeoCaldatoApplication.logInfo(
            "[TicketManagerController2] Requesting ticket %s => %s",
            action.toString(),
            payload.toString()
        )
        /**
         * REOPEN posts to the reopen URL, and SOLVE puts to the ticket URL. Both send the payload
         * from generateTicketJSONData.
         */
        HTTPJSONRequest(
            if (action == RequestAction.REOPEN) Request.Method.POST else Request.Method.PUT,
            requestUri,
            payload,
            responseListener,
            errorListener
        )
    }

    /**
     * A reopen is a resolve with REOPEN, so both share the same background task and callbacks.
     */
    fun reopenTicketInServer(
        ticket: TicketModel,
        options: RequestOptions,
        onSuccess: () -> Unit,
        onFailed: (ref: String?) -> Unit
    ) {
        resolveTicketInServer(RequestAction.REOPEN, ticket, options, onSuccess, onFailed)
    }

    fun resolveTicketInServer(
        action: RequestAction = RequestAction.SOLVE,
        ticket: TicketModel,
        options: RequestOptions,
        onSuccess: () -> Unit,
        onFailed: (ref: String?) -> Unit
    ) {
        // These values are read from the ticket on the calling thread, before work moves to
        // Dispatchers.IO. ticket.uuid must be non-null.
        val flowType = ticket.flow_type
        val localTargetPath = Paths.Filesystem.TicketManager(ticket.uuid!!).path
        val ticketUuid = ticket.uuid
        val companyUuid = user.company_uuid

        // SOLVE works on the ticket's current_uuid, while REOPEN works on the ticket's own uuid.
        // SOLVE therefore needs current_uuid to be set.
        val currentUuid = when (action) {
            RequestAction.SOLVE -> ticket.current_uuid!!
            RequestAction.REOPEN -> ticketUuid!!
        }

        // With no stored assets path, a placeholder with the company uuid as its suffix is passed
        // instead.
        val assetsUrl = ticket.ticket_assets_path ?: "no-assets-path-$companyUuid"

        CoroutineScope(Dispatchers.IO).launch {
            resolveTicketInServerTask(
                assetsUrl,
                this@TicketManagerController2,
                options,
                action,
                onSuccess,
                onFailed,
                localTargetPath,
                currentUuid,
                ticket,
                flowType
            )
        }
    }
    //endregion V3 API rewrite

    /**
     * Saves [answers] as a TicketSyncModel and returns its id.
     */
    fun saveOrUpdateTicketSyncModel(answers: Answers): String {
        // The id is captured inside the transaction. If the transaction block throws, the method
        // does not return.
        var id = ""
        realm.executeTransaction {
            // The converter builds the sync model from the answers, and insertOrUpdate writes it,
            // updating any stored model with the same primary key.
            val ticketSyncModel = TicketSyncModelConverter().fromAnswers(answers)
            id = ticketSyncModel.id
            it.insertOrUpdate(ticketSyncModel)
        }

        return id
    }

    /**
     * Returns a live result of every TicketSyncModel saved for one execution.
     */
    fun getTicketsForExecution(executionUuid: String): RealmResults<TicketSyncModel> {
        return realm.where(TicketSyncModel::class.java)
            .equalTo(TicketSyncModel::executionUuid.name, executionUuid).findAll()
    }

    /**
     * Looks up a sync model by its id. Returns null when none is stored.
     */
    fun gerTicketFromUuid(uuid: String): TicketSyncModel? {
        return realm.where(TicketSyncModel::class.java).equalTo(TicketSyncModel::id.name, uuid)
            .findFirst()
    }

    /**
     * Deletes the sync model with this id, if one exists. A missing id is a no-op.
     */
    fun deleteTicketSync(ticketSyncUuid: String) {
        realm.executeTransaction {
            it.where(TicketSyncModel::class.java)
                .equalTo(TicketSyncModel::id.name, ticketSyncUuid)
                .findFirst()?.deleteFromRealm()
        }
    }

    /**
     * Gathers what a ticket screen shows for one answered question. Both the execution and the
     * question must exist, or the non-null assertions throw.
     */
    fun getQuestionDataWrapper(
        questionUuid: String,
        executionUuid: String,
        answerUuid: String
    ): QuestionDataWrapper {
        val execution = realm.where(ActivityTreeModel::class.java)
            .equalTo("execution_uuid", executionUuid).findFirst()!!
        val base =
            realm.where(QuestionModel::class.java)
                .equalTo("uuid", questionUuid)
                .equalTo("execution_uuid", executionUuid)
        // An empty answerUuid means no answer filter, and the first question matching uuid and
        // execution is used.
        val question = (if (answerUuid.isNotEmpty()) {
            base.equalTo("answerUuid", answerUuid)
        } else base)
            .findFirst()!!

        val wrapper = QuestionDataWrapper(
            execution.name,
            question.label,
            question.answer,
            alternatives = question.alternatives,
            comments = question.comment
        )

        // For these types, the answer is a comma-separated list of alternative uuids, and the
        // selected flags are set from it below.
        val isMultiple = question.type in arrayOf(
            QuestionModel.TYPE_MULTIPLECHOICE,
            QuestionModel.TYPE_DISCRETERANGE,
            QuestionModel.TYPE_BINARY
        )

        // A non-blank trigger means pictures belong only to one specific answer.
        val someHasPicturePerAnswer =
            !question.additional_pictures_triggered_by.isNullOrBlank()
        // Compares the whole answer string with the trigger, so an answer of "u1,u3" does not
        // match a trigger of "u1".
        val isSpecificAnswerForPictures =
            wrapper.questionAnswer == question.additional_pictures_triggered_by

        // For picture, signature and draw questions, the answer itself holds the file names, which
        // become full paths.
        when (question.type) {
            in arrayOf(
                QuestionModel.TYPE_PICTURE,
                QuestionModel.TYPE_SIGNATURE,
                QuestionModel.TYPE_DRAW
            ) -> {
                wrapper.questionsAnswersPictures =
                    mapPicturesPaths(execution, executionUuid, question.answer)
            }
        }

        if (isMultiple) {
            // Writes the selection to the stored alternatives. An answer of "u1,u3" marks u1 and
            // u3 as selected and every other alternative as unselected.
            realm.executeTransaction {
                val selected = wrapper.questionAnswer.split(",")
                question.alternatives.where()?.findAll()?.forEach {
                    it.selected = selected.contains(it.uuid)
                }
            }
            // For multiple-type questions with a trigger, question pictures are attached only when
            // the answer equals the trigger; otherwise the list stays empty. Every other question
            // always gets its pictures.
            if (someHasPicturePerAnswer) {
                if (isSpecificAnswerForPictures) {
                    wrapper.pictures = mapPicturesPaths(execution, executionUuid, question.picture)
                }
            } else {
                wrapper.pictures = mapPicturesPaths(execution, executionUuid, question.picture)
            }
        } else {
            wrapper.pictures = mapPicturesPaths(execution, executionUuid, question.picture)
        }

        return wrapper
    }

    /**
     * Splits the stored names on ";" and prefixes each with the execution's folder. For example,
     * "a.jpg;b.jpg" gives [dir/a.jpg, dir/b.jpg]. Null or empty input gives an empty list.
     */
    private fun mapPicturesPaths(
        execution: ActivityTreeModel,
        executionUuid: String,
        picture: String?
    ): List<String> = if (picture.isNullOrEmpty()) {
        emptyList()
    } else {
        picture.split(";").map {
            "${Paths.Filesystem.execution(execution.uuid, executionUuid)}/$it"
        }
    }
    //endregion

    //region - TicketTemplate
    fun createTemporalTicketFromTemplate(templateId: String): TicketModel {
        // Builds an unmanaged TicketModel from a stored template without saving it. The template
        // must exist, or the non-null assertion throws.
        val template = realm.where(TemplateModel::class.java)
            .equalTo(TemplateModel::id.name, templateId).findFirst()!!
        // The fresh current_uuid is also used in the cloud image path, so images for this draft
        // ticket go to a folder of their own.
        val current_uuid = UUID.randomUUID().toString()
        val model = TicketModel().apply {
            // The template id doubles as the ticket uuid, and the model is given the status "open"
            // and the type "workflow_template".
            uuid = templateId
            this.current_uuid = current_uuid
            name = template.name
            // A single accountable area with an empty uuid, carrying only the template's area
            // name.
            accountableAreas = RealmList(
                AccountableAreaModel(
                    "",
                    template.area_name
                )
            )
            description = template.description
            resolvable = true
            type = "workflow_template"
            status = "open"
            createdBy = template.creator_name
            requireImageAtFinish = template.image_required
            min_pictures = template.images_min
            max_pictures = template.images_max
            // Requires a company uuid in CurrentSession, or the non-null assertion throws.
            ticket_assets_path = Paths.Cloud.TicketWorkflow.templateImagePath(
                CurrentSession.getInstance().companyUuid!!,
                current_uuid
            )
            links = template.links
            code = template.code
        }
        return model
    }
    //endregion

    //region - Controller sync
    private fun createAccountableAreas(response: JSONObject, type: Int) {
        // `type` is a bit flag, so one stored area can carry both the filter and the create bits.
        this@TicketManagerController2.sessionManager.executeInUserLoggedRealm { _ ->
            try {
                // Writes `type` into every area object in the response, so the upsert below stores
                // each of them with exactly this value in its type field.
                response.getJSONArray("accountable_areas")
                    .apply {
                        for (i in 0 until length()) {
                            getJSONObject(i).put(AccountableAreaModel::type.name, type)
                        }
                    }

                // Every stored area drops the [type] bit before the upsert and keeps its other
                // bits, so afterwards only areas present in this response carry [type].
                realm.where(AccountableAreaModel::class.java).findAll().apply {
                    forEach {
                        it.type = it.type and type.inv()
                    }
                }
                // Upserts the tagged areas by primary key. Existing rows are updated and new ones
                // are created.
                val jsonAreas = response.getJSONArray("accountable_areas").also {
                    realm.createOrUpdateAllFromJson(AccountableAreaModel::class.java, it)
                }
                // Collects the uuids of areas that carry this bit but are absent from the
                // response.
                val previousItems = realm.where(AccountableAreaModel::class.java)
                    .findAll()
                    .filter { toCheck ->
                        (toCheck.type and type) > 0
                    }
                    .filter { toCheck ->
                        !jsonAreas.containedInJSON(toCheck)
                    }.map { it.uuid }.toTypedArray()

                // Each area is made visible unless its uuid is in previousItems, where it is
                // hidden.
                realm.where(AccountableAreaModel::class.java).findAll().apply {
                    forEach {
                        it.visible = !previousItems.contains(it.uuid)
                    }
                }
                // A missing "accountable_areas" array or a missing field throws JSONException,
                // which is printed and ends the sync where it stands.
                NeoCaldatoApplication.logInfo(
                    "[TicketManagerController] Added/Updated %s Accountable Areas",
                    jsonAreas.length()
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Whether this array holds an entry with the uuid of [model].
     */
    private fun JSONArray.containedInJSON(model: AccountableAreaModel): Boolean {
        for (i in 0 until length()) {
            if (getJSONObject(i).getString("uuid") == model.uuid) return true
        }
        return false
    }

    /**
     * Maps the zones, brands and stores in a response into NestedData. It returns the top-level
     * entries in that order: zones, then brands, then stores.
     */
    private fun createZonesAndBrands(
        response: JSONObject,
        source: Int,
        clearPreviousData: Boolean
    ): RealmList<NestedData> {
        // Remove previously stored entries when requested
        sessionManager.executeInUserLoggedRealm { _ ->
            realm.where(NestedData::class.java).findAll().filter {
                // An entry qualifies when it shares at least one source bit with [source].
                val res = it.source and source
                // For example, a stored entry with source 3 and a request source of 2 gives 3 and
                // 2 = 2, so it qualifies. An entry with source 1 gives 0 and is kept.
                res > 0
            }.forEach {
                // The filter runs either way, but entries are deleted only when clearPreviousData
                // is true.
                if (clearPreviousData) {
                    it.deleteFromRealm()
                }
            }
        }

        val nestedDataArr = RealmList<NestedData>()

        // A JSONException part-way leaves the entries added so far in the returned list, and the
        // remaining sections are skipped.
        sessionManager.executeInUserLoggedRealm { _ ->
            try {
                // Map zones if present
                if (response.has("zones")) {
                    // Each section's "data" array is passed through JSONManager.fixNestedTrees
                    // with its kind and `source` before being mapped at level 1.
                    val zones = response.getJSONObject("zones").getJSONArray("data")
                        .also { JSONManager.fixNestedTrees(it, "zone", 1, source) }
                    nestedDataArr.addAll(createNestedData(source, zones))
                }

                // Map brands if present
                if (response.has("brands")) {
                    val brands = response.getJSONObject("brands").getJSONArray("data")
                        .also { JSONManager.fixNestedTrees(it, "brand", 1, source) }
                    nestedDataArr.addAll(createNestedData(source, brands))
                }

                // Map stores if present
                if (response.has("stores")) {
                    val stores = response.getJSONObject("stores").getJSONArray("data")
                        .also { JSONManager.fixNestedTrees(it, "store", 1, source) }
                    nestedDataArr.addAll(createNestedData(source, stores))
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return nestedDataArr
    }

    /**
     * Walks the array depth-first, building each item's "tags" children before the item itself.
     * Each child gets level + 1.
     */
    private fun createNestedData(
        source: Int,
        jsonArray: JSONArray,
        level: Int = 1
    ): RealmList<NestedData> {
        val list = RealmList<NestedData>()
        for (i in 0 until jsonArray.length()) {
            //Get the child json object
            val itemJson = jsonArray.getJSONObject(i)
            val uuid = itemJson.getString("uuid")

            // An entry already stored under this uuid is reused as it is and not overwritten from
            // the JSON. Only new uuids are created from itemJson.
            val nestedData: NestedData? =
                realm.where(NestedData::class.java).equalTo("uuid", uuid).findFirst()
            val nestedJsonArray = when {
                itemJson.has("tags") -> itemJson.getJSONArray("tags")
                else -> null
            }

            val exists = nestedData != null
            // An absent or empty "tags" array gives no children.
            val children = when {
                nestedJsonArray != null && nestedJsonArray.length() > 0 -> {
                    createNestedData(source, nestedJsonArray, level + 1)
                }
                else -> {
                    null
                }
            }
            val model = nestedData ?: realm.createOrUpdateObjectFromJson(NestedData::class.java, itemJson)
            model.apply {
                this.level = level
                // Children are only appended, never removed, and an entry already in the list is
                // skipped, so repeated syncs do not duplicate them.
                children?.forEach {
                    if (!model.children.contains(it)) {
                        model.children.add(it)
                    }
                }
            }
            if (exists) {
                model.apply {
                    // Adds this source's bit to an existing entry. For example, a stored source of
                    // 1 synced with source 2 becomes 3.
                    this.source = this.source or source
                    NeoCaldatoApplication.logInfo("Retrieved: nestedData.source = %s, %s", this.source, title)
                }
            }
            list.add(model)
        }
        list.forEach {
            NeoCaldatoApplication.logInfo("Retrieved: ${it.title}")
        }
        return list
    }
    //endregion

    companion object {

        /**
         * Preference key for the cached expiration offset, in seconds.
         */
        const val COMPANY_TICKET_EXPIRATION_OFFSET_SECS = "ticket_expiration_offset"
        /**
         * Preference key for the time, in milliseconds, when the offset was cached.
         */
        const val COMPANY_TICKET_EXPIRATION_OFFSET_THRESHOLD = "ticket_expiration_offset_threshold"

        /**
         * Cache lifetime in milliseconds: 1000 * 60 * 60 * 4 = 14,400,000.
         */
        const val COMPANY_TICKET_EXPIRATION_OFFSET_THRESHOLD_TIME = 1000 * 60 * 60 * 4 // 4 hours

    }

    @SuppressLint("StaticFieldLeak")
    enum class RequestAction {
        SOLVE, REOPEN
    }

    /**
     * Builds the request body for an action. REOPEN sends flat due-date, comment and picture
     * fields. SOLVE nests uuid, state, comment and pictures under "ticket".
     */
    private fun generateTicketJSONData(
        action: RequestAction,
        options: RequestOptions
    ): JSONObject =
        JSONObject().also { payload ->
            when (action) {
                RequestAction.REOPEN -> {
                    try {
                        payload.put("due_date_time", options.dueTime)
                        payload.put("due_date_period", options.dueUnit)
                        payload.put("comments", options.comment)
                        // Pictures are left out only when the list is exactly one null or empty
                        // string. An empty list still sends "pictures": [].
                        if (!(options.pictures.size == 1 && StringFormatUtils.isNullOrEmpty(
                                options.pictures[0]
                            ))
                        ) {
                            payload.put(
                                "pictures",
                                options.pictures.toStringArrayRepresentation(options.assetPath)
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                RequestAction.SOLVE -> {
                    try {
                        JSONObject().also {
                            it.put("uuid", options.ticketUuid)
                            it.put("state", options.newStatus)
                            // When approving, the comment is sent as approval_comments instead of
                            // comments.
                            if (options.isApproving) {
                                it.put("approval_comments", options.comment)
                            } else {
                                it.put("comments", options.comment)
                            }
                            if (!(options.pictures.size == 1 && StringFormatUtils.isNullOrEmpty(
                                    options.pictures[0]
                                ))
                            ) {
                                it.put(
                                    "pictures",
                                    options.pictures.toStringArrayRepresentation(options.assetPath)
                                )
                            }
                        }.also {
                            payload.put("ticket", it)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }

    /**
     * Keeps only each file's name and prefixes assetPath. For example, "/tmp/a/img1.jpg" with the
     * asset path "p" becomes "p/img1.jpg".
     */
    private fun List<String>.toStringArrayRepresentation(assetPath: String) =
        JSONArray().also { stringArray ->
            forEach {
                stringArray.put("$assetPath/${File(it).name}")
            }
        }

    /**
     * Gives the company's ticket expiration offset in seconds, from the cache when it is fresh and
     * from the server otherwise. If the request fails, the error is only logged and onSuccess is
     * never called.
     */
    fun retrieveCompanyExpirationOffset(onSuccess: (time: Int) -> Unit) {

        val timeStoredSavedFlag = SharedPreferencesHelper.getSharedPreferenceValue(
            COMPANY_TICKET_EXPIRATION_OFFSET_THRESHOLD,
            0L
        )

        // Fresh means the cache timestamp is set and at most four hours old. Saved at T, a call at
        // T+3h uses the cache, while a call at T+5h refetches.
        val validatedTime =
            timeStoredSavedFlag != 0L && (System.currentTimeMillis() - timeStoredSavedFlag) <= COMPANY_TICKET_EXPIRATION_OFFSET_THRESHOLD_TIME

        // The cache is also used only when an offset was actually stored, since -1 marks a missing
        // value.
        if (validatedTime && (SharedPreferencesHelper.getSharedPreferenceValue(
                COMPANY_TICKET_EXPIRATION_OFFSET_SECS,
                -1L
            ) != -1L) && timeStoredSavedFlag > 0
        ) {
            onSuccess(
                SharedPreferencesHelper.getSharedPreferenceValue(
                    COMPANY_TICKET_EXPIRATION_OFFSET_SECS,
                    -1L
                ).toInt()
            )
        } else {
            val listener = Response.Listener<JSONObject> { response ->

                val data = response.getJSONObject("expiration")
                val period = data.getString("period")
                val timesInPeriod = data.getInt("times")

                // Converts the server's count and period, for example 2 and a day period, into
                // seconds with TicketUIHelper.
                val offset = TicketUIHelper.convertRelativeDateToSeconds(timesInPeriod, period)

                NeoCaldatoApplication.logInfo("Saved company Expiration values: $timesInPeriod $period ($offset sec)")

                // The timestamp and offset are saved before the callback, so later calls within
                // four hours skip the request.
                SharedPreferencesHelper.saveSharedPreferenceValue(
                    COMPANY_TICKET_EXPIRATION_OFFSET_THRESHOLD,
                    System.currentTimeMillis()
                )
                SharedPreferencesHelper.saveSharedPreferenceValue(
                    COMPANY_TICKET_EXPIRATION_OFFSET_SECS,
                    offset.toLong()
                )

                onSuccess(offset)
            }
            val errorListener = Response.ErrorListener { error ->
                NeoCaldatoApplication.logInfo("Error retrieving company Expiration values: $error")
            }

            HTTPJSONRequest(
                Request.Method.GET,
                Paths.API.expirationDates(),
                null,
                listener,
                errorListener
            )
        }
    }


    /**
     * Fetches one ticket's details and saves the "data" object into the given ticket through the
     * persistor. The callback then gets that same ticket instance.
     */
    fun getTicketDetails(ticket: TicketModel, uiSuccessCallback: (TicketModel) -> Unit, uiErrorCallback: () -> Unit) {
        val url = Uri.parse(Paths.API.TicketManager.ticketDetails(ticket)).toString()

        HTTPJSONRequest(
            Request.Method.GET,
            url,
            null,
            {response ->
                val tmPersistor = TicketManagementV3Persistor((context as Activity).application)
                val data: JSONObject = response.getJSONObject("data")
                tmPersistor.saveTicket(ticket, data)
                uiSuccessCallback(ticket)
            },
            {
                NeoCaldatoApplication.logInfo("Log error: error")
                uiErrorCallback()
            }
        )
    }

    /**
     * The ticket must be managed by this controller's realm, because the change is written inside
     * its transaction.
     */
    fun setNewStatusForTicket(ticket: TicketModel, state: String) {
        realm.executeTransaction {
            ticket.status = state
        }
    }

    /**
     * Also stores the managing pictures as a comma-joined string, so ["a.jpg","b.jpg"] becomes
     * "a.jpg,b.jpg", together with the comment.
     */
    fun setNewStatusForTicket(ticket: TicketModel, state: String, pictures: List<String>, comment: String) {
        realm.executeTransaction {
            ticket.apply {
                status = state
                managing_pictures = pictures.joinToString(",")
                managing_comment = comment
            }
        }
    }

    /**
     * Posts the new ticket to apiUrl/ticket_manager/tickets with a body built by
     * TicketManagerUtils from the answers.
     */
    fun sendRequestCreateTicketInServer(
        settings: Answers, onSuccess: () -> Unit = {},
        onError: (msg: String?) -> Unit = { _ -> }
    ) {

        val apiPath = Uri
            .parse(NeoCaldatoApplication.apiUrl)
            .buildUpon()
            .also { builder ->
                builder.appendPath("ticket_manager")
                builder.appendPath("tickets")
            }

        val json = TicketManagerUtils.convertToJSON(settings, context)

        val listener = Response.Listener<JSONObject> { response ->
            NeoCaldatoApplication.logInfo("[TicketManagerController2] SUCCESS: $response")
            onSuccess()
        }

        val errorListener = Response.ErrorListener { error ->
            if (error.networkResponse?.statusCode == 400) {
                val data = error.networkResponse.data
                val jsonData = String(data, Charsets.UTF_8)
                val json = JSONObject(jsonData)
                val msg = json.getJSONArray("message").getString(0)
                NeoCaldatoApplication.logInfo("[TicketManagerController2] FAILED: $msg")
                onError(msg)
            } else {
                onError(null)
            }
        }

        NeoCaldatoApplication.logInfo("[TicketManagerController2] Send request to create Ticket: $json")
        HTTPJSONRequest(
            Request.Method.POST,
            apiPath.toString(),
            json,
            listener,
            errorListener
        )
    }

    /**
     * Uploads any pictures waiting in the ticket-creating folder, then sends the create request.
     */
    fun createTicketInServer(
        settings: Answers, onSuccess: () -> Unit = {},
        onError: (msg: String?) -> Unit = { _ -> }
    ) {

        // The company and user uuids are set on the answers before the coroutine starts, so both
        // the upload paths and the request body use them.
        settings.companyUuid = this@TicketManagerController2.user.company_uuid
        settings.userUuid = this@TicketManagerController2.user.uuid

        CoroutineScope(Dispatchers.IO).launch {
            NeoCaldatoApplication.logInfo("[Coroutine] createTicketInServerCoroutine launched in TicketManagerController2 class")

            val manager = CloudManager(context)
            val bucket = String.format(
                "%s/company_%s/files", NeoCaldatoApplication.s3ImagesBucket,
                settings.companyUuid
            )

            val assetsPath: String = TicketManagerUtils.getTicketCreatingInstanceImagePath()
            val previousImages = File(assetsPath).listFiles()
            // With no folder or no files, the request is sent at once with no uploads.
            if (previousImages != null && previousImages.isNotEmpty()) {
                // Counts successful uploads across the callbacks. For example, with three files,
                // the third success sends the request.
                var successImages = 0
                previousImages.forEach { file ->
                    val uploadEvent = CloudEvent()
                    uploadEvent.type = CloudEvent.UPLOAD
                    uploadEvent.cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                    uploadEvent.cloudPath = "company_" + settings.companyUuid + "/files/" + file.name
                    uploadEvent.localFullPath = TicketManagerUtils.getTicketCreatingInstanceImagePath() + "/" + file.name
                    manager.execute(
                        uploadEvent,
                        {
                            // Send the ticket once every picture is uploaded
                            successImages++
                            if (successImages == previousImages.size) {
                                // The request is sent only when every upload has succeeded. If any
                                // upload fails, the count never reaches the total and the ticket
                                // is not sent.
                                this@TicketManagerController2.sendRequestCreateTicketInServer(
                                    settings,
                                    onSuccess,
                                    onError
                                )
                            }
                        },
                        {
                            // Each failed upload calls onError(null), so several failures mean
                            // several onError calls.
                            onError(null)
                        }
                    )
                }

            } else {
                sendRequestCreateTicketInServer(settings, onSuccess, onError)
            }
        }

    }

    /**
     * Downloads the ticket's comma-separated picture paths. A null value returns without
     * downloading and without calling the callback.
     */
    fun downloadTicketImages(ticket: TicketModel, callback: () -> Unit) {
        val currentImages = ticket.all_pictures_paths
        if (currentImages != null) {
            var successImages = 0
            // Starts at the number of entries. For example, "a,b,c" gives 3, and the callback
            // fires after the third decrement reaches 0.
            successImages = currentImages.split(",").size
            downloadFilesFromS3(
                ticket.uuid!!,
                currentImages.split(",")
            ) {
                // Notify once every picture has been handled
                successImages--
                if (successImages == 0) {
                    callback()
                }
            }
        }
    }

    /**
     * Resolves the ticket's local folder on the calling thread, then hands the list and the folder
     * to the background download task.
     */
    private fun downloadFilesFromS3(
        ticketUuid: String,
        picturesPaths: List<String>,
        callback: () -> Unit
    ) {
        val localTargetPath = Paths.Filesystem.TicketManager(ticketUuid).path

        CoroutineScope(
            Dispatchers.IO
        ).launch {
            downloadFilesFromS3Task(picturesPaths, this@TicketManagerController2, localTargetPath, callback)
        }
    }

    /**
     * Values a ticket screen shows for one answered question. Picture lists hold full local paths
     * built by mapPicturesPaths.
     */
    data class QuestionDataWrapper(
        val activityName: String,
        val questionTitle: String,
        var questionAnswer: String,
        var questionsAnswersPictures: List<String> = emptyList(),
        val alternatives: List<AlternativeModel> = emptyList(),
        val comments: String? = null,
        var pictures: List<String> = emptyList()
    )

    /**
     * Callback pair for the area and nested-data requests. onSuccess carries the built NestedData
     * list when one is produced.
     */
    interface TicketRequestListener {
        fun onSuccess(data: List<NestedData>? = null)
        fun onFailed()
    }

    @Deprecated("Use new schema please")
    object ApiFilterKeys {
        const val NAMESPACE = "ticket_manager"
        const val FILTER_PERIOD_FROM = "filter[period][from]"
        const val FILTER_PERIOD_TO = "filter[period][to]"
        const val FILTER_MY_TICKETS = "filter[only_my_tasks]"
        const val FILTER_TICKET_TYPES = "filter[ticket_types][]"
        const val FILTER_TICKET_DEFINITIONS = "filter[ticket_definitions][]"
        const val FILTER_ACTIVITIES = "filter[activities][]"
        const val FILTER_TICKET_ID = "filter[ticket_id][]"
        const val FILTER_DEFINITION_UUIDS = "filter[ticket_definitions][]"
        const val FILTER_STATE = "filter[states][]"
        const val FILTER_STORES = "filter[stores][]"
        const val FILTER_BRANDS = "filter[brands][]"
        const val FILTER_ZONES = "filter[zones][]"
        const val FILTER_AA = "filter[accountable_areas][]"
    }
}
