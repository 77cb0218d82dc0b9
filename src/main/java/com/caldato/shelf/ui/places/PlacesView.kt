/*
 * Shows one store's places in a paged, pull-to-refresh list and sends the user on from it: to
 * categories and tags for a place, to the task list, or straight into running a single task.
 * onCreate builds the repositories and use cases by hand into two view models, PlacesViewModel for
 * places, store name and tasks and ExecutorViewModel for task execution, and it has to run before
 * onCreateView binds the layout to them. Every screen change comes through the LiveData observers
 * set in setUpObservers, which pick between the list, an error view and a no-results view from the
 * HTTP code that arrives with each list. onResume loads the data or finishes an automatic skip
 * past a one-place list, and while the view is started a coroutine reloads on a remote-config
 * interval whenever caching is enabled.
 */
package com.caldato.shelf.ui.places

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldato.shelf.R
import com.caldato.shelf.data.db.ExecutionDataDaoImpl
import com.caldato.shelf.data.db.StoreDaoImpl
import com.caldato.shelf.data.db.TaskDaoImpl
import com.caldato.shelf.data.repository.ExecutionRepositoryImpl
import com.caldato.shelf.data.repository.ShelfRepositoryImpl
import com.caldato.shelf.databinding.FragmentPlacesV3Binding
import com.caldato.shelf.domain.CheckTaskStatusUseCase
import com.caldato.shelf.domain.ExecuteLockTaskUseCase
import com.caldato.shelf.domain.ExecuteLockTaskWithFormlessUseCase
import com.caldato.shelf.domain.ExecuteManualTaskUseCase
import com.caldato.shelf.domain.GetPlacesUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTaskForExecutionUseCase
import com.caldato.shelf.domain.GetTasksUseCase
import com.caldato.shelf.ui.ItemCommanderFragment
import com.caldato.shelf.ui.Salt
import com.caldato.shelf.ui.common.ExecutorLegacyHelper
import com.caldato.shelf.ui.common.ExecutorViewModel
import com.caldato.shelf.ui.common.ExecutorViewModelFactory
import com.caldato.shelf.utils.EndlessRecyclerOnScrollListener
import com.caldato.shelf.utils.safeNavigate
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

import java.net.HttpURLConnection

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Open so it can be subclassed; inherits barcode scanning, item lookup and the fromBack flag from
 * ItemCommanderFragment and fills in its navigation hooks.
 */
open class PlacesView : ItemCommanderFragment() {

    private lateinit var layoutManager: LinearLayoutManager
    lateinit var binding: FragmentPlacesV3Binding
    lateinit var placesViewModel: PlacesViewModel
    private lateinit var executorViewModel: ExecutorViewModel
    /**
     * Set in onCreateView before setUpObservers runs, which is why the loading observer can use it
     * with !!.
     */
    private var mScrollListener: EndlessRecyclerOnScrollListener? = null

    /**
     * Created enabled and registered in onCreate with this fragment as owner, so it catches back
     * presses while the fragment is alive and is also called directly from onResume.
     */
    private val backStackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (placesViewModel.mustReturnToSearchProduct) {
                returnToProductSearch()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun goToTaskList() {
        // Clears the blocking overlay first so it is not left showing when this fragment comes
        // back from the task list.
        placesViewModel.showBlockingLoading(false)
        val storeUUID = placesViewModel.storeUUID
        // Passes an empty item UUID, whereas goToItemCommander passes the item that was found.
        val action = PlacesFragmentDirections.actionPlacesFragmentToTaskFragment(storeUUID, "", null, null, null)
        view?.findNavController()?.navigate(action)
    }

    private fun navigateToCategoriesAndTagsPoppingBackStack(storeUUID: String, placeUUid: String) {
        val action = PlacesFragmentDirections.actionPlacesFragmentToCategoriesAndTagsFragmentPoppingBack(storeUUID, placeUUid)
        view?.findNavController()?.navigate(action)
    }

    private fun noResultContainer(httpCode: Int?) {
        // A missing code counts as 500, so a null response shows the server-error title together
        // with a retry.
        val errorCode = httpCode ?: HttpURLConnection.HTTP_INTERNAL_ERROR
        // For example, 503 shows the 500 title with retry, while 404 or any code outside 500 to
        // 599 shows the connectivity message with no retry.
        val errorMsg = if (errorCode.isError500()) getString(R.string.text_title_error_500) else getString(R.string.conectivity_problem)

        binding.errorView.setTitle(errorMsg)
        binding.errorView.hasRetry(errorCode.isError500())
        // Tapping the error view reloads through init(false).
        binding.errorView.setOnClickListener { placesViewModel.init(false) }

        binding.placeList.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.noResults.noResultsContainer.visibility = View.GONE
    }

    private fun returnToProductSearch() {
        // With inclusive false the store home entry stays on the stack and becomes the visible
        // screen.
        findNavController().popBackStack(R.id.storeHomeFragment, false)
    }

    private fun setUpObservers(adapter: PlacesAdapter) {
        placesViewModel.placesItems.observe(viewLifecycleOwner) {
            val (places, response) = it
            // Each emission pairs the list with its HTTP code, and the code decides which of the
            // three views is shown.
            if (response == HttpURLConnection.HTTP_OK && places.isNotEmpty()) {
                val flowType = extraViewModel.flowType.value
                // In the Salt flow a store with only one place skips the list; fromBack then makes
                // onResume pop this fragment when the user comes back, so they do not land on a
                // one-item list.
                if (places.size == 1 && flowType is Salt) {
                    val placeUUID = places.first().placeUUID
                    val action = PlacesFragmentDirections.actionPlacesFragmentToCategoriesAndTagsFragment(placesViewModel.storeUUID, placeUUID)
                    view?.findNavController()?.safeNavigate(action)
                    fromBack = true
                } else adapter.submitList(places)
            } else if (response == HttpURLConnection.HTTP_OK){
                // Reached only with a 200 and an empty list, so the list is hidden and the
                // no-results container is shown.
                Toast.makeText(requireContext(),"size ${places.size}",Toast.LENGTH_SHORT).show()
                binding.placeList.visibility = if (!places.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.errorView.visibility = View.GONE
                binding.noResults.noResultsContainer.visibility = if (places.isNullOrEmpty()) View.VISIBLE else View.GONE
            }else noResultContainer(response)
        }

        placesViewModel.loading.observe(viewLifecycleOwner) {
            binding.placeListContainer.isRefreshing = it
            // Keeps the endless-scroll listener from asking for another page while a load is in
            // progress.
            mScrollListener!!.setLoading(it)
        }

        placesViewModel.storeName.observe(viewLifecycleOwner) {
            setTitle(it)
        }

        placesViewModel.tasksItems.observe(viewLifecycleOwner){
            if(!it.isNullOrEmpty()){
                // One task goes straight to execution, more than one opens the task list, and a
                // null or empty list changes nothing.
                if(it.size == 1){
                    val taskUUID = it.first().taskUUID
                    executorViewModel.getTaskForExecution(taskUUID)
                }else if(it.size > 1){
                    goToTaskList()
                }
            }
        }

        executorViewModel.taskExecutionAndStoreName.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.e("PlacesFragment", "ExecutorLegacyHelper")
                ExecutorLegacyHelper(requireContext()).goToExecution(it.first, it.second)
                // LiveData hands its last value to every new observer, so clearing it stops the
                // execution screen from opening again when the view is recreated.
                executorViewModel.clearExecution()
            }
        }

        placesViewModel.blockingLoading.observe(viewLifecycleOwner){ blockingLoading ->
            binding.blockingLoading.viewVisible(blockingLoading)
        }

        placesViewModel.screenNavigation.observe(viewLifecycleOwner){ parameters ->
            if(parameters != null) navigateToCategoriesAndTagsPoppingBackStack(parameters.first,parameters.second)
        }
    }

    private fun startUpdates() {
        // The remote value is in seconds and is read once per view; 30 gives a 30000 ms delay
        // between reloads.
        val loopInterval =  Firebase.remoteConfig["storeTimeOut"].asLong()
        Log.d("DEV","loop seconds $loopInterval enabledCache ${placesViewModel.enabledCache}")
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view stops and started again on the next start, so
            // reloads only run while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                // Re-checked on every pass: if caching is off at start the loop never runs, and if
                // it turns off later the loop ends until the next start.
                while (placesViewModel.enabledCache){
                    Log.d("DEV","call network ")
                    placesViewModel.init(paramEnabledCache = true)
                    delay(loopInterval * 1000)
                }
            }
        }
    }

    override val startBarcodeForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val intent: Intent? = result.data
        // A missing result intent or barcode extra gives null, which takes the invalid-barcode
        // branch the same way an empty string does.
        val value = intent?.getStringExtra("barcode")
        if(value.isNullOrEmpty()) showToast(getString(R.string.invalid_barcode), Toast.LENGTH_SHORT)
        else findItemByBarcode(barcode = value)
    }

    override fun goToItemCommander(itemUUID: String, storeUUID: String) {
        val action = PlacesFragmentDirections.actionPlacesFragmentToTaskFragment(storeUUID, itemUUID, null, null, null)
        view?.findNavController()?.navigate(action)
    }

    override fun loading(status: Boolean) {
        binding.blockingLoading.visibility = if (status) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the back-to-stores menu item.
        setHasOptionsMenu(true)

        val broadcastHelper = BroadcastHelper(requireContext())
        val taskDao = TaskDaoImpl(broadcastHelper)
        // taskDao and this repository are shared by the use cases of both view models.
        val shelfRepositoryImpl = ShelfRepositoryImpl(taskDao, HTTPRequestUtils(requireActivity().application))
        val getPlacesUseCase = GetPlacesUseCase(shelfRepositoryImpl)
        val getTasksUseCase = GetTasksUseCase(shelfRepositoryImpl)
        val getStoreNameUseCase = GetStoreNameUseCase(StoreDaoImpl())

        val localRepository = FileManager(requireActivity()).also {
            it.deviceId = getApplication().androidDeviceId
        }
        val executionRepositoryImpl = ExecutionRepositoryImpl(localRepository, HTTPRequestUtils(getApplication()))
        val executeManualTaskUseCase = ExecuteManualTaskUseCase(executionRepositoryImpl)

        val placeFactory = PlacesViewModelFactory(getPlacesUseCase, getTasksUseCase, getStoreNameUseCase)

        val getTaskForExecutionUseCase = GetTaskForExecutionUseCase(taskDao, ExecutionDataDaoImpl(), shelfRepositoryImpl)
        val checkTaskStatusUseCase = CheckTaskStatusUseCase(taskDao)
        val executeLockTaskWithFormlessUseCase = ExecuteLockTaskWithFormlessUseCase(shelfRepositoryImpl, executeManualTaskUseCase)
        val executeLockTaskUseCase = ExecuteLockTaskUseCase(shelfRepositoryImpl)
        // Scoped to this fragment, so the factory is only used the first time; later calls return
        // the existing view model with its state.
        placesViewModel = ViewModelProvider(this, placeFactory).get(PlacesViewModel::class.java)
        val executorViewModelFactory = ExecutorViewModelFactory(getTaskForExecutionUseCase,getStoreNameUseCase, executeManualTaskUseCase, checkTaskStatusUseCase, executeLockTaskWithFormlessUseCase, executeLockTaskUseCase)
        executorViewModel = ViewModelProvider(this,executorViewModelFactory).get(ExecutorViewModel::class.java)

        // The store UUID must be set before onResume calls init and before any navigation reads
        // it.
        val storeUUID = PlacesFragmentArgs.fromBundle(requireArguments()).storeUuid
        placesViewModel.storeUUID = storeUUID

        requireActivity().onBackPressedDispatcher.addCallback(this, backStackCallback)

        // Set here because startUpdates in onViewCreated reads it to decide whether the reload
        // loop runs.
        placesViewModel.enabledCache = RemoteConfigHelper.checkIsAvailableCache()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_places_v3, container, false)
        // Needs placesViewModel, so onCreate must have run first.
        binding.placesViewModel = placesViewModel

        val listener = PlacesListener({ place_uuid ->
            val action = PlacesFragmentDirections.actionPlacesFragmentToCategoriesAndTagsFragment(placesViewModel.storeUUID, place_uuid)
            view?.findNavController()?.navigate(action)
        }, {

        })
        val adapter = PlacesAdapter(listener)
        layoutManager = LinearLayoutManager(requireContext())
        binding.placeList.layoutManager = layoutManager
        binding.placeList.adapter = adapter
        binding.placeList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        binding.placeListContainer.setOnRefreshListener {
            // Pull to refresh restarts the list from its first page instead of loading the next
            // one.
            placesViewModel.findFromBeginning()
        }

        // Each time the list nears its end during a scroll, the next page is requested from the
        // view model.
        mScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(current_page: Int) {
                placesViewModel.nextPage()
            }
        }
        mScrollListener!!.setLoading(false)
        binding.placeList.addOnScrollListener(mScrollListener!!)

        scannerButton()
        // Runs after mScrollListener exists, because the loading observer dereferences it.
        setUpObservers(adapter)

        // Binding expressions only update from LiveData once a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Returns true only for the back-to-stores item, to show it was handled, and false for every
     * other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.home_back_stores -> {
            val action = PlacesFragmentDirections.actionPlacesFragmentToStoresFragment()
            view?.findNavController()?.navigate(action)
            true
        }
        else -> false
    }

    override fun onResume() {
        super.onResume()
        // Set after the single-place auto-navigation; running the back handler here pops this
        // fragment as well, and the flag is reset so this happens only once.
        if (fromBack) {
            backStackCallback.handleOnBackPressed()
            fromBack = false
        } else {
            placesViewModel.init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startUpdates()
    }

    override fun productNotFound() {
        makeSnackBar(binding.placeListContainer, getString(R.string.product_not_found), Snackbar.LENGTH_LONG, getString(R.string.create))
    }

    fun scannerButton() {
        binding.searchWithCode.setOnClickListener {
            // Does nothing unless the inherited permission check passes.
            if (hasPermissions) openBarcodeReader()
        }
    }

    override fun setParameters() {
        val storeUUID = PlacesFragmentArgs.fromBundle(requireArguments()).storeUuid
        // Copies the same store argument that onCreate gives placesViewModel, so both view models
        // use the same store.
        taskViewModel.storeUUID = storeUUID
    }

    // True for code between 500 (Inclusive) & 600 (Exclusive)
    private fun Int.isError500() = this in 500..599
}
