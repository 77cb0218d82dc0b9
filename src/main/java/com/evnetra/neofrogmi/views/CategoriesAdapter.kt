/*
 * Shows CategoryOpportunity items in sections whose keys and item lists come from the inherited
 * internalHash and getKeyFromIndex. Header binding sums the opportunity of every item in a section
 * and shows it as short money text beside the section key. Item binding hands the category to
 * CategoryItemDrawer and routes row taps to the inherited onClickListener. Both binders resolve a
 * section the same way, so the section keys and internalHash must stay in step.
 */
package com.evnetra.neofrogmi.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity
import com.evnetra.neofrogmi.support.SectioningAdapter
import com.evnetra.neofrogmi.utils.views.stores.CategoryItemDrawer
import com.evnetra.neofrogmi.views.components.adapters.OrderedSectionedAdapter
import com.evnetra.neofrogmi.views.components.adapters.SimpleViewHolder

class CategoriesAdapter(context: Context, data: List<CategoryOpportunity>): OrderedSectionedAdapter(context, data, true) {

  val numberParser = NumberStrings()

  override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
    // The !! throws if the key for this section index has no entry in internalHash.
    val items = internalHash[getKeyFromIndex(sectionIndex)]!!
    // Section header shows the summed opportunity of its categories
    val totalCount = items.map { (it as CategoryOpportunity).opportunity.toDouble() }.sum()
    (viewHolder as SimpleViewHolder).title.text = "${getKeyFromIndex(sectionIndex)} - ${numberParser.toShortMoneyFormat(context, totalCount.toFloat())}"
  }

  override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
    val holder = viewHolder as CategoryViewHolder
    val items = internalHash[getKeyFromIndex(sectionIndex)]!!
    val categoryStore = items[itemIndex] as CategoryOpportunity
    // Rows are recycled, so the drawer rewrites the row's views from the category on every bind.
    CategoryItemDrawer(holder.itemView).setData(categoryStore)
    // A new click lambda is set on each bind so that a recycled row reports the category it
    // currently shows. onClickListener is read at tap time, so it can be assigned after the
    // adapter is built.
    holder.setOnClickistener { this.onClickListener.invoke(categoryStore) }
    // Hidden on every bind so that a recycled row never keeps a visible processing label.
    holder.processing.isVisible = false
  }

  override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): SectioningAdapter.ItemViewHolder {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    val view = LayoutInflater.from(context).inflate(R.layout.item_task_management_category, parent, false)
    return CategoryViewHolder(view)
  }

  /**
   * Looks up the row's text views once, when the holder is created.
   */
  inner class CategoryViewHolder(itemView: View): SectioningAdapter.ItemViewHolder(itemView) {
    internal var name: TextView = itemView.findViewById(R.id.name)
    internal var processing: TextView = itemView.findViewById(R.id.processing)
    internal var subtitle: TextView = itemView.findViewById(R.id.subtitle)
    internal var rightText: TextView = itemView.findViewById(R.id.info)

    fun setOnClickistener(listener: () -> Unit) {
      itemView.setOnClickListener { listener() }
    }
  }
}
