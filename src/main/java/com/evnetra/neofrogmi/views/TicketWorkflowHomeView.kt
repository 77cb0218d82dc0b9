/*
 * Hosts the ticket workflow incident list in fragmentContainer, with a right-side drawer whose
 * navigationDrawerFrame shows one filter fragment at a time. The filter fragments call the
 * set*Fragment methods to swap drawer screens and call closeDrawer when they are done, which
 * reloads the incident list. A BUNDLE_SELECTED_TEMPLATE_FOR_CREATION extra switches the activity
 * into creation mode: it launches IncidentCreationActivity instead of showing the list, hides the
 * filters menu item and uses the default back behaviour. onCreate must run configureDrawer before
 * anything touches the lateinit drawerLayout.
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
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterMainFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FiltersAccountableAreas
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TreeSelectionFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager2.DateRangePickerFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketworkflow.TicketIncidentFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketworkflow.WorkflowMainFilterFragment
import com.evnetra.neofrogmi.views.components.listeners.TicketManagerListeners

class TicketWorkflowHomeView : BaseActivity(), WorkflowDestinations,
    TicketManagerListeners.FilterFragmentManager {

    /**
     * Intent and bundle keys; the presence of BUNDLE_SELECTED_TEMPLATE_FOR_CREATION is checked in
     * onCreate, onBackPressed and onCreateOptionsMenu.
     */
    companion object {
        const val VIEWTYPE = "viewType"
        const val SWVERSION = "swversion"
        const val CAME_FROM_PUSH_NOTIFICATION = "came_from_push_notification"
        const val BUNDLE_TICKET_ID = "ticket_id"
        const val BUNDLE_TICKET_UUID = "ticket_uuid"
        const val NODE_PARENT_ID = "first_id"
        const val BUNDLE_SELECTED_TEMPLATE_FOR_CREATION = "template_id"
        const val BUNDLE_SELECTED_TAGS_FOR_CREATION = "tags"
    }

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * A single instance is created with the activity, so setIncidentListFragment, closeDrawer and
     * onBackPressed all reach the same list fragment.
     */
    private val incidentsFragment = TicketIncidentFragment()
    private var currentFilterFragment: FilterFragment? = null
    private var filtersMenuItem: MenuItem?  = null

    /**
     * Registers the toggle plus a listener that locks the drawer once it is open.
     */
    private fun configureDrawer() {
        drawerLayout = findViewById(R.id.drawer)
        drawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            R.string.filters,
            R.string.filters
        )
        drawerLayout.addDrawerListener(drawerToggle)
        drawerLayout.addDrawerListener(object: DrawerLayout.DrawerListener{
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                // Once open, the drawer is locked so a swipe cannot close it; it still closes
                // through closeDrawers (back or closeDrawer) or the filters menu item.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    /**
     * Every drawer screen passes through here; replace keeps exactly one filter fragment in
     * navigationDrawerFrame.
     */
    private fun setFilterFragment(filterFragment: FilterFragment) {
        currentFilterFragment = filterFragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.navigationDrawerFrame, filterFragment)
            .commit()
    }

    /**
     * A new Bundle is built on each call, so keys that callers add with apply, such as
     * filter_type, never carry over to another fragment.
     */
    fun getModuleArguments(): Bundle {
        return Bundle().apply {
            putString("module_namespace", "ticket_workflow")
        }
    }

    /**
     * Called by filter fragments; after the drawer closes, the list fetches incidents again.
     */
    override fun closeDrawer() {
        drawerLayout.closeDrawers()
        incidentsFragment.retrieveIncidents()
    }

    /**
     * Back first closes an open drawer, then uses default back in creation mode, and otherwise
     * hands the event to the incidents fragment.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerVisible(Gravity.END))
            drawerLayout.closeDrawers()

        else if (intent.hasExtra(BUNDLE_SELECTED_TEMPLATE_FOR_CREATION))
            super.onBackPressed()

        else if (incidentsFragment.canDestroyActivity())
            incidentsFragment.onBackPressed()
        else
            incidentsFragment.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_workflow_home)

        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)

        // The toolbar title comes from the session's selected module name, falling back to the
        // ticket_workflow string when no module is selected.
        val currentSessionModule = CurrentSession.getInstance().selectedModule
        if(currentSessionModule == null){
            title = getString(R.string.ticket_workflow)
            toolbar.title = getString(R.string.ticket_workflow)
        } else {
            title = currentSessionModule.name
            toolbar.title = currentSessionModule.name
        }

        // In creation mode another activity is started, and the list fragment is never attached.
        if(intent.hasExtra(BUNDLE_SELECTED_TEMPLATE_FOR_CREATION))
            setIncidentCreationFragment()
        else {
            setIncidentListFragment()
        }

        setCustomColors()

        // The main filter screen only needs the fragment manager, so it can be placed before
        // configureDrawer assigns drawerLayout.
        setFiltersMainFragment()
        configureDrawer()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.home_ticket_manager, menu)

        filtersMenuItem = menu?.findItem(R.id.ticket_manager_filters)
        // The filters button is hidden in creation mode; showFiltersMenuItem can change this
        // later.
        filtersMenuItem?.isVisible = !intent.hasExtra(BUNDLE_SELECTED_TEMPLATE_FOR_CREATION)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filters item toggles the right drawer; the call to super still runs for every item.
        if(item.itemId == R.id.ticket_manager_filters){
            if(drawerLayout.isDrawerOpen(Gravity.RIGHT))
                drawerLayout.closeDrawer(Gravity.RIGHT)
            else
                drawerLayout.openDrawer(Gravity.RIGHT)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setAccountableAreaFragment() {
        // Accountable areas open in filtering mode by adding SHOW_FOR = FILTERING to the module
        // arguments.
        FiltersAccountableAreas().apply {
            arguments = getModuleArguments().apply {
                putString(FilterMainFragment.SHOW_FOR, FilterMainFragment.FILTERING)
            }
            setFilterFragment(this)
        }
    }

    override fun setIncidentTasksFragment(incidentUuid: String) {
    }

    override fun setBrandsFragment() {
        setFilterFragment(
            TreeSelectionFragment.newInstance(getModuleArguments().apply {
                putString("filter_type", "brand")
            })
        )
    }

    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

    override fun setDatesFragment() {
        DateRangePickerFragment().apply {
            arguments = getModuleArguments()
            setFilterFragment(this)
        }
    }

    override fun setFiltersMainFragment() {
        WorkflowMainFilterFragment().apply {
            arguments = getModuleArguments()
            setFilterFragment(this)
        }
    }

    override fun setIncidentCreationFragment() {
        // The Intent is built only to carry its extras, which hold SWVERSION "v1", to FlowManager.
        val intent = Intent(this, IncidentCreationActivity::class.java).apply {
            putExtra(SWVERSION, "v1")
        }
        FlowManager(this).goToActivity(IncidentCreationActivity::class.java, intent.extras, false)
    }

    override fun setIncidentListFragment() {
        incidentsFragment.apply {
            // The list fragment receives this activity's intent extras, such as the ticket or
            // notification keys, as its arguments.
            arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, this)
                .commit()
        }

    }

    override fun setTagSelectionFragment() {
    }

    override fun setTaskDetailsFragment() {
    }

    override fun setTaskManagingFragment() {
    }

    override fun setStoresFragment() {
        setFilterFragment(
            TreeSelectionFragment.newInstance(getModuleArguments().apply {
                putString("filter_type", "store")
            })
        )
    }

    override fun setZonesFragment() {
        setFilterFragment(
            TreeSelectionFragment.newInstance(getModuleArguments().apply {
                putString("filter_type", "zone")
            })
        )
    }

    /**
     * Has no effect until onCreateOptionsMenu has stored the item, because filtersMenuItem is null
     * before then.
     */
    override fun showFiltersMenuItem(show: Boolean) {
        filtersMenuItem?.isVisible = show
    }
}
