/*
 * Tab indexes used here follow the add order in onPostBindWidgets: 0 is upcoming, 1 is drafts and
 * 2 is finished. onCreate picks the first tab from the launch flags. It then keeps two menu items
 * in step with the shown tab: sort_by_name shows only on upcoming, and upload-all-drafts only on
 * drafts when the controller reports completed task executions. onCreateOptionsMenu sets the first
 * state, and the page listener updates it as the user swipes.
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

/**
 * Tabbed home for ACTIVITY_CLASS_TASK trees: upcoming (0), drafts (1) and finished (2), in the
 * add order of onPostBindWidgets.
 */
class HomeTasksView : NeoCaldatoTabbedActivity<HomeController>() {

    /**
     * Back always goes to HomeView, carrying the same extras.
     */
    override fun onBackPressed() {
        controller!!.goToActivity(HomeView::class.java, this.intent.extras, true)
    }

    /**
     * The lint check is silenced because the base class's controller-taking overload is called
     * instead of the Bundle-only one.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, HomeController(this))

        this.setTreeFilter(ActivityTreeModel.ACTIVITY_CLASS_TASK)

        if (CurrentSession.getInstance().selectedModule == null) {
            this.setToolbarTitleWithString(this.getString(R.string.tasks))
        } else {
            // A selected module's name replaces the generic tasks title.
            this.setToolbarTitleWithString(CurrentSession.getInstance().selectedModule!!.name)
        }

        // The finished tab (2) wins over drafts (1) when both flags are set.
        this.intent.extras?.let { bundle ->
            if (bundle.getBoolean("BUNDLE_SHOW_FINISHED_EXECUTIONS", false)) {
                this.mViewPager!!.currentItem = 2
            } else if (bundle.getBoolean("BUNDLE_SHOW_DRAFT_EXECUTIONS", false)) {
                this.mViewPager!!.currentItem = 1
            }
        }

        // onPageScrolled runs on every scroll step. Its position is the leftmost page shown, so
        // the items switch once a swipe settles on the new page.
        this.mViewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Scrolls can arrive before the menu exists.
                if (getOptionsMenu() != null) {
                    getOptionsMenu()!!.findItem(R.id.home_view_upload_all_drafts).isVisible =
                        position == 1 && controller.hasCompletedExecutions(ActivityTreeModel.ACTIVITY_CLASS_TASK)
                    getOptionsMenu()!!.findItem(R.id.sort_by_name).isVisible = (position == 0)
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Sets the first state here, since no scroll callback has run yet; the upload item keeps
        // whatever super set.
        menu.findItem(R.id.sort_by_name).isVisible = (this.mViewPager!!.currentItem == 0)
        return true
    }

    override fun onPostBindWidgets() {
        // This one Bundle instance becomes the arguments of all three fragments, and
        // bundleKeyBackActivity names this screen as the one to return to.
        val bundle = Bundle()
        bundle.putString("BUNDLE_TREE_FILTER", ActivityTreeModel.ACTIVITY_CLASS_TASK)
        bundle.putString("bundleKeyBackActivity", HomeTasksView::class.java.simpleName)
        // Forwarded from the launching intent, and false when absent.
        bundle.putBoolean(
            "BUNDLE_DOWNLOAD_ACTIVITIES",
            this.intent.getBooleanExtra("BUNDLE_DOWNLOAD_ACTIVITIES", false)
        )

        val activitiesHomeFragment = ActivitiesHomeFragment()
        activitiesHomeFragment.setFragmentTitle(getString(R.string.on_comming).uppercase())
        activitiesHomeFragment.arguments = bundle

        val executionsHomeFragment = ExecutionsHomeFragment()
        executionsHomeFragment.arguments = bundle
        executionsHomeFragment.setFragmentTitle(getString(R.string.draft).uppercase())

        val finishedFragment = FinishedFragment()
        finishedFragment.setFragmentTitle(getString(R.string.finished).uppercase())
        finishedFragment.arguments = bundle

        this.addTabFragment(activitiesHomeFragment)
        this.addTabFragment(executionsHomeFragment)
        this.addTabFragment(finishedFragment)
    }
}
