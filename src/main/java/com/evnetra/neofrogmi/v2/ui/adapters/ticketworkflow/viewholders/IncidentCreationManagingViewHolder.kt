/*
 * Binds the row that manages an incident ticket. It hides the header views, prepares the ticket's
 * questionnaire answer id, and fills a nested DetailsAdapter with item groups that
 * DetailTicketItemFactory builds from the shared temporalTicket. Taps in those items go to the
 * IncidentTicketActions callbacks. The comment and alternative callbacks also write their values
 * back into the element, so a later bind and the save check see them. The adapter's items are
 * cleared and rebuilt on every bind, then refreshed with one notifyDataSetChanged.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentCreationManagingDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentElement
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.base.ElementViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.DetailsAdapter
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.DetailTicketItemFactory
import com.evnetra.neofrogmi.views.dynamicchecklist.CheckListActivity
import java.util.UUID

class IncidentCreationManagingViewHolder(
    view: View,
    val onManagingActions: TicketDetailsViewHolder.IncidentTicketActions
) :
    ElementViewHolder(view) {
    /**
     * Nested list that shows every generated detail item; it is given detailsAdapter again on each
     * bind.
     */
    private val detailsRecyclerView: RecyclerView = view.findViewById(R.id.detailsRecyclerView)
    private val title: TextView = view.findViewById(R.id.title)
    private val id: View = view.findViewById(R.id.id)
    private val container: View = view.findViewById(R.id.container)
    /**
     * One adapter per holder, reused across binds; because its items are cleared first, a recycled
     * row never keeps items from a previous element.
     */
    val detailsAdapter = DetailsAdapter()
    private val storesIntentRequestCode = 7825

    override fun bind(element: IncidentElement, isLast: Boolean) {
        // The cast throws ClassCastException if an element of another model type is routed to this
        // holder.
        val data = element as IncidentCreationManagingDataModel

        id.visibility = View.GONE
        title.visibility = View.GONE

        arrayOf(R.id.topLine, R.id.status).forEach {
            itemView.findViewById<View>(it).visibility = View.GONE
        }

        val ticket = data.temporalTicket

        val questionUUID = data.jsonQuestionUUID

        // This runs only when a questionnaire is attached. The answer id is created once and then
        // kept, so binding the same ticket twice reuses the first answer id instead of starting a
        // new answer.
        if (!questionUUID.isNullOrEmpty()) {
            ticket.jsonQuestionUUID = questionUUID
            if (ticket.jsonAnswerUUID.isNullOrEmpty()) {
                ticket.jsonAnswerUUID = UUID.randomUUID().toString()
            }
        }

        val factory = DetailTicketItemFactory(ticket, itemView.context)

        detailsRecyclerView.adapter = detailsAdapter
        detailsAdapter.items.clear()
        detailsAdapter.items.addAll(
            factory.createInformationGroup(onLinksGroupClicked = {
                var linksList: List<String> = emptyList()
                ticket.links?.let {
                    if (!it.isNullOrEmpty()) {
                        // Links are stored as one comma-separated string, for example "a,b"
                        // becomes ["a", "b"]; a null or empty value gives an empty list to
                        // showLinks.
                        linksList = ticket.links!!.split(",")
                    }
                }
                detailsAdapter.showLinks(linksList, it)
            }, onDescriptionGroupClicked = {
            }, false)
        )

        detailsAdapter.items.addAll(
            factory.createManageGroup(data.currentPicturesCount,
                data.currentComments,
                data.currentSelectedStore,
                {
                    onManagingActions.goToSelectStore()
                },
                {
                    onManagingActions.onClickPictureCell(element.temporalTicket)
                },
                {
                    // The comment is kept on the element so that a rebind shows it and the save
                    // button's required-field check reads the latest text.
                    element.currentComments = it
                    onManagingActions.onWriteComments(it)
                }
            )
        )

        // When the ticket has no alternatives title, the localized "select an option" string is
        // used as the header.
        detailsAdapter.items.addAll(
            factory.createAlternativeItem(
                data.alternatives,
                data.temporalTicket.alternatives_title
                    ?: itemView.context.getString(R.string.select_an_option)
            ) {
                onManagingActions.onSelectAlternative(ticket, it)
                element.temporalTicket.selected_alternative_uuid =
                    it
            }
        )

        val jsonQuestionUUID = data.jsonQuestionUUID
        // Same condition as the block above, so by the time this button exists the ticket already
        // has an answer id to pass on.
        if (!jsonQuestionUUID.isNullOrEmpty()) {
            detailsAdapter.items.add(factory.createStorecheckButton(
                itemView.context.getString(R.string.go_to_questionnaire),
                {
                    try {
                        NeoCaldatoApplication.context.let {
                            val intent =
                                Intent(NeoCaldatoApplication.context!!, CheckListActivity::class.java)
                            intent.putExtra(
                                "jsonQuestionUUID",
                                element.jsonQuestionUUID
                            )
                            intent.putExtra(
                                "jsonAnswerUUID",
                                ticket.jsonAnswerUUID
                            )
                            intent.putExtra("readOnly", false)
                            // The activity is started from the application context rather than an
                            // activity, which requires FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            NeoCaldatoApplication.context!!.startActivity(
                                intent
                            )
                        }
                    } catch (e: Exception) {
                        System.out.print(e.message)
                    }
                })
            )
        }

        if (data.enableButton) {
            detailsAdapter.items.add(factory.createSaveButton(data.actionButtonTitle, {
                // The button is disabled at once so repeated taps can't send duplicate requests;
                // success, error and failed validation each enable it again.
                it.isEnabled = false
                if (onManagingActions.requiredFieldsAreCompleted(
                        ticket,
                        element.currentComments
                    )
                ) {
                    // Empty inner form fields are filled before the ticket is sent, so the request
                    // carries the completed ticket.
                    onManagingActions.fillEmptyInnerForm(ticket)
                    onManagingActions.onSendRequestToManageTicket(ticket, onSuccess = {
                        it.isEnabled = true
                        Toast.makeText(
                            itemView.context,
                            itemView.context.getString(R.string.ticket_saved_successfully),
                            Toast.LENGTH_SHORT
                        ).show()
                    }, onError = { message ->
                        it.isEnabled = true
                        Toast.makeText(itemView.context, message.ifEmpty {
                            // An empty error message from the request is replaced by the generic
                            // request-error text.
                            itemView.context.getString(R.string.error_in_request)
                        }, Toast.LENGTH_LONG).show()
                    })
                } else {
                    it.isEnabled = true
                }
            }))
        }

        // The whole item list was replaced, so the nested list is refreshed completely rather than
        // by position.
        detailsAdapter.notifyDataSetChanged()
    }
}
