/*
 * Hosts ticket store selection by swapping three fragments in one container: the store list, the
 * selected-stores list and the zone and brand filters. A stack records which fragment to show on
 * back, and when it is empty the activity finishes, returning the selected count and bulk UUID
 * held by TicketCreationHelper. The toolbar search view sends its text to the filters fragment or
 * to the store fragment, depending on the flag that setFragment updates on each swap. Intent
 * extras choose single selection, which starts on the store list and hides menu items, or incident
 * mode.
 */
package com.evnetra.neofrogmi.views

import android.Manifest
import android.app.SearchManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentTransaction
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.TicketManagerController
import com.evnetra.neofrogmi.helpers.PermissionsManager
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.SelectedStoresFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketManagerStoreFiltersFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketStoreFragment
import java.util.Stack

/**
 * Ticket Manager View
 */
class TicketManagerStoreView : NeoCaldatoActivity<TicketManagerController>(),
    TicketStoreNavigation {

    /**
     * Intent extra keys read by this activity and by its result; STORES_RESULT is the result code
     * passed to setResult whenever the activity ends through back.
     */
    companion object {
        const val STORE_SELECTION_SINGLE = "store_selection_single"
        const val STORE_FILTER_BY_USER = "filter_by_user"
        const val STORE_SELECTION_INCIDENT = "stores_selection_incident"
        const val STORES_BULK_UUID = "stores_bulk_uuid"
        const val STORES_SELECTED = "stores_selected_count"
        const val STORES_RESULT = 625
    }

    private lateinit var mSearchView: SearchView
    private lateinit var searchItem: MenuItem
    private var filtering: Boolean = false
    private var mFiltersMenuitem: MenuItem? = null

    /**
     * Lazy, so the intent is read once on first use; a null intent or a missing extra gives false.
     */
    private val singleModeSelection: Boolean by lazy {
        intent?.getBooleanExtra(STORE_SELECTION_SINGLE, false) ?: false
    }

    private val storeSelectionIncident: Boolean by lazy {
        intent?.getBooleanExtra(STORE_SELECTION_INCIDENT, false) ?: false
    }

    private lateinit var mStoreFragment: TicketStoreFragment<TicketManagerController>
    internal lateinit var mSelectedStoresFragment: SelectedStoresFragment<TicketManagerController.SelectedStoresController>
    private lateinit var mFiltersFragment: TicketManagerStoreFiltersFragment

    /**
     * Holds the fragments to return to on back; its element type is Any, so entries are cast when
     * popped.
     */
    private val mFragmentStack = Stack<Any>()
    /**
     * Set by setFragment on every swap and read by the search listeners to choose which fragment
     * gets the query.
     */
    private var isShowingZonesAndBrandsFilter = false

    /**
     * Builds request parameters for store searches; with no STORE_FILTER_BY_USER extra the result
     * carries no values, otherwise the user goes under "filter[users][]".
     */
    private fun getRequestableData(): RequestableData {
        val requestable = RequestableData()
        intent?.let {
            if (it.hasExtra(STORE_FILTER_BY_USER)) {
                val user = intent.getStringExtra(STORE_FILTER_BY_USER)
                requestable.putValue("filter[users][]", user!!)
            }
        }
        return requestable
    }

    /**
     * Every swap copies the intent extras into the fragment's arguments, replacing any set before.
     * The fade is used only when more than one fragment is stacked: store list, then filters,
     * gives size 2 and fades. commitAllowingStateLoss lets the swap run even after state has been
     * saved.
     */
    private fun <T : NeoCaldatoController> setFragment(fragment: NeoCaldatoFragment<T>) {
        fragment.arguments = intent.extras
        isShowingZonesAndBrandsFilter = fragment is TicketManagerStoreFiltersFragment
        val transaction = supportFragmentManager.beginTransaction()
        if (mFragmentStack.size > 1) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Back pops one level: for example, filters opened from the store list opened from selected
     * stores returns first to the store list, then to selected stores, then ends the activity with
     * the result extras.
     */
    override fun onBackPressed() {
        if (mFragmentStack.size > 0) {
            setFragment(mFragmentStack.pop() as NeoCaldatoFragment<NeoCaldatoController>)
        } else {
            val result = Intent()
            result.putExtra(STORES_SELECTED, TicketCreationHelper.instance.totalSelectedStores)
            result.putExtra(STORES_BULK_UUID, TicketCreationHelper.instance.bulkUUID)
            setResult(STORES_RESULT, result)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, TicketManagerController(this))
        setContentView(R.layout.activity_ticket_manager_store_view)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        getController().sourceType = 2

        mStoreFragment = TicketStoreFragment()
        intent?.extras?.let { mStoreFragment.arguments = it }

        mStoreFragment.setAllowSearchUsingScroll(true)
        // The first search runs only after the store fragment reports it has loaded, with the user
        // filter and false as its flag, while a submitted query passes true.
        mStoreFragment.setOnFinishLoadFragment {
            mStoreFragment.search(getRequestableData(), false)
        }
        mSelectedStoresFragment = SelectedStoresFragment()
        mSelectedStoresFragment.setCustomController(TicketManagerController.SelectedStoresController(this))

        mFiltersFragment = TicketManagerStoreFiltersFragment()

        // Single mode starts on the store list with an empty stack, so back from there ends the
        // activity at once.
        if (intent?.getBooleanExtra(STORE_SELECTION_SINGLE, false) == true) {
            setFragment(mStoreFragment)
        } else {
            setFragment(mSelectedStoresFragment)
        }

        setCustomColors()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.ticket_manager_store_fragment, menu)
        this.mFiltersMenuitem = menu!!.findItem(R.id.item_ticket_manager_filters)
        searchItem = menu.findItem(R.id.item_ticket_manager_store_search)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        mSearchView = searchItem.actionView as SearchView

        mSearchView.setSearchableInfo(
                searchManager.getSearchableInfo(componentName))

        // In filter mode only clearing the text resets the filter search, and typing does nothing
        // until submit. On the store list, clearing calls cleanFilters and typing calls
        // filterList. Both listeners return false so the SearchView keeps its default handling.
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                if (isShowingZonesAndBrandsFilter) {
                    if (newText.isNullOrEmpty()) {
                        mFiltersFragment.setQuery("")
                        mFiltersFragment.search()
                    }
                } else {
                    if (newText.isNullOrEmpty()) {
                        mStoreFragment.setQuery("")
                        mStoreFragment.cleanFilters()
                    } else {
                        mStoreFragment.setQuery(newText!!)
                        mStoreFragment.filterList()
                    }
                }
                return false
            }

            // A submit on the store list marks the search view inactive and runs a full search
            // with true as its flag.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (isShowingZonesAndBrandsFilter) {
                    mFiltersFragment.setQuery(query!!)
                    mFiltersFragment.search()
                } else {
                    mStoreFragment.setQuery(query!!)
                    mStoreFragment.setSearchViewActivated(false)
                    mStoreFragment.search(getRequestableData(), true)
                }
                return false
            }
        })

        // Losing focus collapses the search item and clears the text, then passes the now empty
        // query to the store fragment.
        mSearchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mStoreFragment.setSearchViewActivated(true)
            } else {
                searchItem.collapseActionView()
                mStoreFragment.setSearchViewActivated(false)
                mSearchView.setQuery("", false)
                mStoreFragment.setQuery(mSearchView.query.toString())
            }
        }

        // Incident mode is applied after single mode, so when both extras are true the search item
        // ends up visible.
        if (singleModeSelection) {
            menu.findItem(R.id.item_ticket_manager_store_search).isVisible = false
            menu.findItem(R.id.item_ticket_manager_filters).isVisible = false
            menu.findItem(R.id.item_ticket_manager_delete_stores).isVisible = false
        }

        if (storeSelectionIncident) {
            menu.findItem(R.id.item_ticket_manager_store_search).isVisible = true
            menu.findItem(R.id.item_ticket_manager_filters).isVisible = false
            menu.findItem(R.id.item_ticket_manager_delete_stores).isVisible = false
        }

        return true
    }

    /**
     * Discards the top stack entry, the selected-stores fragment pushed by onSelectAddStore, then
     * shows it again, so back from there ends the activity; Stack.pop throws EmptyStackException
     * if the stack is empty.
     */
    override fun onGoToSelectedStoresFragment() {
        mSearchView.onActionViewCollapsed()
        mFragmentStack.pop()
        setFragment(mSelectedStoresFragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opening the filters pushes the store list so back returns to it.
        if (item.itemId == R.id.item_ticket_manager_filters) {
            searchItem.collapseActionView()
            filtering = true
            mFragmentStack.add(mStoreFragment)
            setFragment(mFiltersFragment)

        } else if (item.itemId == R.id.item_ticket_manager_delete_stores) {
            // Only after the user confirms does the controller delete on the server; each reported
            // UUID is removed from the selected list, while a failure is only logged.
            DialogManager.showSimpleDialog(this, getString(R.string.confirm_delete_selected_stores), DialogInterface.OnClickListener { _, _ ->
                getController().deleteSelectedStoresFromServer(object : TicketStoreDeletion {
                    override fun onDeleted(uuid: String) {
                        mSelectedStoresFragment.removeStoreWithUUID(uuid)
                    }

                    override fun onFailed() {
                        NeoCaldatoApplication.logInfo("[TicketManagerStoreView] Could not delete selected stores")
                    }
                })
            }, R.string.yes, R.string.no).create().show()
        }
        // Every item, handled here or not, also goes to the base class.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks for fine location; a refusal shows the permissions panel with a button that opens the
     * app settings, and a grant hides it.
     */
    override fun onPermissionsCheck() {
        super.onPermissionsCheck()
        PermissionsManager(this).requestPermissions(object : PermissionsManager.OnPermissionChecked {
            override fun onPermissionGranted() {
                findViewById<View>(R.id.permissions_view_container).visibility = View.GONE
            }

            override fun onPermissionRejected() {
                findViewById<View>(R.id.permissions_view_container).visibility = View.VISIBLE
                val button = findViewById<View>(R.id.button_open_permissions)
                button.setOnClickListener { openAppSettings() }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Pushes the selected-stores list so back, or onGoToSelectedStoresFragment, returns to it.
     */
    override fun onSelectAddStore() {
        mFragmentStack.add(mSelectedStoresFragment)
        setFragment(mStoreFragment)
    }

    /**
     * Applies the primary color to the content view after the base class sets its own colors.
     */
    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().setColor(this, findViewById<View>(R.id.content), UIColorManager.IS_PRIMARY)
    }
}
