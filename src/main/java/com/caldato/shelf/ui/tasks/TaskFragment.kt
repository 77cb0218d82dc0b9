/*
 * Shows a store's tasks in three child lists that a bottom navigation bar swaps into
 * task_container: undone scheduled tasks, manual tasks and done scheduled tasks. The three
 * children are built once in onCreate from the navigation arguments, before onCreateView selects
 * the sku_task tab and so needs them. onActivityCreated then gets the activity-scoped
 * TaskViewModel, copies the arguments into it and starts the observers. The productResponse
 * observer picks the tab that stays shown, and the buttons lead to new-task, dynamic-data, store
 * and item-info screens.
 */
package com.caldato.shelf.ui.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.caldato.shelf.BaseFragment
import com.caldato.shelf.R
import com.caldato.shelf.data.repository.models.TaskState
import com.caldato.shelf.databinding.FragmentTaskV3Binding
import com.caldato.shelf.ui.tasks.details.ItemListDialogFragment
import com.caldato.shelf.ui.tasks.manual.ManualTaskFragment
import com.caldato.shelf.ui.tasks.scheduled.ScheduledTaskFragment
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper

/**
 * A simple [Fragment] subclass.
 */
class TaskFragment : BaseFragment() {

    private lateinit var binding: FragmentTaskV3Binding
    private lateinit var taskViewModel: TaskViewModel
    /**
     * The child currently in task_container; it stays null until the first tab is selected.
     */
    private var fragment: Fragment? = null

    private lateinit var fragmentExecutedTasks: ScheduledTaskFragment
    private lateinit var fragmentScheduledTask: ScheduledTaskFragment
    private lateinit var fragmentManualTask: ManualTaskFragment

    /**
     * The remote config value for this key decides whether the dynamic data button is shown.
     */
    private fun configureDynamicDataView() {
        binding.dynamicDataSource.viewVisible(
            RemoteConfigHelper.valueForCompany("dynamic_data_source_btn")
        )
    }

    private fun setFragment(id: Int) {
        // An id that matches no tab keeps the current child. If there is no current child yet, the
        // `!!` below throws.
        fragment = when (id) {
            R.id.executed_tasks -> fragmentExecutedTasks
            R.id.sku_task -> fragmentScheduledTask
            R.id.manual_task -> fragmentManualTask
            else -> fragment
        }
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.task_container, fragment!!).commit()
    }

    private fun startObservers() {
        taskViewModel.storeName.observe(viewLifecycleOwner, Observer {
            setTitle(it)
        })

        // Picks the view from the counts. For example, data of size 0 with a counter of null or 0
        // shows only the executed list. Data of size 3 selects sku_task. Data of size 0 with a
        // counter of 2 removes sku_task and selects manual_task.
        taskViewModel.productResponse.observe(viewLifecycleOwner, Observer { productResponse ->
            val tasksSize = productResponse?.data?.size ?: 0
            val manualTaskCounter = productResponse?.manualTaskCounter
            if (tasksSize == 0 && (manualTaskCounter == null || manualTaskCounter == 0)) {
                // With nothing to do, the bar is hidden and a header labels the executed list
                // instead.
                binding.bottomNavigation.visibility = View.GONE
                binding.listHeader.visibility = View.VISIBLE
                binding.listHeader.text = getString(R.string.executed_tasks)
                setFragment(R.id.executed_tasks)
            } else {
                when {
                    tasksSize > 0 -> {
                        binding.bottomNavigation.selectedItemId = R.id.sku_task
                    }
                    manualTaskCounter != null && manualTaskCounter > 0 -> {
                        // Removing the empty scheduled tab leaves only manual and executed to
                        // choose from.
                        binding.bottomNavigation.menu.removeItem(R.id.sku_task)
                        binding.bottomNavigation.selectedItemId = R.id.manual_task
                    }
                }
            }
        })


        taskViewModel.blockingLoading.observe(viewLifecycleOwner, Observer {
            binding.blockingLoading.visibility = if (it) View.VISIBLE else View.GONE
        })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Scoping the view model to the activity lets other fragments of the same activity
            // share this instance.
            taskViewModel = ViewModelProvider(requireActivity()).get(TaskViewModel::class.java)
        }

        val args = TaskFragmentArgs.fromBundle(requireArguments())

        taskViewModel.storeUUID = args.storeUuid
        taskViewModel.itemUUID = args.itemUuid
        // The place is only overwritten when an argument is given, so otherwise the view model
        // keeps the value it already had.
        if (args.placeUuid != null) {
            taskViewModel.placeUUID = args.placeUuid!!
        }
        binding.run {
            // Layout expressions read the view model through this binding variable.
            this.taskViewModel = this@TaskFragment.taskViewModel
        }
        startObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val args = TaskFragmentArgs.fromBundle(requireArguments())
        // Store and item UUIDs are required here, and the `!!` throws if either argument is
        // missing.
        fragmentScheduledTask = ScheduledTaskFragment.newInstance(
            storeUUID = args.storeUuid!!,
            placeUUID = args.placeUuid,
            categoryUUID = args.categoryUuid,
            groupUUID = args.groupUuid,
            itemUUID = args.itemUuid!!,
            taskState = TaskState.UNDONE
            )
        fragmentManualTask = ManualTaskFragment.newInstance(
            storeUUID = args.storeUuid,
            itemUUID = args.itemUuid,
        )
        // Built from the same arguments as the scheduled list but with state DONE, so it lists
        // tasks already done.
        fragmentExecutedTasks = ScheduledTaskFragment.newInstance(
            storeUUID = args.storeUuid,
            placeUUID = args.placeUuid,
            categoryUUID = args.categoryUuid,
            groupUUID = args.groupUuid,
            itemUUID = args.itemUuid,
            taskState = TaskState.DONE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_v3, container, false)

        // Returning true marks the tapped item as selected after its child is swapped in.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            setFragment(it.itemId)
            true
        }

        // Selecting this tab runs the listener above, so the undone list shows until
        // productResponse chooses otherwise.
        binding.bottomNavigation.selectedItemId = R.id.sku_task

        binding.dynamicDataSource.setOnClickListener {
            openDynamicDataView()
        }

        binding.showItemInfo.setOnClickListener {
            ItemListDialogFragment.newInstance().apply {
                this.show(this@TaskFragment.childFragmentManager, this.tag)
            }
        }
        binding.addTask.setOnClickListener {
            val gotoNewTaskFragment =
                TaskFragmentDirections.actionTaskFragmentToNewTaskFragment()
            view?.findNavController()?.navigate(gotoNewTaskFragment)
        }

        // Lets LiveData used in the layout bindings update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        configureDynamicDataView()

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.home_back_stores -> {
                val goToStores = TaskFragmentDirections.actionTaskFragmentToStoresFragment()
                view?.findNavController()?.navigate(goToStores)
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is only assigned in onActivityCreated, so the guard skips a resume that
        // comes before it. A refreshed name reaches the title through the storeName observer.
        if (::taskViewModel.isInitialized) {
            taskViewModel.findStoreName()
        }
    }

    fun openDynamicDataView() {
        val itemUUID = taskViewModel.itemUUID
        // Passes the item and store UUIDs held by the view model, not the raw arguments.
        val action = TaskFragmentDirections.actionTaskFragmentToDynamicDataFragment(itemUUID, taskViewModel.storeUUID)
        view?.findNavController()?.navigate(action)
    }
}
