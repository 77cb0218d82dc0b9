/*
 * Shows sales product alerts in a sectioned list, either grouped by category with a header per
 * category or as one section without headers, with search filtering and paged "more" rows.
 * Construction runs prepareHash, which builds originalProductsHash from the Realm data and points
 * filteredProductsHash at that same map. Every count, view type and bind reads
 * filteredProductsHash by section position. SalesAlertFilter builds a filtered copy from the
 * original map, after which the two maps are separate objects and pages added through addToSection
 * must be written into both, which addToOriginal handles. Load-more rows and the footer pass a
 * completion callback to the listeners so the caller can hide the spinner once its page has
 * arrived.
 */
package com.evnetra.neofrogmi.views.components.adapters.sales

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.SalesController
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.sales.SalesHelper
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.helpers.strings.texts.SalesStrings
import com.evnetra.neofrogmi.models.sales.SalesCategory
import com.evnetra.neofrogmi.models.sales.SalesProductAlert
import com.evnetra.neofrogmi.support.SectioningAdapter
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.views.shapes.ShapeHelper
import io.realm.OrderedRealmCollection
import java.util.Hashtable

/**
 * showAsCategories decides the map shape built by prepareHash and, at bind time, whether headers
 * and "more" rows appear; changing it alone does not rebuild the sections, prepareHash does.
 */
class SalesAlertsByCategoriesAdapter(
  val context: Context,
  val data: OrderedRealmCollection<SalesProductAlert>,
  var showAsCategories: Boolean
) : SectioningAdapter() {
    /**
     * Used by prepareHash to look up each product's category in the user's Realm.
     */
    private val salesHelper = SalesHelper.getInstance(SessionManager.getInstance(context).userRealm)

    var onItemClickListener: (SalesProductAlert) -> Unit = {}
    /**
     * Receives the section's category, or null in the uncategorized layout, plus a callback the
     * adapter uses to hide that row's spinner; the listener should call it once loading ends.
     */
    var onLoadMoreCategoryListener: (SalesCategory?, () -> Unit) -> Unit = { _, _ -> }
    @JvmName("onLoadMoreCategoryListenerNow") fun setOnLoadMoreCategoryListener(value: (SalesCategory?, () -> Unit) -> Unit) { onLoadMoreCategoryListener = value }
    /**
     * Called by the footer button with a completion callback that hides the footer spinner.
     */
    var onLoadMore: (() -> Unit) -> Unit = {}
    @JvmName("onLoadMoreNow") fun setOnLoadMore(value: (() -> Unit) -> Unit) { onLoadMore = value }

    /**
     * Map that drives all section positions: key insertion order is section order. It is the same
     * object as originalProductsHash after prepareHash, until a filter result replaces it.
     */
    private var filteredProductsHash = LinkedHashMap<SalesCategoryWrapper, ArrayList<SalesProductsWrapper>>()
    /**
     * Unfiltered source for SalesAlertFilter; it must also receive every product added later so a
     * new search still finds it.
     */
    private var originalProductsHash = LinkedHashMap<SalesCategoryWrapper, ArrayList<SalesProductsWrapper>>()
    private var originalStringsHash: Hashtable<SalesCategory, ArrayList<SalesProductAlert>> = Hashtable()

    val numberFormatter: NumberStrings = NumberStrings()

    var filter = SalesAlertFilter()
    /**
     * footerLoading sets whether the footer spinner shows on bind; showFooter together with
     * isSearching decides whether the last section has a footer at all.
     */
    var footerLoading = false
    var showFooter = false
    @JvmName("showFooterNow") fun setShowFooter(value: Boolean) { showFooter = value }
    @JvmName("footerLoadingNow") fun setFooterLoading(value: Boolean) { footerLoading = value }
    /**
     * While true, the "more" rows and the footer are left out, so search results end with the
     * matched products.
     */
    var isSearching = false

    init {
        prepareHash()
    }

    /**
     * Both wrappers keep a precomputed search text beside the model. As data classes their hash
     * includes that text, so the maps are searched by comparing the wrapped category rather than
     * by building a key.
     */
    data class SalesProductsWrapper(val searchableString: String, val product: SalesProductAlert)
    data class SalesCategoryWrapper(val searchableString: String, val category: SalesCategory)

    /**
     * Section index maps to the key in insertion order; the index must be below the key count or
     * the array access throws.
     */
    private fun getKeyFromIndex(sectionIndex: Int): SalesCategory {
        return filteredProductsHash.keys.toTypedArray()[sectionIndex].category
    }

    /**
     * Expects the category to be present, since first() throws when nothing matches. Categories
     * are compared with ==, not by wrapper.
     */
    private fun getValueFromKey(categoryKey: SalesCategory): ArrayList<SalesProductsWrapper> {
        return filteredProductsHash
            .filterKeys { it.category == categoryKey }
            .entries.first().value
    }

    /**
     * Android runs performFiltering off the main thread and publishResults on it, so only
     * publishResults swaps the map the adapter reads.
     */
    inner class SalesAlertFilter: Filter() {
        override fun performFiltering(filterWord: CharSequence?): FilterResults {
            val filtered = LinkedHashMap<SalesCategoryWrapper, ArrayList<SalesProductsWrapper>>()

            // Walks the original map so each search starts from all loaded products, not from a
            // previous result.
            originalProductsHash.forEach { categoryEntry ->
                val categoryKey = categoryEntry.key

                categoryEntry.value.forEach { productEntry ->
                    val productString = productEntry.searchableString

                    // Case-insensitive substring test on the product's precomputed search text;
                    // the word must be non-null.
                    if (productString.contains(filterWord!!, true)) {
                        // A category enters the result only once one of its products matches, so
                        // categories with no match drop out as sections while the rest keep their
                        // original relative order.
                        if (!filtered.containsKey(categoryKey)) {
                            filtered[categoryKey] = ArrayList()
                        }

                        filtered[categoryKey]?.add(productEntry)
                    }
                }
            }

            val results = FilterResults()
            results.values = filtered
            // count is the number of categories kept, not the number of products.
            results.count = filtered.size

            return results
        }

        override fun publishResults(filterWord: CharSequence?, results: FilterResults?) {
            if (results?.values != null) {
                @Suppress("UNCHECKED_CAST")
                filteredProductsHash = results?.values as LinkedHashMap<SalesCategoryWrapper, ArrayList<SalesProductsWrapper>>
                notifyAllSectionsDataSetChanged()
            }
        }
    }

    /**
     * index is the category's section position in filteredProductsHash; productAlerts is that
     * section's live list, so adding to it changes the section.
     */
    data class ValueFromCategoryKey(
      val index: Int,
      val productAlerts: ArrayList<SalesProductsWrapper>?
    )

    /**
     * Finds or creates the section for a category. Example: with keys A and B, asking for B gives
     * index 1 and B's list; asking for an unknown C appends an empty C section and gives index 2.
     * A null category means the uncategorized layout and maps to the first section at index 0,
     * created with a blank placeholder category when the map is empty.
     */
    private fun getValueFromCategoryKey(category: SalesCategory?): ValueFromCategoryKey {
        var index = 0
        var productAlerts: ArrayList<SalesProductsWrapper>? = null

        if (category != null) {
            // Get and return the category reference
            val categoryKeyFound = filteredProductsHash
                .filterKeys { it.category == category }
                .isNotEmpty()

            if (categoryKeyFound) {
                lateinit var categoryKey: SalesCategory
                // Recovers the section position, which LinkedHashMap does not expose directly, by
                // counting keys in order.
                filteredProductsHash.keys.forEachIndexed { categoryIndex, categoryWrapper ->
                    if (categoryWrapper.category == category) {
                        categoryKey = categoryWrapper.category
                        index = categoryIndex
                    }
                }

                productAlerts = getValueFromKey(categoryKey)
            } else {
                // Mutates filteredProductsHash; while it is still the same object as the original
                // map, the new category also lands there.
                filteredProductsHash[SalesCategoryWrapper(category.searchableText, category)] = ArrayList()
                index = filteredProductsHash.size - 1
                productAlerts = getValueFromKey(category)
            }
        } else {
            // Get or create a non categorized section
            if (filteredProductsHash.entries.isEmpty()) {
                val category = SalesCategory()
                filteredProductsHash[SalesCategoryWrapper("", category)] = ArrayList()
            }

            productAlerts = filteredProductsHash.entries.first().value
        }

        return ValueFromCategoryKey(index, productAlerts)
    }

    /**
     * Mirrors additions into the unfiltered map so a later search includes them. If the two maps
     * are the same object, the caller's add already updated it, and adding again would duplicate
     * every product.
     */
    private fun addToOriginal(category: SalesCategory?, products: ArrayList<SalesProductsWrapper>) {
        if (filteredProductsHash === originalProductsHash) return
        val list = if (category != null) {
            // Reuses the existing wrapper for this category or appends an empty section for it.
            val key = originalProductsHash.keys.firstOrNull { it.category == category }
                ?: SalesCategoryWrapper(category.searchableText, category).also { originalProductsHash[it] = ArrayList() }
            originalProductsHash[key]
        } else {
            // Same convention as getValueFromCategoryKey: uncategorized products live in the first
            // entry.
            if (originalProductsHash.isEmpty()) originalProductsHash[SalesCategoryWrapper("", SalesCategory())] = ArrayList()
            originalProductsHash.entries.first().value
        }
        list?.addAll(products)
    }

    /**
     * Counts only categories that are still valid Realm objects.
     */
    override fun getNumberOfSections(): Int {
        return filteredProductsHash.entries.filter { it.key.category.isValid }.size
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        var itemCount = 0
        val category = getKeyFromIndex(sectionIndex)

        if (category.isValid) {
            val products = getValueFromKey(category)

            if (showAsCategories) {
                // A category whose pages are not all downloaded gets one extra trailing row for
                // "more"; during search that row is dropped. Example: 4 valid products with pages
                // remaining give 5 items.
                if (category.allPagesWereDownloaded() || isSearching) {
                    itemCount = products.filter { it.product.isValid }.size
                } else {
                    // +1 for the "more" item
                    itemCount = products.filter { it.product.isValid }.size + 1
                }
            } else {
                itemCount = products.filter { it.product.isValid }.size
            }
        }

        return itemCount
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        val category = getKeyFromIndex(sectionIndex)
        return category.isValid && showAsCategories
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        // Only the last key position gets a footer, and only outside search when showFooter is
        // set.
        return !isSearching && showFooter && sectionIndex == filteredProductsHash.size -1
    }


    override fun getSectionItemUserType(sectionIndex: Int, itemIndex: Int): Int {
      val category = getKeyFromIndex(sectionIndex)

        if (category.isValid) {
            return if (showAsCategories) {
                // The row right after the last product is the "more" row: with 3 products, item
                // indexes 0 to 2 are products and 3 is "more".
                if (getValueFromKey(category).size == itemIndex)
                    ITEM_VIEW_TYPE_MORE
                else
                    ITEM_VIEW_TYPE_PRODUCT
            } else {
                ITEM_VIEW_TYPE_PRODUCT
            }
        } else {
            return ITEM_VIEW_TYPE_PRODUCT
        }
    }

    /**
     * Headers are created only when doesSectionHaveHeader is true, that is, in the categorized
     * layout.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): SectioningAdapter.HeaderViewHolder {
      val inflater = LayoutInflater.from(context)
      val view = inflater.inflate(R.layout.header_sales_alert_category, parent, false)

      return HeaderViewHolder(view)
    }

    /**
     * The footer is the load-more button shown after the last section.
     */
    override fun onCreateFooterViewHolder(parent: ViewGroup?, footerUserType: Int): MoreCategoriesViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_load_more_button, parent, false)

        return MoreCategoriesViewHolder(view)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): SectioningAdapter.ItemViewHolder {
      // Any type other than product gets the "more" row layout.
      if (itemUserType == ITEM_VIEW_TYPE_PRODUCT) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_sales_alert_product, parent, false)

        return ItemViewHolder(view)
      } else {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_sales_alert_more_products, parent, false)

        return MoreViewHolder(view)
      }
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        // The cast matches the holder type that onCreateHeaderViewHolder returns.
        val holder = viewHolder as HeaderViewHolder
        val category = getKeyFromIndex(sectionIndex)

        holder.name.text = category.name
        // The header shows the category's sales opportunity in short money form.
        holder.money.text = NumberStrings().toShortMoneyFormat(context, category.sales_opportunity)
    }

    override fun onBindFooterViewHolder(viewHolder: SectioningAdapter.FooterViewHolder?, sectionIndex: Int, footerUserType: Int) {
        super.onBindFooterViewHolder(viewHolder, sectionIndex, footerUserType)

        val holder = viewHolder as MoreCategoriesViewHolder

        // Holders are recycled, so each bind restores the spinner state from footerLoading.
        if (footerLoading) {
            holder.showProgressBar()
        } else {
            holder.hideProgressBar()
        }

        // The spinner shows at once; the onLoadMore handler must invoke the passed callback to
        // bring the button back.
        holder.container.setOnClickListener {
            holder.showProgressBar()
            onLoadMore {
                holder.hideProgressBar()
            }
        }
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        if (itemUserType == ITEM_VIEW_TYPE_PRODUCT) {
            val holder = viewHolder as ItemViewHolder
            val category = getKeyFromIndex(sectionIndex)
            val products = getValueFromKey(category)
            // Indexes the section's stored list; only valid Realm objects are read below.
            val product = products[itemIndex].product

            if (product.isValid) {
                holder.name.text = SalesStrings(context).textProductName(product.name)
                holder.money.text = numberFormatter.toShortMoneyFormat(context, product.sales_opportunity)
                holder.type.text = SalesStrings(context).textPriorityAlert(product.priority_alert)
                holder.showCircles(product)
                // The listener is set again on every bind so a recycled holder reports the product
                // it now shows.
                holder.container.setOnClickListener {
                    onItemClickListener(product)
                }
            }
        } else {
            val holder = viewHolder as MoreViewHolder
            holder.container.setOnClickListener {
                holder.showProgressBar()
                // Categorized rows ask for more of their own category; the single uncategorized
                // section asks with null.
                if (showAsCategories) {
                    val category = getKeyFromIndex(sectionIndex)
                    onLoadMoreCategoryListener(category) {
                        holder.hideProgressBar()
                    }
                } else {
                    onLoadMoreCategoryListener(null) {
                        holder.hideProgressBar()
                    }
                }
            }
        }
    }

    /**
     * True when no section exists, for example after a search that matched nothing.
     */
    fun filteredItemsAreEmpty(): Boolean {
        return filteredProductsHash.size == 0
    }

    inner class HeaderViewHolder(itemView: View) : SectioningAdapter.HeaderViewHolder(itemView) {
        val container: View = itemView.findViewById(R.id.container)
        val name: TextView = itemView.findViewById(R.id.name)
        val money: TextView = itemView.findViewById(R.id.money)
    }

    /**
     * container and more look up the same button id, so the button that is clicked is also the
     * view hidden while loading.
     */
    inner class MoreCategoriesViewHolder(itemView: View) : SectioningAdapter.FooterViewHolder(itemView) {
        val container: TextView = itemView.findViewById(R.id.button_load_more)
        val more: TextView = itemView.findViewById(R.id.button_load_more)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressbar_load_more)

        /**
         * The label is fixed when the holder is created, from the value of showAsCategories at
         * that moment.
         */
        init {
            if (showAsCategories) {
                more.setText(R.string.load_more_categories)
            } else {
                more.setText(R.string.load_more_products)
            }
        }

        fun showProgressBar() {
            more.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }

        fun hideProgressBar() {
            more.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    inner class MoreViewHolder(itemView: View) : SectioningAdapter.ItemViewHolder(itemView) {
        val container: View = itemView.findViewById(R.id.container)
        val more: TextView = itemView.findViewById(R.id.more)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

        fun showProgressBar() {
            more.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }

        fun hideProgressBar() {
            more.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    inner class ItemViewHolder(itemView: View) : SectioningAdapter.ItemViewHolder(itemView) {
        val container: View = itemView.findViewById(R.id.container)
        val money: TextView = itemView.findViewById(R.id.money)
        val name: TextView = itemView.findViewById(R.id.name)
        val type: TextView = itemView.findViewById(R.id.alert_type)
        val statusOkLayout: RelativeLayout = itemView.findViewById(R.id.status_ok)
        val statusProblemLayout: RelativeLayout = itemView.findViewById(R.id.status_problem)
        val statusProblemWipLayout: RelativeLayout = itemView.findViewById(R.id.status_problem_wip)

        /**
         * The three status indicators are drawn once per holder; showCircles only switches which
         * one is visible.
         */
        init {
            with(ShapeHelper(context)) {
                this.Sales().run {
                    drawOverLayout(statusOkLayout, *getCirclesByProductAlert(false, 0))
                    drawOverLayout(statusProblemLayout, *getCirclesByProductAlert(true, 0))
                    drawOverLayout(statusProblemWipLayout, *getCirclesByProductAlert(true, 1))
                }
            }
        }

        /**
         * Chooses one of three indicators: problems with no events shows the problem state,
         * problems with at least one event shows the in-progress one, and anything else shows OK.
         * A null events count counts as zero.
         */
        fun showCircles(product: SalesProductAlert) {
            val events = if (product.events == null) 0 else product.events!!

            if (product.hasProblems() && events == 0) {
                statusOkLayout.visibility = View.GONE
                statusProblemLayout.visibility = View.VISIBLE
                statusProblemWipLayout.visibility = View.GONE
            } else if (product.hasProblems() && events > 0) {
                statusOkLayout.visibility = View.GONE
                statusProblemLayout.visibility = View.GONE
                statusProblemWipLayout.visibility = View.VISIBLE
            } else {
                statusOkLayout.visibility = View.VISIBLE
                statusProblemLayout.visibility = View.GONE
                statusProblemWipLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds the unfiltered map from data and resets the filter by pointing filteredProductsHash
     * at it. Invalid products are skipped, and in the categorized layout so are products whose
     * category is missing or invalid.
     */
    fun prepareHash() {
        // Cleared in place, so while the filtered map is the same object, both are emptied
        // together.
        originalProductsHash.clear()

        // Wrapper keys cannot be looked up directly because their hash includes the search text,
        // so the match is by category.
        fun getKeyFromHash(hash: LinkedHashMap<SalesCategoryWrapper, ArrayList<SalesProductsWrapper>>, categoryKey: SalesCategory): SalesCategoryWrapper? {
            return hash
                    .filterKeys { it.category == categoryKey }
                    .entries.firstOrNull()?.key
        }

        fun addCategoryToHash(
            hash: LinkedHashMap<SalesCategoryWrapper, ArrayList<SalesProductsWrapper>>,
            category: SalesCategory
        ): SalesCategoryWrapper {
            val categoryFound = getKeyFromHash(hash, category)

            if (categoryFound == null) {
                val key = SalesCategoryWrapper(category.searchableText, category)
                hash[key] = ArrayList()
                return key
            } else {
                return categoryFound
            }
        }

        fun addProductToHash(
            hash: LinkedHashMap<SalesCategoryWrapper, ArrayList<SalesProductsWrapper>>,
            category: SalesCategory,
            product: SalesProductAlert
        ) {
            val key = addCategoryToHash(hash, category)
            hash[key]?.add(SalesProductsWrapper(product.getSearchableText(), product))
        }

        val productsHash = LinkedHashMap<SalesCategoryWrapper, ArrayList<SalesProductsWrapper>>()

        // Categories appear in the order in which their first product occurs in data.
        if (showAsCategories) {
            data.forEach { product ->
                if (product.isValid()) {
                    val category = salesHelper.findCategory(product)
                    if (category != null && category.isValid()) {
                        addProductToHash(productsHash, category, product)
                    }
                }
            }

            // Copies entries into the existing original map instead of replacing it, so the same
            // map object is kept.
            productsHash.entries.forEachIndexed { index, entry ->
                originalProductsHash[entry.key] = entry.value
            }
        } else {
            // The uncategorized layout uses one section under a blank placeholder category.
            val key = SalesCategoryWrapper("", SalesCategory())
            val value: ArrayList<SalesProductsWrapper> = ArrayList()
            val productsList = data.filter { it.isValid() }.toList()

            productsList.forEach {
                value.add(SalesProductsWrapper(it.getSearchableText(), it))
            }

            originalProductsHash[key] = value
        }

        // From here both names refer to one map, so any active search result is discarded.
        filteredProductsHash = originalProductsHash
    }

    /**
     * Clears only the first section's list, which in the uncategorized layout holds every product,
     * then redraws everything.
     */
    fun removeAll() {
        getValueFromCategoryKey(null).productAlerts?.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends a loaded page to the category's section, creating the section at the end if it is
     * new. Example: 5 existing products and 3 new ones notify an insert of 3 items starting at
     * item 5.
     */
    fun addToSection(category: SalesCategory?, productAlerts: ArrayList<SalesProductAlert>) {
        val valueFromCategory = getValueFromCategoryKey(category)
        val section = valueFromCategory.index
        val valueFromKey = valueFromCategory.productAlerts
        // Read before addAll so the insertion range starts at the old end of the list.
        val oldItemCount = valueFromKey?.size ?: 0

        var wrappedProducts = ArrayList<SalesProductsWrapper>()
        productAlerts.forEach {
            wrappedProducts.add(SalesProductsWrapper(it.getSearchableText(), it))
        }

        valueFromKey?.addAll(wrappedProducts)
        // Keeps the unfiltered map in step; addToOriginal skips this when both names refer to the
        // same map.
        addToOriginal(category, wrappedProducts)

        notifySectionItemRangeInserted(section, oldItemCount, productAlerts.size)
    }

    /**
     * Applies several category pages in turn and notifies each section separately; each entry must
     * carry a non-null product list.
     */
    fun addToSection(categoryProducts: ArrayList<SalesController.CategoryProducts>) {
        categoryProducts.forEach { products ->
            val valueFromCategory = getValueFromCategoryKey(products.category)
            val section = valueFromCategory.index
            val valueFromKey = valueFromCategory.productAlerts
            val oldItemCount = valueFromKey?.size ?: 0

            val productAlerts = products.productAlerts!!
            var wrappedProducts = ArrayList<SalesProductsWrapper>()
            productAlerts.forEach {
                wrappedProducts.add(SalesProductsWrapper(it.getSearchableText(), it))
            }

            valueFromKey?.addAll(wrappedProducts)
            addToOriginal(products.category, wrappedProducts)

            NeoCaldatoApplication.logInfo("SECTION " + section + " updated with " + oldItemCount + " products")

            notifySectionItemRangeInserted(section, oldItemCount, productAlerts.size)
        }
    }

    companion object {
        /**
         * Item view types returned by getSectionItemUserType and checked when creating and binding
         * rows.
         */
        const val ITEM_VIEW_TYPE_PRODUCT = 0
        const val ITEM_VIEW_TYPE_MORE = 1
    }
}
