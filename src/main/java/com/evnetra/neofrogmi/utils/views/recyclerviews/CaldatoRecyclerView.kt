/*
 * A RecyclerView that reports reaching the end of its list. addScrollListener installs a single
 * scroll listener that, on each scroll, checks whether the last item in the adapter is visible.
 */
package com.evnetra.neofrogmi.utils.views.recyclerviews

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CaldatoRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    fun addScrollListener(onReachEndOfList: () -> Unit) {
        // Clearing first removes every earlier scroll listener, including ones added by other
        // code, so repeated calls never stack callbacks.
        clearOnScrollListeners()
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = layoutManager?.childCount ?: 0
                val totalItemCount = layoutManager?.itemCount ?: 0
                // Example: 5 children shown, first visible position 15, 20 items gives 5 + 15 >=
                // 20, so it fires. It fires on every scroll event while the end stays visible, and
                // never with a non-linear layout manager.
                if (layoutManager is LinearLayoutManager && visibleItemCount + (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() >= totalItemCount) {
                    onReachEndOfList()
                }
            }
        })
    }
}
