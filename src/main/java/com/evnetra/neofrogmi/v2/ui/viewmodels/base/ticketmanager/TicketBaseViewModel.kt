/*
 * Sets the common contract for ticket view models. Subclasses must supply local tickets, default
 * filters and download-time bookkeeping. Server calls, ticket creation rights and API filters are
 * open hooks that return false or do nothing unless a subclass overrides them. Navigation goes
 * through FlowManager, which opens the creation or details activity with no extras.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.base.ticketmanager

import android.content.Context
import androidx.lifecycle.ViewModel
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerCreation
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerDetails

abstract class TicketBaseViewModel: ViewModel()
{
    open fun userCanCreateTickets() = false

    abstract fun setDefaultFiltersSettings()

    open fun goToCreateTicket(context: Context)
    {
        FlowManager(context).goToActivity(TicketManagerCreation::class.java, null, false)
    }

    /**
     * This method is not open, so every subclass opens the same details activity and passes no
     * ticket to it.
     */
    fun goToTicketDetails(context: Context)
    {
        FlowManager(context).goToActivity(TicketManagerDetails::class.java, null, false)
    }

    /**
     * The base body calls neither uiSuccess nor uiError, so a subclass that keeps it gives its
     * caller no callback at all.
     */
    open fun resolveTicketInServer(context: Context,
                                   ticket: TicketModel,
                                   uiSuccess:()-> Unit,
                                   uiError:(error:String)->Unit,
                                   updateTicket: Boolean = true) {}
    abstract fun getLocalTickets(): List<TicketModel>
    open fun getTicketDetails(context: Context, ticket: TicketModel, uiSuccess: (TicketModel) -> Unit, uiError: () -> Unit) { }


    /**
     * This returns false unless overridden, and getTicketsFromServer here also does nothing, so
     * both must be overridden together for server loading.
     */
    open fun canRequestForServerTickets() = false
    open fun getTicketsFromServer(force:Boolean,
                                             definitionUuid:String,
                                             uiSuccess: (List<TicketModel>) -> Unit,
                                             uiError: () -> Unit) {}

    abstract fun downloadTimeHasReachedThreshold():Boolean

    open fun initializeApiFilters(){}

    abstract fun saveDownloadTime()

    companion object{
        const val BUNDLE_SOURCE_VIEW_MODEL="source_view_model"
    }
}
