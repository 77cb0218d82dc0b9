/*
 * Three-tab home screen like HomeActivitiesView, but for the CPG activity class. Its fallback
 * title is sales_action, the sort item is always hidden, and no worker is enqueued. Tapping the
 * upcoming tab's top view opens CPGDownloadDataView. Its arguments bundle is built by hand, not
 * copied from the intent extras.
 */
package com.evnetra.neofrogmi.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu

import androidx.viewpager.widget.ViewPager

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.HomeController
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.utils.home.NeoCaldatoTabbedActivity
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.components.fragments.ExecutionsHomeFragment
import com.evnetra.neofrogmi.views.components.fragments.FinishedFragment
import com.evnetra.neofrogmi.views.components.fragments.home.ActivitiesHomeFragment

class HomeCPGActivitiesView : NeoCaldatoTabbedActivity<HomeController>() {

    companion object {
        /**
         * Key that onPostBindWidgets sets to true in the shared fragment arguments.
         */
        val BUNDLE_CPG = "BUNDLE_CPG"
    }

    /**
     * Back returns to HomeView and forwards the original extras.
     */
    override fun onBackPressed() {
        controller!!.goToActivity(HomeView::class.java, this.intent.extras, true)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, HomeController(this))

        this.setTreeFilter(ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG)

        if (CurrentSession.getInstance().selectedModule == null) {
            this.setToolbarTitleWithString(this.getString(R.string.sales_action))
        } else {
            this.setToolbarTitleWithString(CurrentSession.getInstance().selectedModule!!.name)
        }

        // With both flags set, the finished tab (index 2) wins over drafts (index 1).
        this.intent.extras?.let { bundle ->
            if (bundle.getBoolean("BUNDLE_SHOW_FINISHED_EXECUTIONS", false)) {
                this.mViewPager.currentItem = 2
            } else if (bundle.getBoolean("BUNDLE_SHOW_DRAFT_EXECUTIONS", false)) {
                this.mViewPager.currentItem = 1
            }
        }

        // Only upload-all-drafts is toggled here. Safe calls skip it when the menu or the item is
        // absent.
        this.mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                if (getOptionsMenu() != null) {
                    if (position == 1) {
                        getOptionsMenu()?.findItem(R.id.home_view_upload_all_drafts)?.isVisible =
                            controller.hasCompletedExecutions(ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG)
                    } else {
                        getOptionsMenu()?.findItem(R.id.home_view_upload_all_drafts)?.isVisible = false
                    }
                }

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Sort stays hidden on every tab, because the scroll listener never changes it.
        menu.findItem(R.id.sort_by_name).isVisible = false
        return true
    }

    override fun onPostBindWidgets() {
        // Starts from an empty bundle, so of the intent extras only BUNDLE_DOWNLOAD_ACTIVITIES is
        // carried over, defaulting to false when absent.
        val bundle = Bundle()
        bundle.putString("BUNDLE_TREE_FILTER", ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG)
        bundle.putString("bundleKeyBackActivity", HomeCPGActivitiesView::class.java.simpleName)

        bundle.putBoolean(BUNDLE_CPG, true)
        bundle.putBoolean(
            "BUNDLE_DOWNLOAD_ACTIVITIES",
            this.intent.getBooleanExtra(
                "BUNDLE_DOWNLOAD_ACTIVITIES",
                false
            )
        );

        val activitiesHomeFragment = ActivitiesHomeFragment()
        activitiesHomeFragment.setFragmentTitle(getString(R.string.on_comming).uppercase())
        activitiesHomeFragment.arguments = bundle
        // The download screen is opened with no extras.
        activitiesHomeFragment.setOnTopViewClickListener {
            controller.goToActivity(CPGDownloadDataView::class.java, null, false)
        }

        val executionsHomeFragment = ExecutionsHomeFragment()
        executionsHomeFragment.arguments = bundle
        executionsHomeFragment.setFragmentTitle(getString(R.string.draft).uppercase())

        val finishedFragment = FinishedFragment()
        finishedFragment.setFragmentTitle(getString(R.string.finished).uppercase())
        finishedFragment.arguments = bundle

        // The order fixes the indices used by the extras flags and the drafts check.
        this.addTabFragment(activitiesHomeFragment)
        this.addTabFragment(executionsHomeFragment)
        this.addTabFragment(finishedFragment)
    }
}
