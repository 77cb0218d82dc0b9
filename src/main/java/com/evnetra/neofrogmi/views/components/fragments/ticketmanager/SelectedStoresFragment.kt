/*
 * Shows the stores already chosen for a ticket, with a select-all toggle, an add-stores button and
 * a delete menu item. Tapping a store toggles its UUID through the controller. The select-all flag
 * drives the adapter's selection against TicketCreationHelper's shared selectedStoresUuids and
 * swaps the checkbox icon. Whenever the adapter's items change, refreshSelectAll updates the menu,
 * so the delete item is shown only while stores remain. Adding stores needs a network connection,
 * and without one the button only shows a dialog.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.TicketManagerController
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

class SelectedStoresFragment<T : TicketManagerController> : TicketStoreFragment<T>() {

    override fun updateActionButton() {
    }

    lateinit var mAddStoresButton: FloatingActionButton

    override fun initViews(view: View) {
        super.initViews(view)
        toolbarTitle.text = getString(R.string.selected_stores)
        toolbarSubtitle.visibility = View.GONE
        toolbarSubtitle.visibility = View.GONE
        mListStoreAdapter.setEmptyStateDrawable(R.drawable.ic_store_black_48dp)
        mListStoreAdapter.setEmptyStateTitle(getString(R.string.there_are_not_selected_stores))
        mListStoreAdapter.setEmptyStateSubtitle(getString(R.string.use_below_button_to_select_stores))
        // The adapter passes a Boolean to refreshSelectAll whenever its items change, so the
        // delete menu item follows the list contents without manual calls.
        mListStoreAdapter.setUIChangeListenerWhenItemsChanges { refreshSelectAll(it) }
    }

    fun notifyDataSetChanged() {
        mListStoreAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onSelectStore(position: Int, uuid: String) {
        // Tapping one store while select-all is on clears the flag and resets the icon to
        // unchecked, because the list no longer matches "all selected".
        if (select_all) {
            select_all = false
            selectAllCheckbox.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_check_box_outline_blank_black_24dp))
        }
        (controller as TicketManagerController).addOrRemoveSelectedStoreUUID(uuid)
    }

    override fun applySelectAll() {
        // Nothing changes while the fragment has no context, for example when it is detached.
        context?.let {
            if (select_all) {
                mListStoreAdapter.selectAllStores(TicketCreationHelper.getInstance().selectedStoresUuids)
                selectAllCheckbox.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_check_box_black_24dp))
            } else {
                mListStoreAdapter.deselectAllStores(TicketCreationHelper.getInstance().selectedStoresUuids)
                selectAllCheckbox.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_check_box_outline_blank_black_24dp))
            }
        }
    }

    override fun refreshSelectAll(showSelectAll: Boolean) {
        context?.let {
            // Labels are set on every call, even when the menu does not exist yet.
            setSelectAllLabels(
                it.getString(R.string.select_all),
                it.getString(R.string.select_all_selected_stores)
            )
            // The menu is null until the options menu is created, and then only the labels are
            // updated. Search and filters stay hidden on this screen.
            menu?.let { menu ->
                menu.findItem(R.id.item_ticket_manager_store_search).isVisible = false
                menu.findItem(R.id.item_ticket_manager_filters).isVisible = false
                menu.findItem(R.id.item_ticket_manager_delete_stores).isVisible = showSelectAll
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isSelectedStoreFragment = true
        initSelectAll()
        mAddStoresButton = view.findViewById(R.id.floating_action_button)
        mAddStoresButton.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_add_white_24dp))
        mAddStoresButton.setOnClickListener {
            // The network is checked on each tap. Offline, a simple dialog with an OK button is
            // shown and no navigation happens.
            if (NeoCaldatoApplication.isNetworkAvailable(context)) {
                mNavigation.onSelectAddStore()
            } else {
                context?.let {
                    DialogManager.showSimpleDialog(
                        it,
                        getString(R.string.seems_you_have_no_internet_connection),
                        null, R.string.ok
                    )
                        .show()
                }
            }
        }
        fab.show()
        // Sets the initial menu state: delete is visible only if the adapter already holds items.
        refreshSelectAll(mListStoreAdapter.totalItemCount > 0)
    }

    /**
     * Replaces the inherited controller. onSelectStore casts it to TicketManagerController when a
     * store is tapped.
     */
    fun setCustomController(controller: T) {
        this.controller = controller
    }

    override fun onListFiltered() {
        // Filtering changes the visible rows, so the select-all control is initialised again.
        initSelectAll()
    }

    fun removeStoreWithUUID(uuid: String) {
        mListStoreAdapter.removeElementWithUuid(uuid)
        // When the last store is removed, the delete menu item is hidden.
        if (mListStoreAdapter.totalItemCount == 0)
            refreshSelectAll(false)
        // Re-applies the current select-all flag so the adapter selection and the icon still agree
        // after the removal.
        applySelectAll()
    }
}
