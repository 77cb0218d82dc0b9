/*
 * Turns ticket data from the server into Realm records. Two methods read a JSON:API collection of
 * TiMTicket resources through ResourceConverter: one writes IncidentModel rows, the other rebuilds
 * the stored TicketModel rows. A third fills one caller-supplied TicketModel from a plain
 * JSONObject, field by field. Each of these opens its own Realm instance, does every write inside
 * a single executeTransaction, and closes the instance in a finally block. A shared string helper
 * turns bracketed string arrays into comma-joined text, used for image lists, links and the
 * combined picture paths.
 */
package com.evnetra.neofrogmi.helpers.api.persistors

import android.app.Application
import android.util.Log
import com.github.jasminb.jsonapi.ResourceConverter
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.api.APIV3Persistor
import com.evnetra.neofrogmi.helpers.strings.texts.DateStrings
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.checklist.JsonAnswers
import com.evnetra.neofrogmi.models.checklist.JsonQuestion
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel
import com.evnetra.neofrogmi.models.ticketmanager.TiMTicket
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.utilities.helpers.md5
import io.realm.Realm
import io.realm.RealmList
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.ParseException
import java.util.Date
import java.util.UUID

/**
 * Built with the Application and passed up to APIV3Persistor; the nested
 * TicketManagerAdditionalInfoHelper used by saveTicket comes from that parent.
 */
class TicketManagementV3Persistor(application: Application) : APIV3Persistor(application) {

    /**
     * Builds a new DateStrings on each call and delegates ISO 8601 parsing to it, so a malformed
     * string surfaces as the declared ParseException.
     */
    @Throws(ParseException::class)
    private fun parseDate(dateString: String): Date {
        val sdf = DateStrings()
        return sdf.fromISO8601ToDate(dateString)
    }

    /**
     * Resolves each alternative by its "uuid". An unknown one is created from the whole JSON
     * object; a known one keeps its row and only has label, order and selected overwritten. The
     * result keeps the JSON array's order. Both createObjectFromJson and setters on managed
     * objects need an open write transaction, so this may only be called from inside one, as
     * saveTicket does.
     */
    private fun materializeAlternativesFromJSON(
        realm: Realm,
        arrayJSON: JSONArray
    ): RealmList<AlternativeModel> {
        val alternatives = RealmList<AlternativeModel>()
        for (i in 0 until arrayJSON.length()) {
            val alternativeJSON = arrayJSON.getJSONObject(i)
            val uuid = alternativeJSON.getString("uuid")
            val query = realm.where(AlternativeModel::class.java).equalTo("uuid", uuid)
            if (query.count() == 0L) {
                val alternativeDatabase =
                    realm.createObjectFromJson(AlternativeModel::class.java, alternativeJSON)
                alternatives.add(alternativeDatabase)
            } else {
                // findFirst cannot be null here because count() just returned a non-zero value for
                // the same query.
                val alternativeDatabase = query.findFirst()!!
                // getString, getInt and getBoolean throw JSONException when a key is missing,
                // which aborts the whole surrounding transaction.
                alternativeDatabase.label = alternativeJSON.getString("label")
                alternativeDatabase.order = alternativeJSON.getInt("order")
                alternativeDatabase.selected = alternativeJSON.getBoolean("selected")
                alternatives.add(alternativeDatabase)
            }
        }
        return alternatives
    }

    /**
     * Returns one IncidentModel per resource in document order; the list holds the unmanaged
     * instances given to insertOrUpdate, not Realm-managed copies.
     */
    fun saveIncidents(json: JSONObject): ArrayList<IncidentModel> {
        val jsonApiConverter = ResourceConverter(TiMTicket::class.java)
        val inputStream = json.toString().byteInputStream()
        // Parsing runs before the Realm is opened, so a malformed document throws without touching
        // the database.
        val ticketsDocument = jsonApiConverter.readDocumentCollection(inputStream, TiMTicket::class.java)
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        val createdIncidents: ArrayList<IncidentModel> = arrayListOf()
        // If anything inside throws, executeTransaction cancels the write and rethrows, and the
        // finally block still closes the Realm.
        try { realm.executeTransaction {
            val tickets = ticketsDocument.get()
            // A document with no data yields no writes and an empty list.
            tickets?.forEach {
                // Sorts the levels ascending so the joined path starts at the lowest level; levels
                // given as 3, 1, 2 are joined as the names of 1;2;3.
                val levelSorted = it.navigation_levels.sortedBy { nd -> nd.level }
                // The late flag is derived from the state text: "pending_and_late" gives true and
                // "pending" gives false. The user name is "name last_name", so two missing parts
                // become a single space.
                val incidentModel = IncidentModel(
                    it.id,
                    it.ticket_id,
                    it.name ?: "",
                    it.comments ?: "",
                    it.meta_state,
                    it.meta_state.contains("_and_late"),
                    it.store?.name ?: "",
                    "${it.user?.name ?: ""} ${it.user?.last_name ?: ""}",
                    it.created_at,
                    it.finished_at,
                    it.expiration_date,
                    it.pending_tasks,
                    it.answer?.alternative_name ?: "",
                    levelSorted.joinToString(";") { n -> n.name },
                    it.meta_accountable_areas.joinToString(";") { a -> a.name ?: "" }
                )
                realm.insertOrUpdate(incidentModel)
                createdIncidents.add(incidentModel)
            }
        } } finally { realm.close() }
        return createdIncidents
    }

    /**
     * materializes the Ticket Manager Ticket from its JSON and saves it to the Realm Database
     */
    fun saveTicket(ticketModel: TicketModel, dataObject: JSONObject) {
        // Requires realmUserConfig to be set; the !! throws otherwise.
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        try { realm.executeTransaction {
            if (dataObject.has("checklist")) {
                val checklist = dataObject.getString("checklist")
                // Android's org.json reads a JSON null as the text "null", so that text and the
                // empty string both count as no checklist.
                if (checklist != null && checklist != "null" && checklist != "") {
                    // Checklist forms are deduplicated by the md5 of their text: identical text
                    // reuses the stored JsonQuestion and its UUID, while new text gets a new row
                    // with a random UUID.
                    val hashForm = checklist.md5()
                    var question = it.where(JsonQuestion::class.java).equalTo("hashForm", hashForm).findFirst()
                    if (question == null) {
                        question = JsonQuestion(
                            UUID.randomUUID().toString(),
                            checklist,
                            hashForm,
                            Date()
                        )
                        it.copyToRealmOrUpdate(question)
                    }
                    ticketModel.jsonQuestionUUID = question.jsonQuestionUUID
                }
            }
            if (dataObject.has("accountable_areas")) {
                val accountable = dataObject.getJSONObject("accountable_areas")
                // Copies the server "id" into "uuid" so the object created from this JSON carries
                // it in its uuid field. This mutates the caller's JSONObject.
                accountable.put("uuid", accountable.getString("id"))
                val accountableArea = it.createOrUpdateObjectFromJson(AccountableAreaModel::class.java, accountable)
                // The ticket always ends with exactly one accountable area, the one from this
                // payload.
                ticketModel.accountableAreas.clear()
                ticketModel.accountableAreas.add(accountableArea)
            }
            if (dataObject.has("stores")) {
                val store = dataObject.getJSONObject("stores")
                store.put("uuid", store.getString("id"))
                val storeModel = it.createOrUpdateObjectFromJson(StoreModel::class.java, store)
                ticketModel.store = storeModel
            }
            if (dataObject.has("id")) {
                // An existing uuid is kept; the server id only fills an empty one.
                if (ticketModel.uuid.isNullOrEmpty()) {
                    ticketModel.uuid = dataObject.getString("id")
                }

            }
            if (dataObject.has("code")) {
                ticketModel.code = dataObject.getString("code")
            }
            if (dataObject.has("name")) {
                ticketModel.name = dataObject.getString("name")
            }
            if (dataObject.has("description")) {
                ticketModel.description = dataObject.getString("description")
            }
            if (dataObject.has("reference_images")) {
                // Stored as bare file names because removePath defaults to true. The full paths
                // are collected separately in allPaths below.
                val referenceImages = standarizeStringArray(dataObject.optString("reference_images"))
                ticketModel.referenceImages = referenceImages
            }
            if (dataObject.has("creator_name")) {
                ticketModel.createdBy = dataObject.getString("creator_name")
            }
            if (dataObject.has("flow_type")) {
                ticketModel.flow_type = dataObject.getString("flow_type")
            }
            if (dataObject.has("resolvable")) {
                ticketModel.resolvable = dataObject.getBoolean("resolvable")
            }
            if (dataObject.has("current_uuid")) {
                ticketModel.current_uuid = dataObject.getString("current_uuid")
            }
            if (dataObject.has("type")) {
                ticketModel.type = dataObject.getString("type")
            }
            if (dataObject.has("action")) {
                ticketModel.action = dataObject.getString("action")
            }
            if (dataObject.has("links")) {
                val sLinks = standarizeStringArray(dataObject.optString("links"), false)
                ticketModel.links = sLinks
            }
            if (dataObject.has("image_required")) {
                ticketModel.requireImageAtFinish = dataObject.getBoolean("image_required")
            }
            if (dataObject.has("ticket_assets_path")) {
                ticketModel.ticket_assets_path = dataObject.optString("ticket_assets_path")
            }
            if (dataObject.has("created_at")) {
                ticketModel.created_at = StringFormatUtils.parseStandarISO6081Date(dataObject.getString("created_at"))
            }
            if (dataObject.has("due_date")) {
                ticketModel.due_date = StringFormatUtils.parseStandarISO6081Date(dataObject.getString("due_date"))
            }
            if (dataObject.has("expiration_date")) {
                ticketModel.expiration_date = StringFormatUtils.parseStandarISO6081Date(dataObject.getString("expiration_date"))
            }
            if (dataObject.has("state")) {
                val state = dataObject.getString("state")
                // Status is set before the isSolved/isInProgress check further down, so that check
                // sees the state from this payload.
                ticketModel.status = state
            }

            // Collects full paths, not file names. Question, managing and reopen pictures are
            // appended after it with a comma: "a/x.jpg" plus question images ["b/y.jpg"] gives
            // "a/x.jpg,b/y.jpg".
            var allPaths = standarizeStringArray(dataObject.optString("reference_images"), false)

            if (dataObject.has("pictures_settings")) {
                val picturesSettings = dataObject.getJSONObject("pictures_settings")
                // Both "min" and "max" are required once pictures_settings is present; getInt
                // throws if either is missing.
                ticketModel.min_pictures = picturesSettings.getInt("min")
                ticketModel.max_pictures = picturesSettings.getInt("max")
            }
            if (dataObject.has("question_data")) {
                val questionData = dataObject.getJSONObject("question_data")
                ticketModel.question_label = questionData.optString("question_text")
                // The activity name is read from the top-level object, not from question_data.
                ticketModel.question_activity_name = dataObject.optString("activity_name")
                ticketModel.question_comment = getNotNullValue(
                    questionData.optString("comments"),
                    ""
                )
                // optDouble returns NaN for a missing key, so an absent accomplishment is stored
                // as Float NaN.
                ticketModel.question_accomplishment =
                        questionData.optDouble("accomplishment").toFloat()
                ticketModel.question_images =
                        standarizeStringArray(questionData.optString("question_images"))
                // Alternatives are resolved through materializeAlternativesFromJSON within this
                // same transaction.
                if (questionData.has("alternatives")) {
                    val alternatives = questionData.getJSONArray("alternatives")
                    ticketModel.question_alternatives =
                            this.materializeAlternativesFromJSON(it, alternatives)
                }
                if (ticketModel.question_images != null) {
                    if (allPaths?.isNotEmpty() == true) {
                        allPaths += ","
                    }
                    allPaths += standarizeStringArray(questionData.optString("question_images"), false)
                }
                if (questionData.has("answer_text")) {
                    ticketModel.question_answer = questionData.optString("answer_text")
                }
            }
            // The isNull check skips a JSON null answer, which getJSONObject would reject.
            if (dataObject.has("answer") && !dataObject.isNull("answer")) {
                val answer = dataObject.getJSONObject("answer")
                if (answer.has("alternative_name")) {
                    ticketModel.selected_alternative_name = answer.getString("alternative_name")
                }
                if (answer.has("alternative_uuid")) {
                    ticketModel.selected_alternative_uuid = answer.getString("alternative_uuid")
                }

                var jsonAnswerStr: String? = ""

                if (answer.has("checklist_outcomes")) {
                    // Whatever type checklist_outcomes has, it is stored as its JSON text. It is
                    // also logged at error level.
                    jsonAnswerStr = answer.get("checklist_outcomes").toString()
                    Log.e("ticketHasOutcome", jsonAnswerStr)
                    if (jsonAnswerStr.isNotEmpty()) {
                        // A new JsonAnswers row with a random UUID is written on every save,
                        // unlike questions. It links to the jsonQuestionUUID set by the checklist
                        // step above, so that step must run first.
                        val jsonAnswerObject = JsonAnswers().apply {
                            jsonAnswerUUID = UUID.randomUUID().toString()
                            jsonQuestionsUUID = ticketModel.jsonQuestionUUID
                            response = jsonAnswerStr
                            createdAt = Date()
                        }
                        it.copyToRealmOrUpdate(jsonAnswerObject)
                        ticketModel.jsonAnswerUUID = jsonAnswerObject.jsonAnswerUUID
                    }
                }
                // Results are deduplicated by md5 in the same way as checklist forms, and they
                // replace jsonQuestionUUID. The JsonAnswers row written above keeps the earlier
                // question UUID.
                if (answer.has("checklist_results")) {
                    val jsonResultsStr = answer.getString("checklist_results")
                    val hashResults = jsonResultsStr.md5()
                    var jsonResults =
                            it.where(JsonQuestion::class.java).equalTo("hashForm", hashResults).findFirst()
                    if (jsonResults == null) {
                        jsonResults = JsonQuestion(
                            UUID.randomUUID().toString(),
                            jsonResultsStr,
                            hashResults,
                            Date()
                        )
                        it.copyToRealmOrUpdate(jsonResults)
                    }
                    ticketModel.jsonQuestionUUID = jsonResults.jsonQuestionUUID
                }
            }
            if (ticketModel.isSolved() || ticketModel.isInProgress()) {
                // optString gives "" for a missing key, so absent approval or resolver fields
                // clear the stored values.
                ticketModel.user_ticket_approval = dataObject.optString("user_ticket_approval")
                ticketModel.managing_resolved_by = dataObject.optString("user_ticket_resolver")
                ticketModel.managing_comment = if (dataObject.has("comments")) getNotNullValue(dataObject.optString("comments"), "") else ""
                // Both checks are needed because optString returns "" for a missing key and the
                // text "null" for a JSON null.
                if (dataObject.optString("approved_at").isNotEmpty() && dataObject.optString("approved_at") != "null") {
                    ticketModel.approved_at = DateStrings().fromISO8601ToDate(dataObject.optString("approved_at"))
                }
                ticketModel.approval_comments = dataObject.optString("approval_comments")
                // Managing pictures are stored as file names; their full paths go into allPaths
                // below.
                ticketModel.managing_pictures = standarizeStringArray(dataObject.optString("pictures"))
                if (dataObject.optString("finished_at").isNotEmpty() && dataObject.optString("finished_at") != "null") {
                    ticketModel.managing_finished_at = DateStrings().fromISO8601ToDate(dataObject.optString("finished_at"))
                }
                if (ticketModel.managing_pictures != null) {
                    if (allPaths?.isNotEmpty() == true) {
                        allPaths += ","
                    }
                    allPaths += standarizeStringArray(dataObject.optString("pictures"), false)
                }
            }
            if (dataObject.has("alternatives")) {
                ticketModel.has_alternatives = true
                ticketModel.alternatives_title = dataObject.optString("alternatives_title")
                val alternatives = dataObject.getJSONArray("alternatives")
                for (i in 0 until alternatives.length()) {
                    val alternative = alternatives.getJSONObject(i)
                    // Each workflow alternative's id combines the ticket uuid and the alternative
                    // uuid, e.g. "t1-a9". It relies on ticketModel.uuid having been filled from
                    // "id" above.
                    val alternativeModel = WorkflowAlternativeModel(
                        id = ticketModel.uuid + "-" + alternative.getString("uuid"),
                        uuid = alternative.getString("uuid"),
                        name = alternative.getString("name")
                    )
                    it.insertOrUpdate(alternativeModel)
                }
                // With exactly one alternative it is preselected, overriding any alternative_uuid
                // read from the answer.
                if (alternatives.length() == 1) {
                    ticketModel.selected_alternative_uuid = alternatives.getJSONObject(0).getString("uuid")
                }
            }
            if (dataObject.has("first_node")) {
                val firstNode: JSONObject = dataObject.getJSONObject("first_node")
                val additionalInfoHelper = AdditionalInfoHelper()
                // All four keys are required; a missing one throws and cancels the transaction.
                additionalInfoHelper.putKeyValue("id", firstNode.getString("id"))
                additionalInfoHelper.putKeyValue("code", firstNode.getString("code"))
                additionalInfoHelper.putKeyValue("name", firstNode.getString("name"))
                additionalInfoHelper.putKeyValue("uuid", firstNode.getString("uuid"))
                ticketModel.first_node_info = additionalInfoHelper.additionalInfo
            }
            if (dataObject.has("reopen_data")) {
                val reopenData: JSONObject = dataObject.getJSONObject("reopen_data")
                val additionalInfoHelper = APIV3Persistor.TicketManagerAdditionalInfoHelper()
                additionalInfoHelper.setDate(reopenData.getString("date"))
                additionalInfoHelper.setUsername(reopenData.getString("user_name"))
                additionalInfoHelper.setComments(reopenData.getString("comments"))
                // The reopen info keeps file names, while the same pictures' full paths are
                // appended to allPaths.
                additionalInfoHelper.setPictures(standarizeStringArray(reopenData.getString("pictures")))
                ticketModel.reopen_data = additionalInfoHelper.additionalInfo
                if (allPaths?.isNotEmpty() == true) {
                    allPaths += ","
                }
                allPaths += standarizeStringArray(reopenData.getString("pictures"), false)
            }
            // Assigned only after every branch that can append to allPaths has run.
            ticketModel.all_pictures_paths = allPaths
            if (dataObject.has("mandatory_comment")) {
                ticketModel.mandatory_comment = dataObject.getBoolean("mandatory_comment")
            }
            // All field changes above happen inside the transaction, which Realm requires if
            // ticketModel is already managed. This call then writes the whole ticket.
            it.copyToRealmOrUpdate(ticketModel)
        } } finally { realm.close() }
    }

    /**
     * parses tickets from a JSON:API document and saves them to the Realm Database,
     * replacing the tickets stored before
     */
    fun saveTickets(
        json: JSONObject,
        forceType: String? = "manual",
        incidentId: Int? = null
    ): List<TicketModel> {
        // Parsing happens before any database access, as in saveIncidents. Requires
        // realmUserConfig to be set.
        val jsonApiConverter = ResourceConverter(TiMTicket::class.java)
        val inputStream = json.toString().byteInputStream()
        val ticketsDocument = jsonApiConverter.readDocumentCollection(inputStream, TiMTicket::class.java)
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        val createdTickets: MutableList<TicketModel> = mutableListOf()
        try { realm.executeTransaction {
            // Every stored TicketModel is deleted first. Tickets absent from the document
            // disappear, and the uuid lookup below can only find a ticket written earlier in this
            // same document.
            it.where(TicketModel::class.java).findAll().deleteAllFromRealm()
            val tickets = ticketsDocument.get()
            tickets?.forEach { ticket ->
                if (ticket.main_task) {
                    val currentIncident = it.where(IncidentModel::class.java).equalTo("uuid", ticket.id).findFirst()
                    if (currentIncident == null) {
                        val incidentModel = IncidentModel(
                            ticket.id,
                            ticket.ticket_id,
                            ticket.name ?: "",
                            ticket.comments ?: "",
                            ticket.meta_state,
                            ticket.meta_state.contains("_and_late"),
                            ticket.store?.name ?: "",
                            "${ticket.user?.name ?: ""} ${ticket.user?.last_name ?: ""}",
                            ticket.created_at,
                            ticket.finished_at,
                            ticket.expiration_date,
                            ticket.pending_tasks,
                            ticket.answer?.alternative_name ?: "",
                            ticket.navigation_levels.map { nd -> nd.name }.joinToString(";"),
                            ticket.meta_accountable_areas.map { aa -> aa.name }.joinToString(";")
                        )
                        it.insertOrUpdate(incidentModel)
                    } else {
                        currentIncident.status = ticket.meta_state
                    }
                } else {
                    var ticketModel = it.where(TicketModel::class.java).equalTo("uuid", ticket.id).findFirst()
                    ticketModel = if (ticketModel == null) {
                        TicketModel().apply {
                            uuid = ticket.id
                            // current_uuid falls back to the ticket id when the server sends none.
                            current_uuid = ticket.current_uuid ?: ticket.id
                            name = ticket.name
                            ticket_id = ticket.ticket_id.toString()
                            status = ticket.state
                            due_date = ticket.due_date
                            expiration_date = ticket.expiration_date
                            created_at = ticket.created_at
                        }
                    } else {
                        ticketModel
                    }
                    // Status and type are overwritten even for a ticket found above. Type comes
                    // from forceType, which defaults to "manual" and may be null.
                    ticketModel.status = ticket.state
                    ticketModel.type = forceType

                    // The area is found or created by its id and its name refreshed. It is added
                    // to the ticket only if no area with the same uuid is already linked, so
                    // repeats add nothing.
                    ticket.area?.let { area ->
                        val accountableAreaModel = it.where(AccountableAreaModel::class.java).equalTo("uuid", area.id).findFirst()
                            ?: AccountableAreaModel(area.id)
                        accountableAreaModel.name = area.name
                        it.insertOrUpdate(accountableAreaModel)
                        if (ticketModel.accountableAreas?.find { a -> a?.uuid == accountableAreaModel.uuid } == null) {
                            ticketModel.accountableAreas?.add(accountableAreaModel)
                        }
                    }
                    ticket.code?.let { code ->
                        ticketModel.code = code
                    }

                    // Stores are upserted by uuid with a refreshed name, then linked to the
                    // ticket.
                    ticket.store?.let { store ->
                        val storeModel =
                            it.where(StoreModel::class.java).equalTo("uuid", store.uuid).findFirst()
                                ?: StoreModel(ticket.store!!.uuid)
                        storeModel.name = ticket.store!!.name
                        it.insertOrUpdate(storeModel)
                        ticketModel.store = storeModel
                    }
                    // The node's id, code, name and uuid are packed into first_node_info, the same
                    // keys saveTicket uses for first_node.
                    ticket.node?.let { node ->
                        val additionalInfoHelper = AdditionalInfoHelper()
                        additionalInfoHelper.putKeyValue("id", node.id)
                        additionalInfoHelper.putKeyValue("code", node.code)
                        additionalInfoHelper.putKeyValue("name", node.name)
                        additionalInfoHelper.putKeyValue("uuid", node.uuid)
                        ticketModel.first_node_info = additionalInfoHelper.additionalInfo
                    }
                    // The resolver name is "name last_name" built from the ticket's user.
                    ticket.user?.let { user ->
                        ticketModel.managing_resolved_by = "${user.name} ${user.last_name}"
                    }
                    ticket.answer?.let { answer ->
                        ticketModel.selected_alternative_uuid = answer.alternative_uuid
                        ticketModel.selected_alternative_name = answer.alternative_name
                    }

                    // Applied only when the caller passes an incident id, so non-null arguments
                    // link every ticket in this document to it.
                    incidentId?.let { iId -> ticketModel.incidentId = iId }
                    // A meta due date replaces the expiration_date set when the ticket was
                    // created.
                    ticket.meta_due_date?.let { mdd -> ticketModel.expiration_date = mdd.date }
                    ticket.mandatory_comment?.let { mc -> ticketModel.mandatory_comment = mc }
                    it.insertOrUpdate(ticketModel)
                    createdTickets.add(ticketModel)
                }
            }
        } } finally { realm.close() }
        // Lists the non-main-task tickets in document order.
        return createdTickets
    }

    /**
     * process Strings retrieved from the server where an array of strings are represented as an array between brackets;
     * returns the items joined by commas, optionally reduced to their file names
     */
    private fun standarizeStringArray(value: String, removePath: Boolean = true): String {
        // Strips surrounding brackets (only when both ends have one), removes every quote and
        // backslash, then splits on commas. For example, ["a\/b\/x.jpg","c/y.png"] gives
        // "x.jpg,y.png", or "a/b/x.jpg,c/y.png" with removePath false.
        var result = ""
        // The text "null", the form Android's org.json gives a JSON null through optString, maps
        // to "".
        if (value == "null") {
            return ""
        }
        // Values of two characters or fewer, such as "[]" or "", return "". Spaces after commas
        // are kept in each item.
        if (value.length > 2) {
            var temp = value
            if (value[value.length -1] == ']' && value[0] == '[') {
                temp = temp.substring(1, temp.length - 1)
            }
            temp = temp.replace("\"", "").replace("\\", "")
            val images = mutableListOf<String>()
            temp.split(",").forEach {
                images.add(if (removePath) File(it).name else it )
            }
            result = images.joinToString(",")
        }
        return result
    }

    /**
     * Maps null and the literal text "null" to defaultValue and returns any other value unchanged,
     * so "null" gives "" by default while "" stays "".
     */
    fun getNotNullValue(value: String?, defaultValue: String? = ""): String? {
        return if (value == null || value == "null") defaultValue else value
    }
}
