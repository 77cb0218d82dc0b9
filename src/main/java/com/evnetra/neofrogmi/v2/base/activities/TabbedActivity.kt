/*
 * Base activity that shows a set of fragments as tabs in a ViewPager with a TabLayout strip,
 * driven by a view model the subclass supplies. onCreate sets the layout, builds the view model,
 * runs the onFragmentsLoaded hook, shows the store name and only then attaches the adapter and the
 * tab strip. The adapter reads the shared fragments list on each call, so the list's order is the
 * tab order. The options menu sends the change-store and upload-drafts items to the view model.
 */
package com.evnetra.neofrogmi.v2.base.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment
import com.evnetra.neofrogmi.v2.ui.viewmodels.BaseViewModel

/**
 * treeFilter is only passed on to uploadAllPendingDrafts when the upload-drafts item is chosen.
 */
abstract class TabbedActivity<T: BaseViewModel>(val treeFilter: String = ""): BaseActivity(){

    /**
     * Null until onCreateOptionsMenu runs, then it holds the inflated menu.
     */
    protected var optionsMenu: Menu? = null
        private set

    /**
     * Filled through addTabFragment and read by TabViewPagerAdapter, which holds no copy of its
     * own.
     */
    private val fragments = arrayListOf<BaseFragment>()

    protected val toolbarTitle: TextView by lazy { findViewById(R.id.toolbar_expanded_title) as TextView }
    protected val toolbarStore: TextView by lazy { findViewById(R.id.toolbar_expanded_subtitle) as TextView }

    protected val viewPager: ViewPager by lazy { findViewById(R.id.viewpager) as ViewPager }
    protected val tabLayout: TabLayout by lazy { findViewById(R.id.tablayout) as TabLayout }
    protected val viewPagerAdaper: TabViewPagerAdapter by lazy { TabViewPagerAdapter(supportFragmentManager) }

    /**
     * Assigned in onCreate from generateViewModel, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: T
    abstract fun generateViewModel(): T

    fun addTabFragment(fragment: BaseFragment) { fragments.add(fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tabbed)

        viewModel = generateViewModel()

        // Runs after viewModel is set and before the adapter is attached, so the list may still be
        // changed here.
        onFragmentsLoaded(fragments)

        viewModel.selectedStoreName?.let { setToolbarStoreName(it) }
        toolbarStore.setOnClickListener { viewModel.openDetailsIfStoreWasSelected(intent.extras) }

        viewPager.adapter = viewPagerAdaper
        tabLayout.setupWithViewPager(viewPager)

        // Only exactly one fragment hides the strip; any other count, including zero, leaves it
        // visible.
        tabLayout.visibility = if (fragments.size == 1) View.GONE else View.VISIBLE
    }

    protected open fun onFragmentsLoaded(fragments: List<BaseFragment>){

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_activities, menu)
        val changeStore = viewModel.userStartsFromStore
        // The change-store item is shown only when the view model's userStartsFromStore is true.
        menu.findItem(R.id.home_view_change_store).isVisible = changeStore
        // The upload-drafts item is hidden each time the menu is built.
        menu.findItem(R.id.home_view_upload_all_drafts).isVisible = false
        optionsMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home_view_change_store -> {
                viewModel.clearExecutionSelections(this)
                viewModel.goToStoreView(this.javaClass.simpleName)
            }
            R.id.home_view_upload_all_drafts -> {
                // On success the item is hidden and an uploading toast is shown; otherwise a toast
                // says there is nothing completed to upload.
                if (viewModel.uploadAllPendingDrafts(treeFilter)){
                    item.isVisible = false
                    DialogManager.showToast(this, R.string.uploading_executions, Toast.LENGTH_SHORT)
                } else {
                    DialogManager.showToast(this, R.string.there_is_not_completed_executions_to_upload, Toast.LENGTH_SHORT) }
            }
        }
        // The superclass also gets every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun setCustomColors() {
        super.setCustomColors()
        val colorManager = UIColorManager.getInstance()
        colorManager.setColor(this, toolbar, UIColorManager.IS_PRIMARY)
        colorManager.setColor(this, tabLayout)
    }

    fun setToolbarStoreName(storeName: String){
        toolbarStore.text = storeName
    }

    override fun setToolbarTitle(title: String) {
        toolbarTitle.text = title
    }

    inner class TabViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int  = fragments.size
        /**
         * Expects a position from 0 to fragments.size - 1, as reported by getCount.
         */
        override fun getItem(fragment: Int): BaseFragment = fragments[fragment]
        override fun getPageTitle(position: Int): String = fragments[position].title
    }
}
