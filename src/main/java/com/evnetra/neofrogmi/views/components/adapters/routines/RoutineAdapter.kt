/*
 * Lists routine activity periods as rows, built on the shared period adapter, and fills an
 * empty-state panel when there are none. For each row, bindWidgets shows the routine name and
 * question count. It then pulls per-store routine statistics from the user Realm through
 * mapRoutineData into two horizontal status strips. Finally it dims or reveals the row depending
 * on whether any storeCount record for the store carries a remote execution id and whether the
 * scheduled period has started. Both places read the store from the "params.store_uuid" entry of
 * extraData, and any change to the backing results triggers a full rebind.
 */
package com.evnetra.neofrogmi.views.components.adapters.routines

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.routinemanager.RoutineHelper
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.views.KotlinRealmAdapter
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats
import com.evnetra.neofrogmi.views.components.adapters.CountableMetadataAdapter
import com.evnetra.neofrogmi.views.components.adapters.home.PeriodAdapter

import io.realm.Realm
import io.realm.RealmResults

class RoutineAdapter : PeriodAdapter {

    companion object {
        /**
         * View type for every routine row: initialize registers it with item_routine, and
         * getViewTypeByElement returns it for every element.
         */
        var ITEM_VIEW = 665
    }

    constructor(
            context: Context,
            data: RealmResults<ActivityPeriod>,
            extraData: Map<String, String> = emptyMap()
    ) : super(context, data, extraData) {
        // Any insert, delete or change in the results redraws the whole list, which also re-runs
        // the Realm lookups in mapRoutineData for each bound row.
        data.addChangeListener { _ -> notifyDataSetChanged() }
    }

    // Map statuses
    private fun mapRoutineData(periods: RealmResults<ActivityPeriod>): Map<ActivityPeriod, RoutineStats> {
        // When extraData has no store entry, both this query and the sent-count in bindWidgets
        // filter on an empty store_uuid.
        val store_uuid = if (extraData.containsKey("params.store_uuid")) extraData.get("params.store_uuid") as String else ""
        // The user Realm is opened only for this mapping and closed by use when the block ends; a
        // null config throws here.
        val periodsMap = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!).use { realm ->
            periods.map {
                // Matches stats by the routine's uuid and the store. A hit is copied out of Realm
                // so it stays readable after the instance closes, and a miss yields a new
                // RoutineStats pointing at the routine. Example: three periods, one with stored
                // stats, give a map of three entries, two of them new objects.
                val stats = realm.where(RoutineStats::class.java)
                        .equalTo("routine.uuid", it.activity_tree.uuid)
                        .equalTo("store_uuid", store_uuid)
                        .findFirst()?.let { found -> realm.copyFromRealm(found) }?: RoutineStats().also {routineStats: RoutineStats ->  routineStats.routine = it.activity_tree}
                it to stats
            }
        }.toMap()
        return periodsMap
    }

    // Create View Holders
    override fun createViewHolder(viewType: Int, view: View): KotlinRealmAdapter.RealmViewHolder<ActivityPeriod> {
        // EMPTY_VIEW and any other unknown type fall to EmptyViewHolder.
        return when (viewType) {
            ITEM_VIEW -> RoutineViewHolder(view)
            else -> EmptyViewHolder(view)
        }
    }

    /**
     * Row for one routine period; its views are looked up once in the constructor and reused
     * across binds.
     */
    inner class RoutineViewHolder : KotlinRealmAdapter.RealmViewHolder<ActivityPeriod> {

        private val container: View
        private val arrowRight: View
        private val progressBar: View
        private val titleTextView: TextView
        private val activityNumberTextView: TextView
        private val activityStartsTommorrow: TextView
        private val recyclerViewLocal: RecyclerView
        private val recyclerViewGlobal: RecyclerView

        constructor(view: View) : super(view) {
            container = view.findViewById(R.id.vContainer)
            arrowRight = view.findViewById(R.id.vArrowRight)
            progressBar = view.findViewById(R.id.vProgressBar)
            titleTextView = view.findViewById(R.id.vRoutineName)
            activityNumberTextView = view.findViewById(R.id.vActivityNumber)
            activityStartsTommorrow = view.findViewById(R.id.vActivityStartsTomorrow)
            recyclerViewLocal = view.findViewById(R.id.vStatusesLocalRecyclerView)
            recyclerViewGlobal = view.findViewById(R.id.vStatusesGlobalRecyclerView)
        }

        /**
         * Fills the row in a fixed order: title and count, stats strips, click and arrow, then the
         * schedule-dependent visibility, which overrides any strip visibility left from an earlier
         * bind.
         */
        override fun bindWidgets(period: ActivityPeriod) {
            period.apply {
                val screens = activity_tree.screens
                titleTextView.text = activity_tree.name
                // Counts only the questions of the first screen; with no screens the count is 0.
                val questionsSize = if (screens.isNotEmpty()) {
                    screens[0]?.questions?.size!!
                } else 0
                val stringAmountQuestions = if (screens.isNotEmpty()) {
                    screens[0]?.questions?.size.toString()
                } else ""
                activityNumberTextView.text = stringAmountQuestions
                // Each bind rebuilds stats for every period in data and then keeps only this
                // period's entry.
                mapRoutineData(data as RealmResults<ActivityPeriod>).get(period).let { stats ->
                    stats ?.let {
                        NeoCaldatoApplication.logInfo("[Routine] ${it.routine?.name?: "no_name"} , (${it.resolved}, ${it.unresolved}, ${it.postponed}, ${it.in_progress})")
                        // Status constants combine as bit flags. The local strip shows resolved,
                        // unresolved, postponed and in-progress counts, and the global strip below
                        // shows available and expired counts, both from the same stats object.
                        val stackLocal = CountableMetadataAdapter.status.RESOLVED or
                                CountableMetadataAdapter.status.UNRESOLVED or
                                CountableMetadataAdapter.status.POSTPONED or
                                CountableMetadataAdapter.status.IN_PROGRESS
                        val localAdapter = CountableMetadataAdapter(it, stackLocal)
                        val stackGlobal = CountableMetadataAdapter.status.AVAILABLE or
                                CountableMetadataAdapter.status.EXPIRED
                        val globalAdapter = CountableMetadataAdapter(it, stackGlobal)
                        // Both strips scroll horizontally and get new layout managers and adapters
                        // on each bind where stats is found.
                        recyclerViewLocal.layoutManager = LinearLayoutManager(NeoCaldatoApplication.getContext(), LinearLayoutManager.HORIZONTAL, false)
                        recyclerViewGlobal.layoutManager = LinearLayoutManager(NeoCaldatoApplication.getContext(), LinearLayoutManager.HORIZONTAL, false)
                        recyclerViewLocal.adapter = localAdapter
                        recyclerViewGlobal.adapter = globalAdapter
                    }
                }
                container.setOnClickListener { onItemClickListener(period) }
                // Exactly one of arrow and progress bar is visible: the arrow when the routine has
                // screens, the progress bar when it has none.
                arrowRight.visibility = if (screens.size > 0) View.VISIBLE else View.GONE
                progressBar.visibility = if (screens.size > 0) View.GONE else View.VISIBLE
                // Runs before the currentDateIsBeforeStarted checks below, which read the same
                // manager for this period.
                mPeriodicityManager.setScheduledEvent(period)
                val store_uuid = if (extraData.containsKey("params.store_uuid")) extraData.get("params.store_uuid") as String else ""
                // Counts storeCount records for the current store whose remote_execution_uuid is
                // set and non-empty; one or more counts as sent.
                val isSent = storeCount.where().equalTo("store_uuid", store_uuid).isNotNull("remote_execution_uuid").isNotEmpty("remote_execution_uuid").count()
                // Three outcomes: sent but not yet started shows a dimmed row with
                // starts_tomorrow; sent and started shows the full row with strips and count; not
                // sent always shows a dimmed row, with starts_tomorrow before the start and the
                // sync-required text after it.
                if (isSent > 0) {
                    if (mPeriodicityManager.currentDateIsBeforeStarted()) {
                        titleTextView.alpha = 0.3f
                        activityStartsTommorrow.alpha = 0.5f
                        recyclerViewLocal.visibility = View.GONE
                        recyclerViewGlobal.visibility = View.GONE
                        activityNumberTextView.visibility = View.GONE
                        activityStartsTommorrow.visibility = View.VISIBLE
                        activityStartsTommorrow.text = context.getString(R.string.starts_tomorrow)
                    } else {
                        titleTextView.alpha = 1.0f
                        activityStartsTommorrow.alpha = 1.0f
                        recyclerViewLocal.visibility = View.VISIBLE
                        recyclerViewGlobal.visibility = View.VISIBLE
                        activityNumberTextView.visibility = View.VISIBLE
                        activityStartsTommorrow.visibility = View.GONE
                    }
                } else {
                    titleTextView.alpha = 0.3f
                    activityStartsTommorrow.alpha = 0.5f
                    recyclerViewLocal.visibility = View.GONE
                    recyclerViewGlobal.visibility = View.GONE
                    activityNumberTextView.visibility = View.GONE
                    activityStartsTommorrow.visibility = View.VISIBLE
                    if (mPeriodicityManager.currentDateIsBeforeStarted()) {
                        activityStartsTommorrow.text = context.getString(R.string.starts_tomorrow)
                    } else {
                        activityStartsTommorrow.text = context.getString(R.string.require_to_be_sync_first)
                    }
                }
                // Replaces the raw number set earlier with the text RoutineHelper builds for
                // questionsSize, even on dimmed rows where this view is hidden.
                activityNumberTextView.text = RoutineHelper.Strings.getQuestionsStringAmountByQuantity(context, questionsSize)
            }
        }
    }

    override fun initialize() {
        registerViewType(KotlinRealmAdapter.EMPTY_VIEW, R.layout.layout_myfrogmi_no_data)
        registerViewType(ITEM_VIEW, R.layout.item_routine)
    }

    override fun getViewTypeByElement(element: ActivityPeriod): Int {
        return ITEM_VIEW
    }

    /**
     * Holder for the empty-state layout; bindWidgets leaves it untouched, and its content comes
     * from configureEmptyState.
     */
    inner class EmptyViewHolder(itemView: View) : KotlinRealmAdapter.RealmViewHolder<ActivityPeriod>(itemView) {

        val mMainText: TextView
        val mSecondaryText: TextView
        var mImageView: ImageView
        var mEmptyStateActionButton: Button

        init {
            mMainText = itemView.findViewById(R.id.main_text)
            mSecondaryText = itemView.findViewById(R.id.secondary_text)
            mImageView = itemView.findViewById(R.id.activity_icon_imageview)
            mEmptyStateActionButton = itemView.findViewById(R.id.empty_state_action_button)
        }

        override fun bindWidgets(period: ActivityPeriod) {

        }

        /**
         * A rejected store takes precedence. Otherwise messages appear only for users whose
         * starting point is the store, and for other users the layout keeps its defaults.
         */
        override fun configureEmptyState() {
            if (mSessionManager.isCurrentSelectedStoreRejected) {
                mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_remove_circle_black_48dp))
                mMainText.text = context.getString(R.string.the_store_was_rejected)
                mSecondaryText.text = context.getString(R.string.you_cannot_execute_tasks_in_this_store)
                mEmptyStateActionButton.visibility = View.VISIBLE
                // The listener is optional; with none set, the click does nothing.
                mEmptyStateActionButton.setOnClickListener { emptyStateActionClickListener?.invoke() }
            } else {
                val userModel = mSessionManager.currentApiKeyModelFromDefaultRealm?.users
                // A null user model counts as false here and leaves the layout untouched.
                if (userModel?.startingPointIsFromStore() == true) {
                    // With a store selected, the action button is left as the layout has it;
                    // without one, it becomes a select-store action wired to the same
                    // emptyStateActionClickListener.
                    if (mSessionManager.userHasStoreSelected()) {
                        mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alarm_black_48dp))
                        mMainText.text = context.getString(R.string.you_have_not_routines)
                        mSecondaryText.text = context.getString(R.string.try_press_button_to_download_again)
                    } else {
                        mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_content_paste_black_24_px_4))
                        mMainText.text = context.getString(R.string.no_store_selected)
                        mEmptyStateActionButton.visibility = View.VISIBLE
                        mEmptyStateActionButton.text = context.getString(R.string.select_store)
                        mEmptyStateActionButton.setOnClickListener { emptyStateActionClickListener?.invoke() }
                    }
                }
            }
        }
    }

}
