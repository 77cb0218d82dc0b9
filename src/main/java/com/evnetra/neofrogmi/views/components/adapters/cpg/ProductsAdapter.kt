/*
 * Shows products grouped into sections, each key of productsHash becoming one header followed by
 * its ScreenModel rows. Section indices are turned back into keys by position in the map's key
 * set, so counting, getItemAt and binding all depend on the map keeping the same iteration order.
 * Each row gets a colored status dot chosen from the execution's settings and the product's own
 * flags. Taps and long presses are passed to lambdas the host sets, and setOnItemClickListener
 * must be called before any row is tapped.
 */
package com.evnetra.neofrogmi.views.components.adapters.cpg

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.support.SectioningAdapter
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

import java.util.ArrayList

class ProductsAdapter(val context: Context,
                      val productsHash: Map<String, ArrayList<ScreenModel>>,
                      val execution: ActivityTreeModel) : SectioningAdapter() {

    /**
     * Is lateinit, so a tap before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: (ScreenModel) -> Unit
    /**
     * Defaults to a no-op, so long presses do nothing until a listener is set.
     */
    private var mLongClickListener: (Int,Int) -> Unit = {x,y ->}

    private fun getKeyFromIndex(sectionIndex: Int): String {
        // Copies the keys into a fresh array on every call, and an index outside 0 until size
        // throws.
        return productsHash.keys.toTypedArray()[sectionIndex]
    }

    private fun setStatusGray(statusProduct: ImageView){
        statusProduct.setBackgroundResource(R.drawable.circle_shape_gray)
        DrawableCompat.setTint(statusProduct.background,ContextCompat.getColor(context,R.color.colorGray2))
    }

    private fun setStatusGreen(statusProduct: ImageView){
        statusProduct.setBackgroundResource(R.drawable.circle_shape_green)
        DrawableCompat.setTint(statusProduct.background,ContextCompat.getColor(context,R.color.colorGreen))
    }

    private fun setStatusOrange(statusProduct: ImageView){
        statusProduct.setBackgroundResource(R.drawable.circle_shape_orange)
        DrawableCompat.setTint(statusProduct.background,ContextCompat.getColor(context,R.color.colorOrange))
    }


    fun getItemAt(section:Int,index:Int): ScreenModel {
        val keyFromIndex = getKeyFromIndex(section)
        // The key comes from the map itself, so the !! lookup finds a list, but an index past its
        // end throws.
        return productsHash[keyFromIndex]!![index]

    }


    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return productsHash[getKeyFromIndex(sectionIndex)]!!.size
    }


    /**
     * One section per map key, empty lists included, and each one still gets a header.
     */
    override fun getNumberOfSections(): Int = productsHash.size



    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerType: Int) {
        val headerViewHolder  = viewHolder as HeaderViewHolder?
        val name  = getKeyFromIndex(sectionIndex).uppercase()
        // The key is shown in upper case, except that the key "!" is shown as "?".
        headerViewHolder!!.placeName.text = if(name == "!") "?" else name
    }

    override fun onBindItemViewHolder(holder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemType: Int) {

        val viewHolder = holder as ItemViewHolder
        val model = productsHash[getKeyFromIndex(sectionIndex)]!![itemIndex]
        viewHolder.productName.text = model.title
        viewHolder.statusProduct.visibility = View.VISIBLE


        // Only the exact string "true" turns this on, and a missing property or any other value
        // counts as false.
        val mandatoryQuestions = execution.getProperty("mandatory_answers") == "true"
        val hasQuestions = execution.sourceScreenHasRequired(ScreenModel.TYPE_CPG_PRODUCT_SCREEN)
        val shouldBeFinished = model.finished

        // With mandatory answers on and required screens present, green means finished, orange
        // means shown but not finished, and gray means never shown. Otherwise green still means
        // finished, orange means the parent has no unanswered question nodes, and gray covers the
        // rest.
        if(mandatoryQuestions && hasQuestions){
            if(shouldBeFinished)
                setStatusGreen(viewHolder.statusProduct)
            else
                if(model.was_showed)
                    setStatusOrange(viewHolder.statusProduct)
                else setStatusGray(viewHolder.statusProduct)
        }else{

            val hasNotQuestions = !ActivityTreeManager.parentHasNodesWithQuestionsUnanswered(model,execution)

            if(shouldBeFinished)
                setStatusGreen(viewHolder.statusProduct)
            else
                if(hasNotQuestions)
                    setStatusOrange(viewHolder.statusProduct)
                else setStatusGray(viewHolder.statusProduct)

        }


        // Listeners are set again on every bind, so a recycled row reports the model and positions
        // it now shows, not those of an earlier bind.
        viewHolder.container.setOnClickListener {
            itemClickListener(model)
        }
        viewHolder.container.setOnLongClickListener {
            mLongClickListener(sectionIndex,itemIndex)
            // Returning true consumes the long press, so the regular click listener does not
            // fire when the finger lifts.
            return@setOnLongClickListener true
        }
    }

    fun setOnItemClickListener(clickListener: (ScreenModel) -> Unit){
        this.itemClickListener = clickListener
    }

    /**
     * The lambda receives the section index and then the item index within that section.
     */
    fun setOnLongClickListener(longClickListener: (Int, Int) -> Unit){
        this.mLongClickListener = longClickListener
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerType: Int): HeaderViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        val view = inflater.inflate(R.layout.header_simple_section, parent, false)
        return HeaderViewHolder(view)    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        val view = inflater.inflate(R.layout.item_cpg_product, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Every section gets a header, matching the header layout created in onCreateHeaderViewHolder.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    inner class HeaderViewHolder(itemView: View) : SectioningAdapter.HeaderViewHolder(itemView) {
        internal var placeName: TextView = itemView.findViewById<View>(R.id.cpg_section_name) as TextView
    }


    inner class ItemViewHolder(itemView: View) : SectioningAdapter.ItemViewHolder(itemView) {
        /**
         * The whole row view is the click target for both tap and long press.
         */
        internal var container: View = itemView
        internal var statusProduct: ImageView = itemView.findViewById(R.id.cpg_product_state_view)
        internal var productName: TextView = itemView.findViewById<View>(R.id.cpg_product_name) as TextView
    }

}
