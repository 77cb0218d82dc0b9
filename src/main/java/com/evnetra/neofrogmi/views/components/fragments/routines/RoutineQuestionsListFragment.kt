/*
 * Shows the current execution's routine questions as a full-screen list and sends taps to the
 * matching screen through a view model shared across the activity. When the view is built, it may
 * first fetch activity statuses. It then builds the adapter over the view model's question
 * collection and a user Realm, and wires the header refresh and the row listeners. While the
 * fragment is resumed, a broadcast receiver refreshes single rows as upload results arrive. Each
 * resume re-checks the day and rebuilds the results of the last opened question, and a clock tick
 * either redraws every row or, after the day rolls over, asks the view model for an expiry dialog.
 */
package com.evnetra.neofrogmi.views.components.fragments.routines

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.TimeHelper
import com.evnetra.neofrogmi.helpers.routinemanager.RoutineHelper
import com.evnetra.neofrogmi.helpers.treehelpers.TreeNetworkHelper
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.broadcast.addBroadcast
import com.evnetra.neofrogmi.v2.base.fragments.ExecutionFragment
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.ui.viewmodels.RoutineExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.RoutinesViewModelFactory
import com.evnetra.neofrogmi.views.components.adapters.routines.RoutineQuestionAdapter
import io.realm.OrderedRealmCollection
import io.realm.Realm
import org.kodein.di.generic.instance

class RoutineQuestionsListFragment: ExecutionFragment() {

    companion object {
        /**
         * Argument key: when true, the view fetches activity statuses on creation, and the key is
         * then removed so it acts only once.
         */
        val FORCE_UPDATE_ACTIVITIES = "FORCE_UPDATE_ACTIVITIES"

        fun newInstance(arguments: Bundle): RoutineQuestionsListFragment {

            val fragment = RoutineQuestionsListFragment()
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Live Realm collection taken from the view model; the adapter reads rows from it, and the
     * click handler uses it to find a row's index.
     */
    private lateinit var questions: OrderedRealmCollection<QuestionModel>
    private lateinit var recyclerView: RecyclerView
    lateinit var routineAdapter: RoutineQuestionAdapter

    /**
     * Only upload result updates reach the receiver below.
     */
    private val filters = IntentFilter().apply {
        addAction("upload_part_result_update")
    }

    val factory: RoutinesViewModelFactory by instance()

    /**
     * Scoped to the activity rather than the fragment, so every fragment built with the same
     * activity gets this same view model instance.
     */
    override val viewModel: RoutineExecutionViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory.withActivity(requireActivity()))
            .get(RoutineExecutionViewModel::class.java)
    }

    /**
     * Position of the question opened last, so onResume can rebuild just that row; -1 means no row
     * needs rebuilding.
     */
    private var mLastClickedIndex = -1
    private val receiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            NeoCaldatoApplication.logInfo("[RoutineTrackWorker] Broadcast receiver")

            // The resource id is split on underscores and only the first and last segments are
            // passed on, so "a_b_c" gives "a" and "c", and an id with no underscore passes itself
            // twice.
            intent?.getStringExtra("extra.resource_id")?.let {
                routineAdapter.notifyItemChanged(
                    it.split("_").first(),
                    it.split("_").last()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores today's day as the baseline that dayHasChanged compares against on later ticks.
        TimeHelper.instance.resetCurrentDayOfYear()
    }

    override fun onTimeTick() {
        // Once the date has moved past the baseline, the routine list is stale, so the view model
        // shows an expiry dialog instead of redrawing rows whose schedules may depend on the time.
        if (TimeHelper.instance.dayHasChanged()) {
            viewModel.showRoutineExpiredDialog()
        } else {
            NeoCaldatoApplication.logInfo("[RoutineTrackWorker] Time changed")
            routineAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing arguments bundle also triggers a fetch, so a fragment created without
        // newInstance still loads statuses.
        if (arguments == null || arguments!!.getBoolean(FORCE_UPDATE_ACTIVITIES)) {
            requestActivities()
            // Removing the flag stops a later recreation of the view from fetching again with the
            // same bundle.
            arguments?.remove(FORCE_UPDATE_ACTIVITIES)
        }

        questions = viewModel.routineQuestions

        val layoutManager = LinearLayoutManager(context)
        routineAdapter = RoutineQuestionAdapter(requireContext(), questions, Realm.getInstance(RealmConfigs.realmUserConfig!!))
        routineAdapter.setHasRemoteUuid(viewModel.executionHasRemoteUuid())

        // Starts the header spinner and stops it from both the success and the failure callback of
        // the UUID fetch, so it never keeps spinning after either result.
        routineAdapter.setOnTopViewClickListener {
            routineAdapter.startTopLoadingAnimation()
            TreeNetworkHelper(requireContext(), viewModel.currentStore).getExecutionUUIDsFromServer(
                requireContext(),
                { routineAdapter.stopTopLoadingAnimation() },
                { routineAdapter.stopTopLoadingAnimation() })
        }

        recyclerView = RecyclerView(requireContext()).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            this.layoutManager = layoutManager
            addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
            adapter = routineAdapter
        }

        return recyclerView
    }

    override fun onPause() {
        super.onPause()
        context?.unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()

        // Registered here and unregistered in onPause, so rows are updated by broadcasts only
        // while the fragment is resumed.
        context?.addBroadcast(receiver, filters)
        // Runs a tick right away so a day change that happened while paused is caught on return.
        onTimeTick()

        // Returning from a question screen may have changed its answers, so only that row's
        // results are rebuilt from a fresh Realm and redrawn.
        if (mLastClickedIndex > -1) {
            routineAdapter.regenerateResultsFor(mLastClickedIndex, Realm.getInstance(RealmConfigs.realmUserConfig!!))
            routineAdapter.notifyItemChanged(mLastClickedIndex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners are wired here because onCreateView, which creates routineAdapter, runs
        // before this method.
        routineAdapter.setOnItemClickListener {
            // indexOf gives -1 when the question is not in the collection, and then onResume skips
            // the rebuild.
            mLastClickedIndex = questions.indexOf(it)
            viewModel.screenNavigation.currentQuestion = it
            RoutineHelper.instance.currentQuestion = it
            RoutineHelper.instance.activityTree = CurrentSession.instance.getExecution()

            // A remote config flag picks the navigation path; the newer path needs the UUIDs of
            // the current execution and of the tapped question to be non-null.
            if (Firebase.remoteConfig.getBoolean("new_routine_question_handler")) {
                viewModel.goToRoutineManagementView2(
                    CurrentSession.instance.getExecution()?.uuid!!,
                    it.execution_uuid!!,
                    it.uuid!!
                )
            } else {
                viewModel.goToRoutineManagementView()
            }
        }

        routineAdapter.setOnBeforeTimeItemClickListener {
            val title = getString(R.string.activity_non_available_yet)
            // Tapped before its window: the message adds the schedule's start time after the
            // translated text.
            val message = getString(R.string.this_activity_starts_at) + " " + it.schedule.start
            val positiveButtonText = getString(R.string.ok)

            viewModel.goToEmptyView(
                R.drawable.ic_alarm_black_48dp,
                title = title,
                message = message,
                positiveButtonText = positiveButtonText
            )
        }

        routineAdapter.setOnLateTimeItemClickListener {
            val title = getString(R.string.activity_time_passed)
            // Tapped after its window: the message uses the schedule's end time instead.
            val message = getString(R.string.this_activity_ended_at) + " " + it.schedule.end
            val positiveButtonText = getString(R.string.ok)

            viewModel.goToEmptyView(
                R.drawable.ic_alarm_black_48dp,
                title = title,
                message = message,
                positiveButtonText = positiveButtonText
            )
        }
    }

    fun requestActivities() {
        viewModel.requestForActivityStatuses({
            // On success the statuses may have changed any row, so the whole list is redrawn.
            routineAdapter.notifyDataSetChanged()
        }, {
            // The failure callback can arrive after the fragment is detached, and getString needs
            // an attached fragment, so the snackbar is shown only while the fragment is added.
            if (isAdded) {
                Snackbar.make(recyclerView, getString(R.string.seems_server_has_problems), Snackbar.LENGTH_SHORT).show()
            }
        })
    }
}
