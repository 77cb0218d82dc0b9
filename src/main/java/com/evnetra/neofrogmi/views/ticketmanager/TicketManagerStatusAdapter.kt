/*
 * The dialog's ListView draws rows through getView. setState only stores the chosen state and does
 * not call notifyDataSetChanged, so it has to come before the rows are drawn or be followed by a
 * refresh.
 */
package com.evnetra.neofrogmi.views.ticketmanager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.evnetra.neofrogmi.databinding.ItemTicketManagerStatusBinding
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.helpers.ticketmanager.states.StateEnum
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager2.Status

/**
 * Rows of the status picker dialog, in the order of the given list: the state's badge, its name
 * and a mark on the state currently chosen.
 */
class TicketManagerStatusAdapter(context: Context?, private val states: ArrayList<Status>) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Requires a non-null context, even though the parameter allows null.
     */
    private val uiHelper = TicketUIHelper(context!!)
    private var currentState: StateEnum? = null

    fun setState(state: StateEnum?) {
        currentState = state
    }

    override fun getCount(): Int = states.size

    override fun getItem(position: Int): Status = states[position]

    override fun getItemId(position: Int): Long = states[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Recycled rows are rebound with bind instead of being inflated again.
        val binding = if (convertView != null) ItemTicketManagerStatusBinding.bind(convertView)
        else ItemTicketManagerStatusBinding.inflate(inflater, parent, false)

        val state = states[position].value
        binding.icon.setImageDrawable(uiHelper.createStateDrawable(state.state))
        binding.name.text = uiHelper.getHumanTextForStatus(state.state)
        // INVISIBLE keeps the mark's space so the names stay aligned; with no state set, no row is
        // marked.
        binding.rightIcon.visibility = if (state == currentState) View.VISIBLE else View.INVISIBLE
        return binding.root
    }
}
