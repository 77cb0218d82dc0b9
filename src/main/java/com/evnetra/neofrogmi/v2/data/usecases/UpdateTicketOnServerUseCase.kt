/*
 * Sends a user's answer for a ticket to the server and, on success, copies it into local storage.
 * solveTicket builds the request action and RequestOptions from the ticket and the Answers, then
 * hands them to the repository. The repository's success and failure callbacks are passed on to
 * the UI lambdas.
 */
package com.evnetra.neofrogmi.v2.data.usecases

import com.evnetra.neofrogmi.helpers.ticketmanager.states.StateEnum
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.v2.data.repositories.TicketManagerRepository
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.RequestOptions
import com.evnetra.neofrogmi.v2.ui.viewmodels.Answers
import java.io.File

class UpdateTicketOnServerUseCase(
    private val repo: TicketManagerRepository
) {

    suspend fun solveTicket(
        ticketModel: TicketModel,
        answers: Answers,
        uiOnSuccess: () -> Unit,
        uiOnFailed: (tryAgain: Boolean, error: String?) -> Unit,
        updateTicket: Boolean = true
    ) {
        // Workflow tickets use the WORKFLOW action, and all other tickets are sent as SOLVE.
        val requestAction = when (ticketModel.isWorkflow()) {
            true -> TicketManagerRepository.RequestAction.WORKFLOW
            false -> TicketManagerRepository.RequestAction.SOLVE
        }
        val replyState = answers.status.state
        // Only file names are sent, so a path ending in /photos/a.jpg becomes a.jpg.
        val images = answers.imagesArray.map { path -> File(path).name }
        val comment = answers.comment
        val approvingReason = answers.approvingComment
        val workflowOptions = answers.workflowOptions
        // isApproving is true only when the ticket is waiting for approval and the chosen status
        // is RESOLVED or UNRESOLVED_FLOW_APPROVE.
        val testEnv =
            ticketModel.isWaitingApprove() && answers.status in arrayOf(
                StateEnum.RESOLVED,
                StateEnum.UNRESOLVED_FLOW_APPROVE
            )
        repo.updateTicketOnServer(
            requestAction,
            RequestOptions(
                comment = comment,
                approvingComment = approvingReason,
                pictures = images,
                newStatus = replyState,
                workflowOptions = workflowOptions,
                isApproving = testEnv
            ), ticketModel, { json ->
                if (updateTicket) {
                    // The server JSON is saved first, then the local status, pictures and comment
                    // are applied. When updateTicket is false, the local copy is left unchanged,
                    // but uiOnSuccess still runs.
                    repo.saveTicket(ticketModel, json)
                    repo.updateTicket(
                        ticketModel,
                        answers.status.state,
                        answers.imagesArray.map { path -> File(path).name },
                        answers.comment
                    )
                }
                uiOnSuccess()
            }, { tryAgain, message ->
                uiOnFailed(tryAgain, message)
            })

    }
}
