/*
 * Shows the categories from controller.getCategoriesOrderedByName as a list that the user can
 * narrow with a toolbar search field and pick one entry from. The current pick lives in one
 * mutable SelectedCategory holder. onControllerReady seeds it from the launching intent, the
 * adapter receives that same instance, taps overwrite it, and onBackPressed sends it back with
 * result code 113. The cancel menu item closes the screen without setting a result.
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
import com.evnetra.neofrogmi.models.others.cpg.CPGCategory
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.views.components.adapters.cpg.CPGCategorySelectionAdapter

class CPGSelectCategoryView : NeoCaldatoActivity<CPGCreateProductController>() {
    /**
     * Looked up on first access, so it must not be read before setUpBindWidgets has installed the
     * layout that contains this list.
     */
    private val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.cpg_category_list)
    }
    private lateinit var adapter: CPGCategorySelectionAdapter
    /**
     * Null until onControllerReady runs; every later use dereferences it with !!, so that call has
     * to come first.
     */
    private var selectedCategory: SelectedCategory? = null
    private var searchView: SearchView? = null

    /**
     * Passes each space-separated word to the adapter's filter in turn, so "red wine" gives
     * filter("red") and then filter("wine"). A double space yields an empty word between the two.
     * An empty query is passed once, unsplit.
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
        selectedCategory = SelectedCategory()
        // A missing extra leaves the field null, and onBackPressed then returns that null.
        selectedCategory!!.categoryUuid = intent.getStringExtra(CPGCreateProductView.INTENT_CATEGORY_UUID)
        selectedCategory!!.categoryName = intent.getStringExtra(CPGCreateProductView.INTENT_CATEGORY_NAME)
    }

    override fun onBackPressed() {
        // Returns the current pick with result code 113 before closing; if nothing was tapped,
        // that pick is the value that came in with the launching intent.
        val returnedIntent: Intent = Intent()
        returnedIntent.putExtra(CPGCreateProductView.INTENT_CATEGORY_UUID, selectedCategory!!.categoryUuid)
        returnedIntent.putExtra(CPGCreateProductView.INTENT_CATEGORY_NAME, selectedCategory!!.categoryName)
        setResult(113, returnedIntent)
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

        // Copies the controller's categories into a fresh ArrayList, which is handed to the
        // adapter.
        val items = arrayListOf<CPGCategory>()
        items.addAll(controller.getCategoriesOrderedByName())
        // selectedCategory must already have been set by onControllerReady here, or the !! throws.
        adapter = CPGCategorySelectionAdapter(items, selectedCategory!!)
        // A tap overwrites the shared holder in place instead of replacing it, then rebinds every
        // row.
        adapter.setOnItemClickListener { _, selectable ->
            selectedCategory!!.categoryUuid = selectable.selectableUuid
            selectedCategory!!.categoryName = selectable.selectableName
            adapter.notifyDataSetChanged()
        }
        recyclerView.adapter = adapter

        setCustomColors()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cpg_category_search, menu)
        val searchMenuItem = menu.findItem(R.id.item_category_search)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView = searchMenuItem.actionView as SearchView
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Filtering runs on every text change. Returning false from both callbacks leaves
        // SearchView its default handling, including on submit.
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
            // Finishes without setResult, so the caller receives the default cancelled result
            // rather than code 113.
            R.id.cancel_select_category -> {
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
        setContentView(R.layout.activity_cpg_select_category)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
    }

    /**
     * A mutable holder passed to the adapter. Both fields stay null until they are set from the
     * intent or by a tap.
     */
    class SelectedCategory {
        var categoryUuid: String? = null
        var categoryName: String? = null
    }
}
