/*
 * Callbacks for clicks on an item by its id and for a message about a start or end date.
 */
package com.caldato.communications.ui.list.filters

interface CommunicationListener {

    fun onclick(itemId: String)

    fun showMessage(startOrEndDate: String)
}
