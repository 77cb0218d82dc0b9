/*
 * Renders one GroupItem as a card that holds a nested vertical RecyclerView of its rows. Each bind
 * builds a fresh TicketDetailsAdapter over the group's items. It also replaces the group's
 * onItemChangeListener with a closure over that adapter, so
 * GroupedItemsAdapter.notifySubItemChanged can refresh a single row inside this card.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.evnetra.neofrogmi.R

class GroupItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val title            = itemView.findViewById<TextView>(R.id.title)
    private val recyclerViewItems = itemView.findViewById<RecyclerView>(R.id.recyclerView)

    private var adapter: TicketDetailsAdapter? = null

    fun bind(group: GroupItem) {

        // hideBackground removes elevation and makes the card transparent; otherwise elevation is
        // set back to 4.
        if (group.hideBackground) {
            (itemView as CardView).cardElevation = 0f
            (itemView as CardView).setCardBackgroundColor(ContextCompat.getColor(itemView.context, android.R.color.transparent));
        } else {
            (itemView as CardView).cardElevation = 4f
        }

        if(group.title == null) {
            title.visibility = View.GONE
        } else {
            title.visibility = View.VISIBLE
            title.text       = group.title
        }
        // The item view's context must be an AppCompatActivity, or this cast throws.
        adapter          = TicketDetailsAdapter(itemView.context as AppCompatActivity, group.items)

        val linearLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        linearLayoutManager.isAutoMeasureEnabled = false
        recyclerViewItems.layoutManager = linearLayoutManager
        recyclerViewItems.addItemDecoration(
                DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL)
        )
        (recyclerViewItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerViewItems.adapter = adapter

        // Posting defers the refresh to the RecyclerView's message queue, so it runs after the
        // current layout pass. The argument is a row id, not a position, so the position is found
        // by id: with row ids 10, 20 and 30, itemIndex 20 notifies position 1.
        group.onItemChangeListener = { itemIndex ->
            recyclerViewItems.post {
                val itemToUpdate = adapter?.items?.find { it.id == itemIndex }
                val index        = adapter?.items?.indexOf(itemToUpdate) ?: 0
                adapter?.notifyItemChanged(index)
            }
        }
    }
}
