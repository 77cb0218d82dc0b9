/*
 * Runs the ticket manager screen: a ticket list fragment in the main content area and a right-side
 * drawer whose frame swaps between filter fragments. onCreate sets the title, builds the list
 * fragment from the intent extras, then setupUi attaches it, wires the drawer and shows the main
 * filter fragment; the drawer must be wired before any drawer call. Filter fragments call back
 * through the FilterFragmentManager methods to change what the drawer shows. closeDrawer hands the
 * intent extras to the list and reloads it from the server, and accountable-area selections are
 * reset when the activity is destroyed.
 */
package com.evnetra.neofrogmi.views

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterMainFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FiltersAccountableAreas
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketManagerHomeListFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TreeSelectionFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager2.DateRangePickerFragment
import com.evnetra.neofrogmi.views.components.listeners.TicketManagerListeners

open class HomeTicketManagerView2 : BaseActivity(),
    TicketManagerListeners.FilterFragmentManager {
    /**
     * Read from the MODULE_IS_STARTING extra, default false; it only decides whether
     * ticket-creation filters are cleared.
     */
    private var isModuleStarting = false
    var ticketListFragment: TicketManagerHomeListFragment? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Assigned only in configureDrawer, so any drawer access before setupUi runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit  var drawerLayout: DrawerLayout
    /**
     * Set before the transaction commits, so it names the fragment just requested even while the
     * commit is still pending.
     */
    var currentFilterFragment: FilterFragment? = null

    override fun onBackPressed() {
        // Back first closes an open drawer; only with the drawer shut does it go to HomeView
        // through FlowManager.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawers()
        } else {
            FlowManager(this).goToActivity(HomeView::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_ticket_manager)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        // With no selected module the fixed title is used; otherwise the module name goes on both
        // the activity title and the toolbar.
        if (CurrentSession.getInstance().selectedModule == null) {
            title = getString(R.string.ticket_manager_title)
            toolbar.title = getString(R.string.ticket_manager_title)
        } else {
            title = CurrentSession.getInstance().selectedModule!!.name
            toolbar.title = CurrentSession.getInstance().selectedModule!!.name
        }
        isModuleStarting = intent.getBooleanExtra("MODULE_IS_STARTING", false)
        // Must run before setupUi, because setTicketListFragment dereferences ticketListFragment
        // with !! and would throw on null.
        configureMainFragment()
        setupUi()
        checkToClearFilters()
    }

    // When the module is starting, the brand/zone filters kept for ticket creation are cleared.
    private fun checkToClearFilters() {
        if (isModuleStarting) {
            clearFiltersForIncidentTicketCreation()
        }
    }

    private fun clearFiltersForIncidentTicketCreation() {
        TicketCreationHelper.getInstance().clearBrandZoneFiltersForCreationTicket()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.home_ticket_manager, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including one caused by a configuration change.
        TicketManagerUtils.resetSelectionsFromAccountableAreas()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filters item toggles the drawer; every item, this one included, still goes on to
        // super.
        if (item.itemId == R.id.ticket_manager_filters) {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT)
            } else {
                drawerLayout.openDrawer(Gravity.RIGHT)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

    private fun configureDrawer() {
        drawerLayout = findViewById(R.id.ticketManagerDrawer)
        // The same string serves as both the open and the close description.
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, R.string.filters, R.string.filters)
        drawerLayout.addDrawerListener(drawerToggle!!)
        val drawerListener: DrawerLayout.DrawerListener = object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                // Once opened, the drawer is locked open so a swipe can't dismiss it, and this
                // listener never resets the lock mode on close.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            }
            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        }
        drawerLayout.addDrawerListener(drawerListener)
    }

    //FilterFragmentManager
    override fun setDatesFragment() {
        val dateRangePicker = DateRangePickerFragment()
        // moduleArguments builds a new Bundle on each access, so values added for one fragment
        // don't carry over to another.
        dateRangePicker.arguments = moduleArguments
        setFilterFragment(dateRangePicker)
    }

    override fun setBrandsFragment() {
        val arguments = moduleArguments
        // The brand picker gets {module_namespace=ticket_manager, filter_type=brand}; zones and
        // stores differ only in filter_type.
        arguments.putString("filter_type", "brand")
        val fragment: FilterFragment = TreeSelectionFragment.newInstance(arguments)
        setFilterFragment(fragment)
    }

    override fun setZonesFragment() {
        val arguments = moduleArguments
        arguments.putString("filter_type", "zone")
        val fragment: FilterFragment = TreeSelectionFragment.newInstance(arguments)
        setFilterFragment(fragment)
    }

    override fun setStoresFragment() {
        val arguments = moduleArguments
        arguments.putString("filter_type", "store")
        val fragment: FilterFragment = TreeSelectionFragment.newInstance(arguments)
        setFilterFragment(fragment)
    }

    override fun setTagSelectionFragment() {
        //not implemented
    }

    override fun setAccountableAreaFragment() {
        val fragment: FilterFragment = FiltersAccountableAreas()
        val arguments = moduleArguments
        // Marks the accountable-area fragment as used for filtering rather than for another
        // purpose.
        arguments.putString(FilterMainFragment.SHOW_FOR, FilterMainFragment.FILTERING)
        fragment.arguments = arguments
        setFilterFragment(fragment)
    }

    fun setFilterFragment(fragment: FilterFragment) {
        currentFilterFragment = fragment
        // replace removes whatever filter fragment was in the drawer frame; commit is
        // asynchronous.
        supportFragmentManager.beginTransaction().replace(R.id.navigationDrawerFrame, fragment)
            .commit()
    }

    override fun setFiltersMainFragment() {
        val fragment: FilterFragment = FilterMainFragment()
        fragment.setArguments(moduleArguments)
        setFilterFragment(fragment)
    }

    override fun closeDrawer() {
        drawerLayout.closeDrawers()
        // The ticket-definition filter is dropped from the intent before its extras go to the
        // list, so the reload after filtering ignores it.
        intent.removeExtra(FILTER_BY_TICKET_DEFINITION)
        if (ticketListFragment != null) {
            ticketListFragment!!.arguments = intent.extras
        }
        if (ticketListFragment != null) {
            ticketListFragment!!.downloadTicketListFromServer(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment in the manager receives the result, whatever the request code.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Open so subclasses can pass a different namespace to every filter fragment.
     */
    open val moduleArguments: Bundle
        get() {
            val params = Bundle()
            params.putString("module_namespace", "ticket_manager")
            return params
        }

    //This fragment will be the main fragment in the Ticket Manager, it will contain the ticket list
    open fun configureMainFragment() {
        ticketListFragment = TicketManagerHomeListFragment()
        // Gets the intent extras unchanged, so FILTER_BY_TICKET_DEFINITION applies to the first
        // load until closeDrawer removes it.
        ticketListFragment!!.arguments = intent.extras
    }

    fun setupUi() {
        setTicketListFragment()
        configureDrawer()
        // Runs after configureDrawer, so the drawer layout exists when its frame gets its first
        // fragment.
        setFiltersMainFragment()
        setCustomColors()
    }

    private fun setTicketListFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.ticket_manager_content, ticketListFragment!!).commit()
    }

    /**
     * On each timer tick the list refreshes, if it has been created.
     */
    override fun onTimeInterval() {
        super.onTimeInterval()
        if (ticketListFragment != null) {
            ticketListFragment!!.refreshTickets()
        }
    }

    //Static Members
    companion object {
        /**
         * Extra keys; FILTER_BY_TICKET_DEFINITION is the one closeDrawer strips from the intent.
         */
        const val BUNDLE_KEY_FORCE_UPDATE_LIST = "force_update_list"
        const val FILTER_BY_TICKET_DEFINITION = "filter_by_ticket_definition"
    }
}
