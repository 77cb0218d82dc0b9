/*
 * Lists product opportunities grouped into sections, reading each section's items from
 * internalHash under the key for that section index. Headers show the section key, optionally
 * followed by the sum of that section's opportunities. Each row shows the product name, its
 * opportunity as a short money amount, a done or undone circle and a processing label. A click on
 * a row passes the row's product to onClickListener.
 */
package com.evnetra.neofrogmi.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity
import com.evnetra.neofrogmi.support.SectioningAdapter
import com.evnetra.neofrogmi.utils.views.shapes.ShapeHelper
import com.evnetra.neofrogmi.views.components.adapters.OrderedSectionedAdapter
import com.evnetra.neofrogmi.views.components.adapters.SimpleViewHolder

/**
 * With the default false, headers show only the section key.
 */
class ProductsAdapter(context: Context, data: List<ProductOpportunity>, val showTotalOnHeader: Boolean = false
): OrderedSectionedAdapter(context, data, true) {

    /**
     * Formatter shared by all header binds.
     */
    val numberParser = NumberStrings()

    override fun onBindHeaderViewHolder(
        viewHolder: SectioningAdapter.HeaderViewHolder?,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        // The value stored under the section key is expected to be an ArrayList of
        // ProductOpportunity.
        val productOpportunities = (internalHash.get(getKeyFromIndex(sectionIndex)) as ArrayList<ProductOpportunity>)
        // Sums in Double and converts to Float only for formatting, so a section holding 1.5 and
        // 2.5 shows 4.0 formatted.
        var totalOpportunity = 0.0
        productOpportunities.forEach {
            totalOpportunity += (it.opportunity.toDouble())
        }
        (viewHolder as SimpleViewHolder).title.text =
            if (showTotalOnHeader) "${getKeyFromIndex(sectionIndex)} - ${numberParser.toShortMoneyFormat(
                context, totalOpportunity.toFloat())}"
            else  {"${getKeyFromIndex(sectionIndex)}"}

    }

    override fun onBindItemViewHolder(
        viewHolder: SectioningAdapter.ItemViewHolder?,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        val caldatoViewHolder = viewHolder as ProductViewHolder
        // If no list is stored under the key this is null, and the cast to ProductOpportunity then
        // throws.
        val mutatedList = (internalHash.get(getKeyFromIndex(sectionIndex)) as ArrayList<*>?)
        val product = (mutatedList?.get(itemIndex)) as ProductOpportunity

        caldatoViewHolder.bind(product)
        // The listener is replaced on every bind, so a recycled row always reports the product it
        // currently shows.
        caldatoViewHolder.setOnClickistener { onClickListener(product) }


    }

    /**
     * Every item uses this one layout, whatever itemUserType is.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): SectioningAdapter.ItemViewHolder {
        val itemView =  LayoutInflater.from(context).inflate(R.layout.item_task_management_product, parent, false)
        return ProductViewHolder(itemView)
    }


    inner class ProductViewHolder(itemView: View): SectioningAdapter.ItemViewHolder(itemView) {
        internal var name: TextView = itemView.findViewById(R.id.name)
        internal var processing: TextView = itemView.findViewById(R.id.processing)
        internal var percentage: TextView = itemView.findViewById(R.id.info)
        internal var undoneState: RelativeLayout = itemView.findViewById(R.id.circle_indicator_undone)
        internal var doneState: RelativeLayout = itemView.findViewById(R.id.circle_indicator_done)

        /**
         * The circles are drawn once per holder, and bind only switches which of the two layouts
         * is visible.
         */
        init {
            val shapeHelper = ShapeHelper(context)
            val salesShape = shapeHelper.Sales()

            shapeHelper.drawOverLayout(undoneState, *salesShape.circlesUndone.toTypedArray())
            shapeHelper.drawOverLayout(doneState, *salesShape.circlesOk.toTypedArray())
        }


        fun bind(productOpportunity: ProductOpportunity) {
            val name = this@ProductViewHolder.name
            name.text = productOpportunity.product?.name

            val parser = NumberStrings()

            this@ProductViewHolder.percentage.text = parser.toShortMoneyFormat(context, productOpportunity.opportunity)
            // Null task entries are skipped, and only the exact state "undone" counts.
            val undone = productOpportunity.tasks.any { productOpporTask ->
                productOpporTask != null && productOpporTask.state == "undone"
            }


            // A product is shown as done only if it has at least one task and none is undone, so a
            // product with no tasks shows the undone circle.
            if (productOpportunity.tasks.isNotEmpty() && !undone) {
                undoneState.visibility = View.INVISIBLE
                doneState.visibility = View.VISIBLE
            } else {
                undoneState.visibility = View.VISIBLE
                doneState.visibility = View.INVISIBLE
            }

            // GONE also removes the label's space from the row when the product is not processing.
            processing.visibility = if (productOpportunity.isProcessing) View.VISIBLE else View.GONE

        }

        fun setOnClickistener(listener: ()->Unit){
            itemView.setOnClickListener { listener.invoke() }
        }

    }
}
