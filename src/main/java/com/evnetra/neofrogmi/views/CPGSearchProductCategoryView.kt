/*
 * Keeps one list, pages, as the only route to both tab fragments. The pager adapter reads it for
 * tabs and titles, and filter pushes each new text, typed or scanned, to every entry. The last
 * text is kept in query so that the SearchView rebuilt by onCreateOptionsMenu shows it again.
 * onActivityResult links the two child screens: a scan becomes a filter plus a menu rebuild, and a
 * created product is handed to this screen's caller before it closes.
 */
package com.evnetra.neofrogmi.views

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.caldato.mlkit_barcode.ui.LiveBarcodeScanningActivity
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.databinding.ActivityCpgSearchProductCategoryBinding
import com.evnetra.neofrogmi.helpers.cpg.CPGActivityHelper
import com.evnetra.neofrogmi.views.components.fragments.CPGSearchProductsAndCategoriesFragment

/**
 * Search over the CPG execution's products and categories, one tab each. The typed query (or a
 * scanned barcode, with OPEN_QR_VIEW) filters both tabs. Picking an item moves the execution to it
 * and answers DRAW_EXECUTION_VIEW_RESULT_CODE; the add button creates a product
 * (CPGCreateProductView) and passes its result on.
 */
class CPGSearchProductCategoryView : AppCompatActivity() {

    companion object {
        /**
         * Request code callers start this screen with.
         */
        const val SEARCH_ACTION = 3250
        const val DRAW_EXECUTION_VIEW_RESULT_CODE = 3251

        /**
         * Boolean extra: scan a barcode first and search for it.
         */
        const val OPEN_QR_VIEW = "OPEN_QR_VIEW"

        private const val REQUEST_SCAN_BARCODE = 3252
    }

    private lateinit var binding: ActivityCpgSearchProductCategoryBinding
    private val pages = ArrayList<Pair<String, CPGSearchProductsAndCategoriesFragment>>()
    /**
     * Last filter text; it starts empty, so the first SearchView shows no query.
     */
    private var query: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCpgSearchProductCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needs binding set first, since restoredPage reads the pager's id. After recreation the
        // fragment manager already holds the tab fragments and the adapter finds them by tag.
        // Reusing them keeps filter reaching the fragments on screen; a fresh instance here would
        // never be shown.
        pages.add(getString(R.string.products) to (restoredPage(0) ?: CPGSearchProductsAndCategoriesFragment.newInstance(Bundle().apply {
            putBoolean(CPGActivityHelper.BUNDLE_INCLUDE_PRODUCTS, true)
        })))
        pages.add(getString(R.string.cpg_search_categories) to (restoredPage(1) ?: CPGSearchProductsAndCategoriesFragment.newInstance(Bundle().apply {
            putBoolean(CPGActivityHelper.BUNDLE_INCLUDE_CATEGORIES, true)
        })))

        // getItem is only asked for a position that has no fragment under its tag yet, and only
        // the visible tab is resumed.
        binding.cpgSearchViewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position].second
            override fun getPageTitle(position: Int): CharSequence = pages[position].first
        }
        binding.cpgSearchTablayout.setupWithViewPager(binding.cpgSearchViewpager)

        binding.cpgProductListAddFab.setOnClickListener {
            // The request code equals the result code CPGCreateProductView answers with, and
            // onActivityResult checks both against it.
            startActivityForResult(Intent(this, CPGCreateProductView::class.java), CPGCreateProductView.CREATE_PRODUCT_RESULT_CODE)
        }

        // Only on first creation, so recreating the screen does not open the scanner again.
        if (savedInstanceState == null && intent.getBooleanExtra(OPEN_QR_VIEW, false)) {
            startActivityForResult(Intent(this, LiveBarcodeScanningActivity::class.java), REQUEST_SCAN_BARCODE)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val searchView = SearchView(this)
        // Set before the listener is attached, so showing the stored text does not run filter a
        // second time.
        searchView.setQuery(query, false)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean = false

            override fun onQueryTextChange(text: String?): Boolean {
                filter(text ?: "")
                return false
            }
        })
        menu.add(R.string.cpg_search_hint)
            .setActionView(searchView)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SCAN_BARCODE -> {
                val barcode = data?.getStringExtra(LiveBarcodeScanningActivity.BARCODE)
                // A cancelled scan or an empty code leaves the current filter as it was.
                if (resultCode == RESULT_OK && !barcode.isNullOrEmpty()) {
                    filter(barcode)
                    // Rebuilds the menu so the new SearchView shows the scanned code, which filter
                    // has just stored in query.
                    invalidateOptionsMenu()
                }
            }
            CPGCreateProductView.CREATE_PRODUCT_RESULT_CODE -> {
                // Any other result, such as a cancel, keeps this screen open.
                if (resultCode == CPGCreateProductView.CREATE_PRODUCT_RESULT_CODE) {
                    setResult(CPGCreateProductView.CREATE_PRODUCT_RESULT_CODE, data)
                    finish()
                }
            }
        }
    }

    /**
     * The tag has the form FragmentPagerAdapter gives the fragments it adds, for example
     * android:switcher:<pager id>:1 for categories. It is null on first creation or when the
     * fragment found is of another type.
     */
    private fun restoredPage(position: Int): CPGSearchProductsAndCategoriesFragment? =
        supportFragmentManager.findFragmentByTag("android:switcher:${binding.cpgSearchViewpager.id}:$position") as? CPGSearchProductsAndCategoriesFragment

    private fun filter(text: String) {
        query = text
        // Reaches both pages, resumed or not, so each tab already matches the text when the user
        // switches to it.
        pages.forEach { it.second.filterResults(text) }
    }
}
