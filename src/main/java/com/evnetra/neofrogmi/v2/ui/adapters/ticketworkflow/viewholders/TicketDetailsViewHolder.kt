/*
 * Shows one ticket-workflow entry as a card whose body is a nested RecyclerView of detail rows
 * built by DetailTicketItemFactory. bind first sets up the header through configureReadOnlyUI and
 * picks the card outline from the ticket state. It then clears and refills the nested adapter's
 * items and refreshes them once at the end. Taps on pictures, comment edits, alternative picks and
 * saves go to the IncidentTicketActions passed in at construction, while the store picker and the
 * questionnaire are opened directly as activities. Comments, the selected alternative and the
 * ticket are kept on the element, so they survive a rebind.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentElement
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentTicketDetailsDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.base.ElementViewHolder
import com.evnetra.neofrogmi.views.TicketManagerStoreView
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.DetailsAdapter
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.DetailTicketItemFactory
import com.evnetra.neofrogmi.views.components.fragments.ticketworkflow.TicketIncidentFragment
import com.evnetra.neofrogmi.views.dynamicchecklist.CheckListActivity

import java.util.UUID

/**
 * One DetailsAdapter lives as long as the holder and is refilled on every bind, so a recycled
 * holder never keeps rows from the ticket it showed before.
 */
class TicketDetailsViewHolder(view: View, val onManagingActions: IncidentTicketActions) : ElementViewHolder(view) {
    private val id: TextView = view.findViewById(R.id.id)
    private val topLine: View = view.findViewById(R.id.topLine)
    private val title: TextView = view.findViewById(R.id.title)
    private val status: View = view.findViewById(R.id.status)
    private val detailsRecyclerView: RecyclerView = view.findViewById(R.id.detailsRecyclerView)
    private val container: View = view.findViewById(R.id.container)
    /**
     * Request code handed to FlowManager when the single-store picker is launched.
     */
    private val storesIntentRequestCode: Int = 7825


    val detailsAdapter = DetailsAdapter()

    override fun bind(element: IncidentElement, isLast: Boolean) {
        // bind accepts any IncidentElement, but this holder needs IncidentTicketDetailsDataModel;
        // any other subtype throws ClassCastException here.
        element as IncidentTicketDetailsDataModel

        configureReadOnlyUI(element)

        val ticket = element.ticket
        // The UUID is written into the ticket itself, so later binds reuse it instead of making a
        // new one, and the questionnaire launch always gets a non-empty answer UUID.
        if(ticket.jsonAnswerUUID.isNullOrEmpty()) {
            ticket.jsonAnswerUUID = UUID.randomUUID().toString()
        }

        val itemFactory = DetailTicketItemFactory(element.ticket, itemView.context)

        title.text = ticket.name

        // Resolved gives a green outline and expired gives red; if both hold, resolved wins.
        // Incidents are always gray, whatever the ticket state.
        container.background = if (ticket.isResolved() && !element.isIncident)
            ContextCompat.getDrawable(itemView.context, R.drawable.button_selector_strict_outline_green)
        else if (ticket.isExpired() && !element.isIncident)
            ContextCompat.getDrawable(itemView.context, R.drawable.button_selector_strict_outline_red)
        else
            ContextCompat.getDrawable(itemView.context, R.drawable.button_selector_strict_outline_gray)

        detailsRecyclerView.adapter = detailsAdapter
        // Clearing is needed because the adapter is shared across binds; without it, rows from
        // every earlier bind would pile up.
        detailsAdapter.items.clear()

        // Links are split on commas, so "a,b" becomes ["a","b"], and a null or empty string gives
        // an empty list. The description callback uses !!, so it expects a non-null description
        // whenever it is invoked.
        detailsAdapter.items.addAll(itemFactory.createInformationGroup(
            { detailsAdapter.showLinks(if (ticket.links.isNullOrEmpty()) emptyList() else ticket.links!!.split(","), it) },
            { detailsAdapter.showDescription(ticket.description!!, it) },
            element.showAsReadOnly
        ))

        // An open ticket that is not resolvable gets only the warning group and none of the
        // manage, alternative, incident-detail, questionnaire or save rows.
        if (ticket.isOpen() && !ticket.resolvable) {
            detailsAdapter.items.add(itemFactory.createWarningGroup())
        }
        else {
            // An expired ticket skips the manage and alternative rows but can still get the
            // incident detail and the questionnaire button.
            if (!ticket.isExpired()) {
                detailsAdapter.items.addAll(itemFactory.createManageGroup(
                    element.currentPicturesCount,
                    element.currentComments,
                    element.currentStoreSelected ?: "",
                    {
                        val intent = Intent(itemView.context, TicketManagerStoreView::class.java).apply {
                            putExtra("store_selection_single", true)
                        }
                        FlowManager(itemView.context).goToActivity(intent, false, storesIntentRequestCode)
                    },
                    {
                        onManagingActions.onClickPictureCell(
                            element.ticket
                        )
                    },
                    {
                        // The text is stored on the element before it is forwarded, so save
                        // validation and later rebinds see the latest comments.
                        element.currentComments = it
                        onManagingActions.onWriteComments(it)
                    },
                    element.showAsReadOnly
                ))

                detailsAdapter.items.addAll(itemFactory.createAlternativeItem(
                    element.alternatives,
                    element.ticket.alternatives_title ?: itemView.context.getString(R.string.select_an_option),
                    element.selectedAlternativeUuid,
                    {
                        onManagingActions.onSelectAlternative(ticket, it)
                        element.selectedAlternativeUuid = it
                    }
                ))
            }

            // Computed once per bind and captured by the questionnaire click, so a state change
            // after binding takes effect only at the next bind.
            val readOnly = ticket.isResolved() || ticket.isExpired() || !element.enableButton

            // Built with the application context; if the factory returns null, no row is added.
            if(ticket.hasQuestionData() && !ticket.question_activity_name.isNullOrEmpty()) {
                NeoCaldatoApplication.context?.let {
                    val incidentDetail = itemFactory.createIncidentDetail(
                        ticket.question_activity_name,
                        ticket.question_label,
                        ticket.question_alternatives,
                        ticket.question_images,
                        ticket.question_answer,
                        ticket.question_comment,
                        ticket.question_accomplishment,
                        it
                    )
                    if (incidentDetail != null)
                        detailsAdapter.items.add(incidentDetail)
                }
            }

            // Started from the application context rather than an activity, which Android allows
            // only with FLAG_ACTIVITY_NEW_TASK. Any exception is caught, so a failed launch leaves
            // the screen unchanged.
            if(ticket.jsonQuestionUUID.count() > 0) {
                detailsAdapter.items.add(itemFactory.createStorecheckButton(itemView.context.getString(R.string.go_to_questionnaire)) {
                    try {
                        val context = NeoCaldatoApplication.context
                        val intent = Intent(NeoCaldatoApplication.context!!, CheckListActivity::class.java)
                        intent.putExtra("jsonQuestionUUID", ticket.jsonQuestionUUID)
                        intent.putExtra("jsonAnswerUUID", ticket.jsonAnswerUUID)
                        intent.putExtra("readOnly", readOnly)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        NeoCaldatoApplication.context!!.startActivity(intent)
                    } catch (ex: Exception) {
                        System.out.print(ex.message)
                    }
                })
            }

            // Shown under exactly the conditions that make readOnly false: the ticket is not
            // resolved, not expired, and buttons are enabled.
            if (!ticket.isResolved() && !ticket.isExpired() && element.enableButton) {
                // The button is disabled on tap to block double submission. Each path re-enables
                // it: failed validation, request success, or request error.
                detailsAdapter.items.add(itemFactory.createSaveButton(itemView.context.getString(R.string.save)) { view ->
                    view.isEnabled = false

                    if (onManagingActions.requiredFieldsAreCompleted(
                            element.ticket,
                            element.currentComments
                        )
                    ) {
                        // Runs only after validation passes and always before the manage request
                        // is sent.
                        onManagingActions.fillEmptyInnerForm(element.ticket)
                        onManagingActions.onSendRequestToManageTicket(element.ticket, {
                            view.isEnabled = true
                            Toast.makeText(
                                itemView.context,
                                itemView.context.getString(R.string.ticket_saved_successfully),
                                Toast.LENGTH_SHORT
                            ).show()

                            element.ticket = element.ticket
                        }, {
                            view.isEnabled = true

                            // Shows the message from onError, or the generic request-error string
                            // when that message is empty.
                            Toast.makeText(
                                itemView.context,
                                if (it.isEmpty()) itemView.context.getString(R.string.error_in_request) else it,
                                Toast.LENGTH_LONG
                            ).show()
                        })
                    } else {
                        view.isEnabled = true

                    }
                })
            }
        }

        // A single full refresh after the whole list is rebuilt, instead of per-item
        // notifications.
        detailsAdapter.notifyDataSetChanged()
    }

    /**
     * Callbacks from the hosting screen. onSelectAlternative, onSelectStore, goToSelectStore and
     * getCurrentLevelShowing have empty or null defaults. requiredFieldsAreCompleted defaults to
     * true, so save goes straight to the request unless an implementer overrides it.
     */
    interface IncidentTicketActions {
        fun onWriteComments(newComments: String)
        fun onSelectAlternative(ticketModel: TicketModel, selectedAlternativeUuid: String) { }
        fun onClickPictureCell(ticket: TicketModel)
        fun fillEmptyInnerForm(ticket: TicketModel)
        fun onSelectStore() { }
        fun goToSelectStore() { }

        fun onSendRequestToManageTicket(ticketModel: TicketModel,
                                        onSuccess: () -> Unit,
                                        onError: (String) -> Unit)

        fun getCurrentLevelShowing(): TicketIncidentFragment.LevelShowing? = null

        fun requiredFieldsAreCompleted(ticket: TicketModel, currentComments: String): Boolean = true
    }

    /**
     * For incidents, hides the top line, status and id. Otherwise it ends with all three visible,
     * the id reading "#" plus ticket_id (ticket_id 42 shows "#42"), and the status background
     * built by TicketUIHelper from the ticket.
     */
    fun configureReadOnlyUI(element: IncidentTicketDetailsDataModel) {
        // Consider incident
        if (element.isIncident) {
            topLine.visibility = View.GONE
            status.visibility = View.GONE
            id.visibility = View.GONE
        }
        else {
            id.visibility = View.GONE
            topLine.visibility = View.VISIBLE
            status.visibility = View.VISIBLE

        if(!element.isIncident) {
            id.visibility = View.VISIBLE
            id.text = "#" + element.ticket.ticket_id
        }

            status.background = TicketUIHelper(itemView.context).createWorkflowTicketStatus(element.ticket)
        }
    }

}
