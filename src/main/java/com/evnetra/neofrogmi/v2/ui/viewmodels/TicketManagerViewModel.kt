/*
 * Backs the ticket manager screen by filling in the base class's hooks with calls to the injected
 * use cases, the current session, the download-time preferences and a Realm-backed filter store
 * scoped to the "ticket_manager" namespace. Detail lookups, server list fetches and ticket
 * resolution run in viewModelScope and report back through success and error callbacks supplied by
 * the caller. Any error callback that carries a logout flag sends the user to the login screen and
 * ends the session instead of reporting an error. The shared answers object is what
 * resolveTicketInServer submits and takes its image counts from.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.helpers.taskmanagement.DownloadTimesPreferences
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForTicketUseCase
import com.evnetra.neofrogmi.v2.data.usecases.GetTicketDetailsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.UpdateTicketOnServerUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketmanager.GetLocalTicketsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketmanager.GetServerTicketUseCase
import com.evnetra.neofrogmi.v2.ui.viewmodels.base.ticketmanager.TicketBaseViewModel
import com.evnetra.neofrogmi.views.login.LoginView
import io.realm.Realm
import kotlinx.coroutines.launch

class TicketManagerViewModel(
    private val sessionRepository: IUserSessionRepository,
    private val updateTicketUseCase: UpdateTicketOnServerUseCase,
    private val getTicketsFromLocalUseCase: GetLocalTicketsUseCase,
    private val getServerTicketUseCase: GetServerTicketUseCase,
    internal val getTicketUseCase: GetTicketDetailsUseCase,
    internal val addResultForTicketUseCase: AddResultForTicketUseCase
) : TicketBaseViewModel() {

    /**
     * Filled in by callers before resolveTicketInServer, which passes it to solveTicket and reads
     * imagesArray size from it.
     */
    val answers = Answers()

    /**
     * Each call opens a Realm instance with the super user config, so filter reads and writes all
     * go through that store under the "ticket_manager" namespace.
     */
    private fun getFilterInstance() =
            ApiFilters.getInstance(Realm.getInstance(RealmConfigs.superRealmUserConfig))
                    .useNamespace("ticket_manager")

    internal fun goToLogoutAndLogin(context: Context) {
        FlowManager(context).goToActivity(LoginView::class.java, null, true)
        sessionRepository.logout()
    }

    override fun canRequestForServerTickets(): Boolean {
        return getServerTicketUseCase.canRequest()
    }

    override fun downloadTimeHasReachedThreshold(): Boolean {
        return DownloadTimesPreferences.TicketManager.listdownloadTimeReachedThreshold()
    }

    override fun getLocalTickets(): List<TicketModel> {
        return getTicketsFromLocalUseCase.invoke()
    }

    override fun getTicketDetails(
        context: Context,
        ticket: TicketModel,
        uiSuccess: (ticketDetail: TicketModel) -> Unit,
        uiError: () -> Unit
    ) {
        viewModelScope.launch {
            // Workflow templates skip the server lookup and are handed back unchanged as their own
            // details.
            if (ticket.type == "workflow_template") {
                uiSuccess(ticket)
            } else {
                getTicketUseCase.getTicketDetailsFromServer(ticket, uiSuccess) { logout ->
                    if (logout) goToLogoutAndLogin(context)
                    else uiError.invoke()
                }
            }
        }
    }

    override fun getTicketsFromServer(
        forceRefresh: Boolean,
        definitionUuid: String,
        uiSuccess: (list: List<TicketModel>) -> Unit,
        uiError: () -> Unit
    ) {
        viewModelScope.launch {
            // With no logged-in user or user model, the timezone falls back to an empty string.
            val userTimeZone = CurrentSession.getInstance().getUser()?.userModel?.timezone ?: ""
            getServerTicketUseCase.invoke(
                forceRefresh,
                definitionUuid,
                userTimeZone,
                uiSuccess,
                uiError
            )
        }
    }

    override fun initializeApiFilters() {
        getFilterInstance().run {
            // Resets only when nothing is selected, so filters the user already chose are kept;
            // setDefaultFiltersSettings resets unconditionally and also applies the month date
            // range.
            if (!hasFiltersSelected()) resetTicketManagerfilters()
        }
    }

    override fun resolveTicketInServer(
        context: Context,
        ticket: TicketModel,
        uiSuccess: () -> Unit,
        uiError: (message: String) -> Unit,
        addResultForTicket: Boolean
    ) {
        viewModelScope.launch {
            // After the server accepts the solution, the details are fetched again so the caller
            // sees the ticket's updated state; only that final success is moved to the UI thread,
            // and a failed refetch reports an empty message.
            updateTicketUseCase.solveTicket(ticket, answers, {
                if(addResultForTicket)
                    // The same image count is passed as both of the last two arguments.
                    addResultForTicketUseCase.invoke(ticket, answers.imagesArray.size, answers.imagesArray.size)

                getTicketUseCase.getTicketDetailsFromServer(
                    ticket,
                    { ThreadUtils.runOnUiThread { uiSuccess() } },
                    { uiError.invoke("") }
                )
            }, { logout, message ->
                if (logout) goToLogoutAndLogin(context)
                else uiError(message ?: "")
            })
        }

    }

    override fun saveDownloadTime() {
        DownloadTimesPreferences.TicketManager.saveTasksDownloadTime()
    }

    override fun setDefaultFiltersSettings() {
        getFilterInstance().apply {
            resetTicketManagerfilters()
            setDefaultOnMonthRangeDate()
        }
    }

    override fun userCanCreateTickets(): Boolean {
        // False when there is no user or user model; otherwise both the create permission and the
        // ticket manager feature must be enabled.
        return CurrentSession.getInstance().getUser()?.userModel?.run {
            isUserCanCreateTickets && userHasTicketManagerEnabled()
        } ?: false
    }
}
