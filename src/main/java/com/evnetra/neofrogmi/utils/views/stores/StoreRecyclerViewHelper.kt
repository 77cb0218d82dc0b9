/*
 * Sets up a vertical, divider-separated store list on the given recycler view and forwards list
 * operations to a StoreAdapter2 built once in init. Callers add stores with append and narrow them
 * with filter or showAll; the adapter does the matching. hasItems reflects the current filter
 * result, so it is best read after the onFinishFiltering callback fires. resetAdapter empties the
 * same list object that was handed to the adapter at construction.
 */
package com.evnetra.neofrogmi.utils.views.stores

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.utils.interfaces.Filtrable
import com.evnetra.neofrogmi.utils.views.recyclerviews.CaldatoRecyclerView

class StoreRecyclerViewHelper constructor(
    val recyclerView: CaldatoRecyclerView,
    val storeItemType: StoreItemViewEnum
){

    private var loadingList: Boolean = false

    private lateinit var layoutManager: LinearLayoutManager

    private var lastQuery: String = ""


    private var storeList: ArrayList<Filtrable> = ArrayList()
    private var adapter: StoreAdapter2

    init {
        this.layoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )

        // The adapter receives storeList itself, which is the list resetAdapter clears later.
        adapter = StoreAdapter2(recyclerView.context, StoreItemViewEnum.TASK_MANAGEMENT, storeList)

        recyclerView.adapter = adapter
    }



    /**
     * Adds the stores through the adapter and then redraws the whole list; no finer-grained change
     * notice is sent.
     */
    fun append(stores: List<Filtrable>) {
        adapter.addAll(stores)
        adapter.notifyDataSetChanged()
    }

    /**
     * Splits on single spaces and drops trailing empty pieces; "a b " keeps the stores matching
     * both "a" and "b", in one filter run. An empty query gives no pieces and runs no filter, so
     * showAll is needed to clear one.
     */
    fun filter(query: String = "") {
        lastQuery = query
        val subqueries = query.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (subqueries.isNotEmpty()) {
            adapter.filter.filter(subqueries.joinToString(" "))
        }
    }

    /**
     * Counts only the rows that pass the current filter, so this can be false even when stores
     * have been appended.
     */
    fun hasItems(): Boolean {
        return adapter.filteredCount() > 0
    }

    /**
     * Lets callers check this before calling notifyDataSetChanged, because RecyclerView refuses
     * adapter change notices while it is computing a layout.
     */
    fun isComputingLayout(): Boolean {
        return recyclerView.isComputingLayout()
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    fun onFinishFiltering(callback: () -> Unit) {
        adapter.setFinishFilteringCallback(callback)
    }

    fun recreateNamesIndex() {
        adapter.recreateNamesIndex()
    }

    fun resetAdapter() {
        storeList.clear()
        adapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(callback: (StoreModel) -> Unit) {
        adapter.setOnItemClickListener(callback)
    }

    /**
     * Sends the empty query to the adapter filter, which filter() itself never does.
     */
    fun showAll() {
        adapter.filter.filter("")
    }
}
