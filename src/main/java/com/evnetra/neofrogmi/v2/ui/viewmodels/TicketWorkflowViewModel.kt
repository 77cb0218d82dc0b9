/*
 * Drives the ticket workflow screens: it loads incidents, tickets and ticket details from the
 * server when the network is up, and falls back to the local use cases otherwise. It also resolves
 * tickets, reads templates, alternatives and tags from Realm, and prepares or checks the inner
 * dynamic forms. The `answers` object is the shared state between calls. `getTags` replaces its
 * workflow options, and `resolveTicketInServer` later fills in the template code and store before
 * solving. Failure callbacks from the use cases carry a flag; when it is true, the user is sent to
 * login and the session is logged out.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cl.caldato.formbuilder.FormBuilderHelper

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.checklist.JsonAnswers
import com.evnetra.neofrogmi.models.checklist.JsonQuestion
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel
import com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel
import com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.WorkflowOptions
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForTicketUseCase
import com.evnetra.neofrogmi.v2.data.usecases.GetTicketDetailsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.UpdateTicketOnServerUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetLocalIncidentsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetLocalTicketWorkflowUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetServerIncidentsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetServerTicketsWorkflowUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetWorkflowAlternativesUseCase
import com.evnetra.neofrogmi.views.TicketWorkflowHomeView
import com.evnetra.neofrogmi.views.login.LoginView
import com.evnetra.neofrogmi.views.ticketmanager.TicketWorkflowNavigationView

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.launch

import org.json.JSONObject

class TicketWorkflowViewModel(
    private val sessionRepository: IUserSessionRepository,
    private val getLocalIncidentsUseCase: GetLocalIncidentsUseCase,
    private val getServerIncidentsUseCase: GetServerIncidentsUseCase,
    private val getTicketsLocallyUseCase: GetLocalTicketWorkflowUseCase,
    private val getTicketsFromServerUseCase: GetServerTicketsWorkflowUseCase,
    private val getTicketDetailsUseCase: GetTicketDetailsUseCase,
    private val updateTicketUseCase: UpdateTicketOnServerUseCase,
    private val addResultForTicketUseCase: AddResultForTicketUseCase
) : ViewModel() {

    /**
     * Shared between screens: `resolveTicketInServer` reads its workflow options, store data and
     * images, and `getTags` overwrites its workflow options, so selections made before `getTags`
     * runs are lost.
     */
    val answers = Answers()

    /**
     * With network, the server result is posted to the UI thread. On failure, a true flag forces
     * re-login; otherwise the local incidents are delivered first and `uiError` runs after them,
     * so the screen still has data. Offline, the local list is returned directly, on the caller's
     * thread, without `uiError`.
     */
    fun loadIncidents(context: Context, refresh: Boolean = false, uiSuccess: (List<IncidentModel>) -> Unit, uiError: () -> Unit = {}) {
        if (NeoCaldatoApplication.isNetworkAvailable(context)) {
            viewModelScope.launch {
                getServerIncidentsUseCase.invoke(
                    refresh,
                    { ThreadUtils.runOnUiThread { uiSuccess.invoke(it) } },
                    {
                        if (it) {
                            goToLogoutAndLogin(context)
                        } else {
                            ThreadUtils.runOnUiThread {
                                uiSuccess.invoke(getLocalIncidentsUseCase())
                                uiError.invoke()
                            }
                        }
                    }
                )
            }
        } else {
            uiSuccess.invoke(getLocalIncidentsUseCase())
        }
    }

    /**
     * Follows the same server-then-local pattern as `loadIncidents`, paged by `page`. In the
     * non-logout failure branch, both callbacks run on whatever thread the use case uses for its
     * failure callback, not through `runOnUiThread`.
     */
    fun loadTicketsForIncident(context: Context, refresh: Boolean, page: Int, uiSuccess: (List<TicketModel>) -> Unit, uiError: () -> Unit) {
        if (NeoCaldatoApplication.isNetworkAvailable(context)) {
            viewModelScope.launch {
                getTicketsFromServerUseCase.invoke(refresh, page,
                    { ThreadUtils.runOnUiThread { uiSuccess.invoke(it) } },
                    {
                        if (it) {
                            goToLogoutAndLogin(context)
                        } else {
                            uiSuccess.invoke(getTicketsLocallyUseCase(page))
                            uiError.invoke()
                        }
                    }
                )
            }
        } else {
            uiSuccess.invoke(getTicketsLocallyUseCase(page))
        }
    }

    /**
     * Details only come from the server; without network, neither `uiSuccess` nor `uiError` is
     * invoked. There is no local fallback on failure, only `uiError` or re-login.
     */
    fun loadTicketDetails(context: Context, ticket: TicketModel, uiSuccess: (TicketModel) -> Unit, uiError: () -> Unit) {
        if (NeoCaldatoApplication.isNetworkAvailable(context)) {
            viewModelScope.launch {
                getTicketDetailsUseCase.getTicketDetailsFromServer(ticket,
                    { ThreadUtils.runOnUiThread { uiSuccess.invoke(it) } },
                    {
                        if (it) {
                            goToLogoutAndLogin(context)
                        } else {
                            uiError.invoke()
                        }
                    }
                )
            }
        }
    }

    /**
     * Runs as a coroutine. It ensures the workflow options carry this ticket's code and a store
     * uuid, blocks tickets that need an alternative until one is picked, then asks the update use
     * case to solve the ticket with the collected answers.
     */
    fun resolveTicketInServer(context: Context, ticket: TicketModel, uiSuccess: () -> Unit, uiError: (String) -> Unit, addResult: Boolean) {
        viewModelScope.launch {
            // Reusing existing options keeps earlier choices such as selected tags and the
            // selected alternative; only the template code and store uuid are overwritten. The
            // store uuid prefers the answers' store, then the ticket's store, else "". For
            // example, with no store data and ticket store "s1", the result is "s1".
            if (answers.workflowOptions == null) {
                answers.workflowOptions = WorkflowOptions(
                    ticket.code,
                    answers.storeData?.uuid ?: ticket.store?.uuid ?: ""
                )
            } else {
                answers.workflowOptions?.templateCode = ticket.code
                answers.workflowOptions?.storeUuid = answers.storeData?.uuid ?: ticket.store?.uuid ?: ""
            }
            if (ticket.has_alternatives) {
                // A null alternative uuid and an empty one are both treated as not selected.
                if (answers.workflowOptions?.alternativeSelectedUuid == null || answers.workflowOptions?.alternativeSelectedUuid.orEmpty().isEmpty()) {
                    uiError.invoke(context.getString(R.string.complete_all_required_fields_before_continue))
                    return@launch
                }
            }
            // If the store uuid ended up blank, solving is skipped and neither callback runs.
            if (!answers.workflowOptions?.storeUuid.isNullOrBlank()) {
                updateTicketUseCase.solveTicket(ticket, answers,
                    {
                        if (addResult) {
                            // The image count is passed twice, once for each count parameter of
                            // the use case.
                            addResultForTicketUseCase(ticket, answers.imagesArray.size, answers.imagesArray.size)
                        }
                        uiSuccess.invoke()
                    },
                    { logout, message ->
                        if (logout) {
                            goToLogoutAndLogin(context)
                        } else {
                            uiError.invoke(message ?: "")
                        }
                    }
                )
            }
        }
    }

    /**
     * A null context makes the navigation a no-op.
     */
    fun goIncidentsList(context: Context?) {
        context?.let { FlowManager(it).goToActivity(TicketWorkflowHomeView::class.java, null, false) }
    }

    /**
     * A null context makes the navigation a no-op.
     */
    fun goToTagNavigation(context: Context?) {
        context?.let { FlowManager(it).goToActivity(TicketWorkflowNavigationView::class.java, null, false) }
    }

    fun getWorkflowAlternatives(ticketUuid: String): List<WorkflowAlternativeModel> {
        // A null result from the use case becomes an empty list.
        return GetWorkflowAlternativesUseCase().invoke(ticketUuid) ?: emptyList()
    }

    fun getTemplateWorkflowAlternatives(templateId: String): RealmResults<WorkflowAlternativeModel> {
        // Queries the user Realm, not the super-user Realm used for tags and forms; the returned
        // results stay bound to this Realm instance.
        val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig())
        return realm.where(WorkflowAlternativeModel::class.java).equalTo("templateId", templateId).findAll()
    }

    fun getTags(uuids: List<String>): RealmResults<TagPathModel> {
        // Tags come from the super-user Realm and match any of the given uuids; an empty list
        // yields no tags.
        val realm = Realm.getInstance(RealmConfigs.getSuperRealmUserConfig())
        val realmResults = realm.where(TagPathModel::class.java).`in`("tagId", uuids.toTypedArray()).findAll()
        // Replaces the whole workflow options object, so it must be called before an alternative
        // is chosen or a store is set.
        answers.workflowOptions = WorkflowOptions().apply { selectedTags = realmResults }
        return realmResults
    }

    /**
     * Builds an unsaved ticket from a stored template. The `!!` calls throw if the user Realm
     * config, the template or the session's company uuid is missing.
     */
    fun createTemporalTicketFromTemplate(templateId: String): TicketModel {
        val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)
        val template = realm.where(TemplateModel::class.java).equalTo("id", templateId).findFirst()!!
        val uuid = UUID.randomUUID().toString()
        return TicketModel().apply {
            // `uuid` holds the template id, while `current_uuid` gets a fresh random id; that same
            // random id also names the image asset path below.
            this.uuid = templateId
            this.current_uuid = uuid
            this.name = template.name
            this.accountableAreas = RealmList(AccountableAreaModel(name = template.area_name))
            this.description = template.description
            this.resolvable = true
            this.type = "workflow_template"
            this.status = "open"
            this.createdBy = template.creator_name
            this.requireImageAtFinish = template.image_required
            this.min_pictures = template.images_min
            this.max_pictures = template.images_max
            this.has_alternatives = template.has_alternatives
            this.ticket_assets_path = Paths.Cloud.TicketWorkflow.templateImagePath(CurrentSession.getInstance().companyUuid!!, uuid)
            this.alternatives_title = template.alterativesTitle
            // The selected alternative name starts as the template name until an alternative is
            // chosen.
            this.selected_alternative_name = template.name
            this.links = template.links
            this.code = template.code
            this.mandatory_comment = template.mandatory_comment
        }
    }

    fun getTemplate(templateId: String): TemplateModel? {
        // Returns null when no template has this id.
        val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig())
        return realm.where(TemplateModel::class.java).equalTo("id", templateId).findFirst()
    }

    /** Dynamic forms ***/
    fun validateInnerForm(jsonQuestionUUID: String, jsonAnswerUUID: String?): Boolean {
        // The form counts as complete when a non-empty response is stored, or when there is no
        // question or its formulary is empty. Otherwise, it is complete only if the form has zero
        // required questions. For example, no stored answer and a formulary with 2 required
        // questions gives false. The transaction only reads.
        val realm = Realm.getInstance(RealmConfigs.getSuperRealmUserConfig())
        var isCompleted = false
        realm.executeTransaction {
            val jsonAnswers = it.where(JsonAnswers::class.java).equalTo("jsonAnswerUUID", jsonAnswerUUID).findFirst()
            val jsonQuestion = it.where(JsonQuestion::class.java).equalTo("jsonQuestionUUID", jsonQuestionUUID).findFirst()
            isCompleted = if (jsonAnswers == null || jsonAnswers.response.isEmpty()) {
                if (jsonQuestion != null && jsonQuestion.formulary.isNotEmpty()) {
                    val form = JSONObject(jsonQuestion.formulary)
                    FormBuilderHelper.formHasRequiredQuestions(form) == 0 //si tiene 0 preguntas requeridas es valido
                } else {
                    true
                }
            } else {
                true
            }
        }
        return isCompleted
    }

    fun fillInnerForm(ticket: TicketModel) {
        // Stores an empty answer only when the ticket's question has a formulary and no response
        // exists yet; an existing non-empty response is left unchanged.
        val realm = Realm.getInstance(RealmConfigs.getSuperRealmUserConfig())
        realm.executeTransaction {
            var jsonAnswers = it.where(JsonAnswers::class.java).equalTo("jsonAnswerUUID", ticket.jsonAnswerUUID).findFirst()
            val jsonQuestion = it.where(JsonQuestion::class.java).equalTo("jsonQuestionUUID", ticket.jsonQuestionUUID).findFirst()
            val response = jsonAnswers?.response ?: ""

            // An empty inner form gets an empty answer stored
            if (jsonQuestion != null && jsonQuestion.formulary.isNotEmpty() && response.isEmpty()) {

                val responseForm = FormBuilderHelper.getEmptyAnswer(jsonQuestion.formulary)

                // With no stored answer, a new record is created that is keyed by the ticket's
                // answer uuid, linked to its question uuid and stamped with the current time.
                if (jsonAnswers == null) {
                    jsonAnswers = JsonAnswers()

                    jsonAnswers.jsonAnswerUUID = ticket.jsonAnswerUUID
                    jsonAnswers.jsonQuestionsUUID = ticket.jsonQuestionUUID
                    jsonAnswers.createdAt = Date()
                }

                jsonAnswers.response = responseForm

                // Inserts the new record or updates the existing one inside the same transaction.
                it.copyToRealmOrUpdate(jsonAnswers)
            }
        }
    }

    private fun goToLogoutAndLogin(context: Context) {
        // Navigation to login is started before the session repository logs out.
        FlowManager(context).goToActivity(LoginView::class.java, null, true)
        sessionRepository.logout()
    }

}
