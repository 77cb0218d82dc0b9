/*
 * Feeds a list of TicketDetailsItem into a RecyclerView. Each item's layout resource serves as its
 * view type, and onCreateViewHolder inflates that layout and picks the matching cell class.
 * onBindViewHolder then hands the item's map to that cell's bind.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

class TicketDetailsAdapter(
        val activity: AppCompatActivity,
        val items: List<TicketDetailsItem>
) : RecyclerView.Adapter<TicketDetailsViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Returning the layout id lets onCreateViewHolder inflate viewType directly; for example,
     * TW_ALTERNATIVES yields R.layout.item_cell_tw_alternatives.
     */
    override fun getItemViewType(position: Int): Int = items[position].itemType.res

    override fun onBindViewHolder(holder: TicketDetailsViewHolder, position: Int) = holder.bind(items[position].map)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketDetailsViewHolder {
        val view: View = LayoutInflater.from(activity)
            .inflate(viewType, parent, false)
        // Each branch must match the layout inflated above, since the cells look up their child
        // views in it; any view type not listed falls back to InputCell.
        val holder: TicketDetailsViewHolder =
                if (viewType == TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON.res) {
            TopTitleDescriptionAndIconCell(view)
        } else if (viewType == TicketManagerItemTypes.INPUT_ITEM.res) {
            InputCell(view)
        } else if (viewType == TicketManagerItemTypes.BUTTON_ITEM.res) {
            ButtonCell(view)
        } else if (viewType == TicketManagerItemTypes.CARROUSEL_ITEM.res) {
            // The carousel and question cells are the only ones that receive the activity as well
            // as the view.
            ImageCarrousselCell(view, activity)
        } else if (viewType == TicketManagerItemTypes.QUESTION_ITEM.res) {
            QuestionResultCell(view, activity)
        } else if (viewType == TicketManagerItemTypes.WARNING.res) {
            WarningCell(view)
        } else if (viewType == TicketManagerItemTypes.NUMBER_SELECTOR.res) {
            NumberCell(view)
        } else if (viewType == TicketManagerItemTypes.CHECKBOX.res) {
            CheckBoxCell(view)
        } else if (viewType == TicketManagerItemTypes.INPUT_ITEM_WITH_STATUS_ICON.res) {
            InputCellServerInfo(view)
        } else if (viewType == TicketManagerItemTypes.TW_ALTERNATIVES.res) {
            TemplateAlternativesViewHolder(view)
        } else if (viewType == TicketManagerItemTypes.INPUT_LIMITED_ITEM.res) {
            InputLimitedCell(view)
        } else {
            InputCell(view)
        }
        return holder
    }
}
