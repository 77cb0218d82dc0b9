/*
 * Renders a ticket's detail screen as a mixed list of item models. getItemViewType maps each
 * item's class to an ItemViewType id, and onCreateViewHolder maps that id back to the matching
 * view holder. onBindViewHolder then passes the item to that holder, so the two when blocks must
 * stay in step for every type. showDescription and showLinks splice rows in or out right after
 * anchor items found by itemId and send the matching insert or remove notification. The items list
 * is public and mutable, so any outside change to it needs its own notify call.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.IconAndTextClickableBigItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.IconAndTextClickableItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.IconAndTextItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.IncidentDetail
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.LargeButton
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.LargeInProgressAlternativeItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.LargePurpleButton
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.LargeStandardAlternativeItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.LargeTextItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.LinkItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.SelectorItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.SimpleTextItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.TicketIdItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.TitleAndStatusItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.WarningItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.WritableItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.AlternativeSelectorViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.IconAndTextClickableBigViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.IconAndTextClickableViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.IconAndTextViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.IncidentDetailViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.LargeButtonViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.LargeInProgressAlternativeViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.LargePurpleButtonViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.LargeStandardAlternativeViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.LargeTextViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.LinkViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.SimpleTextViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.TicketIdViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.TitleAndStatusViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.WarningViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.WritableViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

/**
 * Items are read by position, so their order in this list is the order on screen. The list
 * defaults to empty.
 */
class DetailsAdapter(
    val items: ArrayList<BaseDetailItem> = arrayListOf(),
) : RecyclerView.Adapter<BaseViewHolder>() {
    override fun getItemCount(): Int = items.size

    /**
     * Branches are checked top to bottom and the first matching class wins, so if one item class
     * extends another, the subclass must come first. Any unlisted item type falls back to
     * LARGE_TEXT, which onCreateViewHolder turns into a LargeTextViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is LargeTextItem -> ItemViewType.LARGE_TEXT.id
            is TitleAndStatusItem -> ItemViewType.TITLE_AND_STATUS.id
            is SimpleTextItem -> ItemViewType.SIMPLE_TEXT.id
            is TicketIdItem -> ItemViewType.TICKET_ID.id
            is IconAndTextItem -> ItemViewType.ICON_AND_TEXT.id
            is IconAndTextClickableItem -> ItemViewType.ICON_AND_TEXT_CLICKABLE.id
            is IconAndTextClickableBigItem -> ItemViewType.ICON_AND_TEXT_CLICKABLE_BIG.id
            is WritableItem -> ItemViewType.WRITABLE.id
            is LargeStandardAlternativeItem -> ItemViewType.LARGE_STANDARD_ALTERNATIVE.id
            is LargeInProgressAlternativeItem -> ItemViewType.LARGE_IN_PROGRESS_ALTERNATIVE.id
            is LinkItem -> ItemViewType.LINK.id
            is SelectorItem -> ItemViewType.SELECTOR.id
            is LargeButton -> ItemViewType.BUTTON.id
            is LargePurpleButton -> ItemViewType.PURPLE_BUTTON.id
            is IncidentDetail -> ItemViewType.INCIDENT_DETAIL.id
            is WarningItem -> ItemViewType.WARNING.id
            else -> ItemViewType.LARGE_TEXT.id
        }
    }

    /**
     * Adds or removes a single SimpleTextItem directly after the anchor item. Hiding removes
     * whatever sits in that slot, so it should only follow a matching show call. A second show in
     * a row adds a second copy.
     */
    fun showDescription(description: String, show: Boolean) {
        // 1000004 is the id of the item the description text follows
        val indexOfDescription = items.indexOfFirst { it.itemId == 1000004 }

        // If no item carries the anchor id, indexOfFirst yields -1 and the text goes in at
        // position 0. Example: an anchor at index 2 puts the description at 3 and notifies an
        // insertion at 3.
        if (show) {
            items.add(indexOfDescription + 1, SimpleTextItem(description))
            notifyItemInserted(indexOfDescription + 1)
        } else {
            items.removeAt(indexOfDescription + 1)
            notifyItemRemoved(indexOfDescription + 1)
        }
    }

    /**
     * Inserts or removes a block of LinkItems right after the anchor item. Hiding uses only
     * links.size, so the list must have the same length as when the links were shown, or
     * neighbouring rows get removed instead.
     */
    fun showLinks(links: List<String>, show: Boolean) {
        // 1000003 is the id of the item the links follow
        val indexOfLinks = items.indexOfFirst { it.itemId == 1000003 }
        if (show) {
            // Each string becomes a LinkItem with an empty trailing lambda. Example: an anchor at
            // index 3 with two links inserts them at 4 and 5 and notifies the range (4, 2).
            items.addAll(indexOfLinks + 1, links.map { LinkItem(it) {} })
            notifyItemRangeInserted(indexOfLinks + 1, links.size)
        } else {
            // Removing at the same index each time works because every removal shifts the next
            // link down into that slot.
            repeat(links.size) {
                items.removeAt(indexOfLinks + 1)
            }

            notifyItemRangeRemoved(indexOfLinks + 1, links.size)
        }
    }

    /**
     * The holder was created for this position's view type, so it receives the item class it was
     * built for.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Each id here must match the one getItemViewType returns for the same item class. Unknown ids
     * fall back to LargeTextViewHolder, mirroring that method's else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ItemViewType.LARGE_TEXT.id -> LargeTextViewHolder(parent)
            ItemViewType.TITLE_AND_STATUS.id -> TitleAndStatusViewHolder(parent)
            ItemViewType.SIMPLE_TEXT.id -> SimpleTextViewHolder(parent)
            ItemViewType.TICKET_ID.id -> TicketIdViewHolder(parent)
            ItemViewType.ICON_AND_TEXT.id -> IconAndTextViewHolder(parent)
            ItemViewType.ICON_AND_TEXT_CLICKABLE.id -> IconAndTextClickableViewHolder(parent)
            ItemViewType.ICON_AND_TEXT_CLICKABLE_BIG.id -> IconAndTextClickableBigViewHolder(parent)
            ItemViewType.WRITABLE.id -> WritableViewHolder(parent)
            ItemViewType.LARGE_STANDARD_ALTERNATIVE.id -> LargeStandardAlternativeViewHolder(parent)
            ItemViewType.LARGE_IN_PROGRESS_ALTERNATIVE.id -> LargeInProgressAlternativeViewHolder(
                parent
            )

            ItemViewType.LINK.id -> LinkViewHolder(parent)
            ItemViewType.SELECTOR.id -> AlternativeSelectorViewHolder(parent)
            ItemViewType.BUTTON.id -> LargeButtonViewHolder(parent)
            ItemViewType.PURPLE_BUTTON.id -> LargePurpleButtonViewHolder(parent)
            ItemViewType.INCIDENT_DETAIL.id -> IncidentDetailViewHolder(parent)
            ItemViewType.WARNING.id -> WarningViewHolder(parent)
            else -> LargeTextViewHolder(parent)
        }
    }

    /**
     * Ids only need to be unique, and their order in this list does not matter, as SIMPLE_TEXT at
     * 13 after WARNING at 12 shows. Both when blocks refer to these constants rather than raw
     * numbers, so an id can be changed here alone.
     */
    enum class ItemViewType(val id: Int) {
        LARGE_TEXT(0),
        TITLE_AND_STATUS(1),
        TICKET_ID(2),
        ICON_AND_TEXT(3),
        ICON_AND_TEXT_CLICKABLE(4),
        ICON_AND_TEXT_CLICKABLE_BIG(5),
        WRITABLE(6),
        LARGE_STANDARD_ALTERNATIVE(7),
        LARGE_IN_PROGRESS_ALTERNATIVE(8),
        LINK(9),
        SELECTOR(10),
        BUTTON(11),
        WARNING(12),
        SIMPLE_TEXT(13),
        PURPLE_BUTTON(14),
        INCIDENT_DETAIL(15)
    }
}
