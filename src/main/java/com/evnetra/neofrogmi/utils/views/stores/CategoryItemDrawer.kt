/*
 * Fills a category row: the name line shows the category, or "place > category" in selection mode,
 * the subtitle shows the money-formatted opportunity, and the info line shows task completion as a
 * percentage, or "-" when additionalInfo is empty. setData does all of its work on views found
 * inside the passed view, so calling it again rebinds the same row.
 */
package com.evnetra.neofrogmi.utils.views.stores

import android.view.View
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.api.APIV3Persistor
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.helpers.strings.texts.TaskManagementStrings
import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity

class CategoryItemDrawer(
    val view: View,
    val asSelection: Boolean = false,
) {
    fun setData(categoryOpportunity: CategoryOpportunity) {
        val nameView = view.findViewById<TextView>(R.id.name)
        val subtitleView = view.findViewById<TextView>(R.id.subtitle)
        val infoView = view.findViewById<TextView>(R.id.info)

        // Both place and category must be non-null here, otherwise the !! reads throw.
        val name = if (asSelection) {
            "${categoryOpportunity.place!!.name} > ${categoryOpportunity.category!!.name}"
        } else {
            categoryOpportunity.category!!.name
        }
        nameView.text = name


        subtitleView.text = NumberStrings().toShortMoneyFormat(
            view.context,
            categoryOpportunity.opportunity
        ).toString()

        if (categoryOpportunity.additionalInfo.isNotEmpty()) {

            // While any product is still processing, count the tasks directly; otherwise use the summary in additionalInfo
            val (done, total) = if (categoryOpportunity.productOpportunities.any { it.isProcessing }) {
                val total = categoryOpportunity.productOpportunities.sumOf { it.tasks.size }
                val done = categoryOpportunity.productOpportunities.sumOf { product -> product.tasks.count { it.state == "done" } }
                Pair(done, total)
            } else {
                val additionalInfoHelper = APIV3Persistor.TaskManagementStoresAdditionalInfoHelper(categoryOpportunity.additionalInfo)
                Pair(additionalInfoHelper.skuData.tasksDone, additionalInfoHelper.skuData.tasksTotal)
            }
            // This equals done/total*100 truncated toward zero: done 3 and total 4 give (1 -
            // 1/4)*100 = 75. With total 0 the division yields NaN, and NaN.toInt() is 0, so 0% is
            // shown.
            infoView.text = TaskManagementStrings(view.context).percentage(
                ((1 - (total - done) / total.toFloat()) * 100).toInt()
            )
        } else {
            infoView.text = "-"
        }
    }
}
