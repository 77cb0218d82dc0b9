/*
 * Shows the current user's scheduled activity periods from Realm, filtered by a tree class and
 * sorted by a saved option. It syncs the activity trees from the server and routes each tapped
 * period to one of several screens. onCreate reads the arguments and the sort option.
 * onViewCreated queries Realm, builds the adapter through PeriodAdapterFactory, wires click
 * handlers and starts a sync. onResume and onPause attach and detach a Realm change listener and
 * an app bar offset listener. mEvents, mAdapter and mTreeFilter are shared by every refresh path:
 * sync success, the time tick, the Realm listener and orderBy.
 */
package com.evnetra.neofrogmi.views.components.fragments.home

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.HomeController
import com.evnetra.neofrogmi.databinding.FragmentActivitiesHomeBinding
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEmptyActivity
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper
import com.evnetra.neofrogmi.v2.utilities.Tracker
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.HomeActivitiesView
import com.evnetra.neofrogmi.views.HomeCPGActivitiesView
import com.evnetra.neofrogmi.views.StoreView
import com.evnetra.neofrogmi.views.components.adapters.cpg.CPGPeriodAdapter
import com.evnetra.neofrogmi.views.components.adapters.home.PeriodAdapter
import com.evnetra.neofrogmi.views.components.adapters.tasks.TaskManagerPeriodAdapter
import com.evnetra.neofrogmi.views.components.fragments.StoreFragment
import com.evnetra.neofrogmi.views.login.LoginView

import io.realm.RealmChangeListener
import io.realm.RealmResults

import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * The offset listener exists so pull-to-refresh is enabled only while the host app bar is fully
 * expanded.
 */
class ActivitiesHomeFragment : NeoCaldatoFragment<HomeController>(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so network and posted callbacks check it
     * before touching views.
     */
    private var _binding: FragmentActivitiesHomeBinding? = null
    /**
     * Assigned only in onViewCreated's non-empty-state branch.
     */
    private lateinit var mAdapter: PeriodAdapter
    private lateinit var mAppBar: AppBarLayout
    /**
     * Live Realm results; each re-query replaces this reference and hands it to the adapter.
     */
    private lateinit var mEvents: RealmResults<ActivityPeriod>
    /**
     * From BUNDLE_STORE_SELECTED_EMPTYSTATE; when true the list is hidden, no adapter is built and
     * list refreshes are skipped.
     */
    private var mShowStoreEmptyState: Boolean = false
    private var mSelectedPeriod: ActivityPeriod? = null
    private var mSelectedActivityTree: ActivityTreeModel? = null
    /**
     * Tree class passed to every controller query and to the adapter factory; it defaults to
     * ACTIVITY_CLASS_ACTIVITY when arguments lack it.
     */
    private lateinit var mTreeFilter: String
    /**
     * Invoked with !! from the adapter's top view in CPG mode, so setOnTopViewClickListener must
     * run before that view is tapped.
     */
    private var mTopViewClickListener: (() -> Unit)? = null
    /**
     * Created once in onResume and reused, so it can be removed later by identity.
     */
    private var mEventListener: RealmChangeListener<RealmResults<ActivityPeriod>>? = null
    /**
     * The results the listener is attached to; onPause detaches from this object even if mEvents
     * was replaced in between.
     */
    private var mObservedEvents: RealmResults<ActivityPeriod>? = null
    private var mCPGMode: Boolean = false
    private val binding get() = _binding!!

    /**
     * Runs after a successful sync, but only while a current store is set.
     */
    var afterRetrieveTreesCallback: (() -> Unit)? = {}

    private val mFilter = IntentFilter()

    /**
     * Preference key for the sort option, with default 1; orderBy saves it and onCreate loads it.
     */
    private val ORDER_BY_OPTION = "ORDER_BY_OPTION_HOME_FRAGMENT"
    private var orderByOption: Int = 1

    /**
     * Without a selected store it stops the spinner and returns. Otherwise it fetches only when
     * forced or when no sync has happened yet this session. Example: the session flag is true and
     * forceToUpdate is false, so nothing is requested.
     */
    private fun activitySync(forceToUpdate: Boolean) {
        NeoCaldatoApplication.logInfo("Updating tree List from servers")
        if (!controller.userHasStoreSelected()) {
            showRefreshing(false)
            return
        }
        if (forceToUpdate || !NeoCaldatoApplication.ACTIVITY_LIST_WAS_UPDATED_FOR_THIS_SESSION) {
            showRefreshing(true)
            // Passes the CPG flag to the controller before the request is made.
            controller.enableCPGMode(mCPGMode)

            val listener = object : NetworkManager.HTTPRequestListener<ActivityTreeModel> {
                override fun onSuccess(responseList: List<ActivityTreeModel>?) {
                    // Marks the session as synced so later unforced calls skip the request.
                    NeoCaldatoApplication.ACTIVITY_LIST_WAS_UPDATED_FOR_THIS_SESSION = true

                    // The response can arrive after the fragment is detached, so requireActivity
                    // is guarded.
                    if (activity != null) {
                        BroadcastHelper(requireActivity()).downloadActivityBodies()
                        Tracker.trackEventInfo("[ActivitiesHomeFragment] INICIA WORKER Download activity")
                    }

                    showRefreshing(false)

                    // Generates today's periods for this filter before the list is re-read on the
                    // UI thread.
                    controller.generateNewPeriodsForCurrentDay(true, mTreeFilter)

                    ThreadUtils.runOnUiThread {
                        mAdapter.notifyDataSetChanged()
                        // Re-queries Realm and re-wires the adapter handlers.
                        updatePeriodsInActivityList()
                    }

                    if (controller.currentApiKeyStore != null) {
                        afterRetrieveTreesCallback?.invoke()
                    }
                }

                override fun onError(e: VolleyError?) {
                    // Nothing is shown once the fragment or its view is gone.
                    if (activity == null || _binding == null)
                        return

                    // Each snackbar's Retry forces a new fetch through activitySync(true).
                    if (e is TimeoutError) {
                        DialogManager.showSnackBar(binding.vTreesRecyclerView, activity!!.getString(R.string.seems_server_has_problems),
                                activity!!.getString(R.string.retry), BaseTransientBottomBar.LENGTH_INDEFINITE) {
                            activitySync(true)
                        }
                    } else if (NeoCaldatoApplication.isNetworkAvailable(activity)) {

                        // A non-null error without status 401 gets a retry snackbar. A 401, or a
                        // null error, sends the user to login and logs out. Example: status 500
                        // shows the store message with Retry.
                        if (e != null && (e.networkResponse == null ||
                                e.networkResponse.statusCode != 401)) {

                            DialogManager.showSnackBar(binding.vTreesRecyclerView, activity!!.getString(R.string.store),
                                    activity!!.getString(R.string.retry), BaseTransientBottomBar.LENGTH_INDEFINITE) {
                                activitySync(true)
                            }
                        } else {
                            // Unauthorized: back to login and close the session
                            DialogManager.showToast(context, R.string.unauthorized, Toast.LENGTH_SHORT)
                            // The controller navigates to login before the session is cleared.
                            controller.goToActivity(LoginView::class.java,
                                    null,
                                    true)

                            controller.logoutFromSession()
                        }
                    } else {
                        DialogManager.showSnackBar(binding.vTreesRecyclerView, activity!!.getString(R.string.seems_you_have_no_internet_connection),
                                activity!!.getString(R.string.retry), BaseTransientBottomBar.LENGTH_INDEFINITE) {
                            activitySync(true)
                        }
                    }

                    // Reached by every error branch, so the spinner always stops.
                    showRefreshing(false)
                }
            }

            // Starts the request; the listener above handles both outcomes.
            controller.getActivityListFromServer(listener, mTreeFilter)
        }
    }

    /**
     * False when there is no current store.
     */
    private fun currentStoreWasRejected(): Boolean =
            controller.currentApiKeyStore != null && controller.currentApiKeyStore.stateIsRejected()


    /**
     * Installs the item and empty-state handlers. It runs on view creation and on every
     * updatePeriodsInActivityList, so each run overwrites the previous handlers.
     */
    private fun setUpAdapter() {
        // Chooses in order: no store opens StoreView; a routine without a remote UUID is blocked;
        // an undownloaded tree shows a download or offline screen; a period that has not started
        // shows its start time; otherwise the execution dialog opens.
        mAdapter.onItemClickListener = { period ->

            mSelectedPeriod = period
            mSelectedActivityTree = period.activity_tree

            if (currentStoreWasRejected() && activity != null) {
                // A rejected store only shows a toast; the flow below still runs.
                Toast.makeText(requireContext(), R.string.current_store_is_rejected, Toast.LENGTH_SHORT).show()
            }

            if (controller.currentApiKeyStore == null) {
                // requireArguments throws when the fragment has no arguments; without the key the
                // back target is HomeActivitiesView.
                val backActivityClassName = requireArguments().getString("bundleKeyBackActivity",
                        HomeActivitiesView::class.java.simpleName)


                val intentBuilder = StoreView.BundleBuilder(arguments)
                intentBuilder.setStoreSource(StoreFragment.SOURCE_STORES)
                intentBuilder.setBackClass(backActivityClassName)

                controller.goToActivity(StoreView::class.java, intentBuilder.build(),
                        true)
            } else {
                // True when the period has no remote UUID for the current store's uuid.
                val doesNotRequireStartDate = !period.routinePeriodHasRemoteUUID(controller.currentApiKeyStore.uuid)


                if (period.activity_tree.isTreeARoutine && doesNotRequireStartDate) {

                    val intentBuilder = NeoCaldatoEmptyActivity.IntentBuilder(context).apply {
                        setIconResource(R.drawable.ic_directions_run_white_48dp, true)
                        setMainTitle(requireActivity().getString(R.string.unable_to_start))
                        setSubTitle(requireActivity().getString(R.string.require_to_be_sync_first))
                    }

                    controller.goToActivity(intentBuilder.build())
                } else {
                    // The remote config flag picks both the time shown and the check:
                    // realStartDate with the time-zone check, or start with the plain check.
                    var lStartDate = mSelectedPeriod!!.realStartDate
                    val startDateIsPriorToCurrentTimeZ: Boolean
                    if (RemoteConfigHelper.valueForCompany("biweekly_scheduler")) {
                        Log.e("ActivitiesHomeFragment", "Using new validation")
                        startDateIsPriorToCurrentTimeZ = mSelectedPeriod!!.currentDateIsBeforeStartedAtWithTZ()
                    } else {
                        lStartDate = mSelectedPeriod!!.start
                        startDateIsPriorToCurrentTimeZ = mSelectedPeriod!!.currentDateIsBeforeStartedAt()
                    }


                    // The download check comes before the time check, so an undownloaded activity
                    // shows the download screen even when it is too early.
                    if (!controller.activityWasDownload(mSelectedActivityTree)) {
                        if (NeoCaldatoApplication.isNetworkAvailable(activity)) {
                            val intentBuilder = NeoCaldatoEmptyActivity.IntentBuilder(context).apply {
                                setIconResource(R.drawable.ic_actividades, true)
                                setMainTitle(requireActivity().getString(R.string.downloading_activity))
                                setSubTitle(requireActivity().getString(R.string.wait_until_activity_will_downloaded))
                            }
                            controller.goToActivity(intentBuilder.build())

                            // Starts downloading activity bodies after the waiting screen is
                            // opened.
                            BroadcastHelper(requireContext()).downloadActivityBodies()
                        } else {
                            val intentBuilder = NeoCaldatoEmptyActivity.IntentBuilder(context).apply {
                                setIconResource(R.drawable.wifi_black_108x108, true)
                                setMainTitle(requireActivity().getString(R.string.no_internet_connection))
                                setSubTitle(requireActivity().getString(R.string.seems_you_have_no_internet_connection))
                            }

                            controller.goToActivity(intentBuilder.build())
                        }
                    } else if (startDateIsPriorToCurrentTimeZ) {
                        // Twelve-hour pattern with an AM/PM marker in the default locale, such as
                        // 02:30 PM.
                        val simpleDateFormat: DateFormat = SimpleDateFormat("hh:mm aa")
                        val intent = NeoCaldatoEmptyActivity.IntentBuilder(context)
                                .setIconResource(R.drawable.ic_alarm_black_48dp)
                                .setMainTitle(getString(R.string.cannot_execute_the_activity))
                                .setSubTitle(String.format("%s %s",
                                        getString(R.string.this_activity_starts_at),
                                        simpleDateFormat.format(lStartDate))
                                )
                                .setButtonText(getString(R.string.ok))
                                .build()
                        controller.goToActivity(intent)
                    } else {
                        val backActivityClassName = requireArguments().getString("bundleKeyBackActivity",
                                HomeActivitiesView::class.java.simpleName)

                        val optionalBundle = Bundle()
                        // Asks the execution flow to start directly and to return to the given
                        // back activity.
                        optionalBundle.putBoolean("bundleGoDirectlyToExecution", true)
                        optionalBundle.putString("bundleKeyBackActivity", backActivityClassName)
                        controller.selectCreateExecutionDialog(mSelectedPeriod!!, optionalBundle)
                    }
                }
            }
        }

        // Clears the saved execution and opens StoreView; bundleGoDirectlyToExecution is true only
        // when a store is already selected.
        mAdapter.emptyStateActionClickListener = {
            controller.saveCurrentExecution(null)

            val optionalBundle = Bundle()
            optionalBundle.putString("bundleKeyBackActivity", requireActivity()::class.java.simpleName)

            if (controller.userHasStoreSelected()) {
                optionalBundle.putBoolean("bundleGoDirectlyToExecution", true)
            } else {
                optionalBundle.putBoolean("bundleGoDirectlyToExecution", false)
            }

            controller.goToActivity(StoreView::class.java, optionalBundle, true)
        }

        // The top view handler is wired only in CPG mode.
        if (mCPGMode) {
            mAdapter.setOnTopViewClickListener {
                mTopViewClickListener!!.invoke()
            }
        }

        // The adapter is attached only while the view exists.
        if (_binding != null) {
            binding.vTreesRecyclerView.adapter = mAdapter
        }
    }

    private fun showRefreshing(refreshing: Boolean) {
        if (_binding != null) {
            // Posting queues the change on the layout's UI thread; isAdded is checked again
            // because the fragment may detach before the runnable runs.
            binding.vTreesSwipeRefreshLayout.post {
                if (isAdded) {
                    binding.vTreesSwipeRefreshLayout.isRefreshing = refreshing
                }
            }
        }
    }

    /**
     * Skipped in empty-state mode. Otherwise it re-queries with the current filter and sort, swaps
     * the adapter data and re-runs setUpAdapter.
     */
    private fun updatePeriodsInActivityList() {
        if (!mShowStoreEmptyState) {
            val readData = controller.getAllScheduledEventsForCurrentUser(mTreeFilter, orderByOption)
            // toList copies every result only to count them for tracking.
            Tracker.trackEvent("[updatePeriodsInActivityList] read data from realm " + readData.toList().size)
            mEvents = readData
            mAdapter.data = mEvents
            mAdapter.notifyDataSetChanged()
            setUpAdapter()
        }
    }

    /**
     * On each interval tick, generates today's periods with false instead of the true used after a
     * sync, then refreshes the list.
     */
    override fun onTimeInterval() {
        super.onTimeInterval()
        controller.generateNewPeriodsForCurrentDay(false, mTreeFilter)
        updatePeriodsInActivityList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.registerIntervalTimeReceiver()


        val args = arguments
        if (args != null) {
            // All three values come from the arguments; when arguments are null they keep their
            // defaults and mTreeFilter stays unassigned.
            mShowStoreEmptyState = args.getBoolean("BUNDLE_STORE_SELECTED_EMPTYSTATE", false)
            mTreeFilter = args.getString("BUNDLE_TREE_FILTER", ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY)
            mCPGMode = args.getBoolean(HomeCPGActivitiesView.BUNDLE_CPG, false)
        }

        // A logged-out user is recorded as a non-fatal Crashlytics exception and sent to login;
        // onCreate still continues afterwards.
        if (!SessionManager.getInstance(requireContext()).userIsLogged()) {
            val sessionEndedDeliberately = SessionEndedOnBackgroundException(
                    "The session was killed with this module open")
            FirebaseCrashlytics.getInstance().recordException(sessionEndedDeliberately)

            val flowManager = FlowManager(requireContext())
            flowManager.goToActivity(LoginView::class.java, null, true)
        }

        // Stored as a Long and narrowed to Int; it falls back to 1.
        orderByOption = SharedPreferencesHelper.getSharedPreferenceValue(ORDER_BY_OPTION, 1L).toInt()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager adds the root to the container.
        _binding = FragmentActivitiesHomeBinding.inflate(inflater, container, false)
        val root = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when the bar is fully expanded and negative as it collapses. Example:
        // -40 disables refresh.
        binding.vTreesSwipeRefreshLayout.isEnabled = verticalOffset >= 0
    }

    override fun onPause() {
        super.onPause()
        // Both listeners are removed so nothing updates the list while paused.
        mAppBar.removeOnOffsetChangedListener(this)
        mObservedEvents?.removeChangeListener(mEventListener!!)
        mObservedEvents = null
    }

    override fun onResume() {
        super.onResume()
        mAppBar.addOnOffsetChangedListener(this)
        if (mEventListener == null) {
            // Re-queries instead of using the delivered results, so the current filter and sort
            // apply. It does nothing when detached or in empty-state mode.
            mEventListener = RealmChangeListener { periods ->
                if (activity != null && !mShowStoreEmptyState) {
                    mEvents = controller.getAllScheduledEventsForCurrentUser(mTreeFilter, orderByOption)
                    mAdapter.data = mEvents
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        // Records exactly which results get the listener so onPause can remove it.
        mObservedEvents = mEvents
        mEvents.addChangeListener(mEventListener!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must contain vMyCaldatoAppBar; onPause and onResume rely on it.
        mAppBar = requireActivity().findViewById(R.id.vMyCaldatoAppBar)

        // Queried even in empty-state mode, because onResume attaches the listener to mEvents.
        mEvents = controller.getAllScheduledEventsForCurrentUser(mTreeFilter, orderByOption)

        if (mShowStoreEmptyState) {
            binding.layoutEmptyState.root.visibility = View.VISIBLE
            binding.vTreesRecyclerView.visibility = View.GONE
        } else {
            binding.layoutEmptyState.root.visibility = View.GONE
            binding.vTreesRecyclerView.visibility = View.VISIBLE

            val nContext = requireActivity()

            // The adapter subclass is chosen by the tree filter.
            mAdapter = PeriodAdapterFactory(nContext, mEvents).buildFor(mTreeFilter)

            // Used only for the divider's orientation; a separate vertical manager is set on the
            // RecyclerView.
            val layoutManager = LinearLayoutManager(nContext)

            binding.vTreesRecyclerView.layoutManager = LinearLayoutManager(nContext)
            binding.vTreesRecyclerView.setHasFixedSize(true)
            binding.vTreesRecyclerView.addItemDecoration(DividerItemDecoration(context,
                    layoutManager.orientation))


            if (!mShowStoreEmptyState)
                // Pull-to-refresh always forces a server fetch.
                binding.vTreesSwipeRefreshLayout.setOnRefreshListener { activitySync(true) }

            setUpAdapter()

            // The first sync is forced only if BUNDLE_DOWNLOAD_ACTIVITIES is true. Removing the
            // key keeps a recreated view from forcing it again.
            activitySync(requireArguments().getBoolean("BUNDLE_DOWNLOAD_ACTIVITIES",
                    false))

            requireArguments().remove("BUNDLE_DOWNLOAD_ACTIVITIES")
        }
    }

    /**
     * Saves the option, then re-queries and swaps the adapter data; the click handlers are left as
     * they are.
     */
    fun orderBy(option: Int) {
        SharedPreferencesHelper.saveSharedPreferenceValue(ORDER_BY_OPTION, option.toLong())
        orderByOption = option
        Log.e("ActivitiesHomeFragment", "Ordering View")
        mEvents = controller.getAllScheduledEventsForCurrentUser(mTreeFilter, orderByOption)
        mAdapter.data = mEvents
        mAdapter.notifyDataSetChanged()
    }


    /**
     * Consumed by the adapter's top view handler in CPG mode.
     */
    fun setOnTopViewClickListener(action: () -> Unit) {
        mTopViewClickListener = action
    }

    /**
     * Writes the argument keys read in onCreate, onViewCreated and setUpAdapter.
     */
    class BundleBuilder : NeoCaldatoFragment.BundleBuilder() {
        fun setDownloadTreesFromServerImmediately(downloadTrees: Boolean): BundleBuilder {
            bundle.putBoolean("BUNDLE_DOWNLOAD_ACTIVITIES", downloadTrees)
            return this
        }

        fun setBackActivity(backActivity: String): BundleBuilder {
            bundle.putString("bundleKeyBackActivity", backActivity)
            return this
        }

        fun setTreeType(treeType: String): BundleBuilder {
            bundle.putString("BUNDLE_TREE_FILTER", treeType)
            return this
        }
    }

    /**
     * An unknown tree type falls back to PeriodAdapter. The CPG and task adapters are returned as
     * PeriodAdapter, so they must extend it.
     */
    class PeriodAdapterFactory(val context: Context, val data: RealmResults<ActivityPeriod>) {
        fun buildFor(treeType: String): PeriodAdapter {
            return when (treeType) {
                ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY -> {
                    PeriodAdapter(context, data)
                }
                ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG -> {
                    CPGPeriodAdapter(context, data)
                }
                ActivityTreeModel.ACTIVITY_CLASS_TASK -> {
                    TaskManagerPeriodAdapter(context, data)
                }
                else -> {
                    PeriodAdapter(context, data)
                }
            }
        }
    }
}
