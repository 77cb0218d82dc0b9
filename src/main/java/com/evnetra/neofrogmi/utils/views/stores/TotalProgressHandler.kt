/*
 * Reads SKU task and product counts from an additionalInfo string and shows them in a
 * product-count label, a progress bar and an arrow inside the given view. The constructor only
 * parses the string and sets the container's visibility; the text, arrow and progress stay unset
 * until updateView is called.
 */
package com.evnetra.neofrogmi.utils.views.stores

import android.view.View
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.api.APIV3Persistor

class TotalProgressHandler constructor(
    val view: View,
    val additionalInfo: String? = null,
    val hideRightArrow: Boolean = false

) {

    private val productsCount: TextView = view.findViewById<TextView>(R.id.products_count)

    private val progress: View = view.findViewById<View>(R.id.progress)
    private val arrow: View = view.findViewById<View>(R.id.arrow)
    private val progressContainer: View = view.findViewById(R.id.progress_container)

    private var opportunityTotal = 0f
    private var opportunityPending = 0f
    private var tasksTotal = 0
    private var tasksDone = 0
    private var productsPending = 0



    init {
        // The container is visible by default, so a null additionalInfo leaves it shown with every
        // count at zero.
        progressContainer.visibility = View.VISIBLE


        val additionalInfo = additionalInfo
        if (additionalInfo != null) {
            // Only the SKU part is read here; any general data in the string is ignored.
            if (additionalInfo.isNotEmpty()) {
                val SKUData = APIV3Persistor.TaskManagementStoresAdditionalInfoHelper(additionalInfo).getSKUData()
                this.opportunityTotal = SKUData.opportunityTotal.toFloat()
                this.opportunityPending = SKUData.opportunityPending.toFloat()
                this.tasksTotal = SKUData.tasksTotal
                this.tasksDone = SKUData.tasksDone
                this.productsPending = SKUData.productsPending
                // A store with no tasks hides the container even when other figures are present.
                progressContainer.visibility = if (SKUData.tasksTotal == 0) View.GONE else View.VISIBLE
            }
            else {
                // An empty string hides the container and leaves every count at zero.
                progressContainer.visibility = View.GONE
            }

        }

    }

    fun updateView() {

        // Both counts must be zero for the no-products message to appear; with productsPending 0
        // and tasksTotal 5, the plural string is used with quantity 0 instead.
        if (this.productsPending == 0 && tasksTotal == 0) {
            productsCount.text = view.context.getString(R.string.no_products_for_this_store)
        } else {

            productsCount.text = view.context.resources.getQuantityString(
                R.plurals.products_count,
                this.productsPending,
                this.productsPending
            )
        }


        this.arrow.visibility = if (this.hideRightArrow) View.GONE else View.VISIBLE

        // The progress bar is filled from the done and total task counts, not from the opportunity
        // amounts stored above.
        SalesProgressbarHandler(this.progress).setData(tasksDone, tasksTotal)


    }

}
