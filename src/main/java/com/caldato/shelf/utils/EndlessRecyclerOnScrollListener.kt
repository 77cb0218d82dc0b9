/*
 * Scroll listener that asks a subclass for the next page when a linear list nears its end. On each
 * downward scroll it records the visible and total item counts. It sets a loading flag before
 * calling onLoadMore, and the caller must call setLoading(false) once the page arrives, or no
 * further load fires.
 */
package com.caldato.shelf.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener(private val mLinearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var loading = false
    private var visibleThreshold = 0
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    private var current_page = 1

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy < 0) return

        visibleItemCount = recyclerView.childCount
        totalItemCount = mLinearLayoutManager.itemCount
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition()

        synchronized(this) {
            // With threshold 0, a total of 20, 5 visible and the first at 15, the check is 15 <=
            // 15, so it fires.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold
            ) {
                // End has been reached
                loading = true
                // Pages start at 1, so the first call passes 2.
                onLoadMore(++current_page)
            }

        }
    }

    abstract fun onLoadMore(current_page: Int)

    companion object {

        var TAG = EndlessRecyclerOnScrollListener::class.java.simpleName
    }
}
