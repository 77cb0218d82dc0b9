/*
 * Shows the selected store's general tasks in a sectioned list with a products header, and routes
 * taps into task execution, product tasks or store screens. The RealmList items is shared by
 * reference with HomeSectioningAdapter, so every load clears and refills that same list in place
 * and then asks the adapter to redraw. Tasks come from the server on a forced refresh with a
 * network connection, and from controller.getTasks() otherwise. setUpBindWidgets must run before
 * refreshEmptyState is called in onCreate, because it creates emptyStateManager and the other
 * lateinit widgets.
 */
package com.evnetra.neofrogmi.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.TaskManagementController
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowBundleBuilder
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.rawdata.RawDataHelper
import com.evnetra.neofrogmi.helpers.taskmanagement.DownloadTimesPreferences
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.EmptyStateManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.support.StickyHeaderLayoutManager
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.components.adapters.taskmanagement.HomeSectionItem
import com.evnetra.neofrogmi.views.components.adapters.taskmanagement.HomeSectioningAdapter
import com.evnetra.neofrogmi.views.components.adapters.taskmanagement.SectionType
import com.evnetra.neofrogmi.views.stores.StoreView2

import io.realm.RealmList

class HomeTaskManagementView : NeoCaldatoActivity<TaskManagementController>() {

    private lateinit var adapter: HomeSectioningAdapter

    private lateinit var emptyStateManager: EmptyStateManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var productsItem: HomeSectionItem

    /**
     * Handed to the adapter at construction, so it must only be mutated in place and never
     * reassigned.
     */
    val items: RealmList<TaskModel> = RealmList()

    /**
     * With force true and a network connection, the list is cleared and refilled from the server.
     * Otherwise the list is cleared and refilled from local tasks.
     */
    fun getGeneralTasks(force: Boolean = true) {
        if (force && NeoCaldatoApplication.isNetworkAvailable(this)) {
            if (force) {
                items.clear()
            }

            swipeRefreshLayout.isRefreshing = true
            // The download time is recorded when the request starts, not when it succeeds, so a
            // failed request still resets the threshold checked in setUpBindWidgets.
            DownloadTimesPreferences.TaskManagement.saveLastGeneralTasksDownloadTime()
            controller.FromServer().Tasks({ data ->
                data?.let { tasks ->
                    tasks.forEach {
                        // The list was just cleared, so this only drops duplicates within one
                        // server response.
                        if (!items.contains(it)) {
                            items.add(it)
                        }
                    }
                }

                updateProductsHeader()

                refreshEmptyState()

                swipeRefreshLayout.isRefreshing = false
                adapter.notifyAllSectionsDataSetChanged()
            }, {
                refreshEmptyState()

                swipeRefreshLayout.isRefreshing = false
                adapter.notifyAllSectionsDataSetChanged()
            }, {}).getData()
        } else {
            // The empty state is evaluated against the list before it is refilled from local
            // tasks, and the adapter is not notified in this branch.
            refreshEmptyState()
            swipeRefreshLayout.isRefreshing = false
            items.let { list ->
                list.clear()
                list.addAll(controller.getTasks())
            }
        }
    }

    /**
     * On each time tick the list is rebuilt from local tasks. The section index is recreated
     * before notifying, so section positions match the new contents.
     */
    override fun onTimeTick() {
        super.onTimeTick()

        items.clear()
        items.addAll(controller.getTasks())

        adapter.recreateIndex()
        adapter.notifyAllSectionsDataSetChanged()
    }

    override fun onBackPressed() {
        // Back navigation always returns to the store screen, carrying this activity's intent
        // extras.
        controller.goToActivity(StoreView2::class.java, intent.extras, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home_view_change_store -> {
                // Clearing the stored download times before switching stores keeps the previous
                // store's timestamp from suppressing a fresh download. FlowBundleBuilder names
                // this view as the next activity to reach after a store is picked.
                DownloadTimesPreferences.TaskManagement.resetGeneralDownloadTimes()
                controller.goToActivity(StoreView2::class.java, FlowBundleBuilder().setNextActivity(
                        HomeTaskManagementView::class.java.simpleName).build(), true)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, TaskManagementController(this))

        // Clears any schedule event and execution left in the session by an earlier task.
        controller.saveCurrentScheduleEvent(null)
        controller.saveCurrentExecution(null)

        refreshEmptyState()

        // Without a store there is nothing to fetch, so the empty state set just above stays
        // visible.
        if (userHasStoreSelected()) {
            getGeneralTasks()
        }
    }

    fun refreshEmptyState() {
        // The network state only picks which empty layout to use. For example, with zero items and
        // no connection, the no-internet layout is shown, and any non-empty list hides the empty
        // layout.
        if (NeoCaldatoApplication.isNetworkAvailable(this)) {
            if (items.isEmpty()) {
                emptyStateManager.setLayout(EmptyStateManager.Layout.noTasks())
                emptyStateManager.showLayout(true)
            } else {
                emptyStateManager.showLayout(false)
            }
        } else {
            if (items.isEmpty()) {
                emptyStateManager.setLayout(EmptyStateManager.Layout.noInternetConnection())
                emptyStateManager.showLayout(true)
            } else {
                emptyStateManager.showLayout(false)
            }
        }
    }

    override fun setCustomColors() {
        super.setCustomColors()

        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

    override fun setUpBindWidgets() {
        setContentView(R.layout.activity_task_management)

        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)

        // The toolbar title falls back to the generic task management string when no module is
        // selected in the session.
        toolbar.findViewById<TextView>(R.id.toolbar_expanded_title).text = if (CurrentSession.instance.selectedModule == null)
            getString(R.string.task_management)
        else
            CurrentSession.instance.selectedModule!!.name

        toolbar.findViewById<TextView>(R.id.toolbar_expanded_subtitle).text = CurrentSession.instance.store?.name ?:
                getString(R.string.no_store_selected)

        toolbar.findViewById<TextView>(R.id.toolbar_expanded_subtitle).setOnClickListener {
            // Without a store the subtitle shows the no-store text and tapping it does nothing.
            if (CurrentSession.instance.store != null) {
                controller.goToActivity(StoreDetailsView::class.java, FlowBundleBuilder().setBackActivity(
                        HomeTaskManagementView::class.java.simpleName).build(), true)
            }
        }

        emptyStateManager = EmptyStateManager(this, findViewById(R.id.emptyStateView))
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        productsItem = HomeSectionItem(SectionType.PRODUCT, additionalInfo = controller.getSummaryDataFromStore().additionalInfo)

        updateProductsHeader()

        swipeRefreshLayout.setOnRefreshListener {
            getGeneralTasks()
        }

        // A server download is forced only once the stored threshold is reached. Otherwise the
        // list loads from local tasks.
        getGeneralTasks(DownloadTimesPreferences.TaskManagement.lastGeneralTasksReachedThreshold())

        recyclerView = findViewById(R.id.recyclerView)

        recyclerView.layoutManager = StickyHeaderLayoutManager()
        recyclerView.addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL))

        adapter = HomeSectioningAdapter(this, productsItem, items)

        recyclerView.adapter = adapter
        adapter.onProductTasksClickListener = {
            if (controller.hasSummaryDataFromStore() && controller.getSummaryDataFromStore().skuData.tasksTotal > 0) {
                val sessionManager = SessionManager.getInstance(this)
                sessionManager.references.remove("category")
                sessionManager.references.remove("product")
                controller.goToActivity(TaskManagementProductsView::class.java, null, true)
            }
        }

        adapter.onGeneralTaskClickListener = {
            val rawDataHelper = RawDataHelper(this)

            if (it.activity?.wasDownloaded() == true && rawDataHelper.taskIsDoneAndDataWasDownloaded(it)
                    && rawDataHelper.taskIsDoneAndDataWasDownloaded(it)) {
                // A task with no execution gets one created here, and the flag tells the execution
                // view that this is a new event.
                val isNewEvent = it.execution == null

                if (isNewEvent) {
                    controller.createTaskExecution(it)
                }

                if (it.state == "done") {
                    rawDataHelper.mergeDataWithExecution(it.execution!!)
                }

                // Read-only, finished or done tasks can only be viewed
                val allowExecute = !(it.activity!!.isReadOnly || it.execution?.status == ActivityTreeModel.STATUS_FINISHED ||
                        it.state == "done" || (it.state == "done" && it.isInfo()))

                // For example, a task in state "pending" whose activity is not read-only and whose
                // execution is not finished gets allowExecute true. Any "done" task gets false.
                val bundle = FlowBundleBuilder()
                        .setActivityType(it.activity!!.activity_type)
                        .setBackActivity(HomeTaskManagementView::class.java.simpleName)
                        .setAllowExecute(allowExecute)
                        .build()

                // The task and its execution are stored in the session and its references before
                // the controller moves to the execution view.
                CurrentSession.instance.taskModel = it
                controller.setToSessionReferences("task", it)
                controller.setToSessionReferences("execution", it.execution)
                controller.goToExecutionViewFromTask(this, it, isNewEvent, bundle)
            } else {
                Toast.makeText(this, R.string.wait_until_task_will_downloaded, Toast.LENGTH_SHORT).show()
            }
        }

        adapter.onGeneralTaskLongClickListener = {
            if (it.execution != null && it.state != "done") {
                DialogManager.showSimpleDialog(this, getString(R.string.you_want_to_delete_execution),
                        DialogInterface.OnClickListener { dialog, which ->
                            controller.deleteExecutionFromTask(it)
                        }, R.string.yes, R.string.cancel).show()
            }
        }

        // Colours are applied last, after addToolbar has created the toolbar being tinted.
        setCustomColors()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the adapter after super.onDestroy() relies on setUpBindWidgets having assigned
        // it.
        adapter.release()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true without inflating anything leaves the menu empty.
        return true
    }

    fun updateProductsHeader() {
        // Rereads the store summary so the products section shows current additional info after a
        // reload.
        productsItem.additionalInfo = controller.getSummaryDataFromStore().additionalInfo
    }

    fun userHasStoreSelected(): Boolean {
        return CurrentSession.instance.store != null
    }
}
