/*
 * Shows routines as two tabs of tree fragments, open and upcoming, and keeps their execution data
 * current. Each tab, after its trees load, fetches execution UUIDs from the server for the current
 * store and adds them to the view model's periods under its own routine type. On create the
 * tracked day is reset, the toolbar title is set, and old tracks and executions are deleted in the
 * logged-in user's realm. Each resume runs the day-change check, which on a new day fetches the
 * UUIDs again and repeats the purge.
 */
package com.evnetra.neofrogmi.views

import android.os.Bundle
import android.view.Menu

import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment
import androidx.lifecycle.ViewModelProviders

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.TimeHelper
import com.evnetra.neofrogmi.helpers.treehelpers.TreeNetworkHelper
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.activities.TabbedActivity
import com.evnetra.neofrogmi.v2.data.repositories.TreeRepository
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.ui.fragments.TreeFragment
import com.evnetra.neofrogmi.v2.ui.viewmodels.HomeViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.HomeRoutineViewModelFactory

import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class HomeRoutineManagerActivity : TabbedActivity<HomeViewModel>(ActivityTreeModel.ACTIVITY_CLASS_ROUTINE) {

    override val kodein: Kodein by kodein()

    /**
     * Runs the view model's deleteOldData inside the logged-in user's realm through
     * SessionManager; called from onCreate and after a day change.
     */
    private fun deletePassedTracksAndExecutions() {
        val sessionManager = SessionManager.getInstance(this)
        sessionManager.executeInUserLoggedRealm { viewModel.deleteOldData() }
    }

    override fun onTimeInterval() {
        // The whole refresh is skipped unless TimeHelper reports a day change.
        if (TimeHelper.getInstance().dayHasChanged()) {
            NeoCaldatoApplication.logInfo("[HomeRoutineManagerActivity] Day changed")
            // Unlike the tab callbacks, this passes no routine type, so both tab kinds are
            // refreshed through the view model's default handling.
            TreeNetworkHelper(this, viewModel.currentStore).getExecutionUUIDsFromServer(this, {
                response -> viewModel.addExecutionUUIDsToPeriods(response)
            })
            deletePassedTracksAndExecutions()
        }
    }

    /**
     * super is not called, so the default back behaviour is replaced entirely by the view model's
     * navigation home.
     */
    override fun onBackPressed() {
        viewModel.goToHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reset the tracked day of year
        val timeHelper = TimeHelper.getInstance()
        // Done before onResume, which calls onTimeInterval and so checks for a day change against
        // this reset value.
        timeHelper.resetCurrentDayOfYear()

        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        // Falls back to the generic routines title when no module is selected.
        if (CurrentSession.getInstance().selectedModule == null) {
            setToolbarTitle(getString(R.string.routines_activities_title))
        } else {
            setToolbarTitle(CurrentSession.getInstance().selectedModule!!.name)
        }

        deletePassedTracksAndExecutions()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        // optionsMenu is read after the super call, which is expected to have filled it; the safe
        // calls make a missing menu or item a no-op.
        val menuOption = optionsMenu?.findItem(R.id.sort_by_name)
        menuOption?.isVisible = false

        return true
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen returns to the foreground, the day-change refresh is rechecked.
        onTimeInterval()
    }

    override fun onFragmentsLoaded(fragments: List<BaseFragment>) {
        // One bundle instance is shared by both tabs: routine-class trees only, and trees are
        // shown with no store selected only when the user has none.
        val bundle = HomeActivitiesView.BundleBuilder(intent.extras)
                .setActivityTreeFilter(ActivityTreeModel.ACTIVITY_CLASS_ROUTINE)
                .showTreesWhenNoStoreSelected(!viewModel.userHasStoreSelected)
                .build()

        // Passes AVAILABLE so fetched UUIDs go only to the open routines' periods.
        val openFragment = TreeFragment().apply {
            afterRetrieveTreesCallback = {
                TreeNetworkHelper(this@HomeRoutineManagerActivity, this@HomeRoutineManagerActivity.viewModel.currentStore)
                        .getExecutionUUIDsFromServer(this@HomeRoutineManagerActivity, { response ->
                            this@HomeRoutineManagerActivity.viewModel.addExecutionUUIDsToPeriods(response, RoutinesType.AVAILABLE)
                        })
            }
        }
        // Passes NO_AVAILABLE so fetched UUIDs go only to the upcoming routines' periods.
        val upcomingFragment = TreeFragment().apply {
            afterRetrieveTreesCallback = {
                TreeNetworkHelper(this@HomeRoutineManagerActivity,  this@HomeRoutineManagerActivity.viewModel.currentStore)
                        .getExecutionUUIDsFromServer(this@HomeRoutineManagerActivity, { response ->
                            this@HomeRoutineManagerActivity.viewModel.addExecutionUUIDsToPeriods(response, RoutinesType.NO_AVAILABLE)
                        })
            }
        }
        openFragment.title = getString(R.string.routine_status_open)
        openFragment.arguments = bundle
        openFragment.isAvailableRoutine = RoutinesType.AVAILABLE
        upcomingFragment.title = getString(R.string.up_comming)
        upcomingFragment.arguments = bundle
        upcomingFragment.isAvailableRoutine = RoutinesType.NO_AVAILABLE
        // Tabs appear in the order added: open first, then upcoming.
        addTabFragment(openFragment)
        addTabFragment(upcomingFragment)
    }

    override fun generateViewModel(): HomeViewModel {
        // Both repositories are resolved from the activity's Kodein container and passed to the
        // factory, which builds the HomeViewModel.
        val userRepository by instance<UserSessionRepository>()
        val treeRepository by instance<TreeRepository>()
        return ViewModelProviders.of(this, HomeRoutineViewModelFactory(this, treeRepository, userRepository)).get(HomeViewModel::class.java)
    }
}
