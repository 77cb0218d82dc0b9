/*
 * Lists the tasks of one product opportunity. When forced and the network is up it loads them from
 * the server, and otherwise it reloads the product's stored task list. Tapping a task whose
 * activity is downloaded creates an execution if none exists, merges stored data into it when the
 * task is done, works out whether the task may be executed, records task and execution in
 * CurrentSession and in the controller's session references, and then navigates. A long press
 * offers to delete an execution of a task that is not done. The shared items list backs both the
 * adapter and getItemCount.
 */
package com.evnetra.neofrogmi.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.TaskManagementController
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowBundleBuilder
import com.evnetra.neofrogmi.helpers.rawdata.RawDataHelper
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.EmptyStateManager
import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.views.stores.ProductItemDrawer
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.components.adapters.OrderedSectionItem
import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmList

/**
 * Create it through newInstance: onViewCreated and getTasks read categoryOpportunity and
 * productOpportunity, which only newInstance assigns here.
 */
class ActivitiesFragment : FiltrableFragment() {
    private lateinit var header: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var tasksAdapter: TaskAdapter
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var categoryOpportunity: CategoryOpportunity
    private lateinit var productOpportunity: ProductOpportunity
    /**
     * Makes sure the Realm change listener in getTasks is registered at most once per fragment
     * instance.
     */
    var changeListenerAdded = false
    /**
     * A RealmList built with its no-argument constructor is unmanaged; the adapter holds this same
     * instance, so clearing or refilling it changes what the list and getItemCount show.
     */
    val items = RealmList<TaskModel>()

    override fun getEmptyStateResource(): EmptyStateManager.Layout {
        return EmptyStateManager.Layout.noTasks()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return LayoutInflater.from(context).inflate(R.layout.fragment_task_management_products,
                container,
                false)
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(getString(R.string.tasks))
        header = view.findViewById(R.id.header)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        tasksAdapter = TaskAdapter(view.context, items)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.addItemDecoration(DividerItemDecoration(view.context,
                DividerItemDecoration.VERTICAL))
        recyclerView.adapter = tasksAdapter
        // A tap proceeds only when the task's activity reports it was downloaded and RawDataHelper
        // accepts the task; every other case shows a toast instead.
        tasksAdapter.onClickListener = { item ->
            val task = item as TaskModel
            val builder: FlowBundleBuilder
            val bundle: Bundle
            val rawDataHelper = RawDataHelper(context!!)

            if (task.activity?.wasDownloaded() == true && rawDataHelper.taskIsDoneAndDataWasDownloaded(task)) {
                // Records whether the execution was created during this tap, so
                // goToExecutionViewFromTask can treat a new execution differently from a resumed
                // one.
                var isNewExecution = false
                if (task.execution == null) {
                    isNewExecution = true
                    val controller = getController() as TaskManagementController
                    controller.createTaskExecution(task, categoryOpportunity)
                }
                // For tasks in state "done", stored raw data is merged into the execution before
                // the execution view opens.
                if (task.state == "done") {
                    val rawDataHelper = RawDataHelper(view.context)
                    rawDataHelper.mergeDataWithExecution(task.execution!!)
                }
                val isActiveOrToDo = task.state != "done"
                // Execution is blocked when the activity is read-only, when the task is "done", or
                // when the existing execution is STATUS_FINISHED; for example, a non-read-only
                // task in state "active" with no execution gets true.
                val allowExecute = !task.activity!!.isReadOnly && isActiveOrToDo && !(task.execution != null && task.execution!!.status == ActivityTreeModel.STATUS_FINISHED) && (isActiveOrToDo || !task.isInfo())
                builder = FlowBundleBuilder()
                bundle = builder.setActivityType(task.activity!!.activity_type)
                        .setAllowExecute(allowExecute)
                        .setBackActivity(TaskManagementProductsView::class.java.simpleName)
                        .build()
                // Session state is set before navigating so the execution view finds the current
                // task and execution.
                CurrentSession.getInstance().taskModel = task
                CurrentSession.getInstance().execution = task.execution
                val taskManagementController = getController() as TaskManagementController
                // The four references are stored under the keys "category", "product", "task" and
                // "execution".
                taskManagementController.setToSessionReferences("category", categoryOpportunity)
                taskManagementController.setToSessionReferences("product", productOpportunity)
                taskManagementController.setToSessionReferences("task", item)
                taskManagementController.setToSessionReferences("execution", task.execution)
                taskManagementController.goToExecutionViewFromTask(view.context, task, isNewExecution, bundle)
            } else {
                Toast.makeText(requireContext(), R.string.wait_until_task_will_downloaded, Toast.LENGTH_SHORT).show()
            }
        }
        tasksAdapter.onLongClickListener = { item: OrderedSectionItem ->
            val task = item as TaskModel
            val context = context
            if (task.execution != null && task.state != "done" && context != null) {
                val message = getString(R.string.you_want_to_delete_execution)
                DialogManager.showSimpleDialog(context,
                        message,
                        DialogInterface.OnClickListener { dialogInterface: DialogInterface?, i: Int ->
                            val controller = getController() as TaskManagementController
                            // Runs only from the dialog's positive (yes) button; cancel just
                            // closes the dialog.
                            controller.deleteExecutionFromTask(task)
                        },
                        R.string.yes,
                        R.string.cancel).show()
            }
        }
        // The first load is forced, so it goes to the server whenever the network is available.
        getTasks(true)
        // Pull-to-refresh reloads the list and also asks, through a broadcast, for activity bodies
        // to be downloaded.
        swipeRefreshLayout.setOnRefreshListener {
            getTasks(true)
            val broadcastHelper = BroadcastHelper(context!!)
            broadcastHelper.downloadActivityBodies()
        }
        // The header shows the category and product this task list belongs to.
        val productItemDrawer = ProductItemDrawer(header, true)
        productItemDrawer.setData(categoryOpportunity, productOpportunity)
    }

    /**
     * With force and a network it fetches from the server; otherwise, including when offline, it
     * rebuilds items from productOpportunity.tasks.
     */
    private fun getTasks(force: Boolean) {
        if (force && NeoCaldatoApplication.isNetworkAvailable(context)) {
            // Clearing first means the server result replaces the list rather than adding to it.
            items.clear()
            swipeRefreshLayout.isRefreshing = true

            val skuPath = TaskManagementController.SKUPath(categoryOpportunity, productOpportunity)
            val nfController = getController() as TaskManagementController
            val API = nfController.FromServer()

            // The writes run inside a transaction on the user Realm, and contains checks keep them
            // free of duplicates: a task that is already in items or in productOpportunity.tasks
            // is not added again.
            val onSuccess = { tasks: OrderedRealmCollection<TaskModel>? ->
                val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)
                realm.executeTransaction {
                    if (tasks != null) {
                        for (task in tasks) {
                            if (!items.contains(task)) {
                                items.add(task)
                            }
                            if (!productOpportunity.tasks.contains(task)) {
                                productOpportunity.tasks.add(task)
                            }
                        }
                    }
                    // The listener is only added once some task has arrived. After that, any
                    // change in the controller's Realm rebuilds the adapter's task map and redraws
                    // the whole list.
                    if (!changeListenerAdded && items.size > 0) {
                        changeListenerAdded = true
                        getController().realm.addChangeListener { _ ->
                            tasksAdapter.recreateTasksMap()
                            tasksAdapter.notifyDataSetChanged()
                        }
                    }
                }
                tasksAdapter.notifyAllSectionsDataSetChanged()
                refreshEmptyState()
                swipeRefreshLayout.isRefreshing = false
            }

            // On failure the spinner stops and items stays empty, because it was cleared before
            // the request.
            val onError = {
                swipeRefreshLayout.isRefreshing = false
                refreshEmptyState()
            }

            // skuPath identifies the category and product pair whose tasks are requested.
            API.Tasks(onSuccess, onError, skuPath = skuPath).getData()
        } else {
            // Offline refreshes reload the stored tasks instead of appending them again
            items.clear()
            // Items are cleared and then refilled from the product's stored tasks, so repeated
            // offline refreshes don't duplicate entries.
            items.addAll(productOpportunity.tasks)
            tasksAdapter.notifyAllSectionsDataSetChanged()
            refreshEmptyState()
        }
    }

    companion object {
        /**
         * Assigns the navigator and both opportunities on the new instance before it is shown;
         * onViewCreated needs them.
         */
        fun newInstance(nav: TaskManagementProductsNavigation,
                        catOpportunity: CategoryOpportunity,
                        prodOpportunity: ProductOpportunity): ActivitiesFragment {
            val activitiesFragment = ActivitiesFragment()
            activitiesFragment.navigator = nav
            activitiesFragment.productOpportunity = prodOpportunity
            activitiesFragment.categoryOpportunity = catOpportunity
            return activitiesFragment
        }
    }
}
