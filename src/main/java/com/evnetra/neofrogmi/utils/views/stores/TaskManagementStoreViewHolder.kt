/*
 * Fills a task-management store row from the store's name, state and additionalInfo string, which
 * a TaskManagementStoresAdditionalInfoHelper parses on every bind. Money figures add the SKU part
 * to the general part; for example, an SKU total of 1200 plus a general total of 300 gives 1500f,
 * which is then short-formatted. When the parse finds no summary data, placeholder strings replace
 * both figures and the progress bar is hidden. Each branch sets every visibility explicitly,
 * because RecyclerView reuses a holder for other stores and would otherwise keep the previous
 * store's state.
 */
package com.evnetra.neofrogmi.utils.views.stores

import android.view.View
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.api.APIV3Persistor
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.models.StoreModel

class TaskManagementStoreViewHolder: StoreViewHolder {

    val name: TextView
    val totalOpportinity: TextView
    val pendingOpportunity: TextView
    val onReviewState: View



    constructor(view: View) :super(view) {
        name = view.findViewById<TextView>(R.id.name)
        totalOpportinity = view.findViewById<TextView>(R.id.total_opportunity)
        pendingOpportunity = view.findViewById<TextView>(R.id.pending_opportunity)
        onReviewState = view.findViewById<View>(R.id.onReviewState)


    }

    override fun bind(store: StoreModel) {

        val additionalInfoHelper = APIV3Persistor.TaskManagementStoresAdditionalInfoHelper()
        // A null additionalInfo becomes an empty string before it is parsed.
        additionalInfoHelper.additionalInfo = store.additionalInfo ?:""

        val numberStrings = NumberStrings()
        val SKUData = additionalInfoHelper.getSKUData()
        val generalData = additionalInfoHelper.getGeneralData()

        name.text = store.name
        totalOpportinity.text = if (!additionalInfoHelper.hasSummaryData()){
            view.context.getString(R.string.information_no_available)

        } else {
            numberStrings.toShortMoneyFormat(
                view.context,
                (SKUData.opportunityTotal +  generalData.opportunityTotal).toFloat()
            )
        }

        pendingOpportunity.text = if (!additionalInfoHelper.hasSummaryData()){
            // This placeholder differs from the one used for the total above.
            view.context.getString(R.string.no_available)
        } else {
            numberStrings.toShortMoneyFormat(
                view.context,
                (SKUData.opportunityPending +  generalData.opportunityPending).toFloat()
            )

        }

        // The progress view is looked up again on each bind, and a new SalesProgressbarHandler
        // receives the whole parsed info.
        val progress = view.findViewById<View>(R.id.progress)
        val progressBarHandler = SalesProgressbarHandler(progress)




        progressBarHandler.setData(additionalInfoHelper)

        // A store under review hides both the progress bar and the pending figure, whatever its
        // summary data holds.
        if (store.state == StoreModel.STATE_ON_REVIEW) {
            progressBarHandler.hide()
            pendingOpportunity.visibility = View.GONE
            onReviewState.visibility = View.VISIBLE

        } else {
            if (additionalInfoHelper.hasSummaryData()){
                progressBarHandler.show()
                pendingOpportunity.visibility = View.VISIBLE
            } else {
                progressBarHandler.hide()
                pendingOpportunity.visibility = View.GONE
            }

            onReviewState.visibility = View.GONE
        }



    }
}
