/*
 * Shows finished executions from a Realm result set as a RecyclerView list, with one placeholder
 * row when there are no results and an extra trailing "load more" row when a more-click listener
 * is set. The item count, view type and holder creation methods agree on the same row layout: real
 * rows first, then an optional bottom row. Each ItemViewHolder finds its child views once, then on
 * every bind chooses a single status renderer from the store state, server response status,
 * confirmation status and the shared currentClickedElement uuid. Callbacks for copy, share and
 * reprocess are stored on the adapter by the host and read when a row is bound or clicked. Rows
 * slide sideways through scrollTo to reveal actions, and binding resets the slide.
 */
package com.evnetra.neofrogmi.views.components.adapters.execution

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldato.common.presentation.util.ScreenMetricsCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2
import io.realm.Realm
import io.realm.RealmResults

class FinishedExecutionAdapter(context: Context, realm: Realm, realmResults: RealmResults<ExecutionResult>, private val mTreeFilter: String, automaticUpdate: Boolean) : RealmRecyclerViewAdapter2<ExecutionResult, RecyclerView.ViewHolder>(context, realm, realmResults, automaticUpdate) {
    /**
     * Called by the copy button with mode 0 and the share button with mode 1; while null,
     * setUpHolder gives those buttons no listeners and setDoneStatus leaves the share button as
     * inflated.
     */
    var copyFunction: ((ExecutionResult, Int) -> Unit)? = null
    var copyIdMenuListener: ((ExecutionResult) -> Unit)? = null
    /**
     * The long-pressed row's item and position, written by the long-click listener set in
     * setUpHolder.
     */
    private var item: ExecutionResult? = null
    private var itemPosition: Int? = null
    var reprocessMenuListener: ((ExecutionResult, Int) -> Unit)? = null
    /**
     * The var above already makes a JVM setter with this name and parameter type, so JvmName gives
     * this function a different JVM name to avoid a signature clash; the same holds for the next
     * function.
     */
    @JvmName("reprocessMenuListenerNow") fun setReprocessMenuListener(value: (ExecutionResult, Int) -> Unit) { reprocessMenuListener = value }
    @JvmName("copyIdMenuListenerNow") fun setCopyIdMenuListener(value: (ExecutionResult) -> Unit) { copyIdMenuListener = value }
    /**
     * Execution uuid compared in setUpHolder; a row whose uuid matches shows the
     * waiting-for-confirmation state with a progress bar, unless an earlier branch (rejected or
     * confirmation done) wins first.
     */
    var currentClickedElement = ""

    /**
     * Counts rows in order until the uuid matches and rebinds only that row; for example, a match
     * on the third result notifies position 2.
     */
    fun notifyExecutionResultChanged(executionUuid: String) {
        var position = 0
        for (result in results) {
            if (result.execution?.execution_uuid == executionUuid) {
                break
            }
            position += 1
        }
        notifyItemChanged(position)
    }

    /**
     * Row count: results plus one bottom row when getMoreClickListener is set, or exactly one
     * placeholder row when there are no results. For example, 5 results with a listener give 6
     * rows, and 0 results give 1 even with a listener.
     */
    override fun getItemCount(): Int {
        var total = super.getItemCount()
        if (total > 0) {
            if (getMoreClickListener != null) {
                total++
            }
        } else {
            total = 1
        }
        return total
    }

    /**
     * With no results, the only row (position 0) is the empty placeholder; otherwise a position
     * equal to the result count is the load-more row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (super.getItemCount() == 0) {
            EMPTY_VIEW
        } else if (position < super.getItemCount()) {
            ITEM_VIEW
        } else {
            BOTTOM_VIEW
        }
    }

    /**
     * Only real result rows are bound; the placeholder and load-more rows keep their inflated
     * content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (super.getItemCount() > 0 && position < results.size) {
            (holder as ItemViewHolder).apply {
                setUpHolder(getItem(position), position)
                // The closure captures the bind-time position, so the listener gets the item at
                // that index; the row slides back after the callback runs.
                onReprocessEventClick = { _ ->
                    reprocessMenuListener?.invoke(getItem(position), position)
                    viewScrollToOrigin()
                }
                // A recycled holder may still be slid open from its previous row, so the scroll is
                // reset on every bind.
                viewScrollToOrigin()
            }
        }
    }

    /**
     * The empty placeholder layout depends on the tree filter, and both the placeholder and real
     * rows are wrapped in ItemViewHolder, whose nullable view fields tolerate views a layout
     * lacks. The filter must be one of the three handled classes, or convertView stays null and
     * the non-null assertion below throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var convertView: View? = null
        if (viewType == EMPTY_VIEW) {
            // Not Finished execution
            if (mTreeFilter == ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_no_finished, parent, false)
            } else if (mTreeFilter == ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_no_finished, parent, false)
            } else if (mTreeFilter == ActivityTreeModel.ACTIVITY_CLASS_TASK) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_no_finished_tasks, parent, false)
            }
        } else if (viewType == ITEM_VIEW) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_finished_executions, parent, false)
        } else if (viewType == BOTTOM_VIEW) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_load_more_button, parent, false)
            return LoadMoreHolder(convertView!!)
        }
        return ItemViewHolder(convertView!!)
    }

    /**
     * Another way to set copyFunction; it has to be set before rows bind, because setUpHolder
     * reads it at bind time.
     */
    fun setCopyPerform(function: (ExecutionResult, Int) -> Unit) {
        this.copyFunction = function
    }

    /**
     * Holds one row's views and turns an ExecutionResult into one visual state: setUpHolder resets
     * the shared views, then calls exactly one status method, and each status method changes only
     * the views its state needs.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var reprocessTextView: TextView? = null

        var onReprocessEventClick: ((RecyclerView.ViewHolder) -> Unit)? = null
        private var mExecutionResult: ExecutionResult? = null
        private var mStoreName: String? = null

        var redBound: View? = null
        var progressBar: View? = null
        var container: View? = null
        var containerMask: View? = null
        var noLocationFoundIcon: View? = null
        var iconView: ImageView? = null
        var activityNameTextView: TextView? = null
        var storeNameTextView: TextView? = null
        var statusTextView: TextView? = null
        var storeIndexValueView: TextView? = null
        var storeIndexTextView: TextView? = null
        var cameraIcon: View? = null
        var pictureUploadState: TextView? = null
        var moreActions: ImageView? = null
        var btnCopy: ImageView? = null
        var btnShare: ImageView? = null

        /**
         * Bind-time position, passed to onItemClickListener by the container click listeners.
         */
        var pos = 0


        /**
         * True if any screen of the execution at that adapter position has file questions; a
         * missing execution or screen list gives false. The result picks "files" wording over
         * "pictures" wording in the upload labels.
         */
        private fun executionHasFiles(pos: Int): Boolean {
            val executionResult = results[pos]
            var hasFiles = false
            val screenModels = executionResult?.execution?.screens
            if (screenModels != null) {
                for (screenModel in screenModels) {
                    if (screenModel.hasFileQuestions()) hasFiles = true
                }
            }
            return hasFiles
        }

        /**
         * Used when the store is not active: the row is dimmed to half opacity, a formatted index
         * built from "0" is shown at 0.3 alpha, and the status shows a processing label with the
         * finish date.
         */
        private fun setProcessingStoreStatus() {
            containerMask?.setAlpha(0.5f)
            val rawNumber = "0"
            val storeIndexTxt = StringFormatUtils.formatStoreIndex(rawNumber)
            storeIndexValueView?.setVisibility(View.VISIBLE)
            storeIndexTextView?.setAlpha(0.3f)
            storeIndexTextView?.setVisibility(View.VISIBLE)
            storeIndexValueView?.setAlpha(0.3f)
            storeIndexValueView?.setText(storeIndexTxt)
            statusTextView?.setTextColor(ContextCompat.getColor(context, R.color.colorGray3))
            statusTextView?.setText(StringFormatUtils.getProcessingStoreStatusHtml(StringFormatUtils.getSimpleFormattedDate(context, mExecutionResult!!.exec_finished_at)))
            // The listener is attached only when the adapter has an item click listener, and it
            // reports the bind-time pos.
            if (onItemClickListener != null) container?.setOnClickListener { onItemClickListener!!.onClick(pos) }
        }

        /**
         * A nonzero horizontal scroll means the row is slid open to show its action buttons.
         */
        private fun viewIsScrolledOnX(itemView: View): Boolean {
            return itemView.scrollX != 0
        }


        /**
         * Processing state with a green label carrying a "(*)" suffix; the store index is shown
         * again only when store_index is not null or empty.
         */
        fun setConfirmationKeepStatus() {
            containerMask?.setAlpha(0.5f)
            storeIndexValueView?.setVisibility(View.GONE)
            storeIndexTextView?.setVisibility(View.GONE)
            cameraIcon?.setVisibility(View.VISIBLE)
            pictureUploadState?.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
            pictureUploadState?.setText(String.format("%s (*)", StringFormatUtils.getProcessingStatusHtml()))
            if (!StringFormatUtils.isNullOrEmpty(mExecutionResult!!.store_index)) {
                storeIndexTextView?.setVisibility(View.VISIBLE)
                storeIndexValueView?.setVisibility(View.VISIBLE)
                val storeIndexTxt = StringFormatUtils.formatStoreIndex(mExecutionResult!!.store_index)
                storeIndexValueView?.setText(storeIndexTxt)
            }
        }


        /**
         * Full opacity, gray status text with the finish date. Activity trees show a processed
         * label and an upload count; task trees show completed or not completed, depending on
         * accomplishment.
         */
        fun setDoneStatus() {
            containerMask?.setAlpha(1f) // Restore container mask opacity
            val formatted_date = StringFormatUtils.getSimpleFormattedDate(context, mExecutionResult!!.exec_finished_at)
            statusTextView?.setVisibility(View.VISIBLE)
            statusTextView?.setTextColor(ContextCompat.getColor(context, R.color.colorGray3))
            pictureUploadState?.setVisibility(View.VISIBLE)
            if (copyFunction != null) {
                btnShare?.setVisibility(View.VISIBLE)
            }
            if (mExecutionResult?.tree_type == ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY || mExecutionResult?.tree_type == ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG) {
                // The CPG activity class counts as a normal route here, which hides the store
                // index; the plain activity class shows it.
                var isNormalRoute = false
                if (mExecutionResult?.tree_type == ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG) {
                    isNormalRoute = true
                }
                if (!isNormalRoute) {
                    val storeIndexTxt = StringFormatUtils.formatStoreIndex(mExecutionResult!!.store_index)
                    storeIndexValueView?.setVisibility(View.VISIBLE)
                    storeIndexTextView?.setVisibility(View.VISIBLE)
                    storeIndexValueView?.setText(storeIndexTxt)
                    storeIndexValueView?.setAlpha(1f)
                    if (mExecutionResult != null) {
                        // A null attachments string becomes empty before it is parsed, so the
                        // helper always gets a string.
                        val statusesString = mExecutionResult!!.execution?.attachments_and_statuses ?: ""
                        val infoHelper = AdditionalInfoHelper(statusesString)
                        val hashTable = infoHelper.hashTable
                        var uploadedPicturesCount = 0
                        // Counts only entries whose value is exactly "true"; for example {a:true,
                        // b:false, c:true} gives 2 and the plural "uploaded" text for 2.
                        for ((_, value) in hashTable.entries) {
                            if (value == "true") uploadedPicturesCount++
                        }
                        // An empty status table hides the upload line instead of showing a zero
                        // count.
                        if (hashTable.size > 0) {
                            // absoluteAdapterPosition is the holder's current position, so the
                            // files check reads the same row being bound.
                            if (executionHasFiles(absoluteAdapterPosition)) {
                                pictureUploadState?.setText(context.resources.getQuantityString(R.plurals.uploaded_files, uploadedPicturesCount, uploadedPicturesCount))
                            } else {
                                pictureUploadState?.setText(context.resources.getQuantityString(R.plurals.n_pictures_uploaded, uploadedPicturesCount, uploadedPicturesCount))
                            }
                        } else {
                            pictureUploadState?.setVisibility(View.GONE)
                        }
                    }
                } else {
                    storeIndexValueView?.setVisibility(View.GONE)
                    storeIndexTextView?.setVisibility(View.GONE)
                }

                // Show pictures uploaded
                if (mExecutionResult != null) {
                    val statusHelper = AdditionalInfoHelper(mExecutionResult!!.execution?.attachments_and_statuses
                            ?: "")
                    val hashTable = statusHelper.hashTable
                    var totalPicturesUploaded = 0
                    for ((_, value) in hashTable.entries) {
                        if (value == "true") totalPicturesUploaded++
                    }
                    if (hashTable.size > 0) {
                        if (executionHasFiles(absoluteAdapterPosition)) {
                            pictureUploadState?.setText(context.resources.getQuantityString(R.plurals.uploaded_files, totalPicturesUploaded, totalPicturesUploaded))
                        } else {
                            pictureUploadState?.setText(context.resources.getQuantityString(R.plurals.n_pictures_uploaded, totalPicturesUploaded, totalPicturesUploaded))
                        }
                    } else {
                        pictureUploadState?.setVisibility(View.GONE)
                    }
                }
                // SHOW DONE
                statusTextView?.setText(StringFormatUtils.getProcessedStatusHtml(formatted_date))
            } else {
                storeIndexValueView?.setVisibility(View.GONE)
                storeIndexTextView?.setVisibility(View.GONE)
                // Task rows have no store index; the status text depends only on whether
                // accomplishment equals the completed constant.
                if (mExecutionResult!!.accomplishment == ActivityTreeModel.ACTIVITY_TASK_COMPLETED) {
                    statusTextView?.setText(StringFormatUtils.getCompletedStatusHtml(formatted_date))
                } else {
                    statusTextView?.setText(StringFormatUtils.getNoCompletedStatusHtml(formatted_date))
                }
            }
            if (onItemClickListener != null) container?.setOnClickListener { onItemClickListener!!.onClick(pos) }
        }

        /**
         * Marks a task whose state matched the no-uuid constant; the red bound hidden in
         * setUpHolder is shown again here.
         */
        fun setDuplicatedTaskExecutionStatus() {
            containerMask?.setAlpha(1f)
            statusTextView?.setText(StringFormatUtils.getTaskAnsweredPreviouslyHtml())
            storeIndexValueView?.setVisibility(View.VISIBLE)
            redBound?.setVisibility(View.VISIBLE)
        }

        /**
         * Server-rejected execution: red failure label, with the index, camera and upload line
         * hidden.
         */
        fun setFailedStatus() {
            containerMask?.setAlpha(1f)
            storeIndexValueView?.setVisibility(View.GONE)
            storeIndexTextView?.setVisibility(View.GONE)
            cameraIcon?.setVisibility(View.GONE)
            statusTextView?.setVisibility(View.VISIBLE)
            pictureUploadState?.setVisibility(View.GONE)
            statusTextView?.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
            statusTextView?.setText(context.getString(R.string.finished_failed_label))
        }

        /**
         * Only reached with a non-null execution, and its attachments string is passed to the
         * helper without a null default. Online, the label counts entries whose value is "true" or
         * "missing" against the total; for example 4 entries with 2 true, 1 missing and 1 false
         * read "3 of 4". Offline, it shows a waiting-for-connection label.
         */
        fun setProcessingStatus() {
            containerMask?.setAlpha(0.5f)
            storeIndexValueView?.setVisibility(View.GONE)
            storeIndexTextView?.setVisibility(View.GONE)
            if (NeoCaldatoApplication.isNetworkAvailable(context)) {
                val statusHelper = AdditionalInfoHelper(mExecutionResult!!.execution!!.attachments_and_statuses)
                if (statusHelper.hashTable.size > 0) {
                    val hashTable = statusHelper.hashTable
                    val totalPictures = hashTable.size
                    var totalPicturesUploaded = 0
                    for ((_, value) in hashTable.entries) {
                        if (value == "true" || value == "missing") totalPicturesUploaded++
                    }
                    cameraIcon?.setVisibility(View.VISIBLE)
                    statusTextView?.setVisibility(View.GONE)
                    pictureUploadState?.setVisibility(View.VISIBLE)
                    if (mExecutionResult != null) {
                        if (totalPictures > 0) {
                            if (executionHasFiles(absoluteAdapterPosition)) {
                                pictureUploadState?.setText(context.getString(R.string.n_of_m_files_uploaded, totalPicturesUploaded, totalPictures))
                            } else {
                                pictureUploadState?.setText(context.getString(R.string.n_of_m_pictures_uploaded, totalPicturesUploaded, totalPictures))
                            }
                        }
                    }
                } else {
                    statusTextView?.setVisibility(View.GONE)
                    pictureUploadState?.setVisibility(View.VISIBLE)
                    pictureUploadState?.setText(context.getString(R.string.uploading))
                    cameraIcon?.setVisibility(View.GONE)
                }
            } else {
                pictureUploadState?.setVisibility(View.VISIBLE)
                pictureUploadState?.setText(context.getString(R.string.waiting_internet_connection))
                cameraIcon?.setVisibility(View.GONE)
                statusTextView?.setVisibility(View.GONE)
            }
            // Shown after the branches above so that a non-empty index overrides the earlier GONE,
            // except for CPG trees.
            if (!StringFormatUtils.isNullOrEmpty(mExecutionResult!!.store_index)) {
                if (mExecutionResult!!.tree_type != ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG) {
                    storeIndexTextView?.setVisibility(View.VISIBLE)
                    storeIndexValueView?.setVisibility(View.VISIBLE)
                    val storeIndexTxt = StringFormatUtils.formatStoreIndex(mExecutionResult!!.store_index)
                    storeIndexValueView?.setText(storeIndexTxt)
                }
            }
        }

        /**
         * Shown for the row matching currentClickedElement: dimmed, green processing label and
         * visible progress bar; the camera is made INVISIBLE, which keeps its layout space.
         */
        fun setProcessingWaitingConfirmationStatus() {
            containerMask?.setAlpha(0.5f)
            storeIndexValueView?.setVisibility(View.GONE)
            storeIndexTextView?.setVisibility(View.GONE)
            cameraIcon?.setVisibility(View.INVISIBLE)
            pictureUploadState?.setVisibility(View.VISIBLE)
            pictureUploadState?.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
            pictureUploadState?.setText(String.format("%s", StringFormatUtils.getProcessingStatusHtml()))
            progressBar?.setVisibility(View.VISIBLE)
            if (!StringFormatUtils.isNullOrEmpty(mExecutionResult!!.store_index)) {
                storeIndexTextView?.setVisibility(View.VISIBLE)
                storeIndexValueView?.setVisibility(View.VISIBLE)
                val storeIndexTxt = StringFormatUtils.formatStoreIndex(mExecutionResult!!.store_index)
                storeIndexValueView?.setText(storeIndexTxt)
            }
        }

        /**
         * Slides the row back to x = 0, hiding the actions revealed by the more-actions button.
         */
        fun viewScrollToOrigin() {
            itemView.scrollTo(0, 0)
        }

        /**
         * Holders are recycled, so the red bound, camera and progress bar are reset to hidden
         * before a status method turns on what it needs. The checks run in order, so a confirmed
         * execution shows done even when its uuid matches currentClickedElement.
         */
        fun setUpHolder(executionResult: ExecutionResult?, position: Int) {
            pos = position
            mExecutionResult = executionResult
            activityNameTextView?.setText(executionResult!!.activity_name)
            storeNameTextView?.setText(mExecutionResult!!.store_name)
            mStoreName = executionResult!!.store_name
            redBound?.setVisibility(View.GONE)
            cameraIcon?.setVisibility(View.GONE)
            progressBar?.setVisibility(View.GONE)
            // INVISIBLE rather than GONE keeps the row's layout stable whether or not the icon
            // shows.
            if (executionResult.isLocationOnZeroOrEmpty()) {
                noLocationFoundIcon?.setVisibility(View.VISIBLE)
            } else {
                noLocationFoundIcon?.setVisibility(View.INVISIBLE)
            }

            val mExecution = executionResult.execution
            if (executionResult.tree_type == ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY || executionResult.tree_type == ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG) {
                iconView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_actividades))
            } else {
                iconView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alarm_black_24dp))
            }

            // A non-null execution means an activity row whose store state decides the branch; a
            // null execution is handled as a task.
            if (mExecution != null) {
                val store = mExecution.store
                if (store.stateIsActive()) {
                    // ACTIVE STORE
                    if (mExecution.server_response_status == ActivityTreeModel.SERVER_STATUS_REJECTED) {
                        setFailedStatus()
                    } else if (mExecution.confirmation_status == ActivityTreeModel.CONFIRMATION_DONE) {
                        setDoneStatus()
                    } else if (mExecution.execution_uuid == currentClickedElement) {
                        setProcessingWaitingConfirmationStatus()
                    } else if (mExecution.confirmation_status == ActivityTreeModel.CONFIRMATION_WAITING) {
                        setDoneStatus()
                    } else if (mExecution.server_response_status == ActivityTreeModel.SERVER_STATUS_REJECTED) {
                        setFailedStatus()
                    } else if (mExecution.server_response_status == ActivityTreeModel.SERVER_STATUS_PROCESSED) {
                        setDoneStatus()
                    } else {
                        setProcessingStatus()
                    }
                } else {
                    if (store.stateIsOnHold() || store.stateIsOnReview() || executionResult.stateIsOnHold() || executionResult.stateIsOnReview()) {
                        setProcessingStoreStatus()
                    } else {
                        setProcessingStoreStatus()
                    }
                }
            } else {
                // TASKS
                if (ActivityTreeModel.ACTIVITY_TASK_NO_UUID_FOUND == mExecutionResult!!.state) {
                    setDuplicatedTaskExecutionStatus()
                } else {
                    setDoneStatus()
                }
            }
            // Records the pressed item and position from the current adapter position but passes
            // the bind-time position to the listener; returning false leaves the long press
            // unconsumed.
            if (onItemLongClickListener != null) {
                container?.setOnLongClickListener { view ->
                    item = getItem(absoluteAdapterPosition)
                    itemPosition = absoluteAdapterPosition
                    onItemLongClickListener!!.onItemLongClick(null, view, position, 0)
                    false
                }
            }

            // Slides the row left by 150 dp converted to pixels to reveal the hidden action
            // buttons; a later tap on the row slides it back.
            moreActions?.setOnClickListener { _ ->
                itemView.scrollTo(ScreenMetricsCompat.dipToPx(150f, context), 0)
            }
            val copy = copyFunction
            if (copy != null) {
                btnCopy?.setVisibility(View.VISIBLE)
                // Both buttons read the item at click time through absoluteAdapterPosition, so
                // they follow rows that moved since binding.
                btnCopy?.setOnClickListener { _ ->
                    copy(getItem(absoluteAdapterPosition)!!, 0)
                }
                btnShare?.setOnClickListener { _ ->
                    copy(getItem(absoluteAdapterPosition)!!, 1)
                }
            }

            // The more-actions button is shown only for items whose execution can be reprocessed;
            // a null item keeps its previous visibility.
            val itemTemp = getItem(absoluteAdapterPosition)
            if (itemTemp != null) {
                if (itemTemp.executionCanBeReProcessed()) {
                    moreActions?.setVisibility(View.VISIBLE)
                } else {
                    moreActions?.setVisibility(View.GONE)
                }
            }
        }

        /**
         * Runs once per holder: finds every child view and attaches click handlers that do not
         * depend on the bound item. The row click only slides a slid-open row back, and the
         * reprocess text calls onReprocessEventClick, which onBindViewHolder replaces on each
         * bind.
         */
        init {
            itemView.setOnClickListener { _ ->
                if (viewIsScrolledOnX(itemView)) {
                    viewScrollToOrigin()
                }
            }
            reprocessTextView = itemView.findViewById<TextView>(R.id.execution_item_reprocess)
            reprocessTextView?.let {
                it.setOnClickListener { v ->
                    onReprocessEventClick?.invoke(this@ItemViewHolder)
                }
            }
            redBound = itemView.findViewById<View>(R.id.left_swipe_suggestion_layout)
            progressBar = itemView.findViewById<View>(R.id.finished_executions_progressbar)
            container = itemView.findViewById<View>(R.id.executions_item_container)
            containerMask = itemView.findViewById<View>(R.id.executions_item_container_mask)
            noLocationFoundIcon = itemView.findViewById<View>(R.id.icon_event_imageview_location)
            iconView = itemView.findViewById<ImageView>(R.id.icon_event_imageview)
            activityNameTextView = itemView.findViewById<TextView>(R.id.caldato_finished_executions_activity_name)
            storeNameTextView = itemView.findViewById<TextView>(R.id.finished_executions_store_name)
            statusTextView = itemView.findViewById<TextView>(R.id.finished_executions_finished_state)
            storeIndexValueView = itemView.findViewById<TextView>(R.id.caldato_finished_executions_store_index_value)
            storeIndexTextView = itemView.findViewById<TextView>(R.id.caldato_finished_executions_store_index_name)
            cameraIcon = itemView.findViewById<View>(R.id.finished_executions_camera_icon)
            pictureUploadState = itemView.findViewById<TextView>(R.id.executions_picture_upload_state)
            moreActions = itemView.findViewById<ImageView>(R.id.execution_finish_more_actions)
            btnCopy = itemView.findViewById<ImageView>(R.id.btn_copy)
            btnShare = itemView.findViewById<ImageView>(R.id.btn_share)
        }
    }
}
