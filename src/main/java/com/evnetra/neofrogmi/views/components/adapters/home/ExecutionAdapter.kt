/*
 * Shows activity executions from Realm results as rows in a RecyclerView, followed by one spacer
 * row, or a single empty-state row when there are no results. The constructor measures the action
 * bar and the row height once to size that spacer. getItemCount and getItemViewType then add the
 * extra row and choose among three view types. onCreateViewHolder inflates a layout for each type,
 * and onBindViewHolder fills only the content rows. Each content row shows one status chosen from
 * the item's upload, work, confirmation and server states, and forwards clicks to the listeners
 * held by the base adapter.
 */
package com.evnetra.neofrogmi.views.components.adapters.home

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2
import io.realm.Realm
import io.realm.RealmResults

class ExecutionAdapter : RealmRecyclerViewAdapter2<ActivityTreeModel, RecyclerView.ViewHolder> {

    /**
     * Layout inflated for the single row shown when the results are empty.
     */
    private val mEmptyResource: Int
    private val mItemSize: Int
    /**
     * Height in pixels given to the spacer row. It is fixed at construction, so it reflects the
     * result count at that moment and is not recomputed when the results change.
     */
    private val mHolderToFill: Int
    private var mTitleString: String? = null
    private var mSubtitleString: String? = null

    constructor(context: Context, emptyResource: Int, realm: Realm?, realmResults: RealmResults<ActivityTreeModel>, automaticUpdate: Boolean) : super(context, realm, realmResults, automaticUpdate) {
        mEmptyResource = emptyResource
        // Resolves the theme's action bar height in pixels, falling back to 0 if the attribute has
        // no value.
        val attribute = intArrayOf(android.R.attr.actionBarSize)
        val typedValue = context.theme.obtainStyledAttributes(attribute)
        val actionBarHeight = typedValue.getDimensionPixelSize(0, 0)
        mItemSize = context.resources.getDimensionPixelSize(R.dimen.caldato_myfrogmi_execution_height)
        // Space left below the items so the list fills the screen
        val contentSize = actionBarHeight * 2 + mItemSize * realmResults.size + 20
        // For example, with a 168 px action bar, 200 px rows and 3 results, contentSize is 168*2 +
        // 200*3 + 20 = 956, so a screenHeightSize of 1920 leaves a 964 px spacer.
        mHolderToFill = screenHeightSize - contentSize
    }

    override fun getItemCount(): Int {
        val superItemCount = super.getItemCount()
        // One extra row: the bottom space when there are items, the empty view otherwise
        return if (superItemCount > 0) superItemCount + 1 else 1
    }

    override fun getItemViewType(position: Int): Int {
        // The empty check comes first, so with no results position 0 is the empty view. Otherwise
        // the row at index results.size, one past the last item, is the spacer: with 3 results,
        // positions 0 to 2 are items and 3 is the spacer.
        return if (super.getItemCount() == 0) RealmRecyclerViewAdapter2.EMPTY_VIEW else if (position == results.size) RealmRecyclerViewAdapter2.BOTTOM_VIEW else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemExecution = getItem(position)
        // Only content rows are bound here; the empty and spacer rows have nothing to fill.
        if (super.getItemCount() > 0 && position < results.size){
            val colorBlack = ContextCompat.getColor(context, R.color.colorBlack)
            val colorGray = ContextCompat.getColor(context, R.color.colorGray3)


            val executionHolder = holder as ContentViewHolder

            // Read by the click listeners at click time, so they report the position this holder
            // was last bound to.
            executionHolder.mPosition = position

            if (executionHolder.mActivityLabel != null) {
                executionHolder.mActivityLabel!!.text = itemExecution!!.name
            }
            if (executionHolder.mStoreText != null) {
                executionHolder.mStoreText!!.text = if (itemExecution!!.store == null) "no store" else itemExecution.store!!.name
            }

            // Relative time with a resolution of one day; for times older than a week, DateUtils
            // switches to an absolute date.
            executionHolder.mDateLabel.setText(DateUtils.getRelativeDateTimeString(context, itemExecution!!.exec_started_at.time, DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0))
            // Every status view is hidden and every label recolored black before a status is
            // applied. Holders are recycled, so without this reset a row would keep the previous
            // row's indicators.
            executionHolder.mPercentageLabel.visibility = View.GONE
            executionHolder.mStatusSeparator.visibility = View.GONE
            executionHolder.mStatusFinished.visibility = View.GONE
            executionHolder.mProgressBar.visibility = View.GONE
            executionHolder.mCheckIcon.visibility = View.GONE
            executionHolder.mStatusFinished.setTextColor(colorBlack)
            executionHolder.mActivityLabel!!.setTextColor(colorBlack)
            executionHolder.mStoreText!!.setTextColor(colorBlack)
            executionHolder.mDateLabel.setTextColor(colorBlack)
            executionHolder.mActivityImage.setColorFilter(colorBlack)

            // Statuses are checked in priority order and only the first match is shown. An item
            // that is uploading shows the uploading label and progress bar even if it is also
            // finished or rejected.
            if (itemExecution!!.getUpload_status().equals(ActivityTreeModel.UPLOAD_UPLOADING)) {
                executionHolder.mActivityLabel!!.setTextColor(colorBlack)
                executionHolder.mStoreText!!.setTextColor(colorBlack)
                executionHolder.mDateLabel.setTextColor(colorBlack)
                executionHolder.mActivityImage.setColorFilter(colorBlack)
                executionHolder.mPercentageLabel.setTextColor(colorBlack)
                executionHolder.mPercentageLabel.setText(context.getString(R.string.uploading))
                executionHolder.mPercentageLabel.visibility = View.VISIBLE
                executionHolder.mProgressBar.visibility = View.VISIBLE
            } else if (itemExecution.getStatus().equals(ActivityTreeModel.STATUS_WORKING)) {
                executionHolder.mPercentageLabel.setTextColor(colorGray)
                // Working items show the percentage from ActivityTreeManager.getProgress in gray,
                // such as "40%", without the progress bar.
                executionHolder.mPercentageLabel.setText(ActivityTreeManager.getProgress(itemExecution).toString() + "%")
                executionHolder.mPercentageLabel.visibility = View.VISIBLE
            } else if (itemExecution.getConfirmation_status().equals(ActivityTreeModel.CONFIRMATION_WAITING)) {
                executionHolder.mActivityLabel!!.setTextColor(colorBlack)
                executionHolder.mStoreText!!.setTextColor(colorBlack)
                executionHolder.mDateLabel.setTextColor(colorBlack)
                executionHolder.mActivityImage.setColorFilter(colorBlack)
                executionHolder.mStatusFinished.setText(context.getResources().getString(R.string.finished_processing_label))
                executionHolder.mStatusFinished.visibility = View.VISIBLE
                executionHolder.mStatusSeparator.visibility = View.VISIBLE
                executionHolder.mProgressBar.visibility = View.VISIBLE
            } else if (itemExecution.getStatus().equals(ActivityTreeModel.STATUS_FINISHED)) {
                executionHolder.mActivityLabel!!.setTextColor(colorBlack)
                executionHolder.mStoreText!!.setTextColor(colorBlack)
                executionHolder.mDateLabel.setTextColor(colorBlack)
                executionHolder.mActivityImage.setColorFilter(colorBlack)
                executionHolder.mStatusFinished.setText(context.getResources().getString(R.string.finished_processing_label))
                executionHolder.mStatusSeparator.visibility = View.VISIBLE
                executionHolder.mStatusFinished.visibility = View.VISIBLE
                executionHolder.mProgressBar.visibility = View.VISIBLE
            } else if (itemExecution.server_response_status == ActivityTreeModel.SERVER_STATUS_REJECTED) {
                executionHolder.mStatusFinished.setText(context.getResources().getString(R.string.finished_failed_label))
                executionHolder.mStatusSeparator.visibility = View.VISIBLE
                executionHolder.mStatusFinished.visibility = View.VISIBLE
                executionHolder.mPercentageLabel.visibility = View.GONE
            } else if (itemExecution.server_response_status == ActivityTreeModel.SERVER_STATUS_PROCESSED) {
                executionHolder.mPercentageLabel.setText("")
                executionHolder.mCheckIcon.visibility = View.VISIBLE
            } else {
                executionHolder.mPercentageLabel.setText("")
            }
            // A listener is attached only if it is set on the adapter when the row is bound, so
            // one set later affects only rows bound after that.
            if (onItemClickListener != null) {
                executionHolder.mContainer.setOnClickListener(View.OnClickListener {
                    onItemClickListener!!.onClick(executionHolder.mPosition)
                })
            }
            if (onItemLongClickListener != null) {
                executionHolder.mContainer.setOnLongClickListener(View.OnLongClickListener {
                    // The listener's boolean is returned to the view, so the listener decides
                    // whether the long click is consumed; no parent view or row id is passed.
                    onItemLongClickListener!!.onItemLongClick(null, it, executionHolder.mPosition, 0L)
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        // The view type from getItemViewType picks the layout, and any type other than empty or
        // bottom is inflated as a content row.
        if (viewType == RealmRecyclerViewAdapter2.EMPTY_VIEW) {
            val v = LayoutInflater.from(parent.context).inflate(mEmptyResource, parent, false)
            vh = EmptyViewHolder(v)
        } else if (viewType == RealmRecyclerViewAdapter2.BOTTOM_VIEW){
            val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_myfrogmi_header_space, parent, false)
            vh = SpaceViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_home_executions, parent, false)
            vh = ContentViewHolder(v)
        }
        return vh
    }

    /**
     * Forces the title and subtitle of the empty layout to be visible, so the layout passed as
     * emptyResource must contain both ids.
     */
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<View>(R.id.no_data_title).setVisibility(View.VISIBLE)
            itemView.findViewById<View>(R.id.no_data_subtitle).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Looks up the row's views once, when the holder is created, so that each bind reuses them
     * instead of searching the view tree again.
     */
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mActivityLabel: TextView?
        val mDateLabel: TextView
        val mStoreText: TextView?
        var mContainer: View
        val mPercentageLabel: TextView
        val mStatusSeparator: TextView
        val mStatusFinished: TextView
        val mProgressBar: ProgressBar
        val mCheckIcon: ImageView
        val mActivityImage: ImageView
        var mPosition: Int = 0

        init {
            this.mActivityLabel = itemView.findViewById(R.id.item_home_activity_name)
            this.mDateLabel = itemView.findViewById(R.id.item_home_execution_time)
            this.mStoreText = itemView.findViewById(R.id.item_home_store)
            this.mPercentageLabel = itemView.findViewById(R.id.item_home_execution_status)
            this.mStatusSeparator = itemView.findViewById(R.id.item_home_execution_status_separator)
            this.mStatusFinished = itemView.findViewById(R.id.item_home_execution_status_finish)
            this.mContainer = itemView.findViewById(R.id.executions_item_container)
            this.mProgressBar = itemView.findViewById(R.id.item_home_execution_status_progressbar)
            this.mCheckIcon = itemView.findViewById(R.id.item_home_execution_status_done)
            this.mActivityImage = itemView.findViewById(R.id.item_home_executions_icon)
        }
    }

    inner class SpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Gives the spacer full width and the height computed in the constructor, using
            // LinearLayout layout params.
            itemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mHolderToFill)
        }
    }
}
