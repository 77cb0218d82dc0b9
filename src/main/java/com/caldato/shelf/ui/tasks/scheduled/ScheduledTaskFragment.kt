/*
 * Shows the scheduled tasks for the store and item given in the fragment arguments, and lets the
 * user open or run them. onCreate builds the repositories and use cases, creates a fragment-scoped
 * ExecutorViewModel and ScheduledTaskViewModel, fills both from the arguments, and registers the
 * checklist broadcast receiver and the back callback. onCreateView builds the list and adapter and
 * starts the LiveData observers. Taps go through handleClickItem to executorViewModel. The results
 * come back through those observers, which either open execution through ExecutorLegacyHelper or
 * show a toast. onResume either refreshes the list or replays the back handling after an automatic
 * open.
 */
package com.caldato.shelf.ui.tasks.scheduled

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldato.common.presentation.model.date.DateUIFormatterSimpleDate
import com.caldato.common.presentation.model.date.DateValidatorSimpleDate
import com.caldato.shelf.BaseFragment
import com.caldato.shelf.R
import com.caldato.shelf.data.db.ExecutionDataDaoImpl
import com.caldato.shelf.data.db.StoreDaoImpl
import com.caldato.shelf.data.db.TaskDaoImpl
import com.caldato.shelf.data.models.Task
import com.caldato.shelf.data.repository.ExecutionRepositoryImpl
import com.caldato.shelf.data.repository.ShelfRepositoryImpl
import com.caldato.shelf.data.repository.models.TaskState
import com.caldato.shelf.databinding.FragmentScheduledTaskBinding
import com.caldato.shelf.domain.CheckTaskStatusUseCase
import com.caldato.shelf.domain.ExecuteLockTaskUseCase
import com.caldato.shelf.domain.ExecuteLockTaskWithFormlessUseCase
import com.caldato.shelf.domain.ExecuteManualTaskUseCase
import com.caldato.shelf.domain.GetProductUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTaskForExecutionUseCase
import com.caldato.shelf.domain.models.ExecutionStatus
import com.caldato.shelf.ui.FlowType
import com.caldato.shelf.ui.Salt
import com.caldato.shelf.ui.common.ExecutorLegacyHelper
import com.caldato.shelf.ui.common.ExecutorViewModel
import com.caldato.shelf.ui.common.ExecutorViewModelFactory
import com.caldato.shelf.ui.mappers.UIScheduleTaskMapper
import com.caldato.shelf.ui.tasks.TaskViewModel
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.utils.broadcast.addBroadcast
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.v2.utilities.viewmodel.EventObserver

class ScheduledTaskFragment : BaseFragment() {
    /**
     * Created in onCreateView just before setAdapter reads it. Because it is nullable, calling
     * setAdapter before that assignment would hand the RecyclerView a null layout manager.
     */
    private var layoutManager: LinearLayoutManager ?= null
    private lateinit var binding: FragmentScheduledTaskBinding
    private lateinit var adapter: ScheduledTaskAdapter
    /**
     * Set to true when the Salt flow opens its single task automatically. The next onResume then
     * runs the back handling, so returning from execution leaves this screen instead of showing
     * the one-item list again.
     */
    private var fromBack = false
    /**
     * Stays true until the first onResume has refreshed the list. Until then, pull-to-refresh is
     * ignored.
     */
    private var isInitializing: Boolean = true

    private lateinit var scheduledTaskViewModel: ScheduledTaskViewModel
    private lateinit var executorViewModel: ExecutorViewModel

    /**
     * Activity-scoped. Used only for navItem when starting execution and for forwarding the
     * blocking-loading status.
     */
    @Deprecated("Use scheduledTaskViewModel instead")
    private lateinit var taskViewModel: TaskViewModel

    /**
     * Forwards each received value to scheduledTaskViewModel.setUserUpdateChecklist.
     */
    private lateinit var checkListBroadCastReceiver: ScheduledTaskBroadCastReceiver
    private lateinit var uploadedEventIntentFilter: IntentFilter

    /**
     * Enabled from construction and registered in onCreate. The view model's
     * getMustReturnToSearchProduct decides between sending the completion result and doing a plain
     * pop.
     */
    private val backStackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                scheduledTaskViewModel.getMustReturnToSearchProduct() -> returnToProductSearch()
                else -> findNavController().popBackStack()
            }
        }
    }

    /**
     * The observer lambdas that read taskViewModel only run once the view lifecycle reaches
     * STARTED, which comes after this assignment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity != null) {
            taskViewModel = ViewModelProvider(requireActivity())[TaskViewModel::class.java]
        }
    }

    /**
     * Runs the same availability and expiry checks as handleClickItem. The difference is that
     * formless tasks do nothing here, so an automatic open never calls formlessExecute.
     */
    private fun autoSelect(itemTask: Task) {
        // isAvailable is nullable, and != true treats null the same as false. So a null value also
        // shows the start-hour toast, with hourToStart appended after a space.
        if (itemTask.isAvailable != true) {
            Toast.makeText(
                requireContext(),
                "${getString(R.string.task_begins_at)} " +
                        itemTask.hourToStart,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            when {
                itemTask.state == "expired" -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.cannot_execute_expired_task),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                itemTask.isFormless -> Unit
                else -> executorViewModel.getTaskForExecution(itemTask.taskUUID)
            }
        }

    }

    /**
     * Routes a tap on a list row. Unavailable tasks and expired tasks only get a toast. Formless
     * tasks are executed in place. All other tasks are loaded for execution by UUID.
     */
    private fun handleClickItem(itemTask: Task) {
        if (itemTask.isAvailable != true) {
            Toast.makeText(
                requireContext(),
                "${getString(R.string.task_begins_at)} " +
                        itemTask.hourToStart,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            when {
                itemTask.state == "expired" -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.cannot_execute_expired_task),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // A formless task runs directly only in state "undone". Any other state, for
                // example "done", gets the cant_open_this_task toast. "expired" never reaches this
                // branch because it is matched first.
                itemTask.isFormless -> when (itemTask.state) {
                    "undone" -> executorViewModel.formlessExecute(
                        itemTask
                    )
                    else -> Toast.makeText(
                        requireContext(),
                        getString(
                            R.string.cant_open_this_task
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> executorViewModel.getTaskForExecution(itemTask.taskUUID)
            }
        }
    }

    /**
     * Must run before registerBroadCast, which reads both of the lateinit fields set here.
     */
    private fun initChecklistBroadCastConfig() {
        uploadedEventIntentFilter = IntentFilter().apply {
            // Only intents with exactly this action reach the receiver.
            addAction("uploaded_checklist")
        }
        checkListBroadCastReceiver = ScheduledTaskBroadCastReceiver {
            scheduledTaskViewModel.setUserUpdateChecklist(it)
        }
    }

    /**
     * true hides the list and shows the empty-results container; false does the reverse.
     */
    private fun noResultContainer(state: Boolean) {
        if (state) {
            binding.taskList.visibility = View.GONE
            binding.noResults.noResultsContainer.visibility = View.VISIBLE
        } else {
            binding.taskList.visibility = View.VISIBLE
            binding.noResults.noResultsContainer.visibility = View.GONE
        }
    }

    /**
     * Registers through the addBroadcast extension. If the fragment has no activity, nothing is
     * registered.
     */
    private fun registerBroadCast() {
        activity?.let { activity ->
            activity.addBroadcast(
                broadcastReceiver = checkListBroadCastReceiver,
                intentFilter = uploadedEventIntentFilter
            )
        }
    }

    /**
     * Sends the "completed_task" result on the activity's fragment manager, carrying an empty
     * ScheduleTaskKey. It then pops back to storeHomeFragment and keeps that destination on the
     * stack (inclusive is false).
     */
    private fun returnToProductSearch() {
        requireActivity().supportFragmentManager
            .setFragmentResult(
                "completed_task",
                bundleOf("ScheduleTaskKey" to "")
            )
        findNavController().popBackStack(
            R.id.storeHomeFragment,
            false
        )
    }

    private fun setAdapter() {
        // The first lambda handles row taps. The second copies the given text to the clipboard and
        // confirms with a toast.
        val listener = TaskListener({ itemTask ->
            handleClickItem(itemTask)
        }, { text: String ->
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(clip)
            getActivity()?.let {
                showToast(R.string.event_uuid_copied_message, Toast.LENGTH_SHORT)
            }
        })
            // Reads getTaskState() at this point, so scheduledTaskViewModel must already be set up
            // in onCreate before onCreateView runs.
            adapter = ScheduledTaskAdapter(listener, scheduledTaskViewModel.getTaskState())
            binding.taskList.layoutManager = layoutManager
            binding.taskList.adapter = adapter
            binding.taskList.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again on the next onCreateView. The adapter must already exist because several
     * observers use it.
     */
    private fun startObservers() {
        scheduledTaskViewModel.returnToSearchProduct.observe(viewLifecycleOwner) {
            if (it) {
                returnToProductSearch()
            }
        }
        scheduledTaskViewModel.tasksItems.observe(viewLifecycleOwner) { taskList ->
            taskList?.let { listItems ->
                adapter.taskList = listItems
                // An empty list switches to the empty-results container; any items switch back to
                // the list.
                noResultContainer(listItems.isEmpty())
                val flow: FlowType? = extraViewModel.flowType.value

                // A single task in the salt flow is opened right away
                if (listItems.size == 1 && flow is Salt) {
                    listItems.first().let {
                        autoSelect(it)
                    }
                    // Only set in the single-item Salt case. If the list has two items, nothing
                    // opens and fromBack stays false.
                    fromBack = true
                }
            }
        }

        scheduledTaskViewModel.skuTaskLoading.observe(viewLifecycleOwner) { result ->
            binding.taskListContainer.isRefreshing = result
        }

        // The pair's second value is the loading flag. For example, a non-empty first with true
        // shows that row's spinner. The same first with false hides the spinner and triggers
        // refreshItem, so the row picks up its new status.
        executorViewModel.getTaskLoadingStatus().observe(viewLifecycleOwner) { result ->
            adapter.itemLoadingVisibility(result.first, result.second)
            if (result.first.isNotEmpty() && !result.second) {
                scheduledTaskViewModel.refreshItem()
            }
        }

        executorViewModel.getMessage().observe(viewLifecycleOwner, EventObserver {
            // Only three statuses produce text. Any other status maps to "" and shows no toast.
            val message = when (it) {
                ExecutionStatus.CONNECTIVITY_PROBLEM -> {
                    getString(
                        R.string.connectivity_problem
                    )
                }
                ExecutionStatus.EXECUTED_CORRECTLY -> {
                    getString(
                        R.string.executed_correctly
                    )
                }
                ExecutionStatus.NOT_EXECUTED -> {
                    getString(
                        R.string.execution_problem
                    )
                }
                else -> ""
            }
            if (message.isNotEmpty()) {
                Toast.makeText(
                    requireContext(), message, Toast.LENGTH_SHORT
                ).show()
            }
        })

        // A null value is ignored. After navigating, clearExecution is called so the same result
        // is not acted on again when the observer is re-attached. navItem is passed only if it is
        // a String; otherwise null is passed.
        executorViewModel.taskExecutionAndStoreName.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                val executorHelper =
                    ExecutorLegacyHelper(requireContext())
                executorHelper.goToExecution(
                    result.first,
                    result.second,
                    taskViewModel.navItem.value as? String
                )
                executorViewModel.clearExecution()
            }
        }

        // Forwards the executor's blocking-loading state to the activity-scoped taskViewModel.
        executorViewModel.getBlockingLoading().observe(viewLifecycleOwner) { status ->
            taskViewModel.blockingLoadingStatus(status)
        }
    }

    /**
     * Pairs with registerBroadCast in onCreate, so the receiver stays registered for the whole
     * fragment lifetime, not just while the view exists.
     */
    private fun unregisterBroadcast() {
        activity?.let { activity ->
            activity.unregisterReceiver(checkListBroadCastReceiver)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The receiver and its filter must be built before registration.
        initChecklistBroadCastConfig()
        registerBroadCast()

        val broadcastHelper = BroadcastHelper(requireContext())
        // This one TaskDaoImpl instance is shared by the shelf repository, the task-for-execution
        // use case and the status-check use case.
        val taskRepository = TaskDaoImpl(broadcastHelper)
        val httpUtils = HTTPRequestUtils(requireActivity().application)
        val shelfRepository =
            ShelfRepositoryImpl(taskRepository, httpUtils)
        val storeRepository = StoreDaoImpl()
        val executionDataDao = ExecutionDataDaoImpl()
        val getTaskForExecutionUseCase =
            GetTaskForExecutionUseCase(taskRepository, executionDataDao, shelfRepository)
        val getStoreNameUseCase = GetStoreNameUseCase(storeRepository)

        //DOMAIN EXECUTIONS
        val fileManager = FileManager(requireActivity()).apply {
            // Must be set before fileManager is handed to ExecutionRepositoryImpl below.
            deviceId = getApplication().androidDeviceId
        }
        val httpUtilsExecution = HTTPRequestUtils(getApplication())
        val executionRepository =
            ExecutionRepositoryImpl(fileManager, httpUtilsExecution)
        val executeManualTaskUseCase = ExecuteManualTaskUseCase(executionRepository)
        val checkTaskStatusUseCase = CheckTaskStatusUseCase(taskRepository)
        val executeLockTaskWithFormlessUseCase =
            ExecuteLockTaskWithFormlessUseCase(shelfRepository, executeManualTaskUseCase)
        val executeLockTaskUseCase = ExecuteLockTaskUseCase(shelfRepository)
        // ViewModelProvider calls the factory only when no instance exists for this fragment yet.
        // If an instance is retained, it is returned and the use cases built above go unused.
        executorViewModel = ViewModelProvider(
            this, ExecutorViewModelFactory(
                getTaskForExecutionUseCase,
                getStoreNameUseCase,
                executeManualTaskUseCase,
                checkTaskStatusUseCase,
                executeLockTaskWithFormlessUseCase,
                executeLockTaskUseCase
            )
        )[ExecutorViewModel::class.java]

        arguments?.let { bundle ->
            executorViewModel.apply {
                // These are set again on every onCreate, including when the view model was
                // retained. A missing key turns into the string "null".
                executorViewModel.storeUUID = bundle.getString(STORE_UUID).toString()
                executorViewModel.itemUUID = bundle.getString(ITEM_UUID).toString()
            }
        }

        val dateValidator: DateValidatorSimpleDate =
            DateValidatorSimpleDate()
        val dateFormatter: DateUIFormatterSimpleDate =
            DateUIFormatterSimpleDate(
                requireContext(),
                dateValidator
            )
        val getProductUseCase = GetProductUseCase(shelfRepository)
        val mapper: UIScheduleTaskMapper =
            UIScheduleTaskMapper(dateFormatter)
        val factory = ScheduledTaskViewModelFactory(getProductUseCase, mapper)

        scheduledTaskViewModel = ViewModelProvider(
            this, factory
        ).get(ScheduledTaskViewModel::class.java)
        // Place, category and group are nullable and are passed through unchanged. Store and item
        // are converted with toString().
        arguments?.let { bundle ->
            scheduledTaskViewModel.apply {
                setStoreUUID(bundle.getString(STORE_UUID).toString())
                setPlaceUUID(bundle.getString(PLACE_UUID))
                setCategoryUUID(bundle.getString(CATEGORY_UUID))
                setGroupUUID(bundle.getString(GROUP_UUID))
                setItemUUID(bundle.getString(ITEM_UUID).toString())
                // valueOf throws IllegalArgumentException for any name that is not a TaskState
                // constant, including "null" when the key is missing. newInstance stores
                // taskState.name, so a fragment created there round-trips.
                setTaskState(TaskState.valueOf(bundle.getString(TASK_STATE).toString()))
            }
        }

        // Tied to this fragment's lifecycle, so the callback only intercepts back while the
        // fragment is at least STARTED.
        requireActivity().onBackPressedDispatcher.addCallback(this, backStackCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container; the fragment framework adds the returned
        // root view.
        binding = FragmentScheduledTaskBinding.inflate(inflater, container, false)

        layoutManager = LinearLayoutManager(requireContext())
        setAdapter()

        // Refresh gestures are ignored until the first onResume has done the initial load.
        binding.taskListContainer.setOnRefreshListener {
            if (!isInitializing) {
                scheduledTaskViewModel.refreshItem()
            }
        }

        startObservers()
        return binding.root
    }

    companion object {
        // Argument keys
        const val STORE_UUID = "store_uuid"
        const val PLACE_UUID = "place_uuid"
        const val GROUP_UUID = "group_uuid"
        const val ITEM_UUID = "item_uuid"
        const val CATEGORY_UUID = "category_uuid"
        const val TASK_STATE = "task_state"

        @JvmStatic
        fun newInstance(storeUUID: String, placeUUID: String?, categoryUUID: String?, groupUUID: String?, itemUUID: String, taskState: TaskState) =
            ScheduledTaskFragment().apply {
                arguments = Bundle().apply {
                    putString(STORE_UUID, storeUUID)
                    putString(PLACE_UUID, placeUUID)
                    putString(CATEGORY_UUID, categoryUUID)
                    putString(GROUP_UUID, groupUUID)
                    putString(ITEM_UUID, itemUUID)
                    putString(TASK_STATE, taskState.name)
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that was registered in onCreate.
        unregisterBroadcast()
    }

    /**
     * After an automatic Salt open, the first resume runs the back handling once and clears the
     * flag, so the screen is left rather than reloaded. Otherwise it refreshes the list and ends
     * the initializing phase, which enables pull-to-refresh.
     */
    override fun onResume() {
        super.onResume()
        if (fromBack) {
            backStackCallback.handleOnBackPressed()
            fromBack = false
        } else {
            scheduledTaskViewModel.refreshItem()
            isInitializing = false
        }
    }
}
