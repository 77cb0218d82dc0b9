/*
 * Base fragment that puts an empty-state overlay over a list. onViewCreated builds the
 * EmptyStateManager from the view's emptyStateView, so refreshEmptyState must not run before it.
 * Subclasses supply the item count and the layout to use when the list is empty.
 */
package com.evnetra.neofrogmi.views

import android.os.Bundle
import android.view.View

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.TaskManagementController
import com.evnetra.neofrogmi.helpers.ui.EmptyStateManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment

abstract class FiltrableFragment : NeoCaldatoFragment<TaskManagementController>() {
    lateinit var emptyStateManager: EmptyStateManager
    internal lateinit var navigator: TaskManagementProductsNavigation

    abstract fun getItemCount(): Int
    abstract fun getEmptyStateResource(): EmptyStateManager.Layout

    fun filterByActivity() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context

        val emptyStateView = view.findViewById<View>(R.id.emptyStateView)
        // emptyStateManager is lateinit, so touching it before this assignment throws.
        emptyStateManager = EmptyStateManager(context, emptyStateView)
    }

    /**
     * When online, the subclass layout appears only for zero items. When offline, the no-internet
     * layout is always set but shown only when the list is empty, so existing items stay visible.
     */
    fun refreshEmptyState() {
        val hasInternet = NeoCaldatoApplication.isNetworkAvailable(context)
        if (hasInternet) {
            if (getItemCount() == 0) {
                emptyStateManager.setLayout(getEmptyStateResource())
                emptyStateManager.showLayout(true)
            } else {
                emptyStateManager.showLayout(false)
            }
        } else {
            emptyStateManager.setLayout(EmptyStateManager.Layout.noInternetConnection())
            emptyStateManager.showLayout(getItemCount() == 0)
        }
    }
}
