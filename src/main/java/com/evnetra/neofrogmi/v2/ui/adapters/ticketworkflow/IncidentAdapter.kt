/*
 * Drives a RecyclerView that shows the ticket workflow as one flat list of rows. It drills down
 * from an incident list to one incident, then its preview, its tasks, and a details or creation
 * row. In the drill-down, row 0 holds the selected incident, row 1 the preview, and rows from 2
 * the tasks or a details row. Most add methods first ask onManagingActions for the current
 * LevelShowing and do nothing at other levels. The select methods trim rows and record the picked
 * position, and saved copies of the incident list, task list and preview let onRestoreItemSelect
 * rebuild the level above.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentCreationDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentCreationManagingDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentDataElement
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentDetailsPreviewDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentElement
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentTicketDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentTicketDetailsDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.IncidentCreationHeaderViewHolder
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.IncidentCreationManagingViewHolder
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.IncidentDetailsEntireViewHolder
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.IncidentDetailsPreviewViewHolder
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.IncidentViewHolder
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.TicketDetailsViewHolder
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.TicketViewHolder
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.base.ElementViewHolder
import com.evnetra.neofrogmi.views.components.fragments.ticketworkflow.TicketIncidentFragment

/**
 * elements is mutated in place and read by getItemCount and binding, so each change is paired with
 * a notify call for exactly the positions touched.
 */
class IncidentAdapter(var elements: MutableList<IncidentElement> = mutableListOf(),
                      val onManagingActions: TicketDetailsViewHolder.IncidentTicketActions,
                      var onIncidentItemClickListener: (IncidentDataModel) -> Unit = {},
                      var onTaskItemClickListener: (IncidentTicketDataModel) -> Unit = {},
                      var onIncidentPreviewClickListener: () -> Unit = {},
) : RecyclerView.Adapter<ElementViewHolder>() {

    // Last preview added, which onRestoreItemSelect adds again when leaving INCIDENT_DETAILS.
    private var oldIncidentPreview: IncidentDetailsPreviewDataModel? = null
    // Full incident list, first copied from the constructor's elements and later replaced by
    // addIncidents; restoreIncidentsList reinserts from it.
    private val oldIncidentsList: MutableList<IncidentElement> = elements.toMutableList()
    // Tasks last passed to addTasks, which restoreTaskList puts back from row 2.
    private val oldTaskList: MutableList<IncidentTicketDataModel> = mutableListOf()
    // Row the chosen incident had in the full list, or -1 when none is selected.
    var lastIncidentPositionSelected = -1
    // Row the chosen task had, or -1 when none is selected.
    var lastTaskPositionSelected = -1

    // Appends without a level check, so the header goes after any rows already present.
    fun addIncidentCreationHeader(incident: IncidentCreationDataModel){
        elements.add(incident)
        notifyItemInserted(elements.size-1)
    }

    fun addIncidentCreationManaging(model: IncidentCreationManagingDataModel){
        elements.add(model)
        notifyItemInserted(elements.size-1)
    }

    // Only at INCIDENT_DETAILS, this keeps row 0 and replaces every later row with the ticket.
    // With 4 rows, rows 1 to 3 are reported removed (count 3) and the ticket becomes row 1.
    fun addIncidentDetails(ticket: IncidentTicketDetailsDataModel){
        if(onManagingActions.getCurrentLevelShowing() == TicketIncidentFragment.LevelShowing.INCIDENT_DETAILS) {
            val removedCount = elements.size-1
            // Removing from the end keeps the indices of the rows still to be removed valid.
            for( i in elements.size-1 downTo 1){
                elements.removeAt(i)
            }
            notifyItemRangeRemoved(1, removedCount)
            elements.add(ticket)
            notifyItemInserted(elements.size-1)
        }
    }

    fun addIncidentDetailsPreview(incident: IncidentDetailsPreviewDataModel){
        // Also remembers the preview so a later restore can add it again.
        if(onManagingActions.getCurrentLevelShowing() in listOf(TicketIncidentFragment.LevelShowing.INCIDENT_DETAILS , TicketIncidentFragment.LevelShowing.INCIDENT_TICKET_DETAILS, TicketIncidentFragment.LevelShowing.INCIDENT_TICKET_LIST )) {
            elements.add(incident)
            oldIncidentPreview = incident
            notifyItemInserted(elements.size-1)
        }
    }

    // At INCIDENT_TICKET_DETAILS, this keeps rows 0 and 1 and replaces the rest with the ticket.
    // With 6 rows, 4 rows from index 2 are removed and the ticket becomes row 2.
    fun addIncidentTicketDetails(ticket: IncidentTicketDetailsDataModel){
        if(onManagingActions.getCurrentLevelShowing() == TicketIncidentFragment.LevelShowing.INCIDENT_TICKET_DETAILS) {
            val size = elements.size
            for( i in elements.size-1 downTo 2){
                elements.removeAt(i)
            }
            notifyItemRangeRemoved(2, size-2)
            elements.add(ticket)
            notifyItemInserted(elements.size-1)
        }
    }

    // With force the list is reloaded at any level. The whole list is replaced with one
    // notifyDataSetChanged, then copied into oldIncidentsList for later restores.
    fun addIncidents(incidents: List<IncidentDataModel>, force: Boolean = false){
        if(onManagingActions.getCurrentLevelShowing() == TicketIncidentFragment.LevelShowing.INCIDENTS_LIST || force) {
            elements.clear()
            elements.addAll(incidents)
            notifyDataSetChanged()
            oldIncidentsList.clear()
            oldIncidentsList.addAll(elements)
        }
    }

    // Keeps the incident and preview at rows 0 and 1, puts the tasks from row 2, and saves them in
    // oldTaskList for restoreTaskList.
    fun addTasks(tasks: List<IncidentTicketDataModel>){
        if(onManagingActions.getCurrentLevelShowing() == TicketIncidentFragment.LevelShowing.INCIDENT_TICKET_LIST) {
            val size = elements.size
            for( i in elements.size-1 downTo 2){
                elements.removeAt(i)
            }
            notifyItemRangeRemoved(2, size-2)
            elements.addAll(tasks)
            oldTaskList.clear()
            oldTaskList.addAll(tasks)
            notifyItemRangeInserted(2, tasks.size)
        }
    }

    // Sets the button flag on the last row when it is a creation-managing or ticket-details model,
    // and redraws that row either way. This needs at least one row, because last() throws on an
    // empty list.
    fun enableSaveButton(enable: Boolean = true){
        val lastElement = elements.last()
        when(lastElement){
            is IncidentCreationManagingDataModel -> lastElement.enableButton =enable
            is IncidentTicketDetailsDataModel -> lastElement.enableButton = enable
        }
        notifyItemChanged(elements.lastIndex)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    // Every element must be an IncidentDataElement; its type is the viewType that
    // onCreateViewHolder matches.
    override fun getItemViewType(position: Int): Int {
        return (elements[position] as IncidentDataElement).type
    }


    fun isIncidentSelected(): Boolean{
        return lastIncidentPositionSelected >=0
    }


    fun isTaskSelected(): Boolean{
        return lastTaskPositionSelected >=0
    }


    // Steps back one level, chosen by the level reported now; INCIDENTS_LIST and null are only
    // logged.
    fun onRestoreItemSelect(){
        when (onManagingActions.getCurrentLevelShowing()){
            TicketIncidentFragment.LevelShowing.INCIDENTS_LIST -> Log.d("TicketIncidentFragment", "INCIDENTS_LIST Status not handled")
            TicketIncidentFragment.LevelShowing.INCIDENT_TICKET_LIST -> restoreIncidentsList()
            TicketIncidentFragment.LevelShowing.INCIDENT_TICKET_DETAILS -> restoreTaskList()
            // Drops row 1 and adds the saved preview back at the end, which is allowed because
            // INCIDENT_DETAILS passes its level check. It then reloads the saved tasks from row 2.
            TicketIncidentFragment.LevelShowing.INCIDENT_DETAILS -> {
                elements.removeAt(1)
                notifyItemRemoved(1)
                if(oldIncidentPreview != null) addIncidentDetailsPreview(oldIncidentPreview!!)
                restoreTaskList()
            }

            null -> Log.d("TicketIncidentFragment", "NULL Status not handled")
        }
    }

    // Rebuilds the full incident list around the selected incident left at row 0. Example: saved
    // [A, B, C, D] with C chosen at 2 leaves [C]. A and B are inserted at 0 and 1 and D at 3,
    // giving [A, B, C, D]. Ranges (1, 2) and (3, 1) are then reported inserted, and row 0 is
    // reported moved to 2.
    private fun restoreIncidentsList(){
        notifyItemRangeRemoved(1, elements.size-1)

        // Keeps only row 0, the selected incident.
        elements.removeAll(elements.filterIndexed { idx, _ -> idx > 0  } )
        oldIncidentsList.forEachIndexed { index, incidentDataModel ->
            if(index != lastIncidentPositionSelected) elements.add(index, incidentDataModel)
        }

        if(lastIncidentPositionSelected>0) notifyItemRangeInserted(1, lastIncidentPositionSelected)  //fino all'oggetto selezionato
        if(lastIncidentPositionSelected<elements.size-1) notifyItemRangeInserted(lastIncidentPositionSelected+1, elements.size-1-lastIncidentPositionSelected)  //da oggetto selezionato in poi
        notifyItemMoved(0, lastIncidentPositionSelected)

        notifyItemChanged(lastIncidentPositionSelected)
        // Clears the selection so isIncidentSelected reports false.
        lastIncidentPositionSelected = -1
    }

    private fun restoreTaskList(){
        // Drops rows from 2 on, then puts back every saved task after the incident and preview.
        notifyItemRangeRemoved(2, elements.size-2)

        elements.removeAll(elements.filterIndexed { index, _ -> index >= 2 } )
        oldTaskList.forEach{
            elements.add(it)
        }
        notifyItemRangeInserted(2, oldTaskList.size)
        lastTaskPositionSelected = -1
    }


    // indexOf finds the row by equality; if the incident is absent the index is -1 and every row
    // is removed. Otherwise every other row is removed from the end, leaving the chosen incident
    // at row 0.
    fun onSelectIncident(incident: IncidentDataModel){
        lastIncidentPositionSelected = elements.indexOf(incident)
        for( i in elements.size-1 downTo 0){
            if(i!=lastIncidentPositionSelected) {
                elements.removeAt(i)
                notifyItemRemoved(i)
            }
        }
    }

    // Leaves only row 0, removing each later row with its own notification.
    fun onSelectIncidentPreview(){
        for( i in elements.size-1 downTo 1){
            elements.removeAt(i)
            notifyItemRemoved(i)
        }
    }


    // Records the task's row, then removes every row from 2, the chosen task included, leaving
    // rows 0 and 1 for addIncidentTicketDetails.
    fun onSelectTask(ticket: IncidentTicketDataModel){
        lastTaskPositionSelected = elements.indexOf(ticket)

        for( i in elements.size-1 downTo 2){
            elements.removeAt(i)
            notifyItemRemoved(i)
        }
    }


    // Stores the number of image paths on the last row when it is a managing or ticket-details
    // model; the row is refreshed in every case.
    fun updatePictureManagingCell(images: ArrayList<String>){
        val lastElement = elements.last()
        when(lastElement){
            is IncidentCreationManagingDataModel -> lastElement.currentPicturesCount = images.size
            is IncidentTicketDetailsDataModel -> lastElement.currentPicturesCount = images.size
        }

        notifyItemChanged(elements.lastIndex)
    }


    // Only a creation-managing last row takes the store name; an empty list is logged and left
    // unchanged.
    fun updateStoreManagingCell(storeName: String){
        if(elements.isNotEmpty()) {
            val lastElement = elements.last()
            when (lastElement) {
                is IncidentCreationManagingDataModel -> {
                    lastElement.currentSelectedStore = storeName
                    notifyItemChanged(elements.lastIndex)
                }
            }
        }
        else Log.w("IncidentAdapter", "No elements in list, cannot update store managing cell.")
    }


    // Rebinds the last row, for changes made directly to its model outside the adapter.
    fun updateTicketDetailsCell(){
        notifyItemChanged(elements.lastIndex)
    }


    // The second argument tells the holder whether it is binding the final row.
    override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
        holder.bind(elements[position], position == elements.size -1)
    }

    // Maps each type number from getItemViewType to a holder. Types 1 and 4 share one layout, and
    // types 0, 5 and 6 share another with different holders. Unknown types get an empty View.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder {
        return when(viewType) {
            0 -> TicketDetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_workflow_ticket_details, parent, false), onManagingActions)
            1 -> IncidentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_workflow_incident, parent, false), onIncidentItemClickListener)
            2 -> IncidentDetailsPreviewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticketworkflow_incident_preview, parent, false), onIncidentPreviewClickListener)
            3 -> TicketViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_workflow_ticket, parent, false), onTaskItemClickListener)
            4 -> IncidentCreationHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_workflow_incident, parent, false))
            5 -> IncidentCreationManagingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_workflow_ticket_details, parent, false), onManagingActions)
            6 -> IncidentDetailsEntireViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_workflow_ticket_details, parent, false), onManagingActions)
            else -> ElementViewHolder(View(parent.context))
        }
    }

}
