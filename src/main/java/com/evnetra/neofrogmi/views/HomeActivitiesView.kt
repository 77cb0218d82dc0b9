/*
 * Tabbed home screen for the activity tree class, with three tabs: upcoming, drafts and finished.
 * All three fragments get one shared arguments bundle, built from the intent extras plus the tree
 * filter and this class's name as the back class. onCreate sets the filter and the title, can jump
 * to a tab named by intent flags, and toggles menu items as the pager scrolls. It then enqueues a
 * one-time FilePropertyCheckerWorker. Back navigates to HomeView and forwards the current extras.
 */
package com.evnetra.neofrogmi.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu

import androidx.viewpager.widget.ViewPager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.HomeController
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.home.NeoCaldatoTabbedActivity
import com.evnetra.neofrogmi.v2.base.workers.FilePropertyCheckerWorker
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.components.fragments.ExecutionsHomeFragment
import com.evnetra.neofrogmi.views.components.fragments.FinishedFragment
import com.evnetra.neofrogmi.views.components.fragments.home.ActivitiesHomeFragment

class HomeActivitiesView : NeoCaldatoTabbedActivity<HomeController>() {

    /**
     * Chainable builder over the base bundle. Each setter writes one key and returns this.
     */
    class BundleBuilder : NeoCaldatoActivity.BundleBuilder {
        constructor() : super()

        constructor(bundle: Bundle?) : super(bundle)

        /**
         * A null filter is stored as null under the key.
         */
        fun setActivityTreeFilter(treeFilter: String?): HomeActivitiesView.BundleBuilder {
            this.bundle.putString("BUNDLE_TREE_FILTER", treeFilter)
            return this
        }

        /**
         * Stores the flag under BUNDLE_STORE_SELECTED_EMPTYSTATE. Nothing in this class reads it
         * back.
         */
        fun showTreesWhenNoStoreSelected(
            showTreesWhenNoStoreSelected: Boolean
        ): HomeActivitiesView.BundleBuilder {
            this.bundle.putBoolean("BUNDLE_STORE_SELECTED_EMPTYSTATE", showTreesWhenNoStoreSelected)
            return this
        }

    }

    override fun onBackPressed() {
        controller!!.goToActivity(HomeView::class.java, this.intent.extras, true)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class's two-argument onCreate takes the controller, and lint does not count
        // this overload as the super call, hence the suppression.
        super.onCreate(savedInstanceState, HomeController(this))

        this.setTreeFilter(ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY)

        // The title falls back to the generic activities string when no module is selected.
        if (CurrentSession.getInstance().selectedModule == null) {
            this.setToolbarTitleWithString(this.getString(R.string.activities))
        } else {
            this.setToolbarTitleWithString(CurrentSession.getInstance().selectedModule!!.name)
        }

        // Tab indices follow the addTabFragment order: 0 upcoming, 1 drafts, 2 finished. If both
        // flags are set, finished wins. This assumes the tabs are already bound at this point.
        this.intent.extras?.let { bundle ->
            if (bundle.getBoolean("BUNDLE_SHOW_FINISHED_EXECUTIONS", false)) {
                this.mViewPager!!.currentItem = 2
            } else if (bundle.getBoolean("BUNDLE_SHOW_DRAFT_EXECUTIONS", false)) {
                this.mViewPager!!.currentItem = 1
            }
        }

        // The listener works in onPageScrolled, so visibility is recomputed on every scroll frame.
        // Upload-all-drafts shows only on the drafts tab, and only when the controller reports
        // completed executions. Sort shows only on tab 0. Until the menu exists, nothing is
        // touched.
        this.mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                if (getOptionsMenu() != null) {
                    if (position == 1) {
                        getOptionsMenu()!!.findItem(R.id.home_view_upload_all_drafts)
                            .isVisible = controller.hasCompletedExecutions(ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY)
                    } else {
                        getOptionsMenu()!!.findItem(R.id.home_view_upload_all_drafts).isVisible = false
                    }

                    getOptionsMenu()!!.findItem(R.id.sort_by_name).isVisible = (position == 0)
                }
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // A new request is enqueued on every onCreate, including when the activity is recreated.
        val checkPropertyWork = OneTimeWorkRequest.Builder(FilePropertyCheckerWorker::class.java).build()
        WorkManager.getInstance().enqueue(checkPropertyWork)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The scroll listener fires only on movement, so the sort item's starting visibility is
        // set here from the current tab.
        menu.findItem(R.id.sort_by_name).isVisible = (this.mViewPager!!.currentItem == 0)
        return true
    }

    override fun onPostBindWidgets() {
        // This one bundle instance goes to all three fragments, so they share the filter and
        // back-class values.
        val bundle =
            BundleBuilder(this.intent.extras).setActivityTreeFilter(ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY)
                .setBackClass(HomeActivitiesView::class.java.simpleName).build()

        val activitiesHomeFragment = ActivitiesHomeFragment()
        activitiesHomeFragment.setFragmentTitle(getString(R.string.on_comming).uppercase())
        activitiesHomeFragment.arguments = bundle

        val executionsHomeFragment = ExecutionsHomeFragment()
        executionsHomeFragment.arguments = bundle
        executionsHomeFragment.setFragmentTitle(getString(R.string.draft).uppercase())

        val finishedFragment = FinishedFragment()
        finishedFragment.setFragmentTitle(getString(R.string.finished).uppercase())
        finishedFragment.arguments = bundle

        // The insertion order fixes the tab indices used by the extras flags and the scroll
        // listener.
        this.addTabFragment(activitiesHomeFragment)
        this.addTabFragment(executionsHomeFragment)
        this.addTabFragment(finishedFragment)
    }
}
