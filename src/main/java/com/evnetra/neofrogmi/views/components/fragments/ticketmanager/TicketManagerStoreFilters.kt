/*
 * Shows the store page of the ticket manager's filter drawer, where tapping stores toggles them as
 * filters. Each selected store is kept as a "filter[stores][]" value in the user's ApiFilters
 * under the "ticket_manager" namespace. The search field filters the loaded list on every
 * keystroke and runs a search on submit. The header buttons go back to the main filters page, and
 * Apply also closes the drawer. onCreateView takes the navigator from the host activity before any
 * header click can use it.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.TicketManagerController
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.views.components.fragments.StoreFragment
import com.evnetra.neofrogmi.views.components.listeners.TicketManagerListeners

open class TicketManagerStoreFilters<T : TicketManagerController>: StoreFragment<T>(), TicketStoreClickListener {

    lateinit var searchView: SearchView
    lateinit var filters: ApiFilters

    private lateinit var navigator: TicketManagerListeners.FilterFragmentManager

    override fun initViews(view: View) {
        super.initViews(view)
        (controller as TicketManagerController).sourceType = 1

        searchView = view.findViewById(R.id.searchView)
        searchView.isSubmitButtonEnabled = false
        searchView.setIconifiedByDefault(false)

        // getSystemService may return null here, and in that case setSearchableInfo receives null.
        val sm = context!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager?

        searchView.setSearchableInfo(sm?.getSearchableInfo(activity!!.componentName))
        val queryTextListener = object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                // The already-made flag is reset so that the submitted query can search again.
                // Returning false leaves SearchView's default submit handling in place.
                setAlreadyMadeApiSearch(false)
                setQuery(s)
                search(true)
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                setAlreadyMadeApiSearch(false)
                setQuery(s)
                // Typing only filters the loaded list locally; an actual search runs only on
                // submit.
                filterList()
                return false
            }
        }

        searchView.setOnQueryTextListener(queryTextListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The host activity must implement FilterFragmentManager, otherwise this cast throws
        // ClassCastException.
        navigator = activity as TicketManagerListeners.FilterFragmentManager
        return inflater.inflate(R.layout.fragment_ticket_manager_filter_data, container, false)
    }

    override fun onSelectStore(position: Int, uuid: String) {
        // The check and the change run inside one transaction, so tapping a store adds its UUID if
        // absent and removes it if present.
        filters.executeTransaction {
            if (filters.containFilterWithValue("filter[stores][]", uuid)) {
                filters.removeFilterWithValue("filter[stores][]", uuid)
            } else {
                filters.putFilter("filter[stores][]", uuid)
            }

        }
        // Only the tapped row is redrawn so it can show its new selection state.
        mListStoreAdapter.notifyItemChanged(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // filters is lateinit and set only here, so a store tap before onViewCreated would throw
        // UninitializedPropertyAccessException.
        filters = ApiFilters.getInstance(SessionManager.getInstance(activity!!).userRealm).useNamespace("ticket_manager")
        val headerTitle = view.findViewById<TextView>(R.id.headerTitle)
        val headerSubtitle = view.findViewById<TextView>(R.id.headerSubtitle)
        val headerLeftButton = view.findViewById<Button>(R.id.headerLeftButton)
        val headerRightButton = view.findViewById<Button>(R.id.headerRightButton)

        headerTitle.text = getString(R.string.stores)
        headerLeftButton.text = getString(R.string.filters2)
        headerRightButton.text = getString(R.string.done)
        headerSubtitle.visibility = View.GONE
        headerRightButton.text = getString(R.string.apply)

        // Apply closes the drawer and returns to the main filters page. The left button only
        // returns to that page.
        headerRightButton.setOnClickListener {
            navigator.closeDrawer()
            navigator.setFiltersMainFragment()
        }
        headerLeftButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_keyboard_arrow_left_black_24dp, 0, 0, 0
        )
        headerLeftButton.setOnClickListener {
            navigator.setFiltersMainFragment()
        }
        mListStoreAdapter.setClickOnSomeStore(this)
        mListStoreAdapter.useSelection(2)
        // The filtered list is cleared before the first search, which starts with an empty
        // RequestableData.
        mStoreRequestableController.getFilteredStoreList().clear()
        search(RequestableData(), true)
    }
}
