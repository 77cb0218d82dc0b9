/*
 * Adapts a Realm ordered collection to a RecyclerView, showing a single empty row when the
 * collection has no items and one item row per element otherwise. Subclasses set the item layout
 * through setMItemResource, and optionally an empty layout, then override createItemViewHolder and
 * onBindItemViewHolder to build and fill item rows. LoadMoreHolder, a footer holder, stores its
 * button and progress bar in adapter fields, which setGetMoreButtonVisibility,
 * startLoadingMoreItems and stopLoadingMoreItems then toggle. Item clicks reach the listener from
 * setOnItemClickListener through holders that extend the inner ViewHolder.
 */
package com.evnetra.neofrogmi.views.components.adapters.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import io.realm.OrderedRealmCollection
import io.realm.RealmObject
import io.realm.RealmRecyclerViewAdapter

open class RealmRecyclerViewAdapter3<T : RealmObject>(context: Context, data: OrderedRealmCollection<T>, autoUpdate: Boolean) : RealmRecyclerViewAdapter<T, RecyclerView.ViewHolder>(context, data, autoUpdate) {
    /**
     * Layout resource ids for item and empty rows, where 0 means none has been set.
     */
    private var mItemResource = 0
    private var mEmptyResource = 0
    var mGetMoreButton: View? = null
    protected var mGetMoreClickListener: View.OnClickListener? = null
        private set
    private var mOnItemClickListener: OnItemClickListener? = null
    protected lateinit var mProgressBar: View

    /**
     * Hook for subclasses to fill item rows; the base version leaves them as inflated.
     */
    protected open fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    protected open fun createItemViewHolder(view: View): RecyclerView.ViewHolder {
        return EmptyViewHolder(view)
    }

    private fun onBindEmptyViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    private fun getEmptyViewHolder(view: View): RecyclerView.ViewHolder {
        return EmptyViewHolder(view)
    }

    protected fun setMItemResource(mItemResource: Int) {
        this.mItemResource = mItemResource
    }

    protected fun setMEmptyResource(mEmptyResource: Int) {
        this.mEmptyResource = mEmptyResource
    }

    // An empty collection still shows one row: the empty view
    override fun getItemCount(): Int {
        return if (data.size == 0) 1 else data.size
    }

    /**
     * The type depends only on whether the collection is empty, so when it has items every
     * position gets ITEM_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.size == 0) EMPTY_VIEW else ITEM_VIEW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (data.size > 0) {
            onBindItemViewHolder(holder, position)
        } else {
            onBindEmptyViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == EMPTY_VIEW) {
            // With no empty layout set, the empty row is a bare View, so the list shows nothing
            // visible.
            val view = if (mEmptyResource != 0) LayoutInflater.from(parent.context).inflate(mEmptyResource, parent, false) else View(parent.context)
            holder = getEmptyViewHolder(view)
        } else {
            // mItemResource must be set to a layout before any item row is created.
            val view = LayoutInflater.from(parent.context).inflate(mItemResource, parent, false)
            holder = createItemViewHolder(view)
        }
        return holder
    }

    /**
     * The listener is read only when a LoadMoreHolder is built, so it must be set before that
     * holder exists to reach its button.
     */
    fun setGetMoreButton(listener: View.OnClickListener) {
        mGetMoreClickListener = listener
    }

    /**
     * Requires mGetMoreButton to be set, either by a LoadMoreHolder or by a caller, before this is
     * called.
     */
    fun setGetMoreButtonVisibility(visibility: Boolean) {
        mGetMoreButton!!.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    /**
     * The null check on mGetMoreButton also covers mProgressBar, because LoadMoreHolder assigns
     * both together.
     */
    fun startLoadingMoreItems() {
        if (mGetMoreButton != null) {
            mGetMoreButton!!.visibility = View.GONE
            mProgressBar.visibility = View.VISIBLE
        }
    }

    fun stopLoadingMoreItems() {
        if (mGetMoreButton != null) {
            mGetMoreButton!!.visibility = View.VISIBLE
            mProgressBar.visibility = View.GONE
        }
    }

    open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        override fun onClick(v: View) {
            if (mOnItemClickListener != null) {
                // adapterPosition is read at click time, so it gives the row's current position
                // rather than the one it was bound at.
                mOnItemClickListener!!.onItemClick(adapterPosition)
            }
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class LoadMoreHolder(itemView: View) : RealmRecyclerViewAdapter2.CaldatoViewHolder(itemView) {
        override fun draw(position: Int, viewType: Int) {
            // nothing to draw
        }

        /**
         * Each new footer holder replaces the adapter's button and progress bar references, so the
         * loading methods act on the most recently created one.
         */
        init {
            mGetMoreButton = itemView.findViewById(R.id.button_load_more)
            mProgressBar = itemView.findViewById(R.id.progressbar_load_more)
            mGetMoreButton!!.setOnClickListener(mGetMoreClickListener)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    companion object {
        var BOTTOM_VIEW = -5667
        val EMPTY_VIEW = -1
        val ITEM_VIEW = 1
    }
}
