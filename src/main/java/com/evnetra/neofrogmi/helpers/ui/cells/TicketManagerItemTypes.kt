/*
 * Lists the kinds of ticket detail cells, each paired with a sequential number and the layout it
 * inflates.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import com.evnetra.neofrogmi.R

/**
 * The adapter also uses res as the RecyclerView view type, so each constant needs its own layout
 * for the right cell class to be chosen.
 */
enum class TicketManagerItemTypes(val id: Int, val res: Int) {
    TOP_TITLE_DESCRIPTION_AND_ICON(0, R.layout.item_cell_top_title_description_and_icon),
    INPUT_ITEM(1, R.layout.item_cell_icon_title_text_and_input),
    BUTTON_ITEM(2, R.layout.item_cell_button),
    CARROUSEL_ITEM(3, R.layout.item_cell_carroussel),
    QUESTION_ITEM(4, R.layout.item_cell_question_result),
    WARNING(5, R.layout.item_cell_warning_info),
    NUMBER_SELECTOR(6, R.layout.item_cell_number_selector),
    CHECKBOX(7, R.layout.item_cell_checkbox),
    INPUT_ITEM_WITH_STATUS_ICON(8, R.layout.item_cell_server_info),
    TW_ALTERNATIVES(9, R.layout.item_cell_tw_alternatives),
    INPUT_LIMITED_ITEM(10, R.layout.item_limited_cell_title_text_and_input)
}
