/*
 * Shows one store's home screen and starts task execution from it. onCreate builds two
 * activity-scoped view models by hand from shared DAOs and repositories, then copies the
 * navigation arguments into both. onViewCreated wires the layout's controls to navigation and to
 * the store view model, observes the LiveData of both view models, loads the store once and starts
 * a polling loop. A scanned barcode goes to findItemByBarcode. goToItemCommander then either runs
 * the locked task directly on the chosen item or publishes a navigation pair that opens the task
 * screen. Results from the executor view model open the legacy execution screen or show a toast.
 */
package com.caldato.shelf.ui.storehome

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.caldato.common.presentation.util.showSnackBar
import com.caldato.shelf.R
import com.caldato.shelf.data.db.ExecutionDataDaoImpl
import com.caldato.shelf.data.db.LockTaskDaoImpl
import com.caldato.shelf.data.db.StoreDaoImpl
import com.caldato.shelf.data.db.TaskDaoImpl
import com.caldato.shelf.data.repository.ExecutionRepositoryImpl
import com.caldato.shelf.data.repository.ShelfRepositoryImpl
import com.caldato.shelf.databinding.FragmentStoreHomeV3Binding
import com.caldato.shelf.domain.CheckTaskStatusUseCase
import com.caldato.shelf.domain.ExecuteLockTaskUseCase
import com.caldato.shelf.domain.ExecuteLockTaskWithFormlessUseCase
import com.caldato.shelf.domain.ExecuteManualTaskUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetStoreUseCase
import com.caldato.shelf.domain.GetTaskForExecutionUseCase
import com.caldato.shelf.domain.locktask.ClearLockedTaskUseCase
import com.caldato.shelf.domain.locktask.GetLockedTaskUseCase
import com.caldato.shelf.domain.locktask.SetLockTaskUseCase
import com.caldato.shelf.domain.models.ExecutionStatus
import com.caldato.shelf.ui.ItemCommanderFragment
import com.caldato.shelf.ui.Normal
import com.caldato.shelf.ui.Salt
import com.caldato.shelf.ui.common.ExecutorLegacyHelper
import com.caldato.shelf.ui.common.ExecutorViewModel
import com.caldato.shelf.ui.common.ExecutorViewModelFactory
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.v2.utilities.viewmodel.EventObserver
import java.net.HttpURLConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoreHomeView : ItemCommanderFragment() {

    companion object{
        /**
         * Result key for the listener in onViewCreated: any result posted under it on the
         * activity's fragment manager shows a snackbar, and the result bundle itself is ignored.
         */
        const val COMPLETED_TASK_KEY = "completed_task"
    }
    /**
     * Assigned in onCreateView, so loading() and every observer that touches it must only run
     * after the view exists.
     */
    lateinit var binding: FragmentStoreHomeV3Binding
    /**
     * Taken from the activity's ViewModelProvider, so the factory is used only when no instance
     * exists yet; otherwise the existing shared instance is returned.
     */
    private lateinit var storeHomeViewModel: StoreHomeViewModel
    lateinit var executorViewModel: ExecutorViewModel


    /**
     * Registered at construction because activity result launchers must be registered before the
     * fragment is created. The scanner's result carries the code in the "barcode" extra. A missing
     * intent or an empty code shows the invalid-barcode toast.
     */
    override val startBarcodeForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val barcode = it.data?.getStringExtra("barcode")

            if (barcode.isNullOrEmpty()) {
                showToast(getString(R.string.invalid_barcode), Toast.LENGTH_SHORT)
            } else {
                findItemByBarcode(barcode)
            }
        }


    private fun goToPlaceFragment(storeUUID: String) {
        val directions = StoreHomeFragmentDirections.actionStoreHomeFragmentToPlacesFragment(
            storeUUID
        )
        findNavController().navigate(directions)
    }

    private fun goToSearchFragment(storeUUID: String) {
        val directions =
            StoreHomeFragmentDirections.actionStoreHomeFragmentToSearchProductFragment(storeUUID)
        findNavController().navigate(directions)
    }

    private fun startUpdates() {
        // Remote Config value in seconds, converted to milliseconds for delay; for example 30
        // gives a 30000 ms pause between refreshes.
        val secondsPause = Firebase.remoteConfig["storeTimeOut"].asLong()
        Log.d("DEV", "loop seconds $secondsPause enabledCache ${storeHomeViewModel.enabledCache}")

        // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels it on
        // stop, so polling pauses in the background and restarts with an immediate findStore(true)
        // on return. enabledCache is checked before every call, so setting it false ends the
        // current loop.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    if (!storeHomeViewModel.enabledCache) break
                    Log.d("DEV", "call network ")
                    storeHomeViewModel.findStore(true)
                    delay(secondsPause * 1000)
                }
            }
        }
    }

    /**
     * When a locked task exists, it is executed at once on this item through the executor view
     * model, choosing the formless path by the task's flag. Otherwise the store and item pair is
     * published, and the itemNavigation observer turns it into navigation to the task screen.
     */
    override fun goToItemCommander(itemUUID: String, storeUUID: String) {
        val currentTask = storeHomeViewModel.checkLockedTask()
        if (currentTask != null) {
            if (currentTask.isFormless) {
                executorViewModel.directExecutionFormless(currentTask, itemUUID)
            } else {
                executorViewModel.directExecution(currentTask, itemUUID)
            }
        } else {
            storeHomeViewModel.navigate(storeUUID, itemUUID)
        }
    }

    override fun loading(status: Boolean) {
        binding.blockingLoading.visibility = if (status) View.VISIBLE else View.GONE
    }

    /**
     * Passes null for the three remaining task arguments. Because view is nullable here, nothing
     * happens once the view is gone.
     */
    fun navigateTaskFragment(itemUUID: String, storeUUID: String) {
        val directions = StoreHomeFragmentDirections.actionStoreHomeFragmentToTaskFragment(
            storeUUID,
            itemUUID,
            null,
            null,
            null
        )
        view?.findNavController()?.navigate(directions)
    }

    /**
     * Copies the store id from the navigation arguments into the inherited taskViewModel.
     */
    override fun setParameters() {
        val args = StoreHomeFragmentArgs.fromBundle(requireArguments())
        taskViewModel.storeUUID = args.storeUuid
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so viewLifecycleOwner and binding are already available for
        // this observer.
        taskViewModel.loading.observe(viewLifecycleOwner) {
            viewVisible(binding.blockingLoading, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // taskDao and shelfRepository are built once and shared by both factories, so both view
        // models read and write through the same instances.
        val getStoreNameUseCase = GetStoreNameUseCase(StoreDaoImpl())
        val taskDao = TaskDaoImpl(BroadcastHelper(requireContext()))
        val shelfRepository = ShelfRepositoryImpl(
            taskDao,
            HTTPRequestUtils(requireActivity().application)
        )

        val storeHomeViewModelFactory = StoreHomeViewModelFactory(
            getStoreNameUseCase,
            GetStoreUseCase(shelfRepository),
            SetLockTaskUseCase(LockTaskDaoImpl()),
            GetLockedTaskUseCase(LockTaskDaoImpl()),
            ClearLockedTaskUseCase(LockTaskDaoImpl())
        )
        storeHomeViewModel = ViewModelProvider(
            requireActivity(),
            storeHomeViewModelFactory
        )[StoreHomeViewModel::class.java]

        val getTaskForExecutionUseCase = GetTaskForExecutionUseCase(
            taskDao,
            ExecutionDataDaoImpl(),
            shelfRepository
        )
        val executeManualTaskUseCase = ExecuteManualTaskUseCase(
            ExecutionRepositoryImpl(
                FileManager(requireActivity()).apply { deviceId = getApplication().androidDeviceId },
                HTTPRequestUtils(getApplication())
            )
        )

        val executorViewModelFactory = ExecutorViewModelFactory(
            getTaskForExecutionUseCase,
            getStoreNameUseCase,
            executeManualTaskUseCase,
            CheckTaskStatusUseCase(taskDao),
            ExecuteLockTaskWithFormlessUseCase(
                shelfRepository,
                executeManualTaskUseCase
            ),
            ExecuteLockTaskUseCase(shelfRepository)
        )

        executorViewModel =
            ViewModelProvider(requireActivity(), executorViewModelFactory)[ExecutorViewModel::class.java]

        // Runs on every onCreate and overwrites storeUUID in the activity-scoped view models, so
        // they always follow the store this fragment was opened for.
        val args = StoreHomeFragmentArgs.fromBundle(requireArguments())
        executorViewModel.storeUUID = args.storeUuid
        storeHomeViewModel.storeUUID = args.storeUuid
        storeHomeViewModel.checkCounterStarterValue(args.totalDone,args.totalTask )
        useLoading = false
        // Read once per onCreate; startUpdates only keeps polling while this stays true.
        storeHomeViewModel.enabledCache = RemoteConfigHelper.checkIsAvailableCache()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_store_home_v3, container, false
        )
        // Lets layout expressions read the view model. The lifecycle owner makes LiveData bound in
        // the layout refresh automatically.
        binding.storeHomeViewModel = storeHomeViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true to consume the back-to-stores item. Other items return false, so other
            // handlers can take them.
            R.id.home_back_stores -> {
                val directions = StoreHomeFragmentDirections.actionStoreHomeFragmentToStoresFragment()
                view?.findNavController()?.navigate(directions)
                true
            }
            else -> false
        }

    }

    /**
     * Refreshes the title and the locked task on each resume and resets the shared flow to Normal.
     * That undoes the Salt flow the task counter sets before it opens the places screen.
     */
    override fun onResume() {
        super.onResume()
        storeHomeViewModel.findStoreName()
        storeHomeViewModel.findLockedTask()
        extraViewModel.changeFlow(Normal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        storeHomeViewModel.storeName.observe(viewLifecycleOwner) {
            setTitle(it)
        }

        // The search field is not editable here; tapping it only opens the search screen.
        binding.searchContainer.isSearchEnabled = false

        binding.searchContainer.setOnClickListener {
            goToSearchFragment(storeHomeViewModel.storeUUID)
        }

        binding.taskCounterLabel.setOnClickListener {
            extraViewModel.changeFlow(Salt)
            goToPlaceFragment(storeHomeViewModel.storeUUID)
        }

        binding.lockTask.setOnClickListener {
            val directions =
                StoreHomeFragmentDirections.actionStoreHomeFragmentToManualTaskContainerFragment(
                    storeHomeViewModel.storeUUID
                )

            view.findNavController().navigate(directions)
        }

        // Swipe-to-refresh, the initial load and the error retry pass false, while the polling
        // loop passes true.
        binding.storeHomeSwipe.setOnRefreshListener {
            storeHomeViewModel.findStore(false)
        }

        binding.scannerBtn.setOnClickListener {
            // Without the required permissions, tapping the scanner does nothing.
            if (hasPermissions) openBarcodeReader()
        }

        binding.clearLockedTask.setOnClickListener {
            storeHomeViewModel.clearLockedTask()
        }

        storeHomeViewModel.storeName.observe(viewLifecycleOwner) {
            setTitle(it)
        }

        storeHomeViewModel.loading.observe(viewLifecycleOwner) {
            binding.storeHomeSwipe.isRefreshing = it
        }

        // LiveData replays its last value to new observers, so the pair is reset to nulls after
        // navigating. Otherwise returning to this screen would open the task screen again.
        storeHomeViewModel.itemNavigation.observe(viewLifecycleOwner) { pair ->
            val storeUUID = pair.first
            val itemUUID = pair.second

            if (storeUUID != null && itemUUID != null) {
                navigateTaskFragment(itemUUID, storeUUID)
                storeHomeViewModel.navigate(null, null)
            }
        }

        // The first value shows either the locked-task indicator with its name or the lock button,
        // never both.
        storeHomeViewModel.hasLockedTask.observe(viewLifecycleOwner) { pair ->
            val hasLockedTask = pair.first
            val lockedTaskName = pair.second

            if (hasLockedTask) {
                binding.lockedTaskName.text = lockedTaskName
                fadeVisibility(binding.lockedTaskIndicator, View.VISIBLE)
                fadeVisibility(binding.lockTask, View.INVISIBLE)
            } else {
                binding.lockedTaskName.text = ""
                fadeVisibility(binding.lockedTaskIndicator, View.INVISIBLE)
                fadeVisibility(binding.lockTask, View.VISIBLE)
            }
        }


        // itemUUID is set before either call because the executor uses it when execution starts.
        // The task is cleared afterwards so a replayed value does not run it twice. The loading
        // overlay stays up until an executor result or message hides it.
        storeHomeViewModel.directExecution.observe(viewLifecycleOwner) { directExecutionTask ->
            if (directExecutionTask != null) {
                loading(true)
                executorViewModel.itemUUID = directExecutionTask.second
                if (directExecutionTask.first.isFormless) {
                    executorViewModel.formlessExecute(directExecutionTask.first)
                } else {
                    executorViewModel.getTaskForExecution(directExecutionTask.first.taskUUID)
                }
                storeHomeViewModel.clearDirectExecutiuonTask()
            }
        }

        storeHomeViewModel.blockingLoading.observe(viewLifecycleOwner, EventObserver { isLoading ->
            loading(isLoading)
        })

        // Hands the execution data and store name to the legacy screen, then clears them so a
        // replay does not reopen it.
        executorViewModel.taskExecutionAndStoreName.observe(viewLifecycleOwner) {
            if (it != null) {
                loading(false)
                ExecutorLegacyHelper(requireContext()).goToExecution(it.first, it.second)
                executorViewModel.clearExecution()
            }
        }

        // The overlay is hidden for every message, but statuses outside these three map to an
        // empty string and show no toast.
        executorViewModel.getMessage().observe(viewLifecycleOwner, EventObserver { message ->
            loading(false)
            val executeMessage = when (message) {
                ExecutionStatus.CONNECTIVITY_PROBLEM -> getString(R.string.connectivity_problem)
                ExecutionStatus.EXECUTED_CORRECTLY -> getString(R.string.executed_correctly)
                ExecutionStatus.NOT_EXECUTED -> getString(R.string.execution_problem)
                else -> ""
            }
            if (executeMessage.isNotEmpty()) showToast(executeMessage, Toast.LENGTH_SHORT)
        })

        executorViewModel.getBlockingLoading().observe(viewLifecycleOwner, { isLoading ->
            loading(isLoading)
        })


        // A non-null code other than 200 replaces the content with the no-results view. For
        // example, 503 shows the server-error title with retry, and 404 shows the connectivity
        // text without it. Tapping the view reloads the store in both cases. A null or 200 code
        // shows the content again.
        storeHomeViewModel.httpResponse.observe(viewLifecycleOwner, EventObserver {
            if (it != null && it != HttpURLConnection.HTTP_OK) {
                binding.noResults.visibility = View.VISIBLE
                binding.gContent.visibility = View.GONE
                val text = if (isError500(it))
                    getString(R.string.text_title_error_500)
                 else
                    getString(R.string.conectivity_problem)
                binding.noResults.setTitle(text)
                binding.noResults.hasRetry(isError500(it))
                binding.noResults.setOnClickListener {
                    storeHomeViewModel.findStore(false)
                }
            } else {
                binding.noResults.visibility = View.GONE
                binding.gContent.visibility = View.VISIBLE
            }
        })

        // Tied to viewLifecycleOwner, so the listener is removed when this view is destroyed.
        requireActivity()
            .supportFragmentManager.setFragmentResultListener(COMPLETED_TASK_KEY, viewLifecycleOwner) { _, _ ->
                showSnackBar(
                    view,
                    getString(R.string.updating_completed_task_advice),
                    messageLength = Snackbar.LENGTH_SHORT
                )
            }
        // The initial load runs before polling starts, and the first polling pass also calls
        // findStore(true) right away.
        storeHomeViewModel.findStore(false)
        startUpdates()
    }

    /**
     * Shows a long snackbar with a create action; makeSnackBar decides what the action does.
     */
    override fun productNotFound() {
        makeSnackBar(binding.storeHomeSwipe, getString(R.string.product_not_found), Snackbar.LENGTH_LONG,
            getString(R.string.create))

    }

    /**
     * The range is inclusive, so 500 and 599 count as server errors and 404 does not.
     */
    private fun isError500(httpCode: Int) = httpCode in 500..599



}
