/*
 * Lets the user tick zones, brands or stores in a multi-level list and keeps the ticks in the
 * shared filters under one key chosen from the "filter_type" argument. The list is first built
 * from locally stored nested data, then replaced whenever the activity-scoped
 * StoreWorkHomeViewModel publishes nestedData after an API request. Each time a list is built,
 * node selection is restored from filters, and saveFilters writes leaf selections back before each
 * rebuild and before leaving. Typing filters the local list by title, while clearing the text or
 * submitting a query asks the view model for fresh data.
 */
package com.caldato.storework.ui.filters.addons

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldato.storework.R
import com.caldato.storework.ui.filters.FilterFragment
import com.caldato.storework.viewmodels.StoreWorkHomeViewModel
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ModelManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper
import com.evnetra.neofrogmi.models.others.UserModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.views.MultiLevelRecyclerView.MultiLevelAdapter
import com.evnetra.neofrogmi.utils.views.MultiLevelRecyclerView.NestedDataSelection
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.models.mappers.TreeItemDataMapper
import java.util.regex.Pattern

open class TreeSelectionFragment : FilterFragment() {

    lateinit var searchView: SearchView
    lateinit var viewModel: StoreWorkHomeViewModel
    lateinit var recyclerView: RecyclerView
    lateinit var zonesAdapter :MultiLevelAdapter
    /**
     * True while a getStores request is outstanding; search starts no new request until the
     * nestedData observer sets it back to false.
     */
    var mIsSearchingFromApi = false

    /**
     * Text sent with getStores; search(true) resets it to empty.
     */
    var query = ""
    var filterType  = ""
    /**
     * Set by configureFilterKeys in onViewCreated; checkFilters, saveFilters and check all read
     * it, so they must run after that call.
     */
    lateinit var filterKey:String

    companion object{

        /**
         * The bundle should carry "filter_type", which configureFilterKeys reads.
         */
        fun newInstance(bundle: Bundle): TreeSelectionFragment {
            val fragment = TreeSelectionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * "zone" and "brand" select their own key and header title; any other value, including a
     * missing argument read as "", falls back to the stores key.
     */
    open fun configureFilterKeys(){
        val filterType = arguments?.getString("filter_type") ?: ""
        this.filterType = filterType
        filterKey = if (filterType == "zone") {
            headerTitles(getString(R.string.zones))
            "filter[zones][]"
        }
        else if(filterType == "brand") {
            headerTitles(getString(R.string.brands))
            "filter[brands][]"
        }
        else {
            headerTitles(getString(R.string.stores))
            "filter[stores][]"
        }
        headerButtons(getString(R.string.filters2), "",true)
    }

    /**
     * Example: "north" becomes "(\Qnorth\E)", compiled case-insensitively, so a title such as
     * "North Hub" matches.
     */
    fun filterNestedSelections(stringToFilter:String){
        // Each search word is matched literally, any of them may match
        val rebuiltSearchTerm = stringToFilter
            .split(" ")
            .joinToString ("| ",prefix = "(",postfix = ")") { Pattern.quote(it) }
        val pattern = Pattern.compile(rebuiltSearchTerm,Pattern.CASE_INSENSITIVE)
        // Rebuilds the list from local data rather than the latest API result, with checks
        // restored from filters; the search listener saves filters first so current ticks survive
        // the rebuild.
        val hostList = getNestedSelections(filterType)
        // An entry is kept when its own title contains a match; empty text keeps the whole list.
        val filteredList = if(stringToFilter.isNotEmpty()) hostList.filter { pattern.matcher(it.data.title).find()} else hostList
        // A new adapter is created on each call instead of updating the current one.
        zonesAdapter = MultiLevelAdapter(requireContext(), ArrayList(filteredList))
        recyclerView.adapter = zonesAdapter
    }




    /**
     * Reads the nested data for the given type through ModelManager on the logged-in user's Realm,
     * which must be non-null here, maps it to tree items and wraps each one in a selectable node.
     */
    open fun getNestedSelections(zoneOrBrand: String): ArrayList<NestedDataSelection> {
        val dataInstance = TicketCreationHelper.instance
        dataInstance.zoneNestedDatas.clear()
        val treeMapper  = TreeItemDataMapper()
        val localHosts = ModelManager(requireContext(), SessionManager.userLoggedRealm!!).getNestedData(zoneOrBrand)
        val treeHosts = treeMapper.fromNestedData(localHosts)
        val hostList = NestedDataSelection.wrapNestedData(treeHosts)
        // The same list is kept in TicketCreationHelper's shared instance, replacing whatever it
        // held before.
        dataInstance.zoneNestedDatas = hostList
        setNestedSelectionsChecked(dataInstance.zoneNestedDatas)//Check filters.
        return dataInstance.zoneNestedDatas

    }

    /**
     * Supplies the uuid sent with getStores; search dereferences the result with !!, so it must
     * not be null when a request is made.
     */
    open fun getUser(): UserModel? {
        return CurrentSession.getInstance().user!!.userModel
    }

    /**
     * Runs after onViewCreated, so recyclerView and filterKey are already set when the observer
     * and search use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Scoped to the activity, so the view model is shared with other fragments of that
            // activity.
            viewModel = ViewModelProvider(it).get(StoreWorkHomeViewModel::class.java)
        }
        // Each API result replaces the adapter with a fresh tree whose checks come from filters,
        // then hides the loader and allows the next request.
        viewModel.nestedData.observe(viewLifecycleOwner, { hostList ->
            val list = NestedDataSelection.wrapNestedData(hostList)
            setNestedSelectionsChecked(list)
            zonesAdapter = MultiLevelAdapter(requireContext(), list)
            recyclerView.adapter = zonesAdapter
            loadingView?.visibility = View.INVISIBLE
            mIsSearchingFromApi = false
            zonesAdapter.notifyDataSetChanged()
        })
        // Starts the first API load with an empty query.
        search(true)
    }


    /**
     * Only sets each node's selected flag; nothing is written to filters here.
     */
    fun setNestedSelectionsChecked(selections: ArrayList<NestedDataSelection>){
        for (selection in selections){
            checkFilters(selection)
        }
    }

    /**
     * Recurses through every child, so nodes at every depth show whether their id is stored under
     * filterKey.
     */
    private fun checkFilters(selection: NestedDataSelection) {
        val storesIn = filters.containFilterWithValue(filterKey,selection.data.id)
       if(storesIn)  NeoCaldatoApplication.logInfo("[Checked] "+selection.data.title+": "+storesIn)
        selection.selected = filters.containFilterWithValue(filterKey,selection.data.id)
        for (child in selection.children){
            checkFilters(child)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.frag_ticket_manager_zone_brand_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Search ---------------------------------------------------------------------------------

        searchView = view.findViewById(R.id.searchView)
        searchView.isSubmitButtonEnabled = false
        searchView.setIconifiedByDefault(false)
        searchViewContainer?.visibility = View.VISIBLE
        // The loader stays visible until the first API result arrives or search finds no network.
        loadingView?.visibility = View.VISIBLE

        // Get the SearchView and set the searchable configuration
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
        searchView.setSearchableInfo(searchManager?.getSearchableInfo(requireActivity().componentName))

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Saving before each rebuild keeps the user's ticks, because the new list takes
                // its checks from filters.
                if (newText.isEmpty()){
                    saveFilters()
                    search(true)
                }else{
                    saveFilters()
                    filterNestedSelections(newText)
                }
                // Returning false leaves the SearchView's default handling in place.
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                this@TreeSelectionFragment.query = query
                saveFilters()
                // An empty submission clears the stored query; otherwise the query is sent with
                // the next getStores request.
                search(query.isEmpty())
                return false
            }
        })

        //Recycler View ---------------------------------------------------------------------------------

        configureFilterKeys()
        // configureFilterKeys must run first, since restoring checks here needs filterKey and
        // filterType.
        val hostList = getNestedSelections(filterType)
        zonesAdapter = MultiLevelAdapter(requireContext(), hostList)
        recyclerView = view.findViewById(R.id.filterRecyclerView)
        val mLayoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = mLayoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), mLayoutManager.orientation))
        recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        recyclerView.adapter = zonesAdapter

        //Header ----------------------------------------------------------------------------------

        setHeaderLeftButtonListener { saveFilters(); navigator?.setFiltersMainFragment() }
    }

    /**
     * Clears the stored value of every item in the adapter's data, then walks down from each
     * level-1 item and stores only the ids of selected leaves. Example: a ticked level-1 leaf with
     * id 7 ends with 7 stored once under filterKey; if unticked, 7 is removed.
     */
    override fun saveFilters() {
        filters.executeTransaction {
            val data = zonesAdapter.data
            data.forEach {
               filters.removeFilterWithValue(filterKey,it.data.id)
            }
            data.forEach {
                if (it.data.level == 1){
                    check(it)
                }
            }
        }
    }
    private fun check(selection:NestedDataSelection?){
        if(selection != null){
            // Nodes with children store nothing themselves; only leaves write to filters.
            if(selection.children.size>0){
                selection.children.forEach { check(it) }
            }else{
                if (selection.selected){
                    // Checking first keeps the same id from being stored twice.
                    if( !filters.containFilterWithValue(filterKey,selection.data.id)){
                        NeoCaldatoApplication.logInfo("[+ADDED] "+filterKey+" "+selection.data.title)
                        filters.putFilter(filterKey, selection.data.id)
                    }
                }else{
                    NeoCaldatoApplication.logInfo("[-ADDED] "+filterKey+" "+selection.data.title)
                    filters.removeFilterWithValue(filterKey,selection.data.id)
                }
            }
        }
    }

    open fun search(clearTerms: Boolean = false) {
        if(clearTerms){ this@TreeSelectionFragment.query = ""}
        // Blocks overlapping requests; only the nestedData observer clears the flag.
        if (!mIsSearchingFromApi) {
            if (NeoCaldatoApplication.isNetworkAvailable(activity)) {
                mIsSearchingFromApi = true
                loadingView?.visibility = View.VISIBLE
                viewModel.getStores(filterType, getUser()!!.uuid,this.query)
            } else {
                // With no network no request is made and the flag stays false, so a later search
                // can retry.
                loadingView?.visibility = View.INVISIBLE
            }
        }
    }


}
