/*
 * Shows a swipe-refreshable list of manual tasks for one store and item, and starts executing a
 * task when it is tapped. onCreate reads the fragment arguments, builds two fragment-scoped view
 * models by hand from DAOs, repositories and use cases, and copies storeUUID and itemUUID into
 * both. ManualTaskViewModel supplies the list and its loading state, while ExecutorViewModel runs
 * tasks and reports results, loading flags and tasks to open in ExecutorLegacyHelper. The UUID of
 * a task opened there is kept so that onResume can ask for its status and navigate up when
 * getTaskStatus returns true.
 */
package com.caldato.shelf.ui.tasks.manual

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldato.shelf.BaseFragment
import com.caldato.shelf.R
import com.caldato.shelf.data.db.ExecutionDataDaoImpl
import com.caldato.shelf.data.db.StoreDaoImpl
import com.caldato.shelf.data.db.TaskDaoImpl
import com.caldato.shelf.data.repository.ExecutionRepositoryImpl
import com.caldato.shelf.data.repository.ShelfRepositoryImpl
import com.caldato.shelf.data.repository.models.ManualTask
import com.caldato.shelf.databinding.FragmentScheduledTaskBinding
import com.caldato.shelf.domain.CheckTaskStatusUseCase
import com.caldato.shelf.domain.ExecuteLockTaskUseCase
import com.caldato.shelf.domain.ExecuteLockTaskWithFormlessUseCase
import com.caldato.shelf.domain.ExecuteManualTaskUseCase
import com.caldato.shelf.domain.GetManualTasksUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTaskForExecutionUseCase
import com.caldato.shelf.domain.models.ExecutionStatus
import com.caldato.shelf.ui.common.ExecutorLegacyHelper
import com.caldato.shelf.ui.common.ExecutorViewModel
import com.caldato.shelf.ui.common.ExecutorViewModelFactory
import com.caldato.shelf.ui.tasks.TaskViewModel
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.v2.utilities.viewmodel.EventObserver

/**
 * Open so that subclasses can replace the tap handling through listener and the argument source
 * through setParameters.
 */
open class ManualTaskFragment : BaseFragment() {
    lateinit var taskViewModel: TaskViewModel
    private lateinit var manualTaskViewModel: ManualTaskViewModel
    lateinit var executorViewModel: ExecutorViewModel

    private lateinit var binding: FragmentScheduledTaskBinding
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var adapter: ManualTaskAdapter
        /**
         * Filled by setParameters in onCreate before both view models receive them, so a change
         * made later does not reach the view models.
         */
        var storeUUID:String = ""
        var itemUUID:String = ""



    /**
     * The first callback handles a task tap and ignores a null task; the second copies an event
     * UUID.
     */
    open val listener =
        ManualTaskListener(
            { task ->

                task?.let {
                    if (task.isFormless){
                        executeFormless(task)
                    }else{
                        // Tasks with forms are fetched here, and the result comes back through the
                        // taskExecutionAndStoreName observer, which opens the executor.
                        executorViewModel.getTaskForExecution(task.taskUUID)
                    }
                }
            },
            { eventUUID ->

                val clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", eventUUID)
                // Replaces the primary clip with the event UUID under the label "text"; the toast
                // is shown only while the fragment is still attached to an activity.
                clipboard.primaryClip = clip
                if (activity != null) {
                    showToast(R.string.event_uuid_copied_message, Toast.LENGTH_SHORT)
                }

            }
        )

    private fun executeFormless(task: ManualTask){
        executorViewModel.formlessExecute(task)
    }

    private fun noResultContainer(show: Boolean) {
        // The error view is hidden first so that both branches start from the same state.
        binding.errorView.visibility = View.GONE
        when (show) {
            true -> {
                val message = getString(R.string.text_title_error_500)
                binding.taskList.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
                binding.errorView.setTitle(message)
                binding.errorView.hasRetry(true)
                // Tapping the error view reloads the list, and its result flows back through the
                // manual task observer into this method.
                binding.errorView.setOnClickListener { manualTaskViewModel.findManualTasks() }
            }
            false -> {
                binding.taskList.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
            }
        }
    }

    private fun setAdapter() {
        adapter = ManualTaskAdapter(listener)
        // layoutManager must already exist; onCreateView creates it just before calling this
        // method.
        binding.taskList.setLayoutManager(layoutManager)
        binding.taskList.setAdapter(adapter)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops receiving updates when the view
     * is destroyed.
     */
    private fun startObservers() {
        manualTaskViewModel.getManualTaskItems().observe(viewLifecycleOwner, Observer{ manualTasks ->
            manualTasks?.let {
                adapter.setManualTaskList(manualTasks)
                // An empty list counts as no result, so it shows the error view with the retry
                // action instead of an empty list.
                noResultContainer(manualTasks.size == 0)
            }
        })

        manualTaskViewModel.getManualTaskLoading().observe(viewLifecycleOwner, Observer { state ->
                binding.taskListContainer.isRefreshing = state
        })

        // The pair is passed to the adapter unchanged, to toggle the loading indicator of an item.
        executorViewModel.getTaskLoadingStatus().observe(viewLifecycleOwner, Observer { pair ->
            adapter.itemLoadingVisibility(pair.first, pair.second)
        })

        executorViewModel.getMessage().observe(
            viewLifecycleOwner,
            EventObserver { executionStatus: ExecutionStatus ->
                val pair = when (executionStatus) {
                    // Maps a status to a message and a flag saying whether to leave the screen;
                    // for example, EXECUTED_CORRECTLY shows the success toast and then calls
                    // goBack.
                    ExecutionStatus.CONNECTIVITY_PROBLEM -> Pair(
                        getString(R.string.connectivity_problem),
                        false
                    )
                    ExecutionStatus.EXECUTED_CORRECTLY -> Pair(
                        getString(R.string.executed_correctly),
                        true
                    )
                    ExecutionStatus.NOT_EXECUTED -> Pair(
                        getString(R.string.execution_problem),
                        false
                    )

                    else -> {
                        // Any other status yields an empty message, which the check below filters
                        // out, so no toast appears.
                        Pair("", false)
                    }
                }
                if (pair.first.isNotEmpty()) {
                    Toast.makeText(requireContext(), pair.first, Toast.LENGTH_SHORT).show()
                    if (pair.second) goBack()
                }
            }
        )


        executorViewModel.taskExecutionAndStoreName.observe(
            viewLifecycleOwner,
            {ExecutionIdAndStoreNamePair ->
                if (ExecutionIdAndStoreNamePair != null) {
                    Log.e("TaskFragment", "ExecutorLegacyHelper")
                    // Opens the legacy executor with the fetched execution and the store name.
                    ExecutorLegacyHelper(requireContext()).goToExecution(
                        ExecutionIdAndStoreNamePair.first,
                        ExecutionIdAndStoreNamePair.second
                    )
                    // Clearing the value stops the same execution from being opened again when the
                    // observer fires on the current value.
                    executorViewModel.clearExecution()
                    // A task without a UUID is stored as empty text, so onResume skips the status
                    // check.
                    manualTaskViewModel.taskOnOldExecutor = ExecutionIdAndStoreNamePair.first.task?.uuid ?: ""
                }
            }
        )

        // The blocking loading state is forwarded to the activity-scoped TaskViewModel so it can
        // be shown beyond this fragment.
        executorViewModel.getBlockingLoading().observe(
            viewLifecycleOwner,
            {taskViewModel.blockingLoadingStatus(it)}
        )
    }


    fun goBack() {
        // Uses the parent fragment's view to find the nav controller, so this fragment must sit
        // inside a parent fragment that has a view.
        Navigation.findNavController(requireParentFragment().requireView()).navigateUp()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // The TaskViewModel is taken from the activity scope, so it is shared with other
            // fragments of the same activity.
            taskViewModel = ViewModelProvider(requireActivity()).get(TaskViewModel::class.java)
        }
        startObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view models are built, because storeUUID and itemUUID are copied
        // into them below.
        setParameters()

            //Data Layer
            //Repositories
            val broadcastHelper =BroadcastHelper(requireContext())
            val taskDao = TaskDaoImpl(broadcastHelper)
            // This request helper serves the shelf repository; a second one, built from the
            // application, serves the execution repository.
            val requestUtils = HTTPRequestUtils(requireActivity().application)
            val shelfRepository = ShelfRepositoryImpl(taskDao, requestUtils)
            val storeDao = StoreDaoImpl()
            val executionDataDao = ExecutionDataDaoImpl()

            //Domain Layer
            //UseCases
            val getTaskForExecutionUseCase = GetTaskForExecutionUseCase(taskDao, executionDataDao, shelfRepository)
            val getStoreNameUseCase = GetStoreNameUseCase(storeDao)

            val fileManager = FileManager(requireActivity())
            // The device id is set before the execution repository receives the file manager.
            fileManager.deviceId = getApplication().androidDeviceId

        val requestUtils2 = HTTPRequestUtils(getApplication())
            val executionRepo = ExecutionRepositoryImpl(fileManager, requestUtils2)
        val executeManualTaskUseCase = ExecuteManualTaskUseCase(executionRepo)
            val checkTaskStatusUseCase = CheckTaskStatusUseCase(taskDao)

        // The formless lock use case combines the shelf repository with the manual execution use
        // case.
        val executeLockTaskFormlessUseCase = ExecuteLockTaskWithFormlessUseCase(shelfRepository, executeManualTaskUseCase)
        val executeLockTaskUseCase = ExecuteLockTaskUseCase(shelfRepository)

            val viewModelFactory = ExecutorViewModelFactory(
                getTaskForExecutionUseCase,
                getStoreNameUseCase,
                executeManualTaskUseCase,
                checkTaskStatusUseCase,
                executeLockTaskFormlessUseCase,
                executeLockTaskUseCase
            )
        // Scoped to this fragment, so the factory is used only when no ExecutorViewModel exists
        // yet, while the UUIDs are assigned again on each onCreate.
        executorViewModel = ViewModelProvider(this, viewModelFactory).get(ExecutorViewModel::class.java)
            executorViewModel.storeUUID = storeUUID

            executorViewModel.itemUUID = itemUUID



            //staticView
            val getManualTasks = GetManualTasksUseCase(shelfRepository)
            val viewModelFactoy = ManualTaskViewModelFactory(getManualTasks)
            // Also fragment-scoped; it keeps its list across recreation of the fragment's view.
            manualTaskViewModel = ViewModelProvider(this, viewModelFactoy)
                .get(ManualTaskViewModel::class.java)
            manualTaskViewModel.storeUUID = storeUUID

            manualTaskViewModel.itemUUID = itemUUID


        }

    companion object {
        const val STORE_UUID = "store_uuid"
        const val ITEM_UUID = "item_uuid"

        /*  creates the fragment with its parameters */
        @JvmStatic
        fun newInstance(storeUUID: String, itemUUID:String): ManualTaskFragment {
            val fragment = ManualTaskFragment()
            val args = Bundle()
            // These keys are the same ones that setParameters reads.
            args.putString(STORE_UUID, storeUUID)
            args.putString(ITEM_UUID, itemUUID)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root view itself.
        binding =  FragmentScheduledTaskBinding.inflate(inflater, container, false)
        layoutManager = LinearLayoutManager(requireContext())
        setAdapter()

        /* init the swipe refresh layout */
        binding.taskListContainer.setOnRefreshListener { manualTaskViewModel.findManualTasks() }

        startObservers()
        // Requests the list each time the view is created; results arrive through the observers
        // registered above.
        manualTaskViewModel.findManualTasks()

        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing if onCreate has not built the manual view model yet.
        if(::manualTaskViewModel.isInitialized) {
            if (manualTaskViewModel.taskOnOldExecutor.isNotEmpty()) {
                // Once the task opened in the legacy executor reports true, the stored UUID is
                // cleared and the screen navigates up; while it reports false, the UUID is kept
                // and checked again on the next resume.
                if (executorViewModel.getTaskStatus(manualTaskViewModel.taskOnOldExecutor)) {
                    manualTaskViewModel.taskOnOldExecutor = ""
                    goBack()
                }
            }
        }
    }

    open fun setParameters() {
        arguments?.let{
            // A missing key returns null, and toString turns that into the text "null" rather than
            // an empty string.
            storeUUID = requireArguments().getString(STORE_UUID).toString()
            itemUUID = requireArguments().getString(ITEM_UUID).toString()
        }
    }
    }
