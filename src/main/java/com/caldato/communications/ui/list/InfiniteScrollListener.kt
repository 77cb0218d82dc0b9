/*
 * Starts pagination from RecyclerView scroll callbacks, reading counts from the
 * LinearLayoutManager and calling loadMoreItems only when the subclass reports no load running and
 * pages remaining.
 */
package com.caldato.communications.ui.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal abstract class InfiniteScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val pageSize: Int,
) : RecyclerView.OnScrollListener() {
    var firstVisibleItem = 0
    private var visibleThreshold = 0
    abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Skipping while a load runs or after the last page keeps repeated scroll callbacks from
        // requesting the same or a nonexistent page.
        if (!isLoading() && !isLastPage()) {
            // Request the next page once the end of the list comes within the threshold
            if (totalItemCount - visibleItemCount <= firstVisibleItemPosition + visibleThreshold) {
                // With 20 items, 5 attached views and position 15 first visible, 20 - 5 <= 15 + 0
                // holds, so this fires.
                loadMoreItems()
            }
        }
    }
}
