/*
 * Fills a product row of a category: the name line holds the category, prefixed by its place in
 * selection mode, the subtitle holds the product name and the info line its money-formatted
 * opportunity, while the processing indicator is always hidden.
 */
package com.evnetra.neofrogmi.utils.views.stores

import android.view.View
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity

class ProductItemDrawer(
    val view: View,
    val asSelection: Boolean = false,
) {
    fun setData(categoryOpportunity: CategoryOpportunity, productOpportunity: ProductOpportunity) {
        val nameView = view.findViewById<TextView>(R.id.name)
        val categoryView = view.findViewById<TextView>(R.id.subtitle)
        val percentageView: View = view.findViewById<TextView>(R.id.processing)
        val infoView = view.findViewById<TextView>(R.id.info)

        val name = if (asSelection) {
            "${categoryOpportunity.place!!.name} > ${categoryOpportunity.category!!.name}"
        } else {
            categoryOpportunity.category!!.name
        }
        nameView.text = name
        // This throws if the product is null, like the category and place reads above.
        categoryView.text = productOpportunity.product!!.name
        infoView.text = NumberStrings().toShortMoneyFormat(
            view.context,
            productOpportunity.opportunity,
        )

        percentageView.visibility = View.GONE
    }
}
