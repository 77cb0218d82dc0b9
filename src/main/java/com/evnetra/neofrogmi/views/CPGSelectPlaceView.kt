/*
 * Lists the places returned by controller.getAllPlaces, lets the user filter them through a
 * toolbar search field, and records a single chosen place. One SelectedPlace instance carries the
 * choice: onControllerReady fills it from the starting intent, the adapter is built with it, item
 * clicks rewrite its fields, and a back press returns it under result code 112. Choosing the
 * cancel menu item just finishes, leaving no result set.
 */
package com.evnetra.neofrogmi.views

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.CPGCreateProductController
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.others.cpg.CPGPlace
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.views.components.adapters.cpg.CPGPlaceSelectionAdapter

class CPGSelectPlaceView : NeoCaldatoActivity<CPGCreateProductController>() {
    /**
     * Resolved lazily, so it may only be touched after setUpBindWidgets has set the layout holding
     * cpg_place_list.
     */
    private val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.cpg_place_list)
    }
    private lateinit var adapter: CPGPlaceSelectionAdapter
    /**
     * Stays null until onControllerReady; onCreate, the click listener and onBackPressed all use
     * !! on it.
     */
    private var selectedPlace: SelectedPlace? = null
    private var searchView: SearchView? = null

    /**
     * Splits on single spaces and filters once per piece, so "main hall" runs filter("main") and
     * then filter("hall"). Leading or repeated spaces add empty pieces. An empty query goes
     * through once as it is.
     */
    fun filter(query: String) {
        if (query.isNotEmpty()) {
            val split = query.split(" ")
            split.forEach { q ->
                adapter.filter.filter(q)
            }
        } else {
            adapter.filter.filter(query)
        }
    }

    override fun onControllerReady() {
        super.onControllerReady()
        selectedPlace = SelectedPlace()
        // Absent extras leave null here, which is then returned as is on back press.
        selectedPlace!!.placeUuid = intent.getStringExtra(CPGCreateProductView.INTENT_PLACE_UUID)
        selectedPlace!!.placeName = intent.getStringExtra(CPGCreateProductView.INTENT_PLACE_NAME)
    }

    override fun onBackPressed() {
        // Hands back whatever place is currently held, originally the intent's values, with result
        // code 112.
        val returnedIntent = Intent()
        returnedIntent.putExtra(CPGCreateProductView.INTENT_PLACE_UUID, selectedPlace!!.placeUuid)
        returnedIntent.putExtra(CPGCreateProductView.INTENT_PLACE_NAME, selectedPlace!!.placeName)
        setResult(112, returnedIntent)
        finish()
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(
            savedInstanceState,
            CPGCreateProductController(
                this
            )
        )

        val items = arrayListOf<CPGPlace>()
        // The controller's places are copied into a new list that is owned by the adapter.
        items.addAll(controller.getAllPlaces())
        // This relies on onControllerReady having created selectedPlace already; otherwise the !!
        // throws.
        adapter = CPGPlaceSelectionAdapter(items, selectedPlace!!)
        // A click mutates the same holder the adapter was built with, then redraws all rows.
        adapter.setOnItemClickListener { _, selectable ->
            selectedPlace!!.placeUuid = selectable.selectableUuid
            selectedPlace!!.placeName = selectable.selectableName
            adapter.notifyDataSetChanged()
        }
        recyclerView.adapter = adapter

        setCustomColors()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cpg_place_search, menu)
        val searchMenuItem = menu.findItem(R.id.item_place_search)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView = searchMenuItem.actionView as SearchView
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Every text change refilters the list. Both callbacks return false, so SearchView still
        // applies its default behaviour.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                filter(newText)
                return false
            }

        })

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Closes with no setResult call, so the caller gets the default cancelled result, not
            // code 112.
            R.id.cancel_select_place -> {
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setCustomColors() {
        UIColorManager.getInstance().setColor(
            this,
            toolbar,
            UIColorManager.IS_PRIMARY
        )
    }

    override fun setUpBindWidgets() {
        setContentView(R.layout.activity_cpg_select_place)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
    }

    /**
     * A holder for the chosen place, shared with the adapter. Both fields are null until filled
     * from the intent or a click.
     */
    class SelectedPlace {
        var placeUuid: String? = null
        var placeName: String? = null
    }
}
