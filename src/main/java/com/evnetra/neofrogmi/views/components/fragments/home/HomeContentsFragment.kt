/*
 * Builds the home screen's list of modules the user can open. Each module that the view model
 * returns for the user becomes one row with an icon, a shaped background, a label and a click
 * handler. onViewCreated creates the adapter and fills it through addItemsToGoToList before it
 * attaches the layout manager, divider and adapter to the RecyclerView, so rows appear in the
 * order the blocks add them. Every click handler first runs checkDatabaseSession, which may send
 * the user back to login. Only then does it store the chosen module in CurrentSession or launch a
 * screen by class name, package or URL. Remote config values decide whether some rows appear and
 * which screen one row opens.
 */
package com.evnetra.neofrogmi.views.components.fragments.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.others.ModuleModel
import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.ui.viewmodels.HomeViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.HomeViewModelFactory
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper
import com.evnetra.neofrogmi.views.HomeActivitiesView
import com.evnetra.neofrogmi.views.HomeView
import org.kodein.di.Kodein
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class HomeContentsFragment : BaseFragment() {
    /**
     * Kodein container taken from the Android context around the fragment; viewModelFactory below
     * is resolved from it through the delegate when first read.
     */
    override val kodein: Kodein by kodein()

    private val viewModelFactory: HomeViewModelFactory by instance()
    /**
     * Scoped to the activity rather than the fragment, so fragments in the same activity share one
     * HomeViewModel. The lazy block calls requireActivity, so first access must come after attach;
     * here that first access happens from addItemsToGoToList during onViewCreated.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory.withActivity(requireActivity())).get(HomeViewModel::class.java)
    }

    /**
     * All three stay null until onViewCreated runs with a non-null context; the !! uses below
     * depend on that order.
     */
    private var mGoToRecyclerView: RecyclerView? = null
    private var mGoToAdapter: GoToFromHomeItemAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null

    /**
     * Holds one Option per row in insertion order. addItem does not notify, so items must be added
     * before the adapter is attached, or a notify call must follow.
     */
    class GoToFromHomeItemAdapter(
        val context: Context
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * No deduplication: adding the same label twice yields two rows.
         */
        private val mOptions = arrayListOf<Option>()
        /**
         * View-type codes: onCreateViewHolder inflates the option row for CONTENT_ITEM and the
         * numbers layout for any other value.
         */
        private var CONTENT_ITEM = 0
        private val BOTTOM_ITEM = 1

        /**
         * The iconColor argument is stored as Option.iconDrawable and later used as a background
         * resource id, not as a color value.
         */
        fun addItem(iconResource: Int, iconColor: Int, textToShow: String, count: Int, clickListener: View.OnClickListener, needToRemovePadding:Boolean = false ){
            mOptions.add(Option(iconResource,iconColor,textToShow,count,clickListener, needToRemovePadding))
        }

        /**
         * Sets equal padding on all four sides: 8dp when needToRemovePadding is true, 14dp
         * otherwise, so flagged icons get a smaller inset inside their background shape.
         */
        private fun checkImagePadding(option: Option, icon: ImageView) {
            if(option.needToRemovePadding) {
                val newPaddingForIcon = paddingInPixel(8)
                icon.setPadding(newPaddingForIcon, newPaddingForIcon, newPaddingForIcon, newPaddingForIcon)
            } else {
                val newPaddingForIcon = paddingInPixel(14)
                icon.setPadding(newPaddingForIcon, newPaddingForIcon, newPaddingForIcon, newPaddingForIcon)
            }
        }

        /**
         * Converts dp to pixels with rounding. At density 2.75, 14dp gives 14*2.75+0.5 = 39.0, so
         * 39 px, and 8dp gives 22.5, which truncates to 22 px.
         */
        private fun paddingInPixel(dpSize:Int): Int = (dpSize * context.resources.displayMetrics.density + 0.5f).toInt()

        override fun getItemCount(): Int { return mOptions.size }

        /**
         * Positions below the option count map to CONTENT_ITEM; any later position maps to
         * BOTTOM_ITEM.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position < mOptions.size) CONTENT_ITEM else BOTTOM_ITEM
        }

        /**
         * Linear scan that returns the first option whose label equals the given text, or null if
         * none matches. With duplicate labels only the earliest is found.
         */
        fun getOptionByLabel(label: String): Option?{
            mOptions.forEach {
                if(it.textToShow == label){
                    return it
                }
            }
            return null
        }

        /**
         * Binds only positions inside mOptions, which is where the cast to GoToFromHomeVH holds;
         * other positions are left as inflated.
         */
        override fun onBindViewHolder(originalHolder: RecyclerView.ViewHolder, position: Int){
            if (position < mOptions.size) {
                val vh = originalHolder as GoToFromHomeVH
                val option = mOptions[position]
                // The icon drawable goes in the foreground and the stored shape resource becomes
                // its background, giving an icon on a coloured shape.
                vh.icon.setImageDrawable(ContextCompat.getDrawable(context, option.iconResource))
                vh.icon.setBackgroundResource(option.iconDrawable)
                vh.textToShow.text = option.textToShow
                // Count text is cleared on every bind, so a recycled holder shows no number from
                // an earlier row.
                vh.count.text = ""
                // The listener goes on the whole row container, so a tap anywhere on the row
                // triggers it.
                vh.container.setOnClickListener(option.clickListener)
                // Reapplied on every bind because recycled holders keep the padding from their
                // previous row.
                checkImagePadding(option, vh.icon)
            }
        }

        /**
         * CONTENT_ITEM inflates the option row; every other view type inflates the numbers layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == CONTENT_ITEM) {
                val v1 = LayoutInflater.from(context).inflate(R.layout.item_home_go_to_option, parent, false)
                return GoToFromHomeVH(v1)
            }else{
                val v1 = LayoutInflater.from(context).inflate(R.layout.layout_caldato_numbers, parent, false)
                return BottomNumbers(v1)
            }
        }

        /**
         * Holder with no fields; onBindViewHolder binds nothing into it.
         */
        inner class BottomNumbers(itemView: View) : RecyclerView.ViewHolder(itemView) {}

        /**
         * Inner, so each Option holds a reference to its adapter. Only clickListener and
         * needToRemovePadding are read-only; the display fields can be changed after adding.
         */
        inner class Option(var iconResource: Int, var iconDrawable: Int, var textToShow: String, var count: Int, internal val clickListener: View.OnClickListener, val needToRemovePadding:Boolean = false) {}

        /**
         * Looks up its views once at creation, so binding does no view lookups.
         */
        inner class GoToFromHomeVH(itemView: View): RecyclerView.ViewHolder(itemView) {
            var container: View = itemView.findViewById(R.id.item_home_container)
            var icon: ImageView = itemView.findViewById(R.id.item_home_goto_icon)
            var textToShow: TextView = itemView.findViewById(R.id.item_home_goto_text)
            var count: TextView = itemView.findViewById(R.id.item_home_goto_count)
            val SHARED_PREFERENCES_ACTIVITIES_COUNT = "SHARED_PREFERENCES_ACTIVITIES_COUNT"
            val SHARED_PREFERENCES_TASKS_COUNT = "SHARED_PREFERENCES_TASKS_COUNT"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's view is attached to the container by the
        // fragment machinery, not here.
        return inflater.inflate(R.layout.fragment_home_contents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading context once and branching on null keeps setup from running without a context;
        // in that case the list stays empty and the fields stay null.
        val myContext = context

        myContext?.let { nonNullContext ->
            mGoToRecyclerView = view.findViewById(R.id.home_contents_to_views_list)
            mGoToAdapter = GoToFromHomeItemAdapter(context = nonNullContext)
            // Items are added before the adapter is attached, so the first layout sees them
            // without a notify call.
            addItemsToGoToList()

            mLayoutManager = LinearLayoutManager(nonNullContext)
            mGoToRecyclerView!!.layoutManager = mLayoutManager
            // The divider follows the layout manager's orientation, vertical by default.
            mGoToRecyclerView!!.addItemDecoration(DividerItemDecoration(nonNullContext, mLayoutManager!!.orientation))
            mGoToRecyclerView!!.adapter = mGoToAdapter

        }
    }

    /**
     * Returns true only when the remote flag turns the check on and Realm has no valid
     * configuration; otherwise it returns null rather than false. Callers compare with == true, so
     * null means carry on. On true it has already logged out and shown the expired-session toast.
     */
    private fun checkDatabaseSession(): Boolean? {
        if (
            RemoteConfigHelper.checkActivateRemoteFix(
                "check_bug_fix",
                "checkDatabaseSession")
            &&
            !RealmConfigs.hasValidConfiguration
        ) {
            // Navigation to login is requested before the toast. The toast uses requireContext, so
            // the fragment must still be attached when a row is tapped.
            logout()
            Toast.makeText(requireContext(), getString(R.string.expired_session), Toast.LENGTH_LONG).show()
            return true
        }
        return null
    }

    /**
     * Casts the host activity to HomeView; a host that does not implement it throws
     * ClassCastException here.
     */
    private fun logout() {
        (activity as HomeView).goToLoginView()
    }

    /**
     * Each block asks the view model for one module type and adds a row only when the result is
     * non-null, so the row set depends on the user's modules. Block order is the on-screen order.
     */
    private fun addItemsToGoToList(){


        val storeBeat = viewModel.getUserModule(ModuleModel.STORE_EXECUTION, requireContext())
        storeBeat?.let {
            mGoToAdapter!!.addItem(
                R.drawable.module_storebeat_ic,
                R.drawable.circle_shape_storebeat_module,
                it.name,
                0,
                View.OnClickListener {
                    // Each handler below stops here when the session check returns true, so
                    // nothing else runs after a forced logout.
                    if (checkDatabaseSession() == true) return@OnClickListener
                    // The module is stored and execution state reset before navigation, so the
                    // session already holds this module when the next screen starts.
                    CurrentSession.instance.selectedModule = storeBeat
                    CurrentSession.instance.resetExecution()
                    // Sends the user to store selection first when none is chosen, passing this
                    // view's simple class name; otherwise it goes straight into the module.
                    if(!viewModel.userHasStoreSelected) {
                        viewModel.goToStoreView(HomeActivitiesView::class.java.simpleName)
                    } else {
                        viewModel.goToStoreBeat()
                    }
                },
                needToRemovePadding = true
            )
        }

        val cpg = viewModel.getUserModule(ModuleModel.CPG, requireContext())
        cpg?.let {
            mGoToAdapter!!.addItem(
                R.drawable.ic_shopping_cart_black_24dp,
                R.drawable.circle_shape_dark_green,
                it.name,
                0,
                View.OnClickListener {
                    if (checkDatabaseSession() == true) return@OnClickListener
                    CurrentSession.instance.selectedModule = cpg
                    CurrentSession.instance.resetExecution()
                    viewModel.goToCPG()
                }
            )
        }

        val salesAction = viewModel.getUserModule(ModuleModel.SALES_ACTION, requireContext())
        salesAction?.let {
            mGoToAdapter!!.addItem(
                R.drawable.ic_actividades,
                R.drawable.circle_shape_light_green,
                it.name,
                0,
                View.OnClickListener {
                    if (checkDatabaseSession() == true) return@OnClickListener
                    CurrentSession.instance.selectedModule = salesAction
                    CurrentSession.instance.resetExecution()
                    viewModel.goToSalesAction()
                }
            )
        }

        val ticketManager = viewModel.getUserModule(ModuleModel.TICKET_MANAGER, requireContext())
        ticketManager?.let {
            mGoToAdapter!!.addItem(
                R.drawable.ticket_manager_icon_big,
                R.drawable.circle_shape_storeaction_module,
                it.name,
                0,
                View.OnClickListener {
                    if (checkDatabaseSession() == true) return@OnClickListener
                    CurrentSession.instance.selectedModule = ticketManager
                    CurrentSession.instance.resetExecution()
                    viewModel.goToTicketManager()
                }
            )
        }

        val communicationsManager = viewModel.getUserModule(ModuleModel.COMMUNICATIONS_MANAGER, requireContext())
        communicationsManager?.let {
            mGoToAdapter!!.addItem(
                R.drawable.module_communications_ic,
                R.drawable.circle_shape_communications_module,
                it.name,
                0, View.OnClickListener {
                    if (checkDatabaseSession() == true) return@OnClickListener
                    // Opens a screen by fully qualified class name within this app's package. This
                    // row does not change CurrentSession.
                    val intent = Intent()
                        .setClassName(requireActivity(), "com.caldato.communications.ui.CommunicationsActivity")
                    startActivity(intent)
                },
                needToRemovePadding = true
            )
        }

        val routinesManager = viewModel.getUserModule(ModuleModel.ROUTINE_MANAGER, requireContext())
        routinesManager?.let {
            mGoToAdapter!!.addItem(
                R.drawable.ic_routine_manager,
                R.drawable.circle_shape_purple2,
                it.name,
                0,
                View.OnClickListener {
                    if (checkDatabaseSession() == true) return@OnClickListener
                    CurrentSession.instance.selectedModule = routinesManager
                    CurrentSession.instance.resetExecution()
                    viewModel.goToRoutines()
                }
            )
        }

        // When valueForCompany returns true, the row is hidden and getUserModule is not even
        // queried.
        if (!RemoteConfigHelper.valueForCompany("hidden_shelf_v2")) {
            val taskManagement = viewModel.getUserModule(ModuleModel.TASK_MANAGEMENT, requireContext())
            taskManagement?.let {
                mGoToAdapter!!.addItem(
                    R.drawable.baseline_assignment_turned_in_white_18dp,
                    R.drawable.circle_shape_taskmanagement_module,
                    it.name, 0,
                    View.OnClickListener {
                        if (checkDatabaseSession() == true) return@OnClickListener
                        val intent = Intent()
                            .setClassName(requireActivity(), "com.caldato.dynamicshelf.ShelfActivity")
                        startActivity(intent)
                    }
                )
            }
        }

        val shelfManager = viewModel.getUserModule(ModuleModel.SHELF_MANAGER, requireContext())
        shelfManager?.let {
            mGoToAdapter!!.addItem(
                R.drawable.module_shelf_manager_ic,
                R.drawable.circle_shape_shelfmanager_module,
                it.name, 0,
                View.OnClickListener {
                    if (checkDatabaseSession() == true) return@OnClickListener
                    val intent = Intent().setClassName(requireActivity(), "com.caldato.shelf.HomeShelf")
                    startActivity(intent)
                },
                needToRemovePadding = true
            )
        }

        val storeWorkModule = viewModel.getUserModule(ModuleModel.TICKET_WORKFLOW, requireContext())
        storeWorkModule?.let {
            // Only the exact string "enabled" picks the class-name launch below; any other value
            // keeps the view model route.
            val value = Firebase.remoteConfig["rel_store_work_module_activation"].asString()
            if (value != "enabled") {
                mGoToAdapter!!.addItem(
                    R.drawable.module_storework_ic,
                    R.drawable.circle_shape_storework_module,
                    it.name, 0,
                    View.OnClickListener {
                        if (checkDatabaseSession() == true) return@OnClickListener
                        CurrentSession.instance.selectedModule = storeWorkModule
                        CurrentSession.instance.resetExecution()
                        viewModel.goToTicketWorkFlow()
                    },
                    needToRemovePadding = true
                )
            } else {
                // Same row appearance as the other branch; it still sets the session module before
                // opening the screen by class name.
                mGoToAdapter!!.addItem(
                    R.drawable.module_storework_ic,
                    R.drawable.circle_shape_storework_module,
                    it.name,0,
                    View.OnClickListener {
                        if (checkDatabaseSession() == true) return@OnClickListener
                        CurrentSession.instance.selectedModule = storeWorkModule
                        CurrentSession.instance.resetExecution()
                        val intent = Intent()
                            .setClassName(requireActivity(), "com.caldato.storework.ui.home.StoreWorkHomeView")
                        startActivity(intent)
                    },
                    needToRemovePadding = true
                )
            }
        }

        val dataIntegrationModule = viewModel.getUserModule(ModuleModel.DATA_INTEGRATION, requireContext())
        dataIntegrationModule?.let {
            mGoToAdapter!!.addItem(
                R.drawable.ic_business_white_24dp, R.drawable.circle_shape_blue, it.name, 0,
                View.OnClickListener {
                    if (checkDatabaseSession() == true) return@OnClickListener
                    CurrentSession.instance.selectedModule = dataIntegrationModule
                    CurrentSession.instance.resetExecution()
                    // Called without arguments here; the panel row below reuses this route with
                    // true.
                    viewModel.goToDataIntegration()
                }
            )
        }

        // A true value hides the panel row entirely, as with the shelf flag above.
        if (!RemoteConfigHelper.valueForCompany("hidden_bi_panel")) {
            val powerBI = viewModel.getUserModule(ModuleModel.POWER_BI, requireContext())
            powerBI?.let {
                mGoToAdapter!!.addItem(
                    R.drawable.ic_power_bi_logo_black,
                    R.drawable.circle_shape_webpanels_module,
                    it.name,0,
                    View.OnClickListener
                    {
                        if (checkDatabaseSession() == true) return@OnClickListener
                        CurrentSession.instance.selectedModule = powerBI
                        CurrentSession.instance.resetExecution()
                        // Same navigation call as the data integration row, but with true as
                        // argument and a different module stored in the session.
                        viewModel.goToDataIntegration(true)
                    })
            }
        }

        val myDocuments = viewModel.getUserModule(ModuleModel.MY_DOCUMENTS, requireContext())
        myDocuments?.let {
            mGoToAdapter?.addItem(
                R.drawable.module_mydocuments_ic,
                R.drawable.circle_shape_gray5,
                it.name,
                0,
                View.OnClickListener {
                    if (checkDatabaseSession() == true) return@OnClickListener
                    val intent = Intent().setClassName(requireActivity(), "com.caldato.mydocuments.ui.MyDocumentsActivity")
                    startActivity(intent)
                },
                needToRemovePadding = true
            )
        }

        val myDesk = viewModel.getUserModule(ModuleModel.MY_DESK, requireContext())
        myDesk?.let {
            mGoToAdapter?.addItem(
                R.drawable.mydesk_icon,
                R.drawable.circle_shape_yellow2,
                it.name,
                0,
                View.OnClickListener {
                    if (checkDatabaseSession() == true) return@OnClickListener
                    // If the fragment has lost its context, packageManager and launchIntent end up
                    // null and the else branch runs.
                    val myContext = context
                    val packageManager = myContext?.packageManager
                    // getLaunchIntentForPackage returns null when that package is not installed or
                    // has no launcher activity. In that case a VIEW intent for its store page is
                    // started instead.
                    val launchIntent = packageManager?.getLaunchIntentForPackage("com.evnetra.manhattan")
                    if (launchIntent != null) {
                        startActivity(launchIntent)
                    } else {
                        // App not installed: open its store page instead
                        val intent = Intent(Intent.ACTION_VIEW)
                        val url = "https://play.google.com/store/apps/details?id=com.evnetra.manhattan"
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }
                },
                needToRemovePadding = true
            )
        }

        // Adds one row per company module from remote config. Each row opens module.url with
        // whatever app handles ACTION_VIEW. Nothing is added when the helper returns null. These
        // rows come last and do not touch CurrentSession.
        RemoteConfigHelper.getCompanyModulesFromConfig()?.let { modulesList ->
            modulesList.forEach { module ->
                mGoToAdapter?.addItem(
                    R.drawable.globe_pointer,
                    R.drawable.circle_shape_dark_green2,
                    module.name,
                    0,
                    View.OnClickListener {
                        if (checkDatabaseSession() == true) return@OnClickListener
                        val urlIntent = Intent(Intent.ACTION_VIEW)
                        urlIntent.data = Uri.parse(module.url)
                        startActivity(urlIntent)
                    },
                    needToRemovePadding = true
                )
            }
        }

    }

    /**
     * Looks up the options labelled with the activities and tasks strings, then notifies the whole
     * adapter so every visible row rebinds, which clears each row's count text. Requires
     * onViewCreated to have set mGoToAdapter first.
     */
    fun refreshTreeCounts() {
        mGoToAdapter!!.getOptionByLabel(getString(R.string.activities))
        mGoToAdapter!!.getOptionByLabel(getString(R.string.tasks))
        mGoToAdapter!!.notifyDataSetChanged()
    }

     companion object {
        /**
         * Attaches the bundle as arguments so the system can restore it when it recreates the
         * fragment.
         */
        fun newInstance(bundle: Bundle): HomeContentsFragment {
            val fragment = HomeContentsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
