/*
 * Shows screen categories in a sectioned list, grouped into one header section per group name and
 * marked with coloured status dots. The constructor builds an alphabetically ordered map from
 * group name to title-sorted categories, and all section and item indexes resolve through that
 * map's key order. Binding reads completion and question state from each category and from the
 * execution tree to pick gray, orange or green. Selection mode adds radio buttons whose state
 * lives in the selected section and index pair, which both row taps and setCurrentSelectedOption
 * write to.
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
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.support.SectioningAdapter
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

import io.realm.OrderedRealmCollection

import java.util.ArrayList
import java.util.Hashtable

/**
 * The collection is read only once, here, so later changes to it do not appear until a new adapter
 * is built; execution supplies the mandatory answers property and the required-screen checks used
 * when colouring rows.
 */
class PlacesCategoriesAdapter(private val mContext: Context, realmcollection: OrderedRealmCollection<ScreenModel>, val execution: ActivityTreeModel): SectioningAdapter() {
    /**
     * Key order is the section order; every category's list holds at least one item because a list
     * is created only when an item is about to be added.
     */
    private var mPlacesCategoriesHash: Map<String, ArrayList<ScreenModel>>
    private var mHideProductsCount = false
    private var mShowProductsCountOnHeader = false
    //SELECTION MODE
    private var mSelectionMode = false
    /**
     * Both selection indexes stay at -1 until a row is chosen, so no row matches and every radio
     * button shows as off.
     */
    private var mSelectedSection = -1
    private var mSelectedIndex = -1

    private var mItemClickListener: OnItemClickListener? = null
    private var mLongClickListener: OnLongClickListener? = null

    init {
        val productsHash = Hashtable<String, ArrayList<ScreenModel>>()
        for (category in realmcollection) {
                    // Every category must carry a group name, since the non-null assertion throws
                    // on a missing one.
                    if (!productsHash.containsKey(category.getAdditionalInfoKey(ScreenModel.ADDITIONAL_INFO_CPG_GROUP_NAME)!!))
                        productsHash[category.getAdditionalInfoKey(ScreenModel.ADDITIONAL_INFO_CPG_GROUP_NAME)!!] = ArrayList()

                    productsHash[category.getAdditionalInfoKey(ScreenModel.ADDITIONAL_INFO_CPG_GROUP_NAME)]!!.add(category)
        }

        // Sections sort by plain string comparison, so uppercase names come before lowercase ones,
        // as in "Zinc" before "apple".
        mPlacesCategoriesHash = productsHash.toSortedMap(compareBy<String>{ it })
        for (list in mPlacesCategoriesHash) {
            // Lists of one item are skipped because they are already in order.
            if (list.value.size > 1) {
                list.value.sortBy { it.title }
            }
        }

    }
    override fun getNumberOfSections(): Int {
        return mPlacesCategoriesHash.size
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        val key = getKeyFromIndex(sectionIndex)
        return mPlacesCategoriesHash[key]!!.size
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_cpg_element, parent, false)
        return ItemViewHolder(view)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.header_simple_section, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerType: Int) {
        val holder = viewHolder as HeaderViewHolder?
        val placesCategories = mPlacesCategoriesHash[getKeyFromIndex(sectionIndex)]!!.size
        // Section text comes from the first item's group name with leading and trailing spaces and
        // control characters trimmed, so " Drinks " shows as "Drinks".
        val sectionName = mPlacesCategoriesHash[getKeyFromIndex(sectionIndex)]?.get(0)?.getAdditionalInfoKey(ScreenModel.ADDITIONAL_INFO_CPG_GROUP_NAME)?.trim { it <= ' ' }

        // With 3 items in a "Drinks" section this shows "Drinks (3)"; otherwise it shows "Drinks -
        // " followed by the current store name or the no-store text.
        if (mShowProductsCountOnHeader)
            holder!!.placeName.text = String.format("%s (%s)", sectionName, placesCategories)
        else
            holder!!.placeName.text = String.format("%s", sectionName + " - " + (CurrentSession.instance.store?.name ?: mContext.getString(R.string.no_store_selected)))

    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemType: Int) {
        val categorySelected = mPlacesCategoriesHash[getKeyFromIndex(sectionIndex)]!![itemIndex]
        val holder = viewHolder as ItemViewHolder?

        val categoryName = categorySelected.title

        val totalNodes = categorySelected.nodes!!.size
        // Completed counts only the nodes whose finished field is true, so with 5 nodes and 2
        // finished the subtitle gets 2 of 5.
        val completedNodes = categorySelected.nodes!!.where().equalTo("finished", true).count().toInt()

        holder!!.placeCategory.text = categoryName

        if (mHideProductsCount)
            holder.productsCount.visibility = View.GONE
        else {
            holder.productsCount.visibility = View.VISIBLE
            holder.productsCount.text = StringFormatUtils.getCPGProductsCountString(mContext, completedNodes, totalNodes)
        }

        val placeCategory = getItemAt(sectionIndex, itemIndex)
        holder.statusProduct.visibility = View.VISIBLE

        //Si es obligatorio poner oq no podra darse en verde si no los tiene
        val obligatory = execution.getProperty("mandatory_answers") == "true"

        //Si no tiene nodos no requiere producto no tendrá productos entonces la bandera la ponemos como obligatoria
        val requirement = execution.sourceScreenHasRequired(ScreenModel.TYPE_CPG_PRODUCT_SCREEN) || execution.sourceScreenHasRequired(ScreenModel.TYPE_CPG_CATEGORY_SCREEN)
        val allNodesCompleted = !placeCategory.hasAtLeastOneNodeIncompleted()
        // When any required screen exists, a category counts as finished only if its own flag is
        // set and no node is still incomplete.
        val categoryFinished = if (requirement) (placeCategory.finished && allNodesCompleted) else placeCategory.finished

        val questionnairesAndOpenQuestions = placeCategory.questionnaireAndOpenQuestions()
        // An open question for the category section that has already been shown forces both the
        // orange and green question checks to true; otherwise orange needs either flag of the
        // pair.
        val orangeCheck = if (placeCategory.openQuestionForCategorySection() && placeCategory.was_showed) true else questionnairesAndOpenQuestions.first || questionnairesAndOpenQuestions.second

        // Under a requirement green needs both flags of the pair, otherwise only the first.
        val greenQuestionsCheck = if (placeCategory.openQuestionForCategorySection() && placeCategory.was_showed) true else if (requirement) questionnairesAndOpenQuestions.first && questionnairesAndOpenQuestions.second else questionnairesAndOpenQuestions.first
        val totallyEmpty = placeCategory.isTotallyEmptyNodeAndQuestion()

        holder.statusProduct.visibility = View.VISIBLE
        //Se pone gris para todos
        setStatusGray(holder.statusProduct)

        //Warning para producto incompletos y aún no cerrado o no tiene oq obligatoria
        if ((obligatory || requirement) && orangeCheck)
            setStatusOrange(holder.statusProduct)

        // A category with no nodes and no questions at all is always green, whatever its finished
        // state.
        if ((categoryFinished && greenQuestionsCheck) || totallyEmpty)
            setStatusGreen(holder.statusProduct)

        if (mSelectionMode) {
            holder.selectionImageview.visibility = View.VISIBLE
            if (mSelectedSection == sectionIndex && mSelectedIndex == itemIndex)
                holder.selectionImageview.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_button_on_black_24dp))
            else
                holder.selectionImageview.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_button_off_black_24dp))

            // A click both moves the radio selection and notifies the listener, so
            // setOnItemClickListener must be called before rows are tapped or the click throws.
            holder.container.setOnClickListener {
                setSelected(sectionIndex, itemIndex)
                mItemClickListener!!.onItemClick(sectionIndex, itemIndex)
            }

        }
        else {
            holder.selectionImageview.visibility = View.GONE
            holder.container.setOnClickListener { mItemClickListener!!.onItemClick(sectionIndex, itemIndex) }
        }
    }

    private fun getKeyFromIndex(sectionIndex: Int): String {
        // Positions follow the sorted key order, so index 0 is the alphabetically first group; the
        // key array is rebuilt on every call.
        return mPlacesCategoriesHash.keys.toTypedArray()[sectionIndex]
    }

    fun selectionMode(selectionMode: Boolean) {
        // No refresh happens here, so the change shows only after the list is rebound.
        this.mSelectionMode = selectionMode
    }

    private fun setSelected(section: Int, index: Int) {
        mSelectedSection = section
        mSelectedIndex = index
        // A full refresh is needed because the row that was selected before must also redraw its
        // radio button as off.
        notifyDataSetChanged()
    }

    /**
     * Counts sections in the same sorted order as getKeyFromIndex, so the stored indexes match
     * bound positions; if several items share the uuid the last one wins, and if none match the
     * old selection stays.
     */
    fun setCurrentSelectedOption(categoryUuid: String) {
        var sectionIndex = 0
        for (i in mPlacesCategoriesHash) {
            val list = mPlacesCategoriesHash[i.key]
            if (list != null) {
                for (j in list.indices) {
                    val item = list[j]
                    if (item.uuid == categoryUuid) {
                        mSelectedSection = sectionIndex
                        mSelectedIndex = j
                    }
                }
            }

            // The counter advances for every key, keeping it aligned with the map's iteration
            // order.
            sectionIndex++
        }
    }

    inner class ItemViewHolder(itemView: View): SectioningAdapter.ItemViewHolder(itemView) {
        /**
         * View references are looked up once per holder and reused across rebinds.
         */
        internal var container: View = itemView.findViewById(R.id.cpg_place_category_container)
        internal var statusProduct: ImageView = itemView.findViewById(R.id.cpg_element_state_view)
        internal var selectionImageview: ImageView = itemView.findViewById(R.id.checked_imageview)
        internal var placeCategory: TextView = itemView.findViewById(R.id.cpg_element_title)
        internal var productsCount: TextView = itemView.findViewById(R.id.cpg_element_subtitle)
    }

    inner class HeaderViewHolder(itemView: View): SectioningAdapter.HeaderViewHolder(itemView) {
        internal var placeName: TextView = itemView.findViewById(R.id.cpg_section_name)
    }

    fun hideProductsCount(hideProductsCount: Boolean) {
        this.mHideProductsCount = hideProductsCount
    }


    fun showProductsCountOnHeader(showProductsCountOnHeader: Boolean) {
        this.mShowProductsCountOnHeader = showProductsCountOnHeader
    }

    fun setOnLongClickListener(longClickListener: OnLongClickListener) {
        this.mLongClickListener = longClickListener
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.mItemClickListener = itemClickListener
    }



    interface OnItemClickListener {
        fun onItemClick(sectionIndex: Int, index: Int)
    }

    interface OnLongClickListener {
        fun onLongClick(sectionIndex: Int, index: Int)
    }

    /**
     * Goes through the same sorted key lookup as binding, so the indexes passed to click listeners
     * resolve to the tapped category.
     */
    fun getItemAt(section: Int, index: Int): ScreenModel {
        val key = getKeyFromIndex(section)
        return mPlacesCategoriesHash[key]!![index]
    }


    private fun setStatusGreen(statusProduct: ImageView) {
        // The background is replaced first so that the tint applies to the new circle drawable and
        // not the previous one.
        statusProduct.setBackgroundResource(R.drawable.circle_shape_green)
        DrawableCompat.setTint(statusProduct.background, ContextCompat.getColor(mContext, R.color.colorGreen));
    }

    private fun setStatusOrange(statusProduct: ImageView) {
        statusProduct.setBackgroundResource(R.drawable.circle_shape_orange)
        DrawableCompat.setTint(statusProduct.background, ContextCompat.getColor(mContext, R.color.colorOrange));
    }

    /**
     * Gray is the base state applied on every bind, so a recycled row never keeps an earlier row's
     * colour.
     */
    private fun setStatusGray(statusProduct: ImageView) {
        statusProduct.setBackgroundResource(R.drawable.circle_shape_gray)
        DrawableCompat.setTint(statusProduct.background, ContextCompat.getColor(mContext, R.color.colorGray2));
    }

}
