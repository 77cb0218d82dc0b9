/*
 * Lists the two ticket view model sources, each with a string id.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.base.ticketmanager

enum class SourceViewModelType(val id:String)
{
    TICKET_MANAGER    ("ticket_manager"),
    TICKET_WORKFLOW    ("ticket_workflow")
}
