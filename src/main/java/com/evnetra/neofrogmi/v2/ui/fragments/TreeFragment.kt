/*
 * Shows the current user's scheduled activity periods as a list, filtered by a tree filter taken
 * from the fragment arguments. Taps on a period lead to the store view, an informational empty
 * view or an execution dialog. onCreate reads the arguments, onViewCreated queries periods from
 * the activity-scoped HomeViewModel and starts a server sync, and the lazy adapter is built on
 * first use. A successful sync regenerates today's periods and swaps a fresh query into the
 * adapter. Failures show an indefinite snackbar whose retry syncs again, or log the user out on an
 * unauthorized response.
 */
package com.evnetra.neofrogmi.v2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.databinding.FragmentActivitiesHomeBinding
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.ui.factories.PeriodAdapterFactory
import com.evnetra.neofrogmi.v2.ui.viewmodels.HomeViewModel
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.HomeCPGActivitiesView
import com.evnetra.neofrogmi.views.RoutinesType
import com.evnetra.neofrogmi.views.components.adapters.home.PeriodAdapter
import io.realm.RealmResults
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import org.kodein.di.Kodein
import org.kodein.di.android.x.kodein

class TreeFragment:BaseFragment(), AppBarLayout.OnOffsetChangedListener{
    override val kodein: Kodein by kodein()
    /**
     * Scoped to the activity, so the current store and selections are shared with the activity's
     * other fragments.
     */
    private val viewModel: HomeViewModel by lazy { ViewModelProviders.of(requireActivity()).get(HomeViewModel::class.java) }

    private var showStoreEmptyState = false
    private lateinit var events: RealmResults<ActivityPeriod>
    /**
     * Built on first access, which must come after onCreate sets treeFilter and onViewCreated sets
     * events, or a lateinit read throws. The store map is captured once: with a current store it
     * holds its uuid under "params.store_uuid", otherwise it is empty.
     */
    private val adapter: PeriodAdapter by lazy {
		PeriodAdapterFactory(
			context = requireActivity(),
			data = events,
			extraData = viewModel.currentStore?.let { mapOf("params.store_uuid" to it.uuid) } ?: mapOf()
		).buildFor(treeFilter)
    }
    private var topViewClickListener: (() -> Unit)? = null
    private var cpgMode = false
    /**
     * Assigned only when the fragment has arguments, so the fragment must be created with an
     * arguments bundle.
     */
    private lateinit var treeFilter: String
    /**
     * Run after a successful sync, and only while the user has a store selected; it defaults to a
     * no-op.
     */
    var afterRetrieveTreesCallback: (() -> Unit)? = {}

	private var _binding: FragmentActivitiesHomeBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; the non-null assertion throws outside
	 * that window, hence the _binding checks in asynchronous callbacks.
	 */
	private val binding get() = _binding!!

    /**
     * Passed to every period query, so a caller must set it before onViewCreated for it to affect
     * the first load.
     */
    var isAvailableRoutine = RoutinesType.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showStoreEmptyState = it.getBoolean("BUNDLE_STORE_SELECTED_EMPTYSTATE", false)
            // When the key is absent, the filter falls back to plain activities.
            treeFilter = it.getString("BUNDLE_TREE_FILTER", ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY)
            cpgMode = it.getBoolean(HomeCPGActivitiesView.BUNDLE_CPG, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
	    _binding = FragmentActivitiesHomeBinding.inflate(inflater, container, false)
	    return binding.root
    }
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded before anything touches the adapter, so the lazy adapter is built over these
        // results.
        events = viewModel.getAllScheduledEventsForCurrentUser(treeFilter, isAvailableRoutine)

        // In the empty store state the list stays hidden, and no adapter or sync is set up.
        if (showStoreEmptyState) {
            binding.layoutEmptyState.root.visibility = View.VISIBLE
            binding.vTreesRecyclerView.visibility = View.GONE
        } else {
            binding.layoutEmptyState.root.visibility = View.GONE
            binding.vTreesRecyclerView.visibility = View.VISIBLE

            val layoutManager = LinearLayoutManager(activity)
            binding.vTreesRecyclerView.layoutManager = LinearLayoutManager(activity)
            binding.vTreesRecyclerView.setHasFixedSize(true)
            binding.vTreesRecyclerView.addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))

            if (!showStoreEmptyState) {
                binding.vTreesSwipeRefreshLayout.setOnRefreshListener { activitySync(true) }
            }

            setUpAdapter()
            activitySync(requireArguments().getBoolean("BUNDLE_DOWNLOAD_ACTIVITIES", false))
            // Removes the one-shot download flag, so a later view recreation with the same
            // arguments syncs only if the session flag is still unset.
            requireArguments().remove("BUNDLE_DOWNLOAD_ACTIVITIES")
        }
    }

    private fun setUpAdapter() {
        // The checks run in order: a rejected store only adds a toast and does not stop the flow.
        // Then no store leads to the store view, and an unsynced routine is blocked. An
        // undownloaded tree starts a download or reports no network, and a period not yet started
        // shows its start time. Only otherwise is the execution dialog opened.
        adapter.setOnItemClickListener {
            val activityTree = it.activity_tree
            if (viewModel.currentStoreWasRejected) {
                Toast.makeText(requireContext(), R.string.current_store_is_rejected, Toast.LENGTH_SHORT).show()
            }
            if (!viewModel.userHasStoreSelected) {
                viewModel.goToStoreView()
            } else {
                val routinePeriodHasRemoteUUID = it.routinePeriodHasRemoteUUID(viewModel.getSelectedStoreUuid())

                if (it.activity_tree.isTreeARoutine && !routinePeriodHasRemoteUUID) {
                    viewModel.goToEmptyView(R.drawable.ic_directions_run_white_48dp, true, getString(R.string.unable_to_start), getString(R.string.require_to_be_sync_first), getString(R.string.ok))
                } else if (!activityTree.wasDownloaded()) {
                    if (NeoCaldatoApplication.isNetworkAvailable(activity)) {
                        viewModel.goToEmptyView(R.drawable.ic_actividades, true, getString(R.string.downloading_activity), getString(R.string.wait_until_activity_will_downloaded), getString(R.string.ok))
                        BroadcastHelper(requireContext()).downloadActivityBodies()
                    } else {
                        viewModel.goToEmptyView(R.drawable.wifi_black_108x108, true, getString(R.string.no_internet_connection), getString(R.string.seems_you_have_no_internet_connection), getString(R.string.ok))
                    }
                } else if (it.currentDateIsBeforeStartedAt()) {
                    // A 12-hour clock with an AM/PM marker, for example 14:05 is shown as "02:05
                    // PM".
                    val format = SimpleDateFormat("hh:mm aa")
                    viewModel.goToEmptyView(R.drawable.ic_alarm_black_48dp, false, getString(R.string.cannot_execute_the_activity), getString(R.string.this_activity_starts_at) + " " + format.format(it.getStart()), getString(R.string.ok))
                } else {
                    viewModel.showCreateExecutionDialog(it)
                }
            }
        }

        adapter.setEmptyStateActionClickListener {
            viewModel.clearExecutionSelections(requireActivity())
            viewModel.goToStoreView()
        }

        if (cpgMode)
            // In this mode a tap on the adapter's top view calls topViewClickListener when it has
            // been set.
            adapter.setOnTopViewClickListener { topViewClickListener?.invoke() }

        binding.vTreesRecyclerView.adapter = adapter
    }

    private fun showRefreshing(value: Boolean) {
		// The binding is released once the view is destroyed
		if (_binding != null) {
			// Posting defers the change to the view's message queue, and isAdded is checked again
			// because the fragment can detach before the runnable runs.
			binding.vTreesSwipeRefreshLayout.post { if (isAdded) binding.vTreesSwipeRefreshLayout.isRefreshing = value }
		}
    }

    private fun activitySync(forceToUpdate: Boolean) {
        NeoCaldatoApplication.logInfo("[TreeFragment] Updating tree List from servers")

        if (showStoreEmptyState) {
            showRefreshing(false)
            return
        }
        // A sync runs when forced, by pull-to-refresh or a retry, or when no sync has succeeded in
        // this app session yet. The first success sets the shared flag, so later views skip the
        // network.
        if (forceToUpdate || !NeoCaldatoApplication.ACTIVITY_LIST_WAS_UPDATED_FOR_THIS_SESSION) {
            showRefreshing(true)
			// On success, the adapter is notified, the session flag is set and body downloads
			// start. The spinner then stops and today's periods are regenerated, and only after
			// that are they queried again and rebound.
			viewModel.getActivityListFromServer(
				onSuccess = {
					adapter.notifyDataSetChanged()
					NeoCaldatoApplication.ACTIVITY_LIST_WAS_UPDATED_FOR_THIS_SESSION = true
					if(activity != null) {
						BroadcastHelper(requireActivity()).downloadActivityBodies()
					}
					
					showRefreshing(false)
					viewModel.generateNewPeriodsForCurrentDay(force = true,treeFilter = treeFilter)
					updatePeriodsInActivityList()
					
					if (viewModel.userHasStoreSelected) {
						afterRetrieveTreesCallback?.invoke()
					}
				},
				onError = { error: VolleyError? ->
					if (activity != null) {
						// Errors are sorted in order: a timeout means server trouble. With a
						// network, a null error or a 401 logs the user out, and anything else gets
						// a retry snackbar. Without a network, the no-connection snackbar is
						// shown.
						if (error is TimeoutError) {
							if (_binding != null) DialogManager.showSnackBar(
								binding.vTreesRecyclerView,
								
								requireActivity().getString(R.string.seems_server_has_problems),
								requireActivity().getString(R.string.retry),
								
								Snackbar.LENGTH_INDEFINITE,
								
								{ activitySync(true) }
							)
							
						} else if (NeoCaldatoApplication.isNetworkAvailable(activity)) {
							// && binds tighter than ||, so this reads as: the error is null, or a
							// response exists with status 401.
							if (error == null || error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
								DialogManager.showToast(context, R.string.unauthorized, Toast.LENGTH_SHORT)
								viewModel.goToLogoutAndLogin()
								
							} else {
								if (activity != null && _binding != null) {
									DialogManager.showSnackBar(
										binding.vTreesRecyclerView,
										
										requireActivity().getString(R.string.store),
										requireActivity().getString(R.string.retry),
										
										Snackbar.LENGTH_INDEFINITE,
										
										{ activitySync(true) }
									)
								}
							}
						} else {
							if (_binding != null) DialogManager.showSnackBar(
								binding.vTreesRecyclerView,
								
								requireActivity().getString(R.string.seems_you_have_no_internet_connection),
								requireActivity().getString(R.string.retry),
								
								Snackbar.LENGTH_INDEFINITE,
								
								{ activitySync(true) }
							)
						}
						
						// The spinner is stopped only when the fragment is still attached to an
						// activity.
						showRefreshing(false)
					}
				},
				
				treeFilter = treeFilter
			)
        }
    }

    private fun updatePeriodsInActivityList() {
        if (activity != null && !showStoreEmptyState) {
            // A new query replaces the results reference so the adapter sees periods regenerated
            // for the current day.
            events = viewModel.getAllScheduledEventsForCurrentUser(treeFilter, isAvailableRoutine)
            adapter.setData(events)
            adapter.notifyDataSetChanged()
            // Reattaches the click listeners and sets the adapter on the RecyclerView again after
            // the data swap, while the view exists.
            if (_binding != null) setUpAdapter()
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        TODO("not implemented")
    }
}
