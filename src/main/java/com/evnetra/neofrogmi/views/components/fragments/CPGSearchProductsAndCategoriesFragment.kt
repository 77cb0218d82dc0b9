/*
 * Shows the products and categories indexed from the current execution in a sticky-header list,
 * filters them by a search query, and on a tap rebuilds the screen navigation stack toward the
 * chosen item before finishing the host activity with a result code. onViewCreated builds the
 * CPGActivityHelper and its product/category index before drawCPGCategoryPlaceLayout creates the
 * adapter, so that order must hold. filterResults may be called before the adapter exists; it only
 * stores the query then, and the layout step applies it once the list is ready.
 */
package com.evnetra.neofrogmi.views.components.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.cpg.CPGActivityHelper
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.support.StickyHeaderLayoutManager
import com.evnetra.neofrogmi.v2.base.fragments.ExecutionFragment
import com.evnetra.neofrogmi.views.CPGSearchProductCategoryView
import com.evnetra.neofrogmi.views.components.adapters.cpg.PlacesCategoriesSearchAdapter

class CPGSearchProductsAndCategoriesFragment : ExecutionFragment() {
    private var mAdapter: PlacesCategoriesSearchAdapter? = null
    private var mCPGActivityHelper: CPGActivityHelper? = null

    private var mProductsAndCategories: RecyclerView? = null
    private var mProductsAndCategoriesEmptyState: View? = null

    private var mQuery: String? = null

    /**
     * Read once on first access; if the arguments or the key are missing the flag is false and
     * that section is removed from the list.
     */
    private val mIncludeCategories: Boolean by lazy {
        arguments?.getBoolean(CPGActivityHelper.BUNDLE_INCLUDE_CATEGORIES) ?: false
    }
    private val mIncludeProducts: Boolean by lazy {
        arguments?.getBoolean(CPGActivityHelper.BUNDLE_INCLUDE_PRODUCTS) ?: false
    }

    private fun drawCPGCategoryPlaceLayout(view: View) {
        // Sections are kept or dropped by the string keys of this index, depending on the two
        // argument flags.
        val productLabels = mCPGActivityHelper!!.index

        if (!mIncludeProducts) productLabels.remove("KEY_PRODUCTS")
        if (!mIncludeCategories) productLabels.remove("KEY_CATEGORIES")

        mAdapter = PlacesCategoriesSearchAdapter(activity, productLabels)
        mProductsAndCategories = view.findViewById<View>(R.id.cpg_search_recyclerview) as RecyclerView
        mProductsAndCategoriesEmptyState = view.findViewById(R.id.product_category_search_empty_state)
        mProductsAndCategories!!.layoutManager = StickyHeaderLayoutManager()
        mProductsAndCategories!!.adapter = mAdapter

        // The same tap path runs whether the item already has screens on the execution tree or
        // needs a new path built for it.
        this.mAdapter!!.setOnItemClickListener { section, row ->
            val navigationEngine = viewModel!!.screenNavigation

            // Pops down to a single remaining level so the new screens go on top of the root
            // rather than on whatever screen was open.
            while (navigationEngine.getStackSize() > 1) {
                navigationEngine.popScreenLevel()
            }

            val cpgProductCategoryModel = mAdapter!!.getElementAt(section, row)

            // A product is reached through its category: the first parent_node is pushed as the
            // category screen, then the product is pushed within that category's nodes.
            if (mCPGActivityHelper!!.existsOnExecutionTree(cpgProductCategoryModel)) {

                if (cpgProductCategoryModel.isProduct) {
                    val productModel = mCPGActivityHelper!!.getProductScreenByPath(cpgProductCategoryModel)!!
                    val categoryScreen = productModel.parent_node!!.first() as ScreenModel
                    navigationEngine.pushNodeToStack(categoryScreen)

                    navigationEngine.pushNodesToStack(categoryScreen.nodes!!, productModel)
                } else {
                    val categoryModel = mCPGActivityHelper!!.getCategoryScreenByPath(cpgProductCategoryModel)!!
                    navigationEngine.pushNodeToStack(categoryModel)
                }
            } else {
                val productLabelPathModel = mCPGActivityHelper!!.createPath(cpgProductCategoryModel)

                // A null path means nothing can be shown for this item, so only a toast appears;
                // the stack stays popped to the root and the activity still finishes below.
                if (productLabelPathModel != null) {
                    val categoryModel = productLabelPathModel.parent_node!!.first() as ScreenModel
                    navigationEngine.pushNodeToStack(categoryModel)

                    navigationEngine.pushNodesToStack(categoryModel.nodes!!, productLabelPathModel)
                } else {
                    Toast.makeText(context, getString(R.string.no_product_questions_availables), Toast.LENGTH_SHORT).show()
                }
            }

            // Runs on every tap branch, including the toast one, so the caller always gets this
            // result code.
            activity!!.setResult(CPGSearchProductCategoryView.DRAW_EXECUTION_VIEW_RESULT_CODE, null)
            activity!!.finish()
        }

        // Applies any query that arrived before the adapter existed; with none, the empty string
        // is filtered.
        filterResults(mQuery ?: "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cpg_search_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires viewModel and its execution to be non-null here, or this throws.
        val execution = viewModel!!.screenNavigation.execution
        mCPGActivityHelper = CPGActivityHelper(execution!!)
        mCPGActivityHelper!!.setUpProductCategoryIndex()
        drawCPGCategoryPlaceLayout(view)
    }


    /**
     * Keeps the latest query even when the adapter is not built yet, so drawCPGCategoryPlaceLayout
     * can replay it.
     */
    override fun filterResults(query: String) {
        mQuery = query
        if (mAdapter == null) return

        // The callback receives the match count. For example, zero matches shows the empty state
        // and hides the list with INVISIBLE, which keeps its space in the layout.
        mAdapter!!.filter.filter(query) { count ->
            if (count == 0) {
                mProductsAndCategoriesEmptyState!!.visibility = View.VISIBLE
                mProductsAndCategories!!.visibility = View.INVISIBLE
            } else {
                mProductsAndCategoriesEmptyState!!.visibility = View.INVISIBLE
                mProductsAndCategories!!.visibility = View.VISIBLE
            }
            mAdapter!!.notifyAllSectionsDataSetChanged()
            mAdapter!!.notifyDataSetChanged()
        }
    }

    companion object {

        val CREATE_PRODUCT_RESULT_CODE = 3245
        val BUNDLE_KEY_FILTERS = "BUNDLE_KEY_FILTERS"

        /**
         * The bundle should carry the include-products and include-categories flags. Without them
         * both sections are removed.
         */
        fun newInstance(arguments: Bundle): CPGSearchProductsAndCategoriesFragment {
            val searchProductsAndCategoriesFragment = CPGSearchProductsAndCategoriesFragment()
            searchProductsAndCategoriesFragment.arguments = arguments
            return searchProductsAndCategoriesFragment
        }
    }
}
