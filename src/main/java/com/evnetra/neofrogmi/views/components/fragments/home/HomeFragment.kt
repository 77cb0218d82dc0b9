/*
 * Drives the home screen: greeting header, profile picture in the header and navigation drawer,
 * drawer menu actions, pull-to-refresh, and a paged strip of metric numbers. onViewCreated wires
 * the listeners and first shows whatever numbers HomeViewModel already holds. It then calls
 * checkHomeData(true), whose success callback rebuilds the pager pages and refreshes the contents
 * child fragment's tree counts. Numbers are split into chunks of three, and each chunk becomes a
 * CaldatoNumbersFragment page showing a horizontal RecyclerView bound by
 * CaldatoNumbersRecyclerViewAdapter. Nearly all views are lazy lookups through view!! or
 * activity!!, so they may only be touched once the fragment's view and its activity exist.
 */
package com.evnetra.neofrogmi.views.components.fragments.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.navigation.NavigationView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.others.CaldatoNumberModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment
import com.evnetra.neofrogmi.v2.ui.helpers.AboutDialogHelper
import com.evnetra.neofrogmi.v2.ui.helpers.cancelWaitingForFileJob
import com.evnetra.neofrogmi.v2.ui.helpers.waitForFileExists
import com.evnetra.neofrogmi.v2.ui.viewmodels.HomeViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.HomeViewModelFactory
import com.evnetra.neofrogmi.views.HomeViewToolbarHandler
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.relex.circleindicator.CircleIndicator
import org.kodein.di.generic.instance
import java.io.File

class HomeFragment : BaseFragment() {
    /**
     * Built on first access with a factory bound to the hosting activity; activity!! throws if
     * that first access happens while the fragment is detached.
     */
    internal val viewModel: HomeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory.withActivity(activity!!)).get(HomeViewModel::class.java)
    }

    private val viewModelFactory: HomeViewModelFactory by instance()
    /**
     * Lazy lookups run once and cache the result, so the first access must come after onCreateView
     * has returned a view; later accesses reuse that same instance.
     */
    private val userImage by lazy { view!!.findViewById<CircleImageView>(R.id.profile_imageview) }
    private val userNameTextView by lazy { view!!.findViewById<TextView>(R.id.home_header_profile_name_greeting) }
    /**
     * navigationView, drawerLayout, collapsingToolbarLayout and the app bar live in the activity's
     * layout, not in fragment_home, hence activity!! instead of view!!.
     */
    private val navigationView by lazy { activity!!.findViewById<NavigationView>(R.id.home_navigation_view) }
    /**
     * Header view index 0 is the drawer header holding the profile picture and the name and
     * company texts used by setCustomColors.
     */
    private val userImageDrawer by lazy { navigationView.getHeaderView(0).findViewById<CircleImageView>(R.id.header_navigation_imageview) }
    private val drawerLayout by lazy { activity!!.findViewById<DrawerLayout>(R.id.home_drawer_layout) }
    private val drawerToggle by lazy { ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_open) }
    private val userCompanyInfoTextView by lazy { view!!.findViewById<TextView>(R.id.home_header_profile_information) }
    private val caldatoNumbersViewPager by lazy { view!!.findViewById<ViewPager>(R.id.numbers_viewpager) }
    private val collapsingToolbarLayout by lazy {
        activity!!.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
    }
    private val caldatoNumbersLabel by lazy { view!!.findViewById<TextView>(R.id.scope_textview) }
    private val caldatoNumbersLayout by lazy { view!!.findViewById<View>(R.id.caldato_numbers_layout) }
    private val viewPagerIndicator by lazy {
        view!!.findViewById<CircleIndicator>(R.id.numbers_viewpager_indicators)
    }
    /**
     * Pages are managed by childFragmentManager, so they leave with this fragment.
     */
    private val caldatoNumbersViewPagerAdapter by lazy { CaldatoNumbersViewPagerAdapter(childFragmentManager) }
    /**
     * Cast fails if home_contents_frame is empty or holds another fragment type, so the layout
     * must embed a HomeContentsFragment there.
     */
    private val contentsFragment by lazy { childFragmentManager.findFragmentById(R.id.home_contents_frame) as HomeContentsFragment }
    private val swipeRefreshLayout by lazy { view!!.findViewById<SwipeRefreshLayout>(R.id.home_contents_swipe_refresh_layout) }
    private val homeViewToolbarHandler by lazy { activity as HomeViewToolbarHandler }

    /**
     * One pager page. Before its view is created, the caller must call setContext and then either
     * setNumbers or setBlankContent(true), because onViewCreated reads context, numbers and
     * blankContent directly.
     */
    class CaldatoNumbersFragment : Fragment() {
        internal lateinit var recyclerView: RecyclerView
        internal lateinit var numbers: MutableList<CaldatoNumberModel>
        /**
         * Set only through setContext and not saved in any state, so a page instance built without
         * it has a null context and skips building its list.
         */
        internal var context: Context? = null

        private var blankContent = false

        /**
         * Works only after onViewCreated has run with a non-null context; otherwise recyclerView
         * is uninitialised and this throws.
         */
        fun notifyDataChanged() {
            recyclerView.adapter!!.notifyDataSetChanged()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.layout_caldato_number, null)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Without a context no adapter is attached, so the page stays empty and recyclerView
            // remains uninitialised.
            if (context == null)
                return

            val linearLayoutManager = LinearLayoutManager(activity,
                    RecyclerView.HORIZONTAL, false)
            recyclerView = view.findViewById(R.id.caldato_numbers_recyclerview)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = linearLayoutManager
            // The adapter keeps the same list reference as numbers, so later changes to that list
            // appear after notifyDataChanged.
            val recyclerViewAdapter = CaldatoNumbersRecyclerViewAdapter(context!!, numbers)
            // The flag is copied once here, so setBlankContent must be called before the page's
            // view is created to take effect.
            recyclerViewAdapter.showAsBlankContent = blankContent
            recyclerView.adapter = recyclerViewAdapter
        }

        /**
         * True replaces numbers with three placeholder entries whose value is "0": assignation and
         * events as plain numbers, store coverage as a percent. False only records the flag and
         * leaves numbers as it was.
         */
        fun setBlankContent(blankContent: Boolean) {
            this.blankContent = blankContent
            if (blankContent) {
                val blankDataAssignation = CaldatoNumberModel()
                blankDataAssignation.display = CaldatoNumberModel.METRICS_DISPLAY_NUMERIC
                blankDataAssignation.keyword = CaldatoNumberModel.METRICS_KEYWORD_ASSIGNATION
                blankDataAssignation.value = "0"

                val blankDataStoreCoverage = CaldatoNumberModel()
                blankDataStoreCoverage.display = CaldatoNumberModel.METRICS_DISPLAY_PERCENT
                blankDataStoreCoverage.keyword = CaldatoNumberModel.METRICS_KEYWORD_STORECOVERAGE
                blankDataStoreCoverage.value = "0"

                val blankDataEvents = CaldatoNumberModel()
                blankDataEvents.display = CaldatoNumberModel.METRICS_DISPLAY_NUMERIC
                blankDataEvents.keyword = CaldatoNumberModel.METRICS_KEYWORD_EVENTS
                blankDataEvents.value = "0"
                numbers = ArrayList()
                numbers.add(blankDataAssignation)
                numbers.add(blankDataStoreCoverage)
                numbers.add(blankDataEvents)
            }
        }

        fun setContext(context: Context) {
            this.context = context
        }

        fun setNumbers(numbers: MutableList<CaldatoNumberModel>) {
            this.numbers = numbers
        }
    }

    /**
     * Binds each CaldatoNumberModel to a label from its keyword and a value formatted by its
     * display type, for example a percent display versus a numeric one.
     */
    class CaldatoNumbersRecyclerViewAdapter : RecyclerView.Adapter<CaldatoNumberViewHolder> {
        var context: Context
        var numbers: List<CaldatoNumberModel>
        var showAsBlankContent = false

        constructor(context: Context, numbers: List<CaldatoNumberModel>) {
            this.context = context
            this.numbers = numbers
        }

        override fun getItemCount(): Int {
            return numbers.size
        }

        override fun onBindViewHolder(holder: CaldatoNumberViewHolder, position: Int) {
            val number = numbers[position]
            // The grey colour marks placeholder zeros so they read as empty data rather than real
            // results.
            if (showAsBlankContent) {
                holder.label.setTextColor(ContextCompat.getColor(context, R.color.colorGray1))
                holder.value.setTextColor(ContextCompat.getColor(context, R.color.colorGray1))
            }
            holder.label.text = StringFormatUtils.getCaldatoNumbersFormattedLabel(context, number.keyword)
            holder.value.text = StringFormatUtils.getCaldatoNumbersFormattedValue(context, number.display, number.value)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaldatoNumberViewHolder {
            val v = LayoutInflater.from(context).inflate(R.layout.item_caldato_number, parent, false)
            return CaldatoNumberViewHolder(v)
        }
    }

    /**
     * Looks up the label and value TextViews once per inflated item, so binding only sets their
     * text and colour.
     */
    class CaldatoNumberViewHolder : RecyclerView.ViewHolder {
        var label: TextView
        var value: TextView

        constructor(v: View) : super(v) {
            label = v.findViewById(R.id.caldato_number_label)
            value = v.findViewById(R.id.caldato_number_value)
        }
    }

    /**
     * Pages come from a plain list. FragmentStatePagerAdapter calls getItem only when it needs a
     * new page instance, so pages added later are shown after the adapter is reattached.
     */
    inner class CaldatoNumbersViewPagerAdapter(fm: FragmentManager, private val pages: ArrayList<CaldatoNumbersFragment> = ArrayList()) : FragmentStatePagerAdapter(fm) {

        fun addPage(page: CaldatoNumbersFragment): Boolean {
            return pages.add(page)
        }

        fun clearPages() {
            pages.clear()
        }

        override fun getItem(position: Int): CaldatoNumbersFragment {
            return pages[position]
        }

        override fun getCount(): Int {
            return pages.size
        }

        /**
         * Refreshes each page's RecyclerView, which requires every page's view to have been
         * created. super is not called, so the ViewPager itself is not told about added or removed
         * pages; setUpCaldatoNumbers reassigns the adapter instead.
         */
        override fun notifyDataSetChanged() {
            for (i in pages.indices) {
                pages[i].notifyDataChanged()
            }
        }

    }

    /**
     * force is passed through to the view model. Both callbacks check activity first, so a result
     * arriving after the fragment has detached does not reach the lazy lookups, which would throw.
     */
    private fun checkHomeData(force: Boolean) {
        viewModel.requestForHomeData(force, {
            if (activity != null) {
                setUpCaldatoNumbers()
                contentsFragment.refreshTreeCounts()
                swipeRefreshLayout.isRefreshing = false
            }
        }, {
            if (activity != null) {
                it.printStackTrace()
                swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    private fun setUpUserImage() {
        // Throws if the session has no user or decorator model. A null picture name leaves
        // whatever image the layouts already show.
        val pictureUri = CurrentSession.instance.user!!.decoratorModel!!.pictureName
        if (pictureUri != null) {
            // The picture lives in the user's folder; for a picture name "a.jpg" the path is the
            // user folder followed by "/a.jpg".
            val imageFile =
                    File("${Paths.Filesystem.user(CurrentSession.instance.userUuid!!)}/$pictureUri")
            // Catches the empty-string case: a non-null but empty name shows the placeholder image
            // in both the header and the drawer instead of waiting for a file.
            if (StringFormatUtils.isNullOrEmpty(CurrentSession.instance.user?.decoratorModel?.pictureName)) {
                userImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.profile_empty))
                userImageDrawer.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.profile_empty))
            } else {
                showUserImage(imageFile)
            }
        }
    }

    private fun showUserImage(file: File) {
        // The block runs only once the file exists; onPause cancels a pending wait. The header
        // image then fades from alpha 0 to 1 over 1000 ms, while the drawer image appears at once.
        activity?.waitForFileExists(file) {
            userImage.setImageDrawable(Drawable.createFromPath(file.path))
            userImageDrawer.setImageDrawable(Drawable.createFromPath(file.path))
            userImage.alpha = 0f
            userImage.animate().alpha(1f).duration = 1000
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Stops any pending profile-image wait so its block does not run after the fragment has
        // left the foreground.
        activity?.cancelWaitingForFileJob()
    }

    override fun onResume() {
        super.onResume()
        // Closes the drawer each time the screen returns, for example when coming back from
        // settings or the logout flow.
        drawerLayout.closeDrawers()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userNameTextView?.text = viewModel.getUserGreeting()
        userCompanyInfoTextView?.text = viewModel.getUserCompanyGreeting()
        // Registering the toggle lets its toolbar icon follow the drawer's open and close state.
        drawerLayout.addDrawerListener(drawerToggle)

        navigationView.setNavigationItemSelectedListener {
            var bundle = Bundle()
            when (it.itemId) {
                R.id.change_user_menu_item -> viewModel.goToLogoutAndLogin()
                R.id.menu_navigation_item_settings -> {
                    bundle.putBoolean("BUNDLE_CAME_FROM_HOME", true)
                    viewModel.goToSettings()
                }
                R.id.menu_navigation_item_about -> {
                    // The dialog hands back its alert. The server status request then writes the
                    // result into that alert whenever the callback fires.
                    AboutDialogHelper(context!!).showAboutDialog() { alert ->
                        viewModel.requestStatusServer({ status ->
                            alert.setServerStatus(status)
                        })
                    }
                    drawerLayout.closeDrawers()
                }
                R.id.menu_navigation_item_my_caldato -> {
                    drawerLayout.closeDrawers()
                }
                R.id.menu_navigation_send_database -> {
                    // The upload runs in a new IO-dispatcher scope that is not tied to this
                    // fragment's lifecycle, and the snackbar below appears at once, before the
                    // upload has finished.
                    CoroutineScope(Dispatchers.IO).launch {
                        NeoCaldatoApplication.logInfo("[Coroutine] sendDatabaseToSupportCoroutine launched in HomeFragment class")
                        viewModel.sendDatabaseToSupport()
                    }
                    drawerLayout.closeDrawers()
                    DialogManager.showShortSnackBar(
                            navigationView,
                            getString(R.string.database_sent)
                    ).show()
                }
            }
            // Returning true marks the tapped item as handled and selected in the NavigationView.
            true
        }

        val profileAppBar = activity!!.findViewById<View>(R.id.vMyCaldatoAppBar)
        // Gives the app bar the transition name "transition" so shared-element transitions can
        // match it.
        ViewCompat.setTransitionName(profileAppBar, "transition")

        collapsingToolbarLayout.contentDescription = activity!!.getString(R.string.my_caldato)

        // Cast throws if the activity has no vMyCaldatoAppBar view.
        val appBarLayout = activity?.findViewById<View>(R.id.vMyCaldatoAppBar) as AppBarLayout

        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            internal var changed = false

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                // Compares the app bar's remaining visible height with 100 px. With
                // totalScrollRange 300, offset -250 leaves 50 and sets changed, while offset -150
                // leaves 150 and clears it.
                if (appBarLayout.totalScrollRange + verticalOffset < 100) {
                    if (!changed) {
                        changed = true
                    }
                } else if (appBarLayout.totalScrollRange + verticalOffset >= 100) {
                    if (changed) {
                        changed = false
                    }
                }
            }

        })

        // Without a network the spinner stops at once and the snackbar offers a retry that runs
        // the same forced request.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = true
            if (NeoCaldatoApplication.isNetworkAvailable(context!!)) {
                checkHomeData(true)
            } else {
                DialogManager.showNoInternetConnectionSnackbar(context!!, swipeRefreshLayout) {
                    checkHomeData(true)
                }
                swipeRefreshLayout.isRefreshing = false
            }
        }
        // Order matters: cached numbers are shown first, then checkHomeData fetches fresh data and
        // rebuilds the pages on success.
        setUpUserImage()
        setUpCaldatoNumbers()
        checkHomeData(true)
        setCustomColors()

        // With a custom theme the bottom logo is hidden; otherwise it is shown.
        if(UIColorManager.instance.isUsingCustomTheme){
            view.findViewById<View>(R.id.caldato_bottom_logo).visibility = View.GONE

        }else{
            view.findViewById<View>(R.id.caldato_bottom_logo).visibility = View.VISIBLE

        }

    }

    /**
     * Primary colour goes to the drawer header and header container backgrounds, secondary to the
     * name and company texts. The collapsing toolbar and profile image use UIColorManager's
     * default handling. headerContainer may be null if the activity lacks that view.
     */
    fun setCustomColors(){
        val headerView = navigationView.getHeaderView(0)
        val headerContainer: View? = activity?.findViewById(R.id.header_container)
        val profileName: TextView = headerView.findViewById(R.id.header_navigation_profile_name)
        val companyName: TextView = headerView.findViewById(R.id.header_navigation_company_name)
        val uiColorManager = UIColorManager.instance
        uiColorManager.setColor(activity, headerView, UIColorManager.IS_PRIMARY)
        uiColorManager.setColor(activity, profileName, UIColorManager.IS_SECONDARY)
        uiColorManager.setColor(activity, companyName, UIColorManager.IS_SECONDARY)
        uiColorManager.setColor(activity, headerContainer, UIColorManager.IS_PRIMARY)
        uiColorManager.setColor(activity, userNameTextView, UIColorManager.IS_SECONDARY)
        uiColorManager.setColor(activity, collapsingToolbarLayout)
        uiColorManager.setColor(activity, userImage)

    }

    /**
     * Rebuilds every page from scratch on each call. It returns early without doing anything when
     * the fragment is detached, because the lookups below need the activity.
     */
    fun setUpCaldatoNumbers() {
        if (activity != null) {
            val viewModelUserCaldatoNumbers = viewModel.getUserCaldatoNumbers()
            if (viewModelUserCaldatoNumbers.numbers.isNotEmpty()) {
                caldatoNumbersViewPagerAdapter.clearPages()
                caldatoNumbersLabel?.text = StringFormatUtils.getCaldatoNumbersFormattedScope(context!!, viewModelUserCaldatoNumbers.scope)
                caldatoNumbersLayout?.visibility = View.VISIBLE

                // Each pager page shows up to three numbers
                for (i in 0..(viewModelUserCaldatoNumbers.numbers.size - 1) step 3) {
                    // With 7 numbers, i takes the values 0, 3 and 6, giving pages of 3, 3 and 1
                    // numbers.
                    val viewPagerNumbersList = ArrayList<CaldatoNumberModel>()
                    for (j in 0 until 3) {
                        // Stops filling the last chunk when the list runs out, so the final page
                        // may hold fewer than three numbers.
                        if (i + j >= viewModelUserCaldatoNumbers.numbers.size)
                            break
                        viewPagerNumbersList.add(viewModelUserCaldatoNumbers.numbers[i + j])
                    }
                    val caldatoNumbersFragment = CaldatoNumbersFragment()
                    // The context must be set before the pager creates the page's view, or the
                    // page stays empty.
                    caldatoNumbersFragment.setContext(activity!!)
                    caldatoNumbersFragment.setNumbers(viewPagerNumbersList)
                    caldatoNumbersViewPagerAdapter.addPage(caldatoNumbersFragment)
                }

            } else {
                // With no numbers, a single page of three grey zero placeholders is shown and the
                // label explains that there are no numbers yet.
                caldatoNumbersViewPagerAdapter.clearPages()
                caldatoNumbersLabel.text = context!!.getString(R.string.you_have_no_caldato_numbers_yet)

                val caldatoNumbersFragment = CaldatoNumbersFragment()
                caldatoNumbersFragment.setContext(activity!!)
                caldatoNumbersFragment.setBlankContent(true)
                caldatoNumbersViewPagerAdapter.addPage(caldatoNumbersFragment)
            }
            // Reassigning the adapter makes the pager reread the page count and pages. The
            // indicator is rebound so its dots match the new page count.
            caldatoNumbersViewPager.adapter = caldatoNumbersViewPagerAdapter
            viewPagerIndicator.setViewPager(caldatoNumbersViewPager)
        }

    }
}
