/*
 * Parses ticket and incident payloads from the server and writes them into the app's local Realm
 * databases. The two incident savers read a JSON:API document with ResourceConverter, map each
 * resource to an IncidentModel and replace any stored row with the same uuid. saveTicket fills one
 * TicketModel from a plain JSON object, and saveTickets rebuilds the whole stored ticket list from
 * a JSON:API document. Each public method opens its own Realm instance, does all writes in one
 * transaction and closes the instance in a finally block, so a parse error part-way through leaves
 * nothing half-written.
 */
package com.caldato.storework.data.local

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
import com.evnetra.neofrogmi.models.ticketmanager.NestedIncident
import com.evnetra.neofrogmi.models.ticketmanager.TiMTicket
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.utilities.helpers.md5

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

import java.io.ByteArrayInputStream
import java.io.File
import java.util.Date
import java.util.UUID

import org.json.JSONArray
import org.json.JSONObject

/**
 * The Application argument is not stored or used by any method here.
 */
class TicketManagementV3Persistor(application: Application) {

    /**
     * Turns an array of alternative objects into a RealmList, reusing stored AlternativeModel rows
     * matched by uuid. It writes to Realm, so it must run inside a transaction; saveTicket calls
     * it from within executeTransaction.
     */
    private fun materializeAlternativesFromJSON(realm: Realm, arrayJSON: JSONArray): RealmList<AlternativeModel> {
        var list = RealmList<AlternativeModel>()
        for (i in 0 until arrayJSON.length()) {
            var jsonObject = arrayJSON.getJSONObject(i)
            var uuid = jsonObject.getString("uuid")
            var results = realm.where(AlternativeModel::class.java)
                .equalTo("uuid", uuid)
            // No stored row with this uuid: the whole JSON object is copied into a new managed
            // row.
            if (results.count() == 0L) {
                var alternative = realm.createObjectFromJson(AlternativeModel::class.java, jsonObject)
                list.add(alternative)
            } else {
                // An existing row keeps its other fields; only label, order and selected are
                // refreshed. A missing key throws JSONException, which aborts the caller's
                // transaction.
                var alternative = results.findFirst() as AlternativeModel

                alternative.label = jsonObject.getString("label")
                alternative.order = jsonObject.getInt("order")
                alternative.isSelected = jsonObject.getBoolean("selected")

                list.add(alternative)
            }
        }

        return list
    }


    /**
     * Makes a new DateStrings on each call and lets it parse the ISO 8601 text.
     */
    private fun parseDate(date_str: String): Date {
        var dateStrings = DateStrings()
        return dateStrings.fromISO8601ToDate(date_str)
    }

    /**
     * Treats both a real null and the literal text "null" as missing, returning the default
     * instead. For example ("null", "") gives "" and ("ok", "") gives "ok".
     */
    fun getNotNullValue(str: String?, defaultStr: String? = ""): String? {
        return if (str == null || str == "null") defaultStr else str
    }


    /**
     * Stores each ticket resource as an IncidentModel and returns the models that were written, in
     * document order.
     */
    fun saveIncidents(json: JSONObject): ArrayList<IncidentModel> {
        var resourceConverter = ResourceConverter(TiMTicket::class.java)
        // The JSONObject is turned back into bytes because ResourceConverter reads from a stream.
        var documentIncidents = resourceConverter.readDocumentCollection(ByteArrayInputStream(json.toString().toByteArray()), TiMTicket::class.java)

        val createdIncidents = ArrayList<IncidentModel>()
        // Incidents go to the superRealmUserConfig database, not the per-user one used for
        // tickets.
        var realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        try {
        realm.executeTransaction {

            // A null document or null resource list saves nothing and returns an empty list.
            documentIncidents?.get()?.forEach { tiMTicket ->
                val iNavigation_levels = tiMTicket.navigation_levels
                // Levels are ordered by their level number before joining. For example, levels (2,
                // "Zone") and (1, "Region") become "Region;Zone".
                var orderedNavLevels = iNavigation_levels.sortedBy { it.level }

                // hasTasksLate is true when the state contains "_and_late", for example
                // "pending_and_late". createdBy joins first and last name with a space, so a
                // missing user gives a single space.
                val incidentModel = IncidentModel(
                    uuid = tiMTicket.id,
                    incidentId = tiMTicket.ticket_id,
                    name = tiMTicket.name ?: "",
                    comments = tiMTicket.comments ?: "",
                    status = tiMTicket.meta_state,
                    hasTasksLate = tiMTicket.meta_state.contains("_and_late"),
                    store = tiMTicket.store?.name ?: "",
                    createdBy = ((tiMTicket.user?.name ?: "")+" "+(tiMTicket.user?.last_name?: "")),
                    createdAt = tiMTicket.created_at,
                    finishedAt = tiMTicket.finished_at,
                    expiration = tiMTicket.expiration_date,
                    selectedAlternative = tiMTicket.answer?.alternative_name ?: "",
                    pendingTasks = tiMTicket.pending_tasks,
                    navigationLevels = orderedNavLevels.joinToString(";") { it.name },
                    accountableAreas = tiMTicket.meta_accountable_areas.map { it.name }.joinToString(";")
                )

                // Any stored row with this uuid is deleted first, so the incident is written fresh
                // and is not merged into the old row.
                realm.where(IncidentModel::class.java).equalTo("uuid", tiMTicket.id).findAll()
                    .deleteAllFromRealm()
                realm.insertOrUpdate(incidentModel)

                // The list holds the model built here, not a Realm-managed copy, so it can still
                // be read after the Realm is closed.
                createdIncidents.add(incidentModel)
            }

        }
        } finally {
            realm.close()
        }

        return createdIncidents

    }

    /**
     * Same flow as saveIncidents, but for NestedIncident resources. These carry a single area, a
     * state instead of a meta state, and a first node.
     */
    fun saveIncidentsNested(json: JSONObject): ArrayList<IncidentModel> {
        var resourceConverter = ResourceConverter(NestedIncident::class.java)
        var documentIncidents = resourceConverter.readDocumentCollection(ByteArrayInputStream(json.toString().toByteArray()), NestedIncident::class.java)

        val createdIncidents = ArrayList<IncidentModel>()
        var realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        try {
        realm.executeTransaction {

            documentIncidents?.get()?.forEach { tiMTicket ->


                val iNavigation_levels = tiMTicket.navigation_levels
                var orderedNavLevels = iNavigation_levels.sortedBy { it.level }

                // The name of the last level after sorting, which is the one with the highest
                // level number, becomes firstNodeName. An empty list makes last() throw, and the
                // catch leaves the name as "".
                var mainLevelName  = ""
                try {
                    mainLevelName = orderedNavLevels.last().name
                } catch (ex: Exception){}



                // This payload has no late flag or task count, so hasTasksLate is always false and
                // pendingTasks is always 1.
                val incidentModel = IncidentModel(
                    uuid = tiMTicket.id,
                    incidentId = tiMTicket.ticket_id,
                    name = tiMTicket.name ?: "",
                    comments = tiMTicket.comments ?: "",
                    status = tiMTicket.state,
                    hasTasksLate = false,
                    store = tiMTicket.store?.name ?: "",
                    createdBy = ((tiMTicket.user?.name ?: "")+" "+(tiMTicket.user?.last_name?: "")),
                    createdAt = tiMTicket.created_at,
                    finishedAt = tiMTicket.finished_at,
                    expiration = tiMTicket.expiration_date,
                    pendingTasks = 1,
                    selectedAlternative = tiMTicket.answer?.alternative_name ?: "",
                    navigationLevels = orderedNavLevels.joinToString(";") { it.name },
                    accountableAreas = tiMTicket.area?.name ?: "",
                    firstNodeName = mainLevelName,
                    firstNodeUUID = tiMTicket.first_node?.uuid ?: ""
                    )

                realm.where(IncidentModel::class.java).equalTo("uuid", tiMTicket.id).findAll()
                    .deleteAllFromRealm()
                realm.insertOrUpdate(incidentModel)

                createdIncidents.add(incidentModel)
            }

        }
        } finally {
            realm.close()
        }

        return createdIncidents

    }

    /**
     * Copies the fields present in ticketJSON onto the given ticket, stores related rows
     * (checklist, area, store, alternatives) and finally writes the ticket itself. Keys that are
     * absent leave the ticket's current values unchanged.
     */
    fun saveTicket(ticket: TicketModel, ticketJSON: JSONObject) {

        // The !! throws if realmUserConfig has not been set, before any write happens.
        var realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)

        try {
        realm.executeTransaction() {

            //**** Start: Checklist Data ****//
            if (ticketJSON.has("checklist")) {
                // getString turns non-string values into their text, so a JSON null can arrive
                // here as "null"; that case and the empty string are skipped.
                var checklistData = ticketJSON.getString("checklist")
                if (checklistData != "null" && checklistData != null && checklistData != "") {

                    // Checklist text is stored once and shared: the md5() value of the text is the
                    // lookup key. Identical text sent with two tickets therefore links both to the
                    // same JsonQuestion row.
                    var hash = checklistData.md5()
                    var searchRealm = realm.where(JsonQuestion::class.java)
                        .equalTo("hashForm", hash)
                        .findFirst()

                    var foundQuestion: JsonQuestion

                    if (searchRealm == null) {
                        foundQuestion = JsonQuestion(
                            UUID.randomUUID().toString(),
                            checklistData,
                            hash,
                            Date()
                        )
                        realm.copyToRealmOrUpdate(foundQuestion)
                    } else {
                        foundQuestion = searchRealm
                    }

                    // From here on, jsonQuestionUUID points to the checklist question. Later
                    // answer handling reads this value and may replace it.
                    ticket.jsonQuestionUUID = foundQuestion!!.jsonQuestionUUID

                }
            }
            //**** End: Checklist Data ****//


            if (ticketJSON.has("accountable_areas")) {
                var accountable_areas = ticketJSON.getJSONObject("accountable_areas")
                // The area's id is copied into a uuid field so that the row written from the JSON
                // carries the same identifier.
                accountable_areas.put("uuid", accountable_areas.getString("id"))
                var accountable_area_obj = realm.createOrUpdateObjectFromJson(
                    AccountableAreaModel::class.java,
                    accountable_areas
                )
                // The ticket keeps exactly one accountable area: the list is cleared and then
                // given the parsed one.
                ticket.accountableAreas!!.clear()
                ticket.accountableAreas!!.add(accountable_area_obj)
            }


            if (ticketJSON.has("stores")) {
                var stores = ticketJSON.getJSONObject("stores")
                // Same id-to-uuid copy as for areas, so the store row is written with a uuid
                // field.
                stores.put("uuid", stores.getString("id"))
                var store_obj =
                    realm.createOrUpdateObjectFromJson(StoreModel::class.java, stores)

                ticket.store = store_obj
            }



            if (ticketJSON.has("id")) {
                // An id from the payload is only used when the ticket has no uuid yet, so an
                // existing uuid is never replaced.
                if (ticket.uuid.isNullOrEmpty()) {
                    ticket.uuid = ticketJSON.getString("id")
                }
            }
            if (ticketJSON.has("code")) {
                ticket.code = ticketJSON.getString("code")
            }

            if (ticketJSON.has("name")) {
                ticket.name = ticketJSON.getString("name")
            }

            if (ticketJSON.has("description")) {
                ticket.description = ticketJSON.getString("description")
            }

            if (ticketJSON.has("reference_images")) {
                // Only file names are kept here: with removePath true, "[\"a/b.jpg\"]" becomes
                // "b.jpg". The full paths go into all_pictures_paths below.
                ticket.referenceImages = standarizeStringArray(ticketJSON.optString("reference_images"), true)
            }


            if (ticketJSON.has("creator_name")) {
                ticket.createdBy = ticketJSON.getString("creator_name")
            }

            if (ticketJSON.has("flow_type")) {
                ticket.flow_type = ticketJSON.getString("flow_type")
            }
            if (ticketJSON.has("resolvable")) {
                ticket.resolvable = ticketJSON.getBoolean("resolvable")
            }

            if (ticketJSON.has("current_uuid")) {
                ticket.current_uuid = ticketJSON.getString("current_uuid")
            }

            if (ticketJSON.has("type")) {
                ticket.type = ticketJSON.getString("type")
            }

            if (ticketJSON.has("action")) {
                ticket.action = ticketJSON.getString("action")
            }

            if (ticketJSON.has("links")) {
                ticket.links = standarizeStringArray(ticketJSON.optString("links"), false)
            }

            if (ticketJSON.has("image_required")) {
                ticket.requireImageAtFinish = ticketJSON.getBoolean("image_required")
            }


            if (ticketJSON.has("ticket_assets_path")) {
                ticket.ticket_assets_path = ticketJSON.optString("ticket_assets_path")
            }

            if (ticketJSON.has("created_at")) {
                // All three date fields use StringFormatUtils for parsing, while approved_at and
                // finished_at further down use DateStrings.
                ticket.created_at =
                    StringFormatUtils.parseStandarISO6081Date(ticketJSON.getString("created_at"))
            }

            if (ticketJSON.has("due_date")) {
                ticket.due_date =
                    StringFormatUtils.parseStandarISO6081Date(ticketJSON.getString("due_date"))
            }

            if (ticketJSON.has("expiration_date")) {
                ticket.expiration_date =
                    StringFormatUtils.parseStandarISO6081Date(ticketJSON.getString("expiration_date"))
            }

            if (ticketJSON.has("state")) {
                ticket.status = ticketJSON.getString("state")
            }

            // Collects full picture paths (reference, question, managing and reopen pictures) as
            // one comma-separated string. optString returns "" for a missing key, which
            // standarizeStringArray turns into "".
            var all_pictures_paths = standarizeStringArray(ticketJSON.optString("reference_images"), false)

            if (ticketJSON.has("pictures_settings")) {
                var pictures_settings = ticketJSON.getJSONObject("pictures_settings")
                // getInt throws JSONException if min or max is missing, and that cancels the whole
                // transaction.
                ticket.min_pictures = pictures_settings.getInt("min")
                ticket.max_pictures = pictures_settings.getInt("max")
            }

            //**** Start: question data ****//
            if (ticketJSON.has("question_data")) {

                var question_data = ticketJSON.getJSONObject("question_data")
                ticket.question_label = question_data.optString("question_text")
                ticket.question_activity_name = ticketJSON.optString("activity_name")
                ticket.question_comment =
                    getNotNullValue(question_data.optString("comments"), "")
                // optDouble yields NaN when the key is missing, so the stored accomplishment is
                // then NaN.
                ticket.question_accomplishment =
                    question_data.optDouble("accomplishment").toFloat()
                ticket.question_images = standarizeStringArray(question_data.optString("question_images"), true)



                if (question_data.has("alternatives")) {
                    val iAlternatives = question_data.getJSONArray("alternatives")

                    // Runs inside the open transaction because materializeAlternativesFromJSON
                    // creates and updates rows.
                    ticket.question_alternatives =
                        materializeAlternativesFromJSON(realm, iAlternatives)
                }

                if (ticket.question_images != null) {
                    // A comma is added only when the string already has content. For example,
                    // "a/x.jpg" plus "b/y.jpg" gives "a/x.jpg,b/y.jpg", while an empty start gives
                    // just "b/y.jpg".
                    if (all_pictures_paths.length > 0) all_pictures_paths += ","
                    all_pictures_paths += standarizeStringArray(question_data.optString("question_images"), false)
                }

                if (question_data.has("answer_text")) {
                    ticket.question_answer = question_data.optString("answer_text")
                }
            }
            //**** End: question data ****//

            //**** Start: answer data ****//
            if (ticketJSON.has("answer")) {
                // A JSON null answer is skipped; only an answer object is read.
                if (ticketJSON.isNull("answer")) {
                } else {
                    var answer_data = ticketJSON.getJSONObject("answer")


                    if (answer_data.has("alternative_name")) {
                        ticket.selected_alternative_name =
                            answer_data.getString("alternative_name")
                    }

                    if (answer_data.has("alternative_uuid")) {
                        ticket.selected_alternative_uuid =
                            answer_data.getString("alternative_uuid")
                    }

                    if (answer_data.has("checklist_outcomes")) {

                        // The outcomes value is stored as its JSON text, whether it is an object,
                        // an array or a plain value.
                        var outcomesChecklist = answer_data.get("checklist_outcomes").toString()
                        Log.e("ticketHasOutcome", outcomesChecklist)

                        if (outcomesChecklist.isNotEmpty()) {
                            var json_answer = JsonAnswers()
                            json_answer.jsonAnswerUUID = UUID.randomUUID().toString()
                            // The answer is linked to the question id set by the "checklist" block
                            // above, or to the ticket's earlier value. checklist_results is read
                            // after this, so a question created there is not the one linked here.
                            json_answer.jsonQuestionsUUID = ticket.jsonQuestionUUID
                            json_answer.response = outcomesChecklist
                            json_answer.createdAt = Date()

                            realm.copyToRealmOrUpdate(json_answer)
                            ticket.jsonAnswerUUID = json_answer.jsonAnswerUUID
                        }
                    }

                    // Same hash-based reuse of JsonQuestion as for "checklist", but with the text
                    // found under the answer. It overwrites jsonQuestionUUID.
                    if (answer_data.has("checklist_results")) {
                        var checklistData = answer_data.getString("checklist_results")
                        var hash = checklistData.md5()
                        var searchRealm = realm.where(JsonQuestion::class.java)
                            .equalTo("hashForm", hash)
                            .findFirst()

                        var foundQuestion: JsonQuestion

                        if (searchRealm == null) {
                            foundQuestion = JsonQuestion(
                                UUID.randomUUID().toString(),
                                checklistData,
                                hash,
                                Date()
                            )
                            realm.copyToRealmOrUpdate(foundQuestion)
                        } else {
                            foundQuestion = searchRealm
                        }

                        ticket.jsonQuestionUUID = foundQuestion!!.jsonQuestionUUID
                    }


                }
            }
            //**** End: answer data ****//


            if (ticket.isSolved() || ticket.isInProgress()) {

                // This block depends on ticket.status, which was set from "state" earlier in this
                // method. That is why the state is read before this point.
                ticket.user_ticket_approval = ticketJSON.optString("user_ticket_approval")
                ticket.managing_resolved_by = ticketJSON.optString("user_ticket_resolver")
                ticket.managing_comment =
                    if (ticketJSON.has("comments")) getNotNullValue(
                        ticketJSON.optString(
                            "comments"
                        ), ""
                    ) else ""

                // approved_at is parsed only when it has content and is not the text "null";
                // otherwise the stored date is left as it was.
                var strApproved_at = ticketJSON.optString("approved_at")
                if (strApproved_at.isNotEmpty() && strApproved_at != "null") {
                    var dateStrings = DateStrings()
                    ticket.approved_at = dateStrings.fromISO8601ToDate(strApproved_at)
                }
                ticket.approval_comments = ticketJSON.optString("approval_comments")

                // The stored managing pictures keep only file names, while the full paths are
                // added to all_pictures_paths just below.
                ticket.managing_pictures =
                    standarizeStringArray(ticketJSON.optString("pictures"), true)

                var strFinished_at = ticketJSON.optString("finished_at")
                if (strFinished_at.isNotEmpty() && strFinished_at != "null") {
                    var dateStrings = DateStrings()
                    ticket.managing_finished_at = dateStrings.fromISO8601ToDate(strFinished_at)
                }

                if (ticket.managing_pictures != null) {
                    if (all_pictures_paths.length > 0) all_pictures_paths += ","
                    all_pictures_paths += standarizeStringArray(ticketJSON.optString("pictures"), false)
                }


            }

            if (ticketJSON.has("alternatives")) {
                ticket.has_alternatives = true
                ticket.alternatives_title = ticketJSON.optString("alternatives_title")
                var alternatives = ticketJSON.getJSONArray("alternatives")

                // Each alternative is stored under an id built from ticket.uuid and the
                // alternative uuid, for example "T1-A9". This relies on the uuid having been set
                // from "id" above.
                for (i in 0 until alternatives.length()) {
                    var alternativeJson = alternatives.getJSONObject(i)

                    // The second constructor parameter keeps its default value
                    var saved_alt = WorkflowAlternativeModel(
                        ticket.uuid + "-" + alternativeJson.getString("uuid"),
                        uuid = alternativeJson.getString("uuid"),
                        name = alternativeJson.getString("name")
                    )
                    realm.insertOrUpdate(saved_alt!!)
                }

                // With exactly one alternative, it is marked as selected. This replaces any
                // alternative_uuid taken from the answer.
                if (alternatives.length() == 1) {
                    ticket.selected_alternative_uuid =
                        alternatives.getJSONObject(0).getString("uuid")

                }

            }

            // Each of the four getString calls throws if its key is missing, which cancels the
            // transaction.
            if (ticketJSON.has("first_node")) {
                var first_node = ticketJSON.getJSONObject("first_node")
                var helper = AdditionalInfoHelper()
                helper.putKeyValue("id", first_node.getString("id"))
                helper.putKeyValue("code", first_node.getString("code"))
                helper.putKeyValue("name", first_node.getString("name"))
                helper.putKeyValue("uuid", first_node.getString("uuid"))

                ticket.first_node_info = helper.getAdditionalInfo()
            }

            if (ticketJSON.has("reopen_data")){
                var reopen_data = ticketJSON.getJSONObject("reopen_data")
                var helper = APIV3Persistor.TicketManagerAdditionalInfoHelper()
                helper.setDate(reopen_data.getString("date"))
                helper.setUsername(reopen_data.getString("user_name"))
                helper.setComments(reopen_data.getString("comments"))
                // The helper stores picture file names only, while the full paths are appended to
                // all_pictures_paths next.
                helper.setPictures(standarizeStringArray(reopen_data.getString("pictures"), true))

                ticket.reopen_data = helper.getAdditionalInfo()

                // Unlike the question and managing pictures, reopen pictures are always appended,
                // even when the list is empty.
                if (all_pictures_paths.length > 0) all_pictures_paths += ","
                all_pictures_paths += standarizeStringArray(reopen_data.getString("pictures"), false)
            }

            // Everything gathered above is applied to the ticket here, and then the ticket and its
            // related objects are written in one step.
            ticket.all_pictures_paths = all_pictures_paths
            realm.copyToRealmOrUpdate(ticket)







        }
        } finally {
            // The Realm is closed even when parsing threw and the transaction was cancelled.
            realm.close()
        }

    }

    /**
     * Turns a JSON-array-like string into a plain comma-separated list. For example,
     * "[\"a/b.jpg\",\"c/d.jpg\"]" loses its brackets, quotes and backslashes to give
     * "a/b.jpg,c/d.jpg". With removePath it gives "b.jpg,d.jpg".
     */
    private fun standarizeStringArray(value: String, removePath: Boolean): String{
        return when {
            // The text "null", as produced by optString for JSON null, gives an empty string.
            value == "null" -> {
                ""
            }
            // Strings of length two or less give "", so "[]" and "" both become empty.
            value.length > 2 -> {
                // Brackets are removed only when both the first and last characters are brackets;
                // other input is kept as is.
                var trimmed = if ((value[0] == '[' && value[value.length - 1] == ']')) value.substring(1, value.length - 1) else value

                trimmed = trimmed.replace("\"", "")
                trimmed = trimmed.replace("\\", "")

                // File(it).name keeps the part after the last slash. Entries are split on commas,
                // so a file name that contains a comma would be split too.
                if (removePath) {
                    trimmed.split(",").map{ File(it).name }.joinToString(",")
                } else {
                    trimmed
                }
            }
            else -> {""}
        }
    }


    /**
     * Rebuilds the stored ticket list from a JSON:API document. Main-task resources become
     * IncidentModel rows, and all other resources become TicketModel rows whose type is forceType.
     * It returns only the tickets, not the incidents.
     */
    fun saveTickets(json: JSONObject, forceType: String = "manual", incidentId: Int? = null): List<TicketModel> {
        var resourceConverter = ResourceConverter(TiMTicket::class.java)
        var documentTickets = resourceConverter.readDocumentCollection(ByteArrayInputStream(json.toString().toByteArray()), TiMTicket::class.java)

        val savedTickets = ArrayList<TicketModel>()
        var realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        try {
        realm.executeTransaction {

            // Every stored ticket is deleted before parsing. Any ticket that is not in this
            // document disappears, and the lookup below can only find a ticket written earlier in
            // the same document.
            realm.where(TicketModel::class.java).findAll().deleteAllFromRealm()

            documentTickets?.get()?.forEach { tiMTicket ->

                if (tiMTicket.main_task) {
                    // A main task already stored as an incident only has its status refreshed. A
                    // new one is inserted with unsorted navigation levels, in contrast to
                    // saveIncidents.
                    val existingIncident = realm.where(IncidentModel::class.java).equalTo("uuid", tiMTicket.id).findFirst()
                    if (existingIncident == null) {

                        realm.insertOrUpdate(
                            IncidentModel(
                                uuid = tiMTicket.id,
                                incidentId = tiMTicket.ticket_id,
                                name = tiMTicket.name ?: "",
                                comments = tiMTicket.comments ?: "",
                                status = tiMTicket.meta_state,
                                hasTasksLate = tiMTicket.meta_state.contains("_and_late"),
                                store = tiMTicket.store?.name ?: "",
                                createdBy = ((tiMTicket.user?.name ?: "")+" "+(tiMTicket.user?.last_name?: "")),
                                createdAt = tiMTicket.created_at,
                                finishedAt = tiMTicket.finished_at,
                                expiration = tiMTicket.expiration_date,
                                pendingTasks = tiMTicket.pending_tasks,
                                selectedAlternative = tiMTicket.answer?.alternative_name ?: "",
                                navigationLevels = tiMTicket.navigation_levels.map{it.name}.joinToString(";"),
                                accountableAreas = tiMTicket.meta_accountable_areas.map { it.name }.joinToString(";")
                            )
                        )

                    } else {
                        existingIncident.status = tiMTicket.meta_state
                    }
                } else {


                    // Identity fields and dates are set only when the ticket is created. Status
                    // and type are applied in every case below.
                    var ticket = realm.where(TicketModel::class.java).equalTo("uuid", tiMTicket.id).findFirst()
                    if (ticket == null) {
                        ticket = TicketModel()
                        ticket.uuid = tiMTicket.id
                        // current_uuid falls back to the ticket's own id when the payload has
                        // none.
                        ticket.current_uuid = tiMTicket.current_uuid ?: tiMTicket.id
                        ticket.name = tiMTicket.name
                        ticket.ticket_id = tiMTicket.ticket_id.toString()
                        ticket.status = tiMTicket.state

                        ticket.due_date = tiMTicket.due_date
                        ticket.expiration_date = tiMTicket.expiration_date
                        ticket.created_at = tiMTicket.created_at
                    }

                    ticket.status = tiMTicket.state
                    // Every non-main ticket in this call gets the same type, "manual" unless the
                    // caller passes another value.
                    ticket.type = forceType

                    // The area row is found or created by id, its name refreshed, and then it is
                    // added to the ticket only if no area with that uuid is already listed, so
                    // repeats are not added twice.
                    tiMTicket.area?.let { iArea ->
                        var areaModel =
                            realm.where(AccountableAreaModel::class.java).equalTo("uuid", iArea.id)
                                .findFirst()

                        if (areaModel == null) {
                            areaModel = AccountableAreaModel(iArea.id)
                        }
                        areaModel.name = iArea.name

                        realm.insertOrUpdate(areaModel)

                        if (ticket.accountableAreas?.find { it.uuid == areaModel.uuid } == null) {
                            ticket.accountableAreas?.add(areaModel)
                        }

                    }

                    tiMTicket.code?.let { ticket.code = it }

                    // The store is looked up by uuid and refreshed the same way, but it replaces
                    // the ticket's store instead of being added to a list.
                    tiMTicket.store?.let { iStore ->
                        var storeModel =
                            realm.where(StoreModel::class.java).equalTo("uuid", iStore.uuid).findFirst()

                        if (storeModel == null) {
                            storeModel = StoreModel(iStore.uuid)
                        }
                        storeModel.name = iStore.name

                        realm.insertOrUpdate(storeModel)
                        ticket.store = storeModel
                    }

                    tiMTicket.node?.let { iNode ->
                        var helper = AdditionalInfoHelper()
                        helper.putKeyValue("id", iNode.id)
                        helper.putKeyValue("code", iNode.code)
                        helper.putKeyValue("name", iNode.name)
                        helper.putKeyValue("uuid", iNode.uuid)
                        ticket.first_node_info = helper.getAdditionalInfo()
                    }

                    tiMTicket.user?.let { iUser ->
                        ticket.managing_resolved_by = iUser.name+" "+iUser.last_name
                    }

                    tiMTicket.answer?.let { iAnswer ->
                        ticket.selected_alternative_uuid = iAnswer.alternative_uuid
                        ticket.selected_alternative_name = iAnswer.alternative_name
                    }

                    // incidentId is set only when the caller passes one, so a null leaves the
                    // ticket's value unchanged.
                    if (incidentId != null) {
                        ticket.incidentId = incidentId
                    }

                    // A meta due date, when present, replaces the expiration_date set at creation.
                    tiMTicket.meta_due_date?.let {
                        ticket.expiration_date = it.date
                    }

                    realm.insertOrUpdate(ticket)
                    // New tickets stay unmanaged after insertOrUpdate, while tickets found by the
                    // lookup are managed and are copied out, so the returned list is unmanaged.
                    savedTickets.add(if (RealmObject.isManaged(ticket)) realm.copyFromRealm(ticket) else ticket)
                }
            }
        }
        } finally {
            // The Realm is closed before returning, so the returned tickets must not depend on it.
            realm.close()
        }
        return savedTickets
    }

}
