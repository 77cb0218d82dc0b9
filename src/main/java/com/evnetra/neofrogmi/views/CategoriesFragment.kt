/*
 * Lists a store's task-management categories in sticky-header sections and opens the products
 * screen when one is tapped. The items RealmList is shared with CategoriesAdapter, so
 * getCategories refills it in place and then asks the adapter to rebind every section. On view
 * creation and on each swipe refresh, categories are downloaded when the network is available.
 * Otherwise they are read from the controller's local store for the current session's store. The
 * header shows progress built from the stored summary's additional info.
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
import com.evnetra.neofrogmi.controllers.TaskManagementController
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.api.APIV3Persistor
import com.evnetra.neofrogmi.helpers.taskmanagement.DownloadTimesPreferences
import com.evnetra.neofrogmi.helpers.ui.EmptyStateManager
import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity
import com.evnetra.neofrogmi.support.StickyHeaderLayoutManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.views.stores.TotalProgressHandler
import io.realm.RealmList

class CategoriesFragment: FiltrableFragment() {
  private var categoriesAdapter: CategoriesAdapter? = null
  /**
   * This is the list handed to the adapter. It is mutated but never reassigned, so the adapter
   * always sees the current contents.
   */
  private val items = RealmList<CategoryOpportunity>()
  private var recyclerView: RecyclerView? = null
  lateinit var header: View
  lateinit var swipeRefreshLayout: SwipeRefreshLayout
  private val downloadTasksTimes = DownloadTimesPreferences()

  companion object {
    fun newInstance(nav: TaskManagementProductsNavigation): CategoriesFragment {
      val fragment = CategoriesFragment()
      // The navigator must be set here because the click handler built in onViewCreated calls it.
      fragment.navigator = nav
      return fragment
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_task_management_categories, container, false)
  }

  override fun getEmptyStateResource(): EmptyStateManager.Layout {
    return EmptyStateManager.Layout.noCategories()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activity?.title = getString(R.string.categories_title)
    header = view.findViewById(R.id.header)

    categoriesAdapter = CategoriesAdapter(view.context, items)
    swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
    recyclerView = view.findViewById(R.id.recyclerView)
    recyclerView?.layoutManager = StickyHeaderLayoutManager()
    recyclerView?.addItemDecoration(
      DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    )
    recyclerView?.adapter = categoriesAdapter
    // Tapping a category opens its products through the navigator given to newInstance.
    categoriesAdapter?.onClickListener = { navigator.setProductsFragment(it as CategoryOpportunity) }

    swipeRefreshLayout.setOnRefreshListener { getCategories(true) }
    // The first load is forced, so it downloads whenever the network is available.
    getCategories(true)
    APIV3Persistor.TaskManagementStoresAdditionalInfoHelper(controller.getSummaryDataFromStore().additionalInfo)
    // Header progress comes from the stored summary and is built once here; a refresh of
    // categories does not rebuild it.
    TotalProgressHandler(header, controller.getSummaryDataFromStore().additionalInfo, true).updateView()
  }

  // Downloads categories when forced and online, otherwise loads the locally stored ones
  private fun getCategories(force: Boolean) {
    // Both call sites pass true, so in practice this branch depends only on network availability.
    if (force && NeoCaldatoApplication.isNetworkAvailable(context)) {
      // The list is emptied before the request so that the response rebuilds it. The contains
      // check below then only skips entries repeated within the response.
      if (force) items.clear()
      swipeRefreshLayout.isRefreshing = true
      // The download time is saved per key-store uuid before the request starts, whether or not
      // the request succeeds. The !! throws if there is no current API key store.
      DownloadTimesPreferences.TaskManagement.saveLastCategoriesDownloadTime(getController().getCurrentApiKeyStore()!!.uuid)
      (controller as TaskManagementController).FromServer().CategoriesAndPlaces(
        uiSuccessCallback = { placeCategories  ->
          placeCategories?.forEach {
            if (!items.contains(it))
              items.add(it)

          }
          categoriesAdapter?.notifyAllSectionsDataSetChanged()
          refreshEmptyState()
          swipeRefreshLayout.isRefreshing = false
        },
        uiErrorCallback = {
          refreshEmptyState()
          swipeRefreshLayout.isRefreshing = false
        }
      ).getData()
    }
    else {
      items.clear()
      // An empty uuid is used when the session has no store.
      items.addAll(getController().getCategoryOpportunities(CurrentSession.instance.getStoreUuid() ?: ""))
      refreshEmptyState()
      categoriesAdapter?.notifyAllSectionsDataSetChanged()
      // This stops the spinner when a refresh was triggered offline.
      swipeRefreshLayout.isRefreshing = false
    }
  }
}
