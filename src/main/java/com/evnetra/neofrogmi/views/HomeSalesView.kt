/*
 * Shows the sales alerts list in the main content frame and a filter fragment in a right-hand
 * navigation drawer, built on the NeoCaldatoActivity base with a SalesController. onCreate sets up
 * the toolbar and drawer, then loads the alerts fragment and the main filter fragment, in that
 * order. Applying filters stores a page-one flag in shared preferences, closes the drawer and
 * rebuilds the alerts fragment with a forced update. The back key saves and closes an open filter
 * drawer, and otherwise leaves for HomeView.
 */
package com.evnetra.neofrogmi.views

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.drawerlayout.widget.DrawerLayout
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.SalesController
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.views.components.fragments.StoreFragment
import com.evnetra.neofrogmi.views.components.fragments.sales.MainSalesFilterFragment
import com.evnetra.neofrogmi.views.components.fragments.sales.SalesAlertsFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterFragment

class HomeSalesView : NeoCaldatoActivity<SalesController>() {

    lateinit var drawerToggle: ActionBarDrawerToggle

    lateinit var drawerLayout: DrawerLayout

    lateinit var salesFragment: SalesAlertsFragment

    lateinit var mToolbarTitle: TextView
    lateinit var mToolbarStore: TextView

    /**
     * Set by setFilterFragment and read by onBackPressed, which saves its filters before closing
     * the drawer.
     */
    var mCurrentFilterFragment: FilterFragment? = null

    /**
     * Each call makes a new SalesAlertsFragment and replaces the content frame, so the
     * salesFragment field always points at the newest one. Its arguments are the activity's intent
     * extras, with HomeActivitiesView as the back class and forceUpdate under
     * BUNDLE_SALES_FORCE_UPDATE.
     */
    private fun setAlertsFragment(forceUpdate: Boolean) {
        val bundle = NeoCaldatoActivity.BundleBuilder(intent.extras)
                .setBackClass(HomeActivitiesView::class.java.simpleName)
                .build()
        bundle.putBoolean(SalesAlertsFragment.BUNDLE_SALES_FORCE_UPDATE, forceUpdate)

        salesFragment = SalesAlertsFragment()
        salesFragment.fragmentTitle = getString(R.string.on_comming).uppercase()
        salesFragment.arguments = bundle
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, salesFragment)
                .commit()
    }

    /**
     * Called once from onCreate; the main filter becomes the one that back-press saves.
     */
    private fun setMainFilterFragment() {
        val mainFilterFragment = MainSalesFilterFragment()
        setFilterFragment(mainFilterFragment)
    }

    private fun setFilterFragment(filterFragment: FilterFragment) {
        mCurrentFilterFragment = filterFragment
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.navigationDrawerFrame, filterFragment)
                .commit()
    }

    /**
     * Stores true under the same preference key that onCreate reads, so a later onCreate also
     * starts the alerts fragment with a forced update.
     */
    fun applyFilters(){
        SharedPreferencesHelper.saveSharedPreferenceValue("SHARED_PREFERENCE_SALES_FORCE_START_FROM_PAGE_ONE", true)
        drawerLayout.closeDrawers()
        setAlertsFragment(true)
    }

    fun closeDrawer() {
        drawerLayout.closeDrawers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the current alerts fragment. That field is lateinit and is first assigned
        // in onCreate.
        salesFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The filter drawer sits on the right edge. While it is open, back saves the current
        // filters and closes it instead of leaving the activity.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            if (this.mCurrentFilterFragment != null)
                this.mCurrentFilterFragment!!.saveFilters()
            closeDrawer()
        } else
            controller.goToActivity(HomeView::class.java, intent.extras, true)
    }

    /**
     * The suppression covers calling the base class's two-argument onCreate, which also receives
     * the controller, instead of the one-argument platform method.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState,
                SalesController(this))
        this.setContentView(R.layout.activity_home_sales)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // With no selected module, the toolbar title falls back to the activities string.
        if (CurrentSession.getInstance().selectedModule == null)
            toolbar.title = getString(R.string.activities)
        else
            toolbar.title = CurrentSession.getInstance().selectedModule!!.name

        drawerLayout = findViewById(R.id.navigationDrawer)
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, R.string.filters, R.string.filters)
        drawerLayout.addDrawerListener(drawerToggle)
        // Only onDrawerOpened does anything. It locks the drawer open so a swipe cannot close it,
        // which leaves closing to closeDrawers in applyFilters and onBackPressed.
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })

        mToolbarTitle = toolbar.findViewById(com.evnetra.neofrogmi.R.id.toolbar_expanded_title)
        mToolbarStore = toolbar.findViewById(com.evnetra.neofrogmi.R.id.toolbar_expanded_subtitle)

        mToolbarTitle.text = getString(R.string.sales_action)
        // The subtitle shows the sales store's name only when the controller reports one is
        // selected.
        mToolbarStore.text = if (controller.userHasSalesStoreSelected()) controller.currentSalesApiKeyStore.name else getString(R.string.no_store_selected)

        // The force flag comes from the stored preference and defaults to false when nothing has
        // been saved.
        setAlertsFragment(SharedPreferencesHelper.getSharedPreferenceValue("SHARED_PREFERENCE_SALES_FORCE_START_FROM_PAGE_ONE", false))
        setMainFilterFragment()
        setCustomColors()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(com.evnetra.neofrogmi.R.menu.home_sales, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Opens StoreView with sales stores as the source, the create-store option hidden, and
            // this view as the back class.
            com.evnetra.neofrogmi.R.id.home_sales_change_store -> {
                val builder = StoreView.BundleBuilder(intent.extras)
                        .setHideCreateStoreOption(true)
                        .setStoreSource(StoreFragment.SOURCE_SALES_STORES)
                        .setBackClass(HomeSalesView::class.java.simpleName)
                controller.goToActivity(StoreView::class.java, builder.build(), true)
            }

            // Opens the same right-hand drawer that onBackPressed checks.
            com.evnetra.neofrogmi.R.id.home_sales_filter ->
                drawerLayout.openDrawer(Gravity.RIGHT)
        }
        return true
    }

    override fun setCustomColors() {
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

    /**
     * Lets callers set the force-update flag under the key that setAlertsFragment also writes.
     */
    class BundleBuilder : NeoCaldatoActivity.BundleBuilder {

        constructor()

        constructor(extras: Bundle) : super(extras)

        fun setForceUpdate(forceUpdate: Boolean): BundleBuilder {
            bundle.putBoolean(SalesAlertsFragment.BUNDLE_SALES_FORCE_UPDATE, forceUpdate)
            return this
        }

    }
}
