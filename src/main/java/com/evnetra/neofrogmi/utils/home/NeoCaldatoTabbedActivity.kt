/*
 * Base activity that shows its fragments as swipeable tabs under a toolbar holding a title and the
 * current store name. Subclasses add fragments from onPostBindWidgets, which setUpBindWidgets
 * calls after clearing the list. onCreate then builds the pager adapter from that list, so the
 * fragments must be in place before it runs. The options menu offers a store change that clears
 * the current schedule event and execution, a bulk upload of pending drafts, and a sort dialog
 * aimed at the first tab.
 */
package com.evnetra.neofrogmi.utils.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForExecutionUseCase
import com.evnetra.neofrogmi.v2.ui.helpers.ShowcaseHelper
import com.evnetra.neofrogmi.views.StoreDetailsView
import com.evnetra.neofrogmi.views.StoreView
import com.evnetra.neofrogmi.views.components.fragments.home.ActivitiesHomeFragment
import org.kodein.di.Instance
import org.kodein.di.TT
import org.kodein.di.TypeReference

open class NeoCaldatoTabbedActivity<T: NeoCaldatoController>: NeoCaldatoActivity<T>() {
    /**
     * Set in setUpBindWidgets; onCreate reads it, so binding must have run first.
     */
    protected lateinit var mViewPager: ViewPager
    private lateinit var mToolbarStore: TextView
    private lateinit var mToolbarTitle: TextView
    /**
     * Created in onCreate; null before that, which is why orderBy uses a safe call.
     */
    private var mViewPagerAdapter: TabViewPagerAdapter? = null
    private var mTabLayout: TabLayout? = null
    /**
     * Tab order follows insertion order; getItem, getCount and getPageTitle all read this list.
     */
    private var mFragments: ArrayList<NeoCaldatoFragment<out NeoCaldatoController>> = ArrayList()
    /**
     * Null until onCreateOptionsMenu runs; exposed so subclasses can show items hidden there.
     */
    private var mOptionsMenu: Menu? = null
    /**
     * Passed to the draft upload and compared with "activity" to allow creating stores.
     */
    private var mTreeFilter: String? = null

    protected fun getOptionsMenu(): Menu? {
        return mOptionsMenu
    }

    private fun showShowCaseForChangeStore() {
        val showCaseHelper = ShowcaseHelper()
        showCaseHelper.showIn(this@NeoCaldatoTabbedActivity, getString(R.string.change_store), getString(R.string.here_you_can_change_store), ShowcaseHelper.Position.TOP_END)
    }

    fun addTabFragment(fragment: NeoCaldatoFragment<out NeoCaldatoController>){
        mFragments.add(fragment)
    }

    protected fun setTreeFilter(treeFilter: String?){
        mTreeFilter = treeFilter
    }

    protected open fun onPostBindWidgets(){

    }

    public override fun onCreate(savedInstanceState: Bundle?, controller: T) {
        super.onCreate(savedInstanceState, controller)

        // The toolbar subtitle falls back to a "no store selected" string when the session has no
        // store.
        val currentStore = CurrentSession.getInstance().store

        val storeName = currentStore?.name ?: getString(R.string.no_store_selected)
        mToolbarStore.text = storeName
        mToolbarStore.setOnClickListener{
            // The store is read again at click time, so the details screen only opens if a store
            // is still set.
            if(CurrentSession.getInstance().store != null) this.controller.goToActivity(StoreDetailsView::class.java, this.intent.extras, true)
        }

        mViewPagerAdapter = TabViewPagerAdapter(supportFragmentManager)
        mViewPager.adapter = mViewPagerAdapter

        mTabLayout = findViewById(R.id.tablayout)
        mTabLayout!!.setupWithViewPager(mViewPager)
        // Shows the change-store showcase once and then saves the flag so later launches skip it.
        if(this.controller.startingPointIsFromStore() && !this.controller.getBooleanSharedPreferences("SHARED_PREFERECE_SHOWCASE_HOMEVIEW")){
            showShowCaseForChangeStore()
            this.controller.writeInSharedPreferences("SHARED_PREFERECE_SHOWCASE_HOMEVIEW", true)
        }
        // With exactly one tab, the tab strip is hidden; the count is taken when this line runs.
        if(mFragments.size == 1) mTabLayout!!.visibility = View.GONE
        // Runs after mTabLayout is assigned, since setCustomColors colours it.
        setCustomColors()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.home_activities, menu)

        menu.findItem(R.id.home_view_change_store).isVisible = controller.startingPointIsFromStore()
        // Always hidden at creation; a subclass can reveal it through getOptionsMenu.
        menu.findItem(R.id.home_view_upload_all_drafts).isVisible = false

        mOptionsMenu = menu

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.home_view_change_store ->
            {
                // Clears the current schedule event and execution so no stale selection carries
                // into the store chosen next.
                controller.saveCurrentScheduleEvent(null)
                controller.saveCurrentExecution(null)

                val home = Bundle()
                home.putString("bundleKeyBackActivity", this.javaClass.simpleName)
                home.putBoolean("BUNDLE_DOWNLOAD_ACTIVITIES", true)
                // Only the "activity" filter lets the store screen create stores.
                if(mTreeFilter == "activity")
                    home.putBoolean("BUNDLE_ALLOW_CREATE_STORES", true)

                controller.goToActivity(StoreView::class.java, home, true)
            }
            R.id.home_view_upload_all_drafts -> {
                val kodein = (applicationContext as NeoCaldatoApplication).kodein
                // The delegate resolves the use case from the application's Kodein container when
                // it is first read, here in the upload call.
                val addResultForExecutionU: AddResultForExecutionUseCase by kodein.Instance(TT(object : TypeReference<AddResultForExecutionUseCase>() {}), null)

                // On success, the upload item hides itself so the same drafts are not sent twice
                // from this menu.
                if (controller.uploadAllPendingDrafts(mTreeFilter, addResultForExecutionU)) {
                    item.isVisible = false
                    DialogManager.showToast(this@NeoCaldatoTabbedActivity, R.string.uploading_executions, 0)
                } else
                    DialogManager.showToast(this@NeoCaldatoTabbedActivity, R.string.there_is_not_completed_executions_to_upload, 0)
            }
            R.id.sort_by_name -> orderBy()
        }
        // Always returns the superclass result, even for items handled above.
        return super.onOptionsItemSelected(item)
    }


    /**
     * Assumes tab 0 is an ActivitiesHomeFragment; the chosen sort index from
     * R.array.storebeat_sort is forwarded to it.
     */
    private fun orderBy(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.sort_by)).setItems(R.array.storebeat_sort) { _, which ->
            mViewPagerAdapter?.let { (it.getItem(0) as ActivitiesHomeFragment).orderBy(which) }
        }
        builder.create().show()
    }

    @Deprecated("Use setToolbarTitleWithString() instead")
    fun setToolbarTitleWithResource(resourceString: Int) {
        mToolbarTitle.setText(resourceString)
    }

    fun setToolbarTitleWithString(titleString: String) {
        mToolbarTitle.text = titleString
    }

    /**
     * Tints the toolbar with the primary colour and styles the tab layout.
     */
    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
        UIColorManager.getInstance().setColor(this, mTabLayout)
    }


    override fun setUpBindWidgets() {
        setContentView(R.layout.activity_tabbed)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)

        mToolbarTitle = toolbar.findViewById(R.id.toolbar_expanded_title)
        mToolbarStore = toolbar.findViewById(R.id.toolbar_expanded_subtitle)
        mViewPager = findViewById(R.id.viewpager)

        // Resetting here drops any fragment added before binding; only those added in
        // onPostBindWidgets or later are kept.
        mFragments = ArrayList()

        onPostBindWidgets()
    }

    /**
     * Serves the stored fragment instances directly, and each tab title comes from that fragment's
     * getFragmentTitle.
     */
    private inner class TabViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragments[position].getFragmentTitle()
        }
    }

}
