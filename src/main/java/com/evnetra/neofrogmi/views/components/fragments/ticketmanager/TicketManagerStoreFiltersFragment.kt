/*
 * Shows a filter screen with two nested lists, zones and brands, narrowed by a text query. When
 * the view is created, the fragment binds its views and sets the toolbar title. If the network is
 * up, it asks the controller to fetch data and builds the lists once the reply arrives; otherwise
 * it builds them at once from what the controller already returns. configureRecyclerView filters
 * each kind by the query and stores the wrapped results on the shared TicketCreationHelper. It
 * then shows a list and its title only when that list has entries.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.TicketManagerController
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper
import com.evnetra.neofrogmi.models.NestedData
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.utils.views.MultiLevelRecyclerView.MultiLevelAdapter
import com.evnetra.neofrogmi.utils.views.MultiLevelRecyclerView.NestedDataSelection
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.models.mappers.TreeItemDataMapper

class TicketManagerStoreFiltersFragment : NeoCaldatoFragment<TicketManagerController>() {

    private lateinit var mZonesRecyclerView : RecyclerView
    private lateinit var mZonesRecyclerViewTitle : View
    private lateinit var mBrandsRecyclerView : RecyclerView
    private lateinit var mBrandsRecyclerViewTitle : View
    private lateinit var mToolbarTitle : TextView
    private lateinit var mToolbarSubtitle : TextView
    private var mMenu: Menu? = null
    /**
     * Space-separated search text, used both as the server search term and as the local title
     * filter; an empty value matches every item.
     */
    private var query: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        mMenu = menu
        // The menu also holds the filters and delete-stores items; on this screen only the store
        // search item is shown.
        mMenu!!.findItem(R.id.item_ticket_manager_store_search).isVisible = true
        mMenu!!.findItem(R.id.item_ticket_manager_filters).isVisible = false
        mMenu!!.findItem(R.id.item_ticket_manager_delete_stores).isVisible = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        return inflater.inflate(R.layout.fragment_ticket_manager_creation_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The query is reset on every view creation, so a term set with setQuery before this point
        // is dropped and the first load shows every item.
        query = ""
        mZonesRecyclerViewTitle = view.findViewById(R.id.zones_title)
        mBrandsRecyclerViewTitle = view.findViewById(R.id.brands_title)
        mZonesRecyclerView = view.findViewById(R.id.zones_recyclerview)
        mBrandsRecyclerView = view.findViewById(R.id.brands_recyclerview)
        mToolbarTitle = toolbar.findViewById(R.id.toolbar_expanded_title)
        mToolbarSubtitle = toolbar.findViewById(R.id.toolbar_expanded_subtitle)
        mToolbarTitle.text = getString(R.string.filters)
        mToolbarSubtitle.visibility = View.GONE
        // Each RecyclerView needs its own LayoutManager, since one manager instance can be
        // attached to only one RecyclerView.
        val mZonesManager = LinearLayoutManager(context)
        val mBrandsManager = LinearLayoutManager(context)
        mZonesRecyclerView.layoutManager = mZonesManager
        mBrandsRecyclerView.layoutManager = mBrandsManager
        // Both branches end in configureRecyclerView; the online branch runs it only after a
        // successful request.
        if(NeoCaldatoApplication.isNetworkAvailable(context)){
            search()
        }else{
            configureRecyclerView()
        }
    }

    private fun configureRecyclerView(){
        val dataMapper = TreeItemDataMapper()
        val helper = TicketCreationHelper.getInstance()
        // The helper is a shared instance, so its data is cleared before the zone and brand lists
        // are filled again.
        helper.clearData()
        var nestedData: List<NestedData> = (controller as TicketManagerController).getAllNestedData("zone")
        val zoneMatches = ArrayList<NestedData>()
        // Keep the items whose title contains any word of the query
        nestedData.forEach {
            // The match ignores case. For example, the query "North mall" keeps "Mall Center"
            // through the word "mall". An empty query splits into [""], which every title
            // contains, and a double space yields an empty word with the same effect.
            val splitted = query.split(" ")
            if(splitted.any { s -> it.title.lowercase().contains(s.lowercase()) })
                zoneMatches.add(it)
        }
        nestedData = zoneMatches
        // The kept items are mapped to tree items and wrapped as selection entries, and the zones
        // adapter below is built from this helper list.
        helper.zoneNestedDatas = NestedDataSelection.wrapNestedData(dataMapper.fromNestedData(nestedData))
        // Brands go through the same word filter as zones.
        nestedData = (controller as TicketManagerController).getAllNestedData("brand")
        val brandMatches = ArrayList<NestedData>()
        nestedData.forEach {
            val splitted = query.split(" ")
            if(splitted.any { s -> it.title.lowercase().contains(s.lowercase()) })
                brandMatches.add(it)
        }
        nestedData = brandMatches
        helper.brandNestedDatas = NestedDataSelection.wrapNestedData(dataMapper.fromNestedData(nestedData))
        // The adapters need a context, so nothing is updated while the fragment is detached.
        context?.let { context ->
            if (helper.zoneNestedDatas.size > 0) {
                val zonesAdapter = MultiLevelAdapter(context, helper.zoneNestedDatas)
                mZonesRecyclerViewTitle.visibility = View.VISIBLE
                mZonesRecyclerView.visibility = View.VISIBLE
                mZonesRecyclerView.adapter = zonesAdapter
            }else{
                mZonesRecyclerViewTitle.visibility = View.GONE
                mZonesRecyclerView.visibility = View.GONE
            }
            if (helper.brandNestedDatas.size > 0) {
                val brandsAdapter = MultiLevelAdapter(context, helper.brandNestedDatas)
                mBrandsRecyclerViewTitle.visibility = View.VISIBLE
                mBrandsRecyclerView.visibility = View.VISIBLE
                mBrandsRecyclerView.adapter = brandsAdapter
            }else{
                mBrandsRecyclerViewTitle.visibility = View.GONE
                mBrandsRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Requests data with the current query as the term. On success it rebuilds both lists through
     * configureRecyclerView, which reads from the controller. On failure the current lists stay as
     * they are, and a toast appears only while a context is attached.
     */
    fun search(){
        controller.getNestedDataFromServer(
            object : TicketManagerController.TicketRequestListener {
                override fun onFailed() {
                    context?.let { Toast.makeText(it, it.getString(R.string.error_in_request), Toast.LENGTH_SHORT).show() }
                }

                override fun onSuccess(data: List<NestedData>?) {
                    configureRecyclerView()
                }

            },
            term = query
        )
    }

    /**
     * Only stores the term; search must be called afterwards for the lists to change.
     */
    fun setQuery(queryString: String){
        query = queryString
    }
}
