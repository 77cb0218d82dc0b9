/*
 * Fragment base that asks the activity-scoped TaskViewModel to look up an item by barcode or UUID,
 * then reacts to the answer. Each find method sets navigateStatus to true before the lookup
 * starts. The productResponse observer acts only while that flag is set and clears it afterwards,
 * so the same LiveData value is not handled twice. Subclasses plug in through setParameters,
 * loading, productNotFound and goToItemCommander. onActivityCreated must run before any find call,
 * since it assigns taskViewModel.
 */
package com.caldato.shelf.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.caldato.shelf.BaseFragment
import com.caldato.shelf.ui.tasks.TaskViewModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

/**
 *  Class that centralizes the common methods of the item search, but leaves [goToItemCommander] and [productNotFound] to be overridden by subclasses
 */

open class ItemCommanderFragment : BaseFragment() {

    lateinit var taskViewModel: TaskViewModel
    var fromBack = false
    /**
     * When false, loading values from the view model are ignored, so a subclass can keep its own
     * progress display hidden.
     */
    var useLoading = true


    private fun startObservers() {
        taskViewModel.loading.observe(viewLifecycleOwner) {
            if (useLoading) {
                loading(it)
            }
        }
        taskViewModel.productResponse.observe(viewLifecycleOwner) {
            if (taskViewModel.navigateStatus && it != null) {
                if (it.product != null) {
                    NeoCaldatoApplication.logInfo("[ItemCommander] Product found: ${it.product?.id} ${taskViewModel.storeUUID}")
                    goToItemCommander(it.product!!.id, taskViewModel.storeUUID)
                    taskViewModel.navigateStatus = false
                    // Only the found path clears the stored execution; the not-found path just
                    // resets navigateStatus.
                    taskViewModel.clearProductExecution()
                } else {
                    NeoCaldatoApplication.logInfo("[ItemCommander] The product was not found, we send an error")
                    productNotFound()
                    taskViewModel.navigateStatus = false
                }
            }
        }

    }

    open fun setParameters() { }

    open fun loading(status: Boolean) {}

    open fun productNotFound() {}

    fun findItemByBarcode(barcode: String) {
        // Barcode lookups carry no place or category, so values left over from an earlier UUID
        // search are reset here.
        taskViewModel.placeUUID = null
        taskViewModel.categoryUUID = null
        taskViewModel.navigateStatus = true
        taskViewModel.findWithBarcode(barcode)
    }


    fun findItemByUUID(itemUUID: String, placeUUID: String, categoryUUID: String) {
        taskViewModel.navigateStatus = true
        taskViewModel.placeUUID = placeUUID
        taskViewModel.categoryUUID = categoryUUID
        taskViewModel.findItems(itemUUID)
    }

    fun findItemByUUID(itemUUID: String, placeUUID: String) {
        taskViewModel.navigateStatus = true
        taskViewModel.categoryUUID = null
        taskViewModel.placeUUID = placeUUID
        taskViewModel.findItems(itemUUID)
    }

    fun findItemByUUID(itemUUID: String) {
        taskViewModel.placeUUID = null
        taskViewModel.categoryUUID = null
        taskViewModel.navigateStatus = true
        taskViewModel.findItems(itemUUID)
    }

    open fun goToItemCommander(itemUUID: String, storeUUID: String) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            taskViewModel =
                ViewModelProvider(requireActivity()).get(TaskViewModel::class.java)
        }
        // setParameters runs before the observers are registered, so subclass settings such as
        // useLoading are already in place when they are first checked.
        setParameters()
        startObservers()
    }
}
