/*
 * Shows the places of one store as a searchable list, with pull-to-refresh and endless paging, and
 * offers a general-task button. onCreate builds two view models that share one task DAO, shelf
 * repository and store-name use case, then sets the store UUID from the navigation arguments.
 * onCreateView wires the list, search box, listeners and LiveData observers, and onResume clears
 * the search and calls init. For the general-task button, control goes to navigateTask. When
 * counter is 1, findTasks feeds the tasksItems observer, which either asks the executor view model
 * for a task, leading to ExecutorLegacyHelper, or falls back to goToTaskList.
 */
package com.caldato.dynamicshelf.ui.places

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import com.caldato.dynamicshelf.data.repository.ShelfRepositoryImpl
import com.caldato.dynamicshelf.databinding.FragmentPlacesBinding
import com.caldato.dynamicshelf.domain.ExecuteManualTaskUseCase
import com.caldato.dynamicshelf.domain.GetPlacesUseCase
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTaskForExecutionUseCase
import com.caldato.dynamicshelf.domain.GetTasksUseCase
import com.caldato.dynamicshelf.ui.common.ExecutorLegacyHelper
import com.caldato.dynamicshelf.ui.common.ExecutorViewModel
import com.caldato.dynamicshelf.ui.common.ExecutorViewModelFactory
import com.caldato.dynamicshelf.ui.tasks.TaskUiInfoMapper
import com.caldato.shelf.utils.EndlessRecyclerOnScrollListener
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

class PlacesFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so onResume and the private helpers depend on the view having been
     * created first.
     */
    private lateinit var binding: FragmentPlacesBinding

    private lateinit var placesViewModel: PlacesViewModel

    /**
     * Nullable because it is only built in onCreateView, and the loading observer reaches it
     * through a safe call.
     */
    private var mScrollListener: EndlessRecyclerOnScrollListener? = null

    private lateinit var executorViewModel: ExecutorViewModel

    /**
     * The same instance drives both the RecyclerView and the endless scroll listener.
     */
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onOptionsItemSelected would not receive the home_back_stores item.
        setHasOptionsMenu(true)

        // The task DAO, shelf repository and store name use case are shared by both view models
        val taskDao = TaskDaoImpl(BroadcastHelper(requireContext()))
        val shelfRepository = ShelfRepositoryImpl(
            taskDao,
            HTTPRequestUtils(requireActivity().application)
        )
        val getStoreNameUseCase = GetStoreNameUseCase(StoreDaoImpl())

        val factory = PlacesViewModelFactory(
            GetPlacesUseCase(shelfRepository),
            GetTasksUseCase(shelfRepository),
            getStoreNameUseCase,
            TaskUiInfoMapper(
                DateUIFormatterSimpleDate(
                    requireContext(),
                    DateValidatorSimpleDate()
                )
            )
        )

        // Scoped to this fragment, so the factory only runs when no instance is stored yet.
        placesViewModel = ViewModelProvider(this, factory).get(PlacesViewModel::class.java)

        val executorFactory = ExecutorViewModelFactory(
            GetTaskForExecutionUseCase(
                taskDao,
                ExecutionDataDaoImpl(),
                shelfRepository
            ),
            getStoreNameUseCase,
            ExecuteManualTaskUseCase(
                ExecutionRepositoryImpl(
                    FileManager(requireContext()),
                    HTTPRequestUtils(requireActivity().application)
                )
            )
        )
        executorViewModel = ViewModelProvider(this, executorFactory).get(ExecutorViewModel::class.java)

        val safeArgs = PlacesFragmentArgs.fromBundle(requireArguments())
        // Set on every onCreate, and read later when building navigation arguments for categories
        // and the task list.
        placesViewModel.storeUUID = safeArgs.storeUuid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_places,
            container,
            false
        )

        binding.placesViewModel = placesViewModel

        // The first lambda opens categories and tags for the tapped place within the current
        // store, and the second is a no-op.
        val placesListener = PlacesListener({ place_uuid ->
            view?.findNavController()
                ?.navigate(
                    PlacesFragmentDirections.actionPlacesFragmentToCategoriesAndTagsFragment(
                        placesViewModel.storeUUID,
                        place_uuid
                    )
                )
        }, { })

        val placesAdapter = PlacesAdapter(placesListener)

        layoutManager = LinearLayoutManager(requireContext())

        // Only the search action runs a search from the first page and hides the keyboard, but
        // returning true consumes every editor action.
        binding.searchBox.setOnEditorActionListener { textView, actionId, _ ->

            if( actionId == EditorInfo.IME_ACTION_SEARCH){
                placesViewModel.findFromBeginning(textView.text.toString())
                (textView as EditText).hideKeyboard(true)
            }
            true
        }
        binding.searchBox.addTextChangedListener(searchWatcher)

        binding.placeList.run {
            // The qualifier is needed because inside run the bare name refers to the
            // RecyclerView's own layoutManager property.
            layoutManager = this@PlacesFragment.layoutManager
            adapter = placesAdapter
            addItemDecoration(DividerItemDecoration(this@PlacesFragment.context, DividerItemDecoration.VERTICAL))
        }

        // Pull-to-refresh reruns whatever text is currently in the search box from the first page.
        binding.placeListContainer.setOnRefreshListener {
            placesViewModel.findFromBeginning(binding.searchBox.text.toString())
        }

        // Each load-more event asks the view model for the next page, and the listener starts out
        // in the not-loading state.
        mScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(current_page: Int) {
                placesViewModel.nextPage()
            }
        }.apply {
            setLoading(false)
            binding.placeList.addOnScrollListener(this)
        }


        // Null emissions are ignored, and an empty list swaps the list for the no-results
        // container.
        placesViewModel.placesItems.observe(viewLifecycleOwner) { list ->
            list?.also {
                placesAdapter.submitList(list)
                noResultContainer(list.size == 0)
            }
        }

        // The same flag drives the refresh spinner and the scroll listener's loading state.
        placesViewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.placeListContainer.isRefreshing = loading
            mScrollListener?.setLoading(loading)
        }

        placesViewModel.storeName.observe(viewLifecycleOwner) { storeName ->
            setTitle(storeName)
        }

        // A single, non-expired, available task is executed directly; otherwise the task list is shown
        placesViewModel.tasksItems.observe(viewLifecycleOwner){ tasksList ->
            tasksList?.let {
                // A single task whose isAvailable is null is treated as unavailable, so the task
                // list is shown and the blocking loading shown by the general-task button is
                // hidden.
                if(tasksList.size == 1 && tasksList[0].state != "expired"){
                    (tasksList[0].isAvailable ?: false).let { isAvailable ->
                        if(isAvailable){
                            val taskUuid = tasksList[0].taskUUID
                            // The execution data comes back through the taskExecutionAndStoreName
                            // observer below, not here.
                            executorViewModel.getTaskForExecution(taskUuid)
                        }else{
                            goToTaskList()
                        }
                    }
                }else{
                    // For example, two tasks, no tasks, or one task in state "expired" all end up
                    // in the task list.
                    goToTaskList()
                }
            }
        }

        // The emitted pair is destructured into the task and store name, which are handed to
        // ExecutorLegacyHelper to start execution. An error-level log is written each time.
        executorViewModel.taskExecutionAndStoreName.observe(viewLifecycleOwner){ (task, storeName) ->
            Log.e("PlacesFragment", "ExecutorLegacyHelper")
            ExecutorLegacyHelper(requireContext()).goToExecution(task, storeName)
        }

        placesViewModel.blockingLoading.observe(viewLifecycleOwner){
            binding.blockingLoading.viewVisible(it)
        }

        // The blocking overlay stays up until goToTaskList hides it, or until execution starts
        // through the executor path.
        binding.buttonGeneralTask.setOnClickListener {
            placesViewModel.showBlockingLoading(true)
            navigateTask()
        }

        // Required so that LiveData expressions in the data-bound layout update with the view
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home_back_stores -> {
                view?.findNavController()?.navigate(
                    PlacesFragmentDirections.actionPlacesFragmentToStoresFragment()
                )
                return true
            }
        }
        // Returning false for any other item lets other handlers process it.
        return false
    }

    override fun onResume() {
        super.onResume()

        // If the box held text, clearing it fires searchWatcher's findFromBeginning before init
        // runs.
        binding.searchBox.setText("")
        placesViewModel.init()
    }

    // Reloads the places from the beginning when the search text is cleared
    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(
            s: CharSequence, start: Int,
            count: Int, after: Int
        ) {}

        override fun onTextChanged(s: CharSequence, start: Int,
                                   before: Int, count: Int) {
            // Every change is logged at error level, including the typed text.
            Log.e("textChanged", "start:$start before:$before count:$count string:$s")
            // Any pure deletion matches, not only a full clear. For example, one backspace in
            // "abc" gives before 1 and count 0, which also reloads with no query.
            if(before>count && count == 0){
                placesViewModel.findFromBeginning()
            }
        }
    }

    /**
     * When counter is 1, the decision is deferred to the tasksItems observer after findTasks; any
     * other value opens the task list directly.
     */
    private fun navigateTask(){

        if(placesViewModel.counter == 1){
           placesViewModel.findTasks()
        }else{
            goToTaskList()
        }
    }

    private fun goToTaskList(){
        // The blocking overlay is hidden before leaving, because the general-task button showed
        // it.
        placesViewModel.showBlockingLoading(false)
        // Only the store UUID is passed; the other task-list arguments are empty strings or null.
        view?.findNavController()?.navigate(
            PlacesFragmentDirections.actionPlacesFragmentToTaskFragment(
                placesViewModel.storeUUID,
                "",
                null,
                null,
                ""
            )
        )
    }

    /**
     * Shows exactly one of the list and the no-results container.
     */
    private fun noResultContainer(show: Boolean){
        binding.placeList.viewVisible(!show)
        binding.noResults.noResultsContainer.viewVisible(show)
    }
}
