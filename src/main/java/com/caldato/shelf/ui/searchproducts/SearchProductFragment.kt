/*
 * Lets the user search one store's products by a typed term, lists past search terms as
 * suggestions, and opens a chosen product either through a locked task or through the normal item
 * flow. onCreate builds the repository, use cases and a fragment-scoped search view model by hand,
 * using the store UUID from the navigation arguments. It also fetches the activity-scoped
 * StoreHomeViewModel, and onActivityCreated fetches the ExecutorViewModel. onViewCreated connects
 * the search input to the view model and observes its LiveData to switch between the suggestion
 * list, the product list and the blocking loader.
 */
package com.caldato.shelf.ui.searchproducts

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
import com.caldato.shelf.R
import com.caldato.shelf.data.db.PreferencesImpl
import com.caldato.shelf.data.db.StoreDaoImpl
import com.caldato.shelf.data.models.product.Product
import com.caldato.shelf.data.repository.StoreHomeRepositoryImpl
import com.caldato.shelf.databinding.FragmentSearchProductBinding
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.storehome.GetProductBySearchTerm
import com.caldato.shelf.domain.storehome.GetSuggestionTerms
import com.caldato.shelf.ui.ItemCommanderFragment
import com.caldato.shelf.ui.Normal
import com.caldato.shelf.ui.common.ExecutorViewModel
import com.caldato.shelf.ui.storehome.StoreHomeViewModel
import com.caldato.shelf.ui.views.SearchInputListener
import com.evnetra.neofrogmi.helpers.NetworkManager

class SearchProductFragment : ItemCommanderFragment() {

    private lateinit var binding: FragmentSearchProductBinding
    private lateinit var searchViewModel: SearchProductViewModel
    private lateinit var adapter: SearchProductAdapter
    private lateinit var suggestionAdapter: LastSearchAdapter
    /**
     * Assigned only in onActivityCreated, and only when the activity is non-null; navigateTask
     * uses it without a check.
     */
    lateinit var executorViewModel: ExecutorViewModel
    private lateinit var storeHomeViewModel: StoreHomeViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            executorViewModel =
                ViewModelProvider(requireActivity()).get(
                    ExecutorViewModel::class.java
                )
        }
    }

    /**
     * Asks the shared StoreHomeViewModel for a locked task. If there is one, the search screen is
     * popped and that task runs directly on the product id, using the formless call when
     * task.isFormless is true. Otherwise the flow is reset to Normal and the product is looked up
     * by id through the inherited findItemByUUID.
     */
    private fun navigateTask(product: Product) {
        val task = storeHomeViewModel.checkLockedTask()
        if (task != null) {
            view?.findNavController()?.navigateUp()
            if (task.isFormless) {
                executorViewModel.directExecutionFormless(task, product.id)
            } else {
                executorViewModel.directExecution(task, product.id)
            }
        } else {
            extraViewModel.changeFlow(Normal)
            findItemByUUID(product.id)
        }
    }

    /**
     * Copies the store UUID navigation argument into the inherited taskViewModel; onCreate reads
     * the same argument again for the search view model.
     */
    override fun setParameters() {
        val id = SearchProductFragmentArgs
            .fromBundle(requireArguments()).storeUuid

        this.taskViewModel
            .storeUUID = id
    }

    /**
     * Pops the search screen and leaves the move to the item to the activity-scoped
     * StoreHomeViewModel.
     */
    override fun goToItemCommander(itemUUID: String, storeUUID: String) {
        view?.findNavController()?.navigateUp()
        storeHomeViewModel.navigate(storeUUID, itemUUID)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected below receives menu clicks.
        setHasOptionsMenu(true)
        val preferences = PreferencesImpl(requireContext())
        val connectivityManagerImpl = NetworkManager(requireContext())

        val repository = StoreHomeRepositoryImpl(preferences, connectivityManagerImpl)
        val useCase = GetProductBySearchTerm(repository)
        val suggestions = GetSuggestionTerms(repository)

        val daoImpl = StoreDaoImpl()
        val getStoreNameUseCase = GetStoreNameUseCase(daoImpl)
        val viewModelFactory =
            SearchProductViewModelFactory(getStoreNameUseCase, useCase, suggestions)

        // The factory supplies the hand-built use cases; storeUUID is set again after every get,
        // so a retained instance gets the current argument.
        searchViewModel =
            ViewModelProvider(this, viewModelFactory).get(SearchProductViewModel::class.java)
        val id = SearchProductFragmentArgs
            .fromBundle(requireArguments()).storeUuid

        searchViewModel.storeUUID = id

        // Activity scope lets this screen share locked-task and navigation state with the store
        // home screen.
        storeHomeViewModel = ViewModelProvider(requireActivity()).get(StoreHomeViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_product,
            container,
            false
        )

        binding.searchViewModel = searchViewModel
        // Without a lifecycle owner, the layout's bindings to LiveData would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchViewModel.storeName.observe(viewLifecycleOwner) {
            setTitle(it)
        }
        // Results arrive through the suggestionTerms observer registered below; LiveData hands its
        // latest value to an observer when it is added.
        searchViewModel.getSuggestions()



        binding.searchContainer.listener = (object : SearchInputListener{
            override fun searchPerformed(term: String) {
                // Terms with fewer than three characters only show a toast, so "ab" is rejected
                // and "abc" is searched.
                if(term.length in 0..2){
                    showToast(R.string.searchLength, Toast.LENGTH_SHORT)
                }else{
                    searchViewModel.findProductsByTerms(term)
                }
            }

            override fun onCleared() {
                searchViewModel.clearProductsList()
            }
        })

        binding.searchContainer.hasFocus = true

        // Both adapters must exist before the observers below run, because an observer can fire at
        // once with a stored value, and an unset lateinit adapter would throw.
        setSuggestionsAdapter()
        setProductsAdapter()

        searchViewModel.suggestionTerms.observe(viewLifecycleOwner) { terms ->
            terms?.let {
                // The list is reversed, so the last element the view model holds appears at the
                // top.
                suggestionAdapter.submitList(terms.toMutableList().reversed())
            }
        }
        searchViewModel.haveContent.observe(viewLifecycleOwner) {
            run {
                // Both false and null count as no content and show the toast.
                if (it != true) {
                    showToast(R.string.no_products, Toast.LENGTH_SHORT)
                }
            }
        }
        // Every response, even a null one, hides the loader and swaps the suggestions for the
        // product list; a null response leaves the adapter's old items in place.
        searchViewModel.productsResponse.observe(viewLifecycleOwner) { it1: List<Product>? ->
            binding.blockingLoading.visibility = View.GONE
            binding.suggestionList.visibility = View.INVISIBLE
            binding.itemsList.visibility = View.VISIBLE
            it1?.let {

                adapter.submitList(it1)
            }
        }

        searchViewModel.loading.observe(viewLifecycleOwner) {
            // true shows the loader, false removes it from layout, and null only hides it.
            if (it == true) {
                binding.blockingLoading.visibility = View.VISIBLE
            } else {
                if(it == false){
                    binding.blockingLoading.visibility = View.GONE
                }else{
                    binding.blockingLoading.visibility = View.INVISIBLE
                }
            }
        }

        searchViewModel.totalProductSearch.observe(viewLifecycleOwner){
            // A total of zero brings the suggestions back; any other total leaves the views as
            // productsResponse set them.
            if(it == 0){
                binding.suggestionList.visibility = View.VISIBLE
                binding.itemsList.visibility = View.INVISIBLE
            }
        }

    }

    private fun setSuggestionsAdapter() {
        // A tapped suggestion shows the loader and product list, writes the term into the search
        // box and runs the container's search.
        suggestionAdapter = LastSearchAdapter(SuggestionListener{
            binding.blockingLoading.visibility = View.VISIBLE
            binding.itemsList.visibility = View.VISIBLE

            binding.searchContainer.searchText = it
            binding.searchContainer.performSearch()
        })

        binding.suggestionList.layoutManager = LinearLayoutManager(requireContext())
        binding.suggestionList.adapter = suggestionAdapter

        binding.suggestionList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other menu items return false so they can be handled elsewhere.
        return if (item.itemId == R.id.home_back_stores) {
            view?.findNavController()?.navigate(
                SearchProductFragmentDirections.actionSearchProductFragmentToStoresFragment()
            )
            true
        } else {
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the loader that a product or suggestion tap may have left visible before
        // navigating away, then reloads the store name that feeds the title observer.
        binding.blockingLoading.visibility = View.GONE
        searchViewModel.findStoreName()
    }

    override fun loading(status: Boolean) {
        if (status) binding.blockingLoading.visibility = View.VISIBLE
        else binding.blockingLoading.visibility = View.GONE
    }

    fun setProductsAdapter() {
        adapter = SearchProductAdapter(
            ItemsListener({
                // The loader is shown before navigateTask, because the lookup or task execution
                // may not finish at once.
                binding.blockingLoading.visibility = View.VISIBLE
                navigateTask(it)
            },
                { }
            )
        )

        binding.itemsList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsList.adapter = adapter
        binding.itemsList.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
    }
}
