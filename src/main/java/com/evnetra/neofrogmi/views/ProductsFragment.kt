/*
 * Shows the products of one category opportunity in a sticky-header list, with a category header
 * above it and pull-to-refresh. newInstance sets the navigator and categoryOpportunity, which
 * onViewCreated and getProducts read. onViewCreated builds the adapter over the shared items list
 * and then calls getProducts. getProducts fills items either in the server callback or from the
 * controller's local data, and both paths notify the adapter and refresh the empty state. Tapping
 * a product passes it, with the category, to the navigator.
 */
package com.evnetra.neofrogmi.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.taskmanagement.DownloadTimesPreferences
import com.evnetra.neofrogmi.helpers.ui.EmptyStateManager
import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity
import com.evnetra.neofrogmi.support.StickyHeaderLayoutManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.views.stores.CategoryItemDrawer

import io.realm.RealmList

class ProductsFragment : FiltrableFragment() {

    /**
     * With force and a network connection, clears items and downloads; otherwise replaces
     * items with the locally stored products.
     */
    private fun getProducts(force: Boolean = true) {
        // Both callers use the default force = true, so pull-to-refresh and the first load go to
        // the server whenever the network is available, and only the offline case reads local
        // data.
        if(force && NeoCaldatoApplication.isNetworkAvailable(context)) {

            if(force) {
                items.clear()
            }

            swipeRefreshLayout.isRefreshing = true

            // The time is saved before the request starts, so it stays saved even when the error
            // callback runs.
            DownloadTimesPreferences.TaskManagement.saveLastProductsDownloadTime(categoryOpportunity)

            controller.FromServer().Products(categoryOpportunity, { newItems ->

                // Add each downloaded product once, skipping ids already present
                newItems?.sortedByDescending {
                    // Downloads are ordered by opportunity, highest first, before they are added;
                    // after the clear above, the list keeps that order.
                    it.opportunity
                }?.forEach { productOpportunity ->
                    if (items.none { it.id == productOpportunity.id }) {
                        items.add(productOpportunity)
                    }
                }

                // The adapter is notified once, after all additions, rather than per item.
                productsAdapter?.notifyAllSectionsDataSetChanged()
                updateCategoryHeader()
                refreshEmptyState()

                swipeRefreshLayout.isRefreshing = false

            }, {
                // On failure items stays as it was left after the clear, so getItemCount returns 0
                // on this path.
                swipeRefreshLayout.isRefreshing = false
                refreshEmptyState()
            }).getData()

        } else {
            // The offline path replaces the whole list, so no duplicate check is needed.
            items.clear()
            items.addAll(controller.getProductOpportunities(categoryOpportunity))
            refreshEmptyState()
            productsAdapter?.notifyAllSectionsDataSetChanged()
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private lateinit var categoryOpportunity: CategoryOpportunity
    lateinit var swipeRefreshLayout : SwipeRefreshLayout

    private var recyclerView: RecyclerView? = null
    private var productsAdapter : ProductsAdapter? = null
    private lateinit var header : View

    private val downloadTasksTimes = DownloadTimesPreferences()

    /**
     * The same list instance is handed to ProductsAdapter, so every change here must be followed
     * by a notify call for the list to update.
     */
    val items = RealmList<ProductOpportunity>()

    companion object {
        // categoryOpportunity is lateinit and read in onViewCreated, so the fragment must be built
        // here rather than through the plain constructor.
        fun newInstance(nav : TaskManagementProductsNavigation, catOp : CategoryOpportunity) : ProductsFragment {
            val fragment = ProductsFragment()
            fragment.apply {
                navigator = nav
                categoryOpportunity = catOp
            }
            return fragment
        }
    }

    override fun getEmptyStateResource() = EmptyStateManager.Layout.noProducts()

    override fun getItemCount(): Int = items.size

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_task_management_products, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.title = getString(R.string.products_title)

        header = view.findViewById(R.id.header)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)

        productsAdapter = ProductsAdapter(view.context, items, false)

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.run {
            // The sticky-header manager works with the adapter's sections, which is why updates go
            // through notifyAllSectionsDataSetChanged.
            layoutManager = StickyHeaderLayoutManager()
            addItemDecoration(DividerItemDecoration(this@ProductsFragment.context, RecyclerView.VERTICAL))
            adapter = productsAdapter
        }

        swipeRefreshLayout.setOnRefreshListener { getProducts() }

        getProducts()

        // The cast throws ClassCastException if the adapter ever passes something other than a
        // ProductOpportunity.
        productsAdapter?.onClickListener = { productOpportunity ->
            navigator.setActivitiesFragment(categoryOpportunity, productOpportunity as ProductOpportunity)
        }

        updateCategoryHeader()

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs again after each successful download, so the header redraws from categoryOpportunity's
     * current state.
     */
    fun updateCategoryHeader() {
        CategoryItemDrawer(header).setData(
            categoryOpportunity
        )
    }

}
