/*
 * Hosts the store work home screen: a two-tab pager of incident and task lists, plus a right-side
 * drawer whose content is swapped among filter fragments. onCreate sets the title, may launch
 * incident creation and builds the view model. It then applies colors, installs the main filter
 * fragment, configures the drawer and builds the tabs, in that order. Filter screens reach the
 * drawer through the FilterFragmentManager and WorkflowDestinations callbacks, each building a
 * fresh argument bundle and replacing the drawer frame. Closing the drawer reloads the visible
 * tab, and switching tabs updates the shared FiltersConnection space before calling setFilters on
 * the main filter fragment.
 */
package com.caldato.storework.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.caldato.storework.R
import com.caldato.storework.data.local.Persistor
import com.caldato.storework.data.repository.FiltersRepository
import com.caldato.storework.domain.GetAccountableAreasForFilters
import com.caldato.storework.domain.GetStoreList
import com.caldato.storework.ui.filters.FilterFragment
import com.caldato.storework.ui.filters.FilterFragmentManager
import com.caldato.storework.ui.filters.FiltersConnection
import com.caldato.storework.ui.filters.WorkflowDestinations
import com.caldato.storework.ui.filters.WorkflowMainFilterFragment
import com.caldato.storework.ui.filters.addons.DateRangePickerFragment
import com.caldato.storework.ui.filters.addons.FiltersAccountableAreas
import com.caldato.storework.ui.filters.addons.SortByFragment
import com.caldato.storework.ui.filters.addons.TreeSelectionFragment
import com.caldato.storework.ui.incidentlisting.IncidentListFragment
import com.caldato.storework.ui.tasklisting.TaskListFragment
import com.caldato.storework.viewmodels.StoreWorkHomeViewModel
import com.caldato.storework.viewmodels.StoreWorkHomeViewModelFactory
import com.google.android.material.tabs.TabLayout
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import com.evnetra.neofrogmi.views.HomeView
import com.evnetra.neofrogmi.views.IncidentCreationActivity

open class StoreWorkHomeView : BaseActivity(), FilterFragmentManager, WorkflowDestinations {

    private lateinit var viewModel: StoreWorkHomeViewModel
    private var tasksFragment: TaskListFragment? = null
    private var incidentsFragment: IncidentListFragment? = null
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * One main filter fragment is kept for the activity's life; setFiltersMainFragment reinstalls
     * this same instance, and onPageSelected calls setFilters on it.
     */
    private val filtersFragmentManager = WorkflowMainFilterFragment()
    private var currentFilterFragment: FilterFragment? = null
    private var filtersMenuItem: MenuItem? = null
    /**
     * Assigned only in setTabs; until then it is null, so closeDrawer reloads no tab.
     */
    private var viewPager: ViewPager? = null

    private fun buildIncidentInstance() {
        // When opened from a push notification, the incident list gets the ticket id and uuid from
        // the intent plus a true flag; otherwise the no-argument constructor is used.
        incidentsFragment = if (flowFromPushNotification()) {
            IncidentListFragment.newInstance(
                argumentTicketId(), argumentTicketUuId(), true
            )
        } else {
            IncidentListFragment()
        }
    }

    /**
     * Falls back to STORE_WORK_EMPTY_ARGUMENT when the intent lacks the extra, so the result is
     * never null.
     */
    private fun argumentTicketId(): String = intent.getStringExtra(BUNDLE_TICKET_ID) ?: STORE_WORK_EMPTY_ARGUMENT

    private fun argumentTicketUuId(): String = intent.getStringExtra(BUNDLE_TICKET_UUID) ?: STORE_WORK_EMPTY_ARGUMENT

    private fun configureDrawer() {
        drawerLayout = findViewById(R.id.drawer)
        drawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            R.string.filters, R.string.filters
        )
        drawerLayout.addDrawerListener(drawerToggle)
        // Once fully opened, the drawer is locked open, so a swipe cannot dismiss it; the other
        // callbacks do nothing.
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            }

            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    override fun closeDrawer() {
        drawerLayout.closeDrawers()

        // Positions follow the list order in setTabs: 0 is the incidents tab and 1 the tasks tab,
        // so closing the drawer while on tasks calls retrieveIncidents on tasksFragment. A null
        // viewPager matches neither branch.
        when (viewPager?.currentItem) {
            0 -> incidentsFragment?.retrieveIncidents()
            1 -> tasksFragment?.retrieveIncidents()
        }
    }

    /**
     * Defaults to false when the extra is absent.
     */
    private fun flowFromPushNotification() = intent.getBooleanExtra("came_from_push_notification", false)

    /**
     * Returns a new Bundle on every call, so each filter screen can add its own keys without
     * affecting the others; it is open so subclasses can supply different arguments.
     */
    open fun getModuleArguments(): Bundle {
        val arguments = Bundle()
        val moduleNamespace = "ticket_workflow"
        arguments.putString("module_namespace", moduleNamespace)
        return arguments
    }

    override fun onBackPressed() {
        // Checked in order: an open filter drawer is closed first; otherwise a creation launch
        // defers to the base behavior; otherwise a push-notification launch goes to the home
        // screen instead of just finishing.
        when {
            drawerLayout.isDrawerVisible(GravityCompat.END) -> drawerLayout.closeDrawers()
            intent.hasExtra(BUNDLE_SELECTED_TEMPLATE_FOR_CREATION) -> super.onBackPressed()
            flowFromPushNotification() -> goToHome()
            else -> finish()
        }
    }

    private fun goToHome() {
        FlowManager(this).goToActivity(HomeView::class.java, null, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tickethome)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)

        // The title comes from the session's selected module name, or from the ticket workflow
        // string when no module is selected.
        if (CurrentSession.getInstance().selectedModule == null){
            setTitle(getString(R.string.ticket_workflow))
            toolbar.title = getString(R.string.ticket_workflow)
        } else {
            setTitle(CurrentSession.getInstance().selectedModule!!.name)
            toolbar.title = CurrentSession.getInstance().selectedModule!!.name
        }

        // With a template id extra, incident creation is launched right away, yet the setup below
        // still runs.
        if (intent.hasExtra(BUNDLE_SELECTED_TEMPLATE_FOR_CREATION)) setIncidentCreationFragment()

        val getAccountableAreasForFilters = GetAccountableAreasForFilters(FiltersRepository(this), Persistor())
        val getStoreList = GetStoreList(FiltersRepository(this), Persistor())

        viewModel = ViewModelProviders.of(
            this, StoreWorkHomeViewModelFactory(getAccountableAreasForFilters, getStoreList)
        ).get(StoreWorkHomeViewModel::class.java)

        // Order matters: setCustomColors uses the toolbar added above and the tabs from the
        // layout, and setTabs runs last, so viewPager stays null until then.
        setCustomColors()
        setFiltersMainFragment()
        configureDrawer()
        setTabs()
    }

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.sw_home, menu)
        filtersMenuItem = menu?.findItem(R.id.ticket_manager_filters)
        // The filters action is hidden when the screen was opened for incident creation.
        filtersMenuItem?.isVisible = !intent.hasExtra(BUNDLE_SELECTED_TEMPLATE_FOR_CREATION)
        return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The filters action toggles the right-hand drawer; every item still goes to super so the
		// base class can handle it.
		if (item.itemId == R.id.ticket_manager_filters) {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) drawerLayout.closeDrawer(Gravity.RIGHT)
            else drawerLayout.openDrawer(Gravity.RIGHT)
        }

		return super.onOptionsItemSelected(item)
	}

    /**
     * Remembers the shown filter fragment and replaces the drawer frame's content; commit
     * schedules the transaction rather than running it at once.
     */
    private fun setFilterFragment(filterFragment: FilterFragment) {
        currentFilterFragment = filterFragment
        supportFragmentManager.beginTransaction().replace(R.id.navigationDrawerFrame, filterFragment).commit()
    }

	override fun setTagSelectionFragment() {}

	override fun setAccountableAreaFragment() {
		val filtersAccountableAreas = FiltersAccountableAreas()
		val moduleArguments: Bundle = getModuleArguments()
		// The accountable areas and sort screens are told they are shown for filtering; the dates
		// screen gets only the module arguments.
		moduleArguments.putString(WorkflowMainFilterFragment.SHOW_FOR, WorkflowMainFilterFragment.FILTERING)
		filtersAccountableAreas.arguments = moduleArguments
		setFilterFragment(filtersAccountableAreas)
	}

	override fun setZonesFragment() {
		val moduleArguments: Bundle = getModuleArguments()
		// Zones, stores and brands share TreeSelectionFragment and differ only by the filter_type
		// value.
		moduleArguments.putString("filter_type", "zone")
		setFilterFragment(TreeSelectionFragment.newInstance(moduleArguments))

	}

    override fun setStoresFragment() {
        val moduleArguments: Bundle = getModuleArguments()
        moduleArguments.putString("filter_type", "store")
        setFilterFragment(TreeSelectionFragment.newInstance(moduleArguments))
	}

	override fun setBrandsFragment() {
		val moduleArguments: Bundle = getModuleArguments()
		moduleArguments.putString("filter_type", "brand")
		setFilterFragment(TreeSelectionFragment.newInstance(moduleArguments))

	}

    override fun setFiltersMainFragment() {
        // Arguments are reset on the same fragment instance each time the main filter screen is
        // shown.
        filtersFragmentManager.arguments = getModuleArguments()
        setFilterFragment(filtersFragmentManager)
	}

    override fun showFiltersMenuItem(show: Boolean) {
        // Has no effect before onCreateOptionsMenu has assigned filtersMenuItem.
        filtersMenuItem?.isVisible = show
    }

	override fun setIncidentCreationFragment() {
        // Marks the request as v2 on this activity's own intent, then forwards all its extras to
        // the creation activity.
        intent.putExtra("swversion", "v2")
        FlowManager(this).goToActivity(IncidentCreationActivity::class.java, intent.extras, false)
	}

	override fun setSortByFragment() {
		val sortByFragment = SortByFragment.newInstance()
		val moduleArguments: Bundle = getModuleArguments()
		moduleArguments.putString(WorkflowMainFilterFragment.SHOW_FOR, WorkflowMainFilterFragment.FILTERING)
		sortByFragment.arguments = moduleArguments
		setFilterFragment(sortByFragment)
	}

	override fun setDatesFragment() {
		val dateRangePickerFragment = DateRangePickerFragment()
		dateRangePickerFragment.arguments = getModuleArguments()
		setFilterFragment(dateRangePickerFragment)
	}

    private fun setTabs() {
        // Built first so incidentsFragment is non-null for the !! below.
        buildIncidentInstance()
        tasksFragment = TaskListFragment()

        // List order fixes the tab positions, incidents at 0 and tasks at 1; closeDrawer and
        // onPageSelected rely on it.
        val fragments = listOf(
            PagerItems(incidentsFragment!!, getString(R.string.events)),
            PagerItems(tasksFragment!!, getString(R.string.activities))
        )

        val pagerAdapter = StoreWorkPagerAdapter(supportFragmentManager, fragments)

        viewPager = findViewById(R.id.view_pager)
        viewPager?.adapter = pagerAdapter

        // Tab titles come from the adapter's getPageTitle.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Position 0 sets the shared space to events and any other position sets it to
                // activities; setFilters is then called on the main filter fragment.
                FiltersConnection.currentSpace = if (position == 0) "events" else "activities"
                filtersFragmentManager.setFilters()
            }
        })
    }

    override fun setCustomColors() {
        super.setCustomColors()
        val tabs = findViewById<TabLayout>(R.id.tabs)
        val colorManager = UIColorManager.getInstance()
        // The tabs and the toolbar both take the primary color, on top of the base activity's
        // colors.
        colorManager.setColor(this, tabs, UIColorManager.IS_PRIMARY)
        colorManager.setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

	/**
	 * Intent extra keys read by this screen; the empty argument is the fallback for missing ticket
	 * extras.
	 */
	companion object {
		const val STORE_WORK_EMPTY_ARGUMENT = ""
		const val BUNDLE_TICKET_UUID = "ticket_uuid"
		const val BUNDLE_TICKET_ID = "ticket_id"
        const val BUNDLE_SELECTED_TEMPLATE_FOR_CREATION = "template_id"
        const val BUNDLE_SELECTED_TAGS_FOR_CREATION = "tags"
	}
}
