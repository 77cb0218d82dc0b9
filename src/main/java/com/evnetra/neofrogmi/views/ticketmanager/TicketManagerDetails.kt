/*
 * Shows one ticket's details, switching R.id.content between the details fragment and a
 * reopen-options fragment. The ticket lives in the companion's lateinit field, so it outlives the
 * activity, and fragments reach it through the ticket property. onCreate loads it from the intent,
 * either by ID and UUID or as a temporary ticket built from a workflow template. It then shows the
 * details, or, if no ticket was ever set, shows an error toast and finishes.
 * isWatchingReopenFragment tracks which fragment is shown so that back can return from the reopen
 * screen.
 */
package com.evnetra.neofrogmi.views.ticketmanager

import android.os.Bundle

import com.caldato.common.util.showToast
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.ticketmanager.TicketManagerController2
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.views.HomeTicketManagerView2
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager2.TicketDetailsFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager2.TicketDetailsReopenFragment

import io.realm.kotlin.isValid

class TicketManagerDetails : NeoCaldatoActivity<TicketManagerController2>(), TicketDetailsNavigator {

    /**
     * True only while TicketDetailsReopenFragment is shown; setDetails and setReopenOptions keep
     * it in step.
     */
    private var isWatchingReopenFragment: Boolean = false

    override val ticket: TicketModel
        get() = Companion.ticket

    /**
     * Loads the ticket the same way onCreate does and reports the outcome through the handler. It
     * passes true once a ticket was assigned, and false when the intent carries neither a ticket
     * ID nor a template id.
     */
    private fun getTicketSafe(completionHandler: (Boolean) -> Unit) {
        when {
            intent.hasExtra(GO_DIRECTLY_TICKET_ID) ->
                Companion.ticket = controller.getTicketByID(
                        intent.getStringExtra(GO_DIRECTLY_TICKET_ID)!!,
                        intent.getStringExtra(GO_DIRECTLY_TICKET_UUID)!!
                )
            intent.hasExtra(BUNDLE_FROM_TEMPLATE_ID) ->
                Companion.ticket = controller.createTemporalTicketFromTemplate(
                        intent.getStringExtra(BUNDLE_FROM_TEMPLATE_ID)!!
                )
            else -> {
                // We didn't get a ticket ID
                completionHandler(false)
                TicketModel()
                return
            }
        }

        completionHandler(true)
    }

    override fun onBackPressed() {
        if (isWatchingReopenFragment) {
            setDetails()
        } else {
            // Realm's isValid guards the ticket object before isWorkflow is read. Workflow tickets
            // just close, and others go to the ticket home screen with the same extras.
            if (Companion.ticket.isValid() && Companion.ticket.isWorkflow()) {
                finish()
            } else {
                this@TicketManagerDetails.controller.goToActivity(
                        HomeTicketManagerView2::class.java, intent.extras, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, TicketManagerController2(this))
        setContentView(R.layout.activity_ticket_manager_details)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        setCustomColors()

        when {
            intent.hasExtra(GO_DIRECTLY_TICKET_ID) ->
                Companion.ticket = controller.getTicketByID(
                        intent.getStringExtra(GO_DIRECTLY_TICKET_ID)!!,
                        intent.getStringExtra(GO_DIRECTLY_TICKET_UUID)!!
                )
        }

        when {
            // Runs after the ID branch, so when both extras are present the template ticket
            // replaces the one loaded by ID.
            intent.hasExtra(BUNDLE_FROM_TEMPLATE_ID) ->
                Companion.ticket = controller.createTemporalTicketFromTemplate(
                        intent.getStringExtra(BUNDLE_FROM_TEMPLATE_ID)!!
                )
        }

        when {
            // Also true when an earlier instance set the companion ticket, so an intent with no
            // extras shows that earlier ticket.
            isTicketInitialized -> setDetails()
            else -> {
                showToast(getString(R.string.get_ticket_error), 0)
                finish()
            }
        }

    }

    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.instance.setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

    override fun setDetails() {
        isWatchingReopenFragment = false
        supportFragmentManager.beginTransaction().replace(R.id.content, TicketDetailsFragment().apply {
            // The fragment receives the intent extras directly rather than a copy.
            arguments = intent.extras
        }).commit()
    }

    override fun setReopenOptions() {
        isWatchingReopenFragment = true
        val bundle = Bundle()

        // The labels are derived from the ticket's action, and the action verb fills both the
        // action-button title and the button title.
        bundle.putString("argument_action_button_title", TicketUIHelper(this).getActionVerb(Companion.ticket))
        bundle.putString("argument_warning_title", TicketUIHelper(this).getWarningTitleByAction(Companion.ticket))
        bundle.putString("argument_button_title", TicketUIHelper(this).getActionVerb(Companion.ticket))

        supportFragmentManager.beginTransaction().replace(R.id.content, TicketDetailsReopenFragment().apply {
            arguments = bundle
        }).commit()
    }

    companion object {
        const val GO_DIRECTLY_TICKET_ID = "go_directly_ticket_id"
        const val GO_DIRECTLY_TICKET_UUID = "go_directly_ticket_uuid"
        const val BUNDLE_FROM_TEMPLATE_ID = "from_ticketworkflow_template_id"

        /**
         * Shared across the whole process: it is set here and read through ticket. Reading it
         * before assignment throws, so check isTicketInitialized first.
         */
        lateinit var ticket: TicketModel
        val isTicketInitialized: Boolean
            get() = this::ticket.isInitialized
    }
}
