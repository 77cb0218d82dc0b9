/*
 * Asks a subclass for the next page when a list laid out by a LinearLayoutManager is scrolled to
 * its end. Page numbers passed to onLoadMore rise by one per request. A request starts only while
 * loading is false, and the flag stays true until the caller clears it.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener(private val mLinearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    var loading = false
    /**
     * Renamed on the JVM because the property already generates a setter with this signature.
     */
    @JvmName("loadingNow") fun setLoading(value: Boolean) { loading = value }
    private var visibleThreshold = 0
    var firstVisibleItem: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    private var current_page = 1


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Upward scrolls never load, while a dy of zero still reaches the check.
        if (dy < 0) {
            return
        }

        visibleItemCount = recyclerView.childCount
        totalItemCount = mLinearLayoutManager.itemCount
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition()

        synchronized(this){
            // With a threshold of 0, this fires once the last item is visible. For example, total
            // 20, visible 5 and first 15 gives 15 <= 15, so page 2 is requested.
            if (!loading && totalItemCount-visibleItemCount <= firstVisibleItem+visibleThreshold) {
                // End has been reached
                loading = true;
                onLoadMore(++current_page)

            }
        }

    }


    abstract fun onLoadMore(current_page: Int)

    companion object {
        var TAG = EndlessRecyclerOnScrollListener::class.java.simpleName
    }
}
