/*
 * Shows a paged, pull-to-refresh list of tasks for one store location and lets the user open or
 * run each one. onCreate wires DAOs, repositories and use cases by hand into two view models.
 * TaskViewModel lists the tasks and ExecutorViewModel runs them, and both are seeded with the
 * UUIDs from the navigation arguments. onCreateView binds the list and routes taps to execution.
 * It also observes LiveData for the list, loading flags, the store name and execution results.
 * Every execution message reloads the list from the first page, and onResume calls init on the
 * list view model each time the fragment comes back to the foreground.
 */
package com.caldato.dynamicshelf.ui.tasks

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldato.common.presentation.model.date.DateUIFormatterSimpleDate
import com.caldato.common.presentation.model.date.DateValidatorSimpleDate
import com.caldato.dynamicshelf.BaseFragment
import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.db.ExecutionDataDaoImpl
import com.caldato.dynamicshelf.data.db.StoreDaoImpl
import com.caldato.dynamicshelf.data.db.TaskDaoImpl
import com.caldato.dynamicshelf.data.repository.ExecutionRepositoryImpl
import com.caldato.dynamicshelf.data.repository.ExecutionStatus
import com.caldato.dynamicshelf.data.repository.ShelfRepositoryImpl
import com.caldato.dynamicshelf.data.repository.models.ItemInfo
import com.caldato.dynamicshelf.databinding.FragmentTaskBinding
import com.caldato.dynamicshelf.domain.ExecuteManualTaskUseCase
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTaskForExecutionUseCase
import com.caldato.dynamicshelf.domain.GetTasksUseCase
import com.caldato.dynamicshelf.ui.common.ExecutorLegacyHelper
import com.caldato.dynamicshelf.ui.common.ExecutorViewModel
import com.caldato.dynamicshelf.ui.common.ExecutorViewModelFactory
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.EndlessRecyclerOnScrollListener
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.v2.utilities.viewmodel.EventObserver

import java.util.ArrayList
import java.util.HashMap

class TaskFragment : BaseFragment() {
    private lateinit var taskViewModel: TaskViewModel

    private lateinit var executorViewModel: ExecutorViewModel

    /**
     * Kept as a field so the loading observer can update its loading flag; it stays null until
     * onCreateView runs.
     */
    private var mScrollListener: EndlessRecyclerOnScrollListener? = null
    var layoutManager: LinearLayoutManager? = null
    lateinit var adapter: ItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onOptionsItemSelected below would receive no menu clicks.
        setHasOptionsMenu(true)

        // The same taskDao instance is shared by the shelf repository and
        // GetTaskForExecutionUseCase.
        val taskDao = TaskDaoImpl(BroadcastHelper(requireContext()))
        val executionIdsDao = ExecutionDataDaoImpl()
        val storeDao = StoreDaoImpl()

        val application: Application = requireActivity().application
        val repository = ShelfRepositoryImpl(taskDao, HTTPRequestUtils(application))

        val useCaseForTasks = GetTasksUseCase(repository)
        val useCaseForTaskExecution = GetTaskForExecutionUseCase(taskDao, executionIdsDao, repository)
        val useCaseForStoreName = GetStoreNameUseCase(storeDao)


        val dateValidator = DateValidatorSimpleDate()
        val dateFormatter = DateUIFormatterSimpleDate(requireContext(), dateValidator)
        val taskUiInfoMapper = TaskUiInfoMapper(dateFormatter)

        val taskViewModelFactory = TaskViewModelFactory(
            useCaseForTasks, useCaseForStoreName, taskUiInfoMapper
        )
        // The provider is scoped to this fragment, so the factory is used only when no
        // TaskViewModel exists yet for this scope.
        taskViewModel = ViewModelProvider(this, taskViewModelFactory).get(TaskViewModel::class.java)

        // Execution
        val fileManager = FileManager(requireContext())
        // The device id is set on the file manager before the execution repository is built around
        // it.
        fileManager.deviceId = getApplication().androidDeviceId
        val executionRepository = ExecutionRepositoryImpl(
            fileManager,
            HTTPRequestUtils(requireActivity().application)
        )

        val executeManualTaskUseCase = ExecuteManualTaskUseCase(executionRepository)

        val executorViewModelFactory = ExecutorViewModelFactory(
            useCaseForTaskExecution, useCaseForStoreName, executeManualTaskUseCase
        )
        executorViewModel = ViewModelProvider(this, executorViewModelFactory).get(ExecutorViewModel::class.java)

        val args = TaskFragmentArgs.fromBundle(requireArguments())
        // The argument UUIDs are copied on every onCreate, so a recreated fragment reseeds the
        // view models with the same values.
        taskViewModel.storeUUID = args.storeUuid
        taskViewModel.placeUUID = args.placeUuid
        taskViewModel.categoryUUID = args.categoryUuid
        taskViewModel.groupUUID = args.groupUuid
        taskViewModel.itemUUID = args.itemUuid

        executorViewModel.placeUUID = args.placeUuid
        // Unlike TaskViewModel, the executor gets an empty string when no category UUID was
        // passed.
        executorViewModel.categoryUUID = args.categoryUuid ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentTaskBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false)

        // TaskListener takes three lambdas: the first handles task taps, the second does nothing,
        // and the third shows a long toast with the task's availableDayTime.
        adapter = ItemsAdapter(
            TaskListener({ task ->
                when {
                    // The branch order matters. Expired tasks are refused before their type is
                    // checked. task_sku_info tasks run a formless execution only while they are
                    // not done, and a done one does nothing. Any other type fetches its execution,
                    // which comes back through taskExecutionAndStoreName.
                    task?.state == "expired" -> showToast(getString(R.string.cannot_execute_expired_task), Toast.LENGTH_SHORT)
                    task!!.taskType == "task_sku_info" -> if (task.state != "done") {
                        // We need the execution of the task
                        executorViewModel.formlessExecute(task, taskViewModel.itemUUID, taskViewModel.storeUUID)
                    }
                    else -> executorViewModel.getTaskForExecution(task.taskUUID)
                }
            }, {
            }, {
                it?.let { mTask ->
                    Toast.makeText(
                        requireContext(), getString(R.string.task_begins_at) + " " + mTask.availableDayTime, Toast.LENGTH_LONG
                    ).show()
                }
            })
        )

        layoutManager = LinearLayoutManager(requireContext())
        binding.taskList.layoutManager = layoutManager
        binding.taskList.adapter = adapter
        binding.taskList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Swipe-to-refresh discards the current pages and asks for the list again from the start.
        binding.taskListContainer.setOnRefreshListener { taskViewModel.findFromBeginning() }

        // layoutManager was assigned just above, so the non-null assertion holds here.
        mScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager!!) {
            override fun onLoadMore(current_page: Int) {
                taskViewModel.nextPage()
            }
        }
        // Reaching the end of the list calls nextPage, which appends the following page.
        binding.taskList.addOnScrollListener(mScrollListener as EndlessRecyclerOnScrollListener)

        binding.addTask.setOnClickListener { _ ->
            val action = TaskFragmentDirections.actionTaskFragmentToNewTaskFragment()
            view?.findNavController()?.navigate(action)
        }

        binding.taskViewModel = taskViewModel

        taskViewModel.getTasksItems().observe(viewLifecycleOwner, { tasks ->
            tasks?.let {
                // A null emission is ignored, so the adapter keeps whatever list it showed last.
                adapter.submitList(tasks)
            }
        })

        // The expandable view is rebuilt on every emission with a single section, keyed by the
        // localized item-info label.
        taskViewModel.infoItem.observe(viewLifecycleOwner, { itemsInfo ->

            val sections: HashMap<String, ArrayList<ItemInfo>> =
                hashMapOf(getString(R.string.item_info) to itemsInfo!!)
            val expandableListAdapter = ExpandableListAdapter(requireContext(), sections)

            binding.infoView.setAdapter(expandableListAdapter)
        })

        // One loading flag drives both the refresh spinner and the scroll listener, so the two
        // stay in step.
        taskViewModel.loading.observe(viewLifecycleOwner, {
            binding.taskListContainer.isRefreshing = it
            mScrollListener!!.loading = it
        })

        // The pair is split into the execution and the store name, and both are handed to the
        // legacy helper to open the execution screen.
        executorViewModel.taskExecutionAndStoreName.observe(viewLifecycleOwner, { pair ->
            val (execution, storeName) = pair
            ExecutorLegacyHelper(requireContext()).goToExecution(execution, storeName)
        })

        // A null store name clears the title to an empty string.
        taskViewModel.storeName.observe(viewLifecycleOwner) { name: String? ->
            setTitle(name ?: "")
        }

        executorViewModel.blockingLoading.observe(viewLifecycleOwner) { enabled: Boolean ->
            binding.blockingLoading.visibility = if (enabled) View.VISIBLE else View.GONE
        }

        // Statuses other than the three listed map to an empty message and show no toast, but the
        // list is still reloaded for every status.
        executorViewModel.message.observe(viewLifecycleOwner, EventObserver { status ->
            val message = when (status) {
                ExecutionStatus.NOT_EXECUTED -> getString(R.string.server_problem)
                ExecutionStatus.EXECUTED_CORRECTLY -> getString(R.string.executed_correctly)
                ExecutionStatus.CONNECTIVITY_PROBLEM -> getString(R.string.conectivity_problem)
                else -> ""
            }
            if(message.isNotEmpty()) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            // Reload the list
            taskViewModel.findFromBeginning()
        })

        // Setting the lifecycle owner lets the binding observe LiveData referenced from the layout
        // through taskViewModel.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Only the back-to-stores item is handled here; every other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home_back_stores -> {
                val action = TaskFragmentDirections.actionTaskFragmentToStoresFragment()
                view?.findNavController()?.navigate(action)
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // init runs on each resume, including the first one right after onCreateView.
        taskViewModel.init()
    }
}
