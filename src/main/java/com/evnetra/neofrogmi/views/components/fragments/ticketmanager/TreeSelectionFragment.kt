/*
 * Shows a checkable tree of zones, brands or stores and saves the checked leaves into the shared
 * filters under one filter key. The key comes from the "filter_type" argument, which
 * configureFilterKeys must read before any tree is built, because checkFilters reads filterKey.
 * The tree is first built from local data, then replaced by the server result of search(true);
 * typing filters the local tree, and clearing the text runs the server search again. Before each
 * rebuild and before leaving, saveFilters writes the checked state, so a new tree can restore its
 * check marks from the filters.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager

import android.app.SearchManager
import android.app.SearchableInfo
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ModelManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.models.NestedData
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.views.MultiLevelRecyclerView.MultiLevelAdapter
import com.evnetra.neofrogmi.utils.views.MultiLevelRecyclerView.NestedDataSelection
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.models.mappers.TreeItemDataMapper
import com.evnetra.neofrogmi.views.login.LoginView
import java.net.HttpURLConnection
import java.util.regex.Pattern

open class TreeSelectionFragment : FilterFragment() {

    lateinit var recyclerView: RecyclerView
    lateinit var searchView: SearchView
    lateinit var zonesAdapter: MultiLevelAdapter

    /**
     * Text sent to the server through controller.query; search(true) clears it first.
     */
    var query = ""

    /**
     * Guards search so that only one server request runs at a time; the success, error and
     * no-network paths each set it back to false.
     */
    var mIsSearchingFromApi = false
    lateinit var controller: TreeSelectionController
    var filterType = ""
    /**
     * Set only by configureFilterKeys; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterKey : String

    /**
     * Retry button listener for snackbar
     */
    private val mRetryListener = View.OnClickListener { search() }

    /**
     * Filter the local DB of Zones, based on a string
     */
    fun filterNestedSelections(stringToFilter: String) {

        val terms: List<String> = stringToFilter.split(" ")
        // Terms are joined into one alternation, so any term matching counts, case-insensitive.
        // Each term is quoted and matches literally: for "north east" the alternatives are "north"
        // and " east", and the second term keeps its leading space.
        val termsFormat = terms.joinToString("| ", "(", ")") { Pattern.quote(it) }
        val regex = Pattern.compile(termsFormat, Pattern.CASE_INSENSITIVE)

        // The list is rebuilt from local data on every call, so check marks come from the saved
        // filters, which is why onQueryTextChange saves before calling this.
        var nestedSelections: List<NestedDataSelection> = getNestedSelections(this.filterType)

        // An empty string keeps the whole list.
        if (stringToFilter.isNotEmpty()) {
            nestedSelections = nestedSelections.filter {
                regex.matcher(it.data.title).find()
            }
        }

        // A new adapter replaces the old one instead of changing its data in place.
        this.zonesAdapter = MultiLevelAdapter(
            requireContext(),
            ArrayList(nestedSelections)
        )

        this.recyclerView.adapter = this.zonesAdapter

    }

    open fun getNestedSelections(zoneOrBrand : String): ArrayList<NestedDataSelection> {
        // The shared TicketCreationHelper list is cleared and then replaced, so the list returned
        // here is the same instance held by that helper.
        TicketCreationHelper.instance.zoneNestedDatas.clear()
        val mapper = TreeItemDataMapper()

        // Throws a NullPointerException if no user realm is set in SessionManager.
        val zones = mapper.fromNestedData(
            ModelManager(requireContext(), SessionManager.userLoggedRealm!!)
                .getNestedData(zoneOrBrand)

        )

        TicketCreationHelper.instance.zoneNestedDatas =
            NestedDataSelection.wrapNestedData(zones)

        // Marks each node whose id is already saved under filterKey before the list is shown.
        setNestedSelectionsChecked(TicketCreationHelper.instance.zoneNestedDatas)

        return TicketCreationHelper.instance.zoneNestedDatas
    }

    companion object {
        /**
         * The bundle should carry "filter_type"; without it the fragment treats the selection as
         * stores.
         */
        fun newInstance(bundle: Bundle) = TreeSelectionFragment().apply {
            this.arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ticket_manager_zone_brand_main, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        searchView = view.findViewById(R.id.searchView);
        searchView.isSubmitButtonEnabled = false
        searchView.setIconifiedByDefault(false)

        searchViewContainer?.visibility = View.VISIBLE
        loadingView?.visibility = View.VISIBLE

        // If the search service or searchable info is missing, setSearchableInfo receives null.
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
        val searchableInfo: SearchableInfo? = searchManager?.getSearchableInfo(requireActivity().componentName)

        searchView.setSearchableInfo(searchableInfo)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(s: String): Boolean {

                query = s

                saveFilters()

                // An empty submitted query clears the terms before searching; otherwise the typed
                // text goes to the server.
                this@TreeSelectionFragment.search(query.isEmpty())

                // Returning false lets SearchView go on with its default submit handling.
                return false

            }

            override fun onQueryTextChange(s: String): Boolean {

                // Clearing the text reloads from the server; any other text only filters the local
                // tree, after the current checks are saved.
                if (s.isEmpty()) {
                    this@TreeSelectionFragment.saveFilters()
                    this@TreeSelectionFragment.search(true)
                } else {
                    this@TreeSelectionFragment.saveFilters()
                    this@TreeSelectionFragment.filterNestedSelections(s)
                }

                return false

            }
        })

        // Must come before getNestedSelections, which needs filterKey and filterType.
        configureFilterKeys()

        val nestedSelections = getNestedSelections(this.filterType)

        this.zonesAdapter = MultiLevelAdapter(
            requireContext(),
            nestedSelections
        )


        // Found after the adapter is built but before anything reads recyclerView, since
        // filterNestedSelections and search both use it.
        this.recyclerView = view.findViewById(R.id.filterRecyclerView)


        val manager  = LinearLayoutManager(this.requireContext())

        this.recyclerView.layoutManager = manager

        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            manager.orientation
        )

        this.recyclerView.addItemDecoration(dividerItemDecoration)

        this.recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))

        this.recyclerView.adapter = this.zonesAdapter

        // Saves the checks before going back to the main filters screen, so they are not lost.
        this.setHeaderLeftButtonListener {
            saveFilters()
            navigator?.setFiltersMainFragment()
        }

        // The controller must exist before search, which sets controller.query and calls it; the
        // first search clears any stale query.
        this.controller = TreeSelectionController(this.requireContext(),this.filterType)
        search(true)

    }

    /**
     * Open so that subclasses can pick other keys and titles.
     */
    open fun configureFilterKeys() {
        this.filterType = arguments?.getString("filter_type") ?: ""

        // "zone" gives "filter[zones][]" and "brand" gives "filter[brands][]"; any other value,
        // including the empty default, gives "filter[stores][]".
        this.filterKey = when (this.filterType) {
            "zone" -> {
                this.headerTitles(getString(R.string.zones))
                "filter[zones][]"
            }
            "brand" -> {
                this.headerTitles(getString(R.string.brands))
                "filter[brands][]"
            }
            else -> {
                this.headerTitles(getString(R.string.stores))
                "filter[stores][]"
            }
        }

        this.setHeaderButtons(getString(R.string.filters2), "", true)

    }

    override fun saveFilters() {


        // All removals and additions run inside one executeTransaction block.
        filters.executeTransaction {

            // First removes the value of every item now in the adapter, so an unchecked item drops
            // out; values for items not shown are left as they are.
            this.zonesAdapter.data.forEach {

                filters.removeFilterWithValue(this.filterKey, it.data.id)
            }

            // Then walks down from each level-1 root; deeper items are reached through that
            // recursion, so they are skipped here.
            this.zonesAdapter.data.forEach {

                if (it.data.level == 1) {
                    saveSelection(it)
                }

            }
        }
    }

    /**
     * Only leaves are written: a node with children only recurses. A null selection does nothing.
     */
    private fun saveSelection(selection: NestedDataSelection?) {
        selection?.let {
            if (it.children.size > 0) {
                it.children.forEach {
                        child ->  saveSelection(child)
                }
            } else {
                if (it.selected) {
                    // The check stops the same id from being added twice under the key.
                    if (!filters.containFilterWithValue(this.filterKey, it.data.id)) {
                        NeoCaldatoApplication.logInfo("[+ADDED] " + filterKey + " " + it.data.title)
                        filters.putFilter(this.filterKey, it.data.id)
                    }
                } else {
                    NeoCaldatoApplication.logInfo("[-ADDED] " + filterKey + " " + it.data.title)
                    filters.removeFilterWithValue(this.filterKey, it.data.id)
                }

            }
        }
    }

    /**
     * Retrying through mRetryListener calls this with clearTerms false, so the current query is
     * sent again.
     */
    open fun search(clearTerms : Boolean = false) {

        if (clearTerms) {
            this.query = ""
        }

        // A call made while a request is in flight does nothing, not even showing the loading
        // view.
        if (!this.mIsSearchingFromApi) {

            this.mIsSearchingFromApi = true

            loadingView?.visibility = View.VISIBLE

            // With no network nothing is sent; the loading view is hidden and the flag is reset,
            // so a later call can try again.
            if (NeoCaldatoApplication.isNetworkAvailable(this.activity)) {

                this.controller.query = this.query

                this.controller.getStoreListFromServer(
                    { list: List<NestedData> ->

                        if (this.context != null) {

                            val mapper = TreeItemDataMapper()

                            val nestedDatas = mapper.fromNestedData(list)

                            val nestedDataSelection =
                                NestedDataSelection.wrapNestedData(nestedDatas)

                            // The server result gets its check marks from the saved filters just
                            // as the local tree does, so choices already saved survive a new
                            // search.
                            setNestedSelectionsChecked(nestedDataSelection)

                            this.zonesAdapter = MultiLevelAdapter(
                                requireContext(),
                                nestedDataSelection
                            )
                            this.recyclerView.adapter = this.zonesAdapter

                            this@TreeSelectionFragment.loadingView?.visibility = View.INVISIBLE

                            // The flag is reset only inside the context check, after the adapter
                            // has been replaced.
                            this.mIsSearchingFromApi = false

                            this.zonesAdapter.notifyDataSetChanged()

                        }
                    },
                    { e: VolleyError ->

                        if (e is TimeoutError) {
                            // A timeout shows an indefinite snackbar whose Retry button runs
                            // search again.
                            if (this.activity != null) {

                                DialogManager.showSnackBar(
                                    this.recyclerView,
                                    requireActivity().getString(R.string.seems_server_has_problems),
                                    requireActivity().getString(R.string.retry),
                                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                                    this.mRetryListener
                                )

                            }
                        } else {
                            val networkResponse = e.networkResponse

                            if (networkResponse != null) {
                                // HTTP 401 shows a toast, ends the session and opens LoginView
                                // with this fragment's arguments.
                                if (networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                    if (this.activity != null) {
                                        Toast.makeText(
                                            this.activity,
                                            requireActivity().getString(R.string.unauthorized),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    this.controller.logoutFromSession()
                                    this.controller.goToActivity(
                                        LoginView::class.java,
                                        this.arguments,
                                        true
                                    )
                                } else {

                                    // Any other status code gets the same retry snackbar as a
                                    // timeout.
                                    if (this.activity != null) {
                                        DialogManager.showSnackBar(
                                            this.recyclerView,
                                            requireActivity().getString(R.string.seems_server_has_problems),
                                            requireActivity().getString(R.string.retry),
                                            BaseTransientBottomBar.LENGTH_INDEFINITE,
                                            this.mRetryListener
                                        )

                                    }

                                }

                            } else {
                                // An error with no network response, such as a lost connection,
                                // also gets the retry snackbar.
                                if (this.activity != null) {
                                    DialogManager.showSnackBar(
                                        this.recyclerView,
                                        requireActivity().getString(R.string.seems_server_has_problems),
                                        requireActivity().getString(R.string.retry),
                                        BaseTransientBottomBar.LENGTH_INDEFINITE,
                                        this.mRetryListener
                                    )

                                }

                            }

                        }

                        // Runs after every error branch, so the loading view is hidden and the
                        // next search is allowed.
                        this.loadingView?.visibility = View.INVISIBLE
                        this.mIsSearchingFromApi = false
                    })

            } else {
                loadingView?.visibility = View.INVISIBLE
                this.mIsSearchingFromApi = false
            }

        }

    }

    /**
     * Sets the selected flag on each root and, through checkFilters, on all of its descendants.
     */
    fun setNestedSelectionsChecked(selections: java.util.ArrayList<NestedDataSelection>) {
        selections.forEach { this.checkFilters(it) }
    }

    /**
     * Recurses over the whole subtree, so a node's checked state shows only whether its own id is
     * saved under filterKey.
     */
    private fun checkFilters(selection : NestedDataSelection ) {
      val contains =  filters.containFilterWithValue(this.filterKey, selection.data.id)
        if (contains) {
            NeoCaldatoApplication.logInfo("[Checked] ${selection.data.title}: $contains")
        }
        // Overwrites the flag both ways, so a node that was checked but is no longer saved becomes
        // unchecked.
        selection.selected = filters.containFilterWithValue(this.filterKey, selection.data.id)

        selection.children.forEach {
            this.checkFilters(it)
        }

    }

}
