/*
 * Drives a sectioned list with two sections: a product summary section that holds the one item
 * passed in, and a general section with one row per task, each paired with its result from
 * TaskAdapter.createTasksResultMap. recreateIndex builds a map from section type to item list,
 * ordered by section id. Every SectioningAdapter callback turns a section index into a key by its
 * position in that map. The adapter opens its own Realm when it is built and registers a listener
 * that rebuilds the index and refreshes all sections on any change; release must be called to
 * detach that listener and close the Realm.
 */
package com.evnetra.neofrogmi.views.components.adapters.taskmanagement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.api.APIV3Persistor
import com.evnetra.neofrogmi.helpers.rawdata.RawDataHelper
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.helpers.strings.texts.TaskManagementStrings
import com.evnetra.neofrogmi.models.Result
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.support.SectioningAdapter
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.views.shapes.ShapeHelper
import com.evnetra.neofrogmi.utils.views.stores.TotalProgressHandler
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.ui.strings.Strings
import com.evnetra.neofrogmi.views.TaskAdapter

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmList

import java.util.Calendar

/**
 * generalTasks is a var, but reassigning it changes nothing on screen until recreateIndex or
 * notifyAllSectionsDataSetChanged rebuilds the index from it.
 */
class HomeSectioningAdapter(
    val context: Context,
    val productsItem: HomeSectionItem,
    var generalTasks: RealmList<TaskModel>
) : SectioningAdapter() {

    /**
     * Set in init before any adapter callback can run. After each rebuild it is a sorted map, so
     * iterating its keys follows ascending SectionType.id.
     */
    private lateinit var internalHash: Map<SectionType, ArrayList<HomeSectionItem>>
    /**
     * Opened eagerly with the user configuration; if getRealmUserConfig returns null, the !!
     * throws and the adapter cannot be constructed.
     */
    val realm: Realm = run {
        val config: RealmConfiguration = RealmConfigs.getRealmUserConfig()!!
        Realm.getInstance(config)
    }

    var onProductTasksClickListener: (() -> Unit) = {}
    @JvmName("onProductTasksClickListenerNow") fun setOnProductTasksClickListener(value: (() -> Unit)) { onProductTasksClickListener = value }
    var onGeneralTaskClickListener: ((TaskModel) -> Unit) = { _ -> }
    @JvmName("onGeneralTaskClickListenerNow") fun setOnGeneralTaskClickListener(value: ((TaskModel) -> Unit)) { onGeneralTaskClickListener = value }
    var onGeneralTaskLongClickListener: ((TaskModel) -> Unit) = { _ -> }
    @JvmName("onGeneralTaskLongClickListenerNow") fun setOnGeneralTaskLongClickListener(value: ((TaskModel) -> Unit)) { onGeneralTaskLongClickListener = value }

    /**
     * Fires on any commit to this Realm, not only task changes. The index is rebuilt here and
     * again inside the overridden notifyAllSectionsDataSetChanged, so each change rebuilds it
     * twice.
     */
    private val realmChangeListener = RealmChangeListener<Realm> {
        recreateIndex()
        notifyAllSectionsDataSetChanged()
    }

    init {
        // Must run before anything reads internalHash, because the lateinit field would otherwise
        // throw when first accessed.
        recreateIndex()

        realm.addChangeListener(realmChangeListener)
    }

    /**
     * Removes the change listener and closes the Realm; called when the owning screen is destroyed.
     */
    fun release() {
        // The listener is removed before the Realm is closed, so it cannot fire on a closed
        // instance. The adapter must not be used after this call.
        realm.removeChangeListener(realmChangeListener)
        realm.close()
    }

    /**
     * Maps a position to a key through the sorted key order. For example, if PRODUCT has the
     * smaller id, index 0 is PRODUCT and index 1 is GENERAL. An index outside the key count
     * throws.
     */
    private fun getKeyFromIndex(sectionIndex: Int): SectionType {
        val keysAsArray = internalHash.keys.toTypedArray()
        return keysAsArray[sectionIndex]
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        val key = getKeyFromIndex(sectionIndex)
        // The key comes from the map's own keys, so the lookup is never null here.
        return internalHash[key]!!.size
    }

    override fun getNumberOfSections(): Int {
        return internalHash.size
    }

    override fun getSectionItemUserType(sectionIndex: Int, itemIndex: Int): Int {
        val key = getKeyFromIndex(sectionIndex)
        val item = internalHash[key]!![itemIndex]
        // The returned type id is what onCreateItemViewHolder compares against PRODUCT.id to
        // choose a layout.
        return item.type.id
    }

    override fun notifyAllSectionsDataSetChanged() {
        // Rebuilding before calling super makes the base class read section and item counts that
        // match the current generalTasks.
        recreateIndex()
        super.notifyAllSectionsDataSetChanged()
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?,
                                        sectionIndex: Int,
                                        headerUserType: Int) {
        // The header amount is chosen per section. The product section reads opportunityPending
        // from its item's additionalInfo, and an empty or null string leaves it at 0. The general
        // section sums the opportunity of undone tasks; for example, undone 100, done 50 and
        // undone with null opportunity give 100.
        val type = getKeyFromIndex(sectionIndex)
        val sectionItems = internalHash[getKeyFromIndex(sectionIndex)]
        val sm = NumberStrings()

        var amount = 0.0f

        if (type == SectionType.PRODUCT) {
            // first() cannot fail here, because recreateIndex always puts exactly productsItem in
            // this list.
            val sectionItem = sectionItems?.first()
            val additionalInfoString = sectionItem?.additionalInfo
            if (!additionalInfoString.isNullOrEmpty()) {
                amount = APIV3Persistor.TaskManagementStoresAdditionalInfoHelper(additionalInfoString).getSKUData().opportunityPending.toFloat()
            }
        } else {
            sectionItems?.let {
                amount = it.sumByDouble {
                    val undone = it.task?.state == "undone"
                    if (undone) it.task?.opportunity?.toDouble() ?: 0.0 else 0.0
                }.toFloat()
            }
        }

        // Only onCreateHeaderViewHolder creates header holders, so this cast matches the inner
        // HeaderViewHolder it returns.
        viewHolder as HeaderViewHolder
        // The result reads as "<section title> - <short money amount>".
        viewHolder.title.text = "${context.getString(getKeyFromIndex(sectionIndex).sectionTitle)} - ${sm.toShortMoneyFormat(context, amount)}"
    }

    override fun onBindItemViewHolder(viewHolder: ItemViewHolder?,
                                      sectionIndex: Int,
                                      itemIndex: Int,
                                      itemUserType: Int) {
        val item = internalHash[getKeyFromIndex(sectionIndex)]!![itemIndex]
        // Only PRODUCT and GENERAL items are bound; any other type leaves the holder as it is.
        when(item.type) {
            SectionType.PRODUCT -> {
                viewHolder as ProductsViewHolder
                val progressItemView = viewHolder.itemView
                // The progress figures come from the same additionalInfo string that the header
                // reads.
                val progressHandler = TotalProgressHandler(progressItemView, item.additionalInfo)
                progressHandler.updateView()
                viewHolder.setClickListener {
                    onProductTasksClickListener()
                }
            }
            SectionType.GENERAL -> {
                viewHolder as TaskViewHolder
                // GENERAL items are always built with a task in recreateIndex, so the !! holds;
                // result can be null when the task has no entry in the results map.
                viewHolder.bind(item.task!!, item.result, onGeneralTaskClickListener, onGeneralTaskLongClickListener)
            }
            else -> {}
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): ItemViewHolder {

        val itemView: View
        val holder: ItemViewHolder

        // Any user type other than PRODUCT.id gets the task row layout and a TaskViewHolder.
        if (itemUserType == SectionType.PRODUCT.id) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.item_task_management_product_summary, parent, false)
            itemView.setBackgroundResource(R.drawable.button_selector)
            holder = ProductsViewHolder(itemView)
        } else {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.item_task_management_alert, parent, false)
            holder = TaskViewHolder(this.context, itemView)
        }

        return holder
    }

    fun recreateIndex() {
        // Results are looked up per task, so a task without an entry gets a null result.
        val tasksResultsIndex = TaskAdapter.createTasksResultMap(generalTasks)

        // Both sections are always present. When generalTasks is empty, the general section still
        // shows a header with amount 0 and has no rows.
        internalHash = hashMapOf(
                SectionType.PRODUCT to arrayListOf(productsItem),
                SectionType.GENERAL to
                        arrayListOf(
                                *generalTasks.map { task ->
                                    HomeSectionItem(SectionType.GENERAL, task, tasksResultsIndex[task])
                                }.toTypedArray()
                        ))
                .toSortedMap(compareBy { it.id })

        // Lists with more than one item are sorted by task title. The single product item is never
        // reordered.
        internalHash.forEach {
            val list = it.value

            if (list.size > 1)
                list.sortBy { it.task?.title }
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): HeaderViewHolder {
        val itemView = LayoutInflater.from(this.context).inflate(R.layout.header_simple_section, parent, false)
        return HeaderViewHolder(itemView)
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        // Every section gets a header, including an empty general section.
        return true
    }

    /**
     * Inner class, so it can reach the adapter's members; the click it wires up just forwards to
     * the lambda it is given.
     */
    inner class ProductsViewHolder(itemView: View) : SectioningAdapter.ItemViewHolder(itemView) {

        fun setClickListener(clickListener: (() -> Unit)) {
            itemView.setOnClickListener {
                clickListener()
            }
        }
    }

    inner class HeaderViewHolder(itemView: View) : SectioningAdapter.HeaderViewHolder(itemView) {
        internal var title: TextView

        init {
            title = itemView.findViewById<View>(R.id.cpg_section_name) as TextView
        }
    }

    /**
     * A nested class rather than an inner one, so it takes the context explicitly and holds no
     * reference to the adapter.
     */
    class TaskViewHolder(val context: Context, itemView: View) : SectioningAdapter.ItemViewHolder(itemView) {

        internal var icon: ImageView = itemView.findViewById(R.id.eyeIcon)
        internal var draftIcon: ImageView = itemView.findViewById(R.id.draftIcon)
        internal var title: TextView = itemView.findViewById(R.id.title)
        internal var uploadStatus: TextView = itemView.findViewById(R.id.uploadStatus)
        internal var state: TextView = itemView.findViewById(R.id.state_date_description)
        internal var pendingOpportunity: TextView = itemView.findViewById(R.id.pending_opportunity)
        internal var circleIndicatorUndone: RelativeLayout = itemView.findViewById(R.id.circle_indicator_undone)
        internal var circleIndicatordone: RelativeLayout = itemView.findViewById(R.id.circle_indicator_done)
        internal var opportunityContainer: ViewGroup = itemView.findViewById(R.id.opportunity_container)
        internal var progressBar: View = itemView.findViewById(R.id.progressBar)
        internal var processing: View = itemView.findViewById(R.id.processing)

        /**
         * The circle shapes are drawn once per holder when it is created; bind only toggles which
         * of the two layouts is visible.
         */
        init {
            val helper = ShapeHelper(context)
            val sales = helper.Sales()
            with(helper) {
                drawOverLayout(circleIndicatorUndone, *sales
                        .circlesUndone
                        .toTypedArray())
                drawOverLayout(circleIndicatordone, *sales
                        .circlesOk
                        .toTypedArray())
            }
        }

        /**
         * Every view state is set on each call, so a recycled holder never keeps anything from the
         * task it showed before.
         */
        fun bind(task: TaskModel, result: Result?, onClickListener: ((TaskModel) -> Unit) = { _ -> }, onLongClickListener: ((TaskModel) -> Unit) = { _ -> } ) {

            title.text = task.name
            val taskManagementStrings = TaskManagementStrings(context)
            state.text = taskManagementStrings.stateRepresentation(task)

            // Hidden first, then shown only when a result exists, so rows without a result never
            // show stale upload text.
            uploadStatus.visibility = View.GONE
            result?.let {
                uploadStatus.visibility = View.VISIBLE
                uploadStatus.text = Strings().getUploadingAttachmentsString(context, result, false)
            }

            // The draft icon appears only for an undone task whose execution is in working status.
            // The other two branches both hide it but keep its space.
            if (task.state == "undone" && task.execution != null && task.execution!!.getStatus() == ActivityTreeModel.STATUS_WORKING) {
                draftIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_description_black_24dp))
                draftIcon.visibility = View.VISIBLE
            } else if (task.execution != null && task.execution!!.getStatus() == ActivityTreeModel.STATUS_FINISHED) {
                draftIcon.visibility = View.INVISIBLE
            } else {
                draftIcon.visibility = View.INVISIBLE
            }

            // The eye icon shows for read-only tasks, done tasks, or tasks whose execution has
            // finished.
            icon.visibility = if ((task.read_only || task.state == "done") || (task.execution != null && task.execution!!.getStatus() == ActivityTreeModel.STATUS_FINISHED))
                View.VISIBLE
            else View.GONE

            setStatus(task)

            // The active window is strict at both ends. With a start of 9:00 and an end of 17:00,
            // a bind at exactly 17:00 fails before() and the row is dimmed. Read-only tasks always
            // look activated.
            val now = Calendar.getInstance().time
            val afterStart = now.after(task.start_at)
            val beforeEnd = now.before(task.end_at)

            if (task.read_only || (afterStart && beforeEnd)) {
                showAsActivated()
            } else {
                showAsDeactivated()
            }

            val activity = task.activity
            val rawDataHelper = RawDataHelper(this.context)

            // The progress bar shows unless the activity exists, was downloaded, and the helper
            // reports the task as done with its data downloaded. For example, a null activity
            // means processDataNow is true, so the bar shows and the opportunity is hidden.
            val processDataNow = !(activity != null && activity.wasDownloaded() && rawDataHelper.taskIsDoneAndDataWasDownloaded(task))
            showProgressBar(processDataNow)

            processing.visibility = if (task.isProcessing()) View.VISIBLE else View.GONE

            // Listeners are replaced on every bind, so each one captures the task currently shown.
            setClickListener {
                onClickListener(task)
                NeoCaldatoApplication.logInfo("[Task] [${task.start_at}, ${task.end_at}]")
            }

            setLongClickListener {
                onLongClickListener(task)
            }
        }

        fun setClickListener(clickListener: (() -> Unit)) {
            itemView.setOnClickListener {
                clickListener()
            }
        }

        fun setLongClickListener(clickListener: (() -> Unit)) {
            // Setting the listener here replaces any long-press listener from an earlier bind.
            itemView.setOnLongClickListener {
                clickListener()
                // Returning true consumes the long press, so no normal click follows when the
                // touch ends.
                true
            }
        }

        fun setStatus(task: TaskModel) {
            // Matches the rule the eye icon uses for completion, apart from the read-only case.
            val done = task.state == "done"
                    || (task.execution != null && task.execution!!.getStatus() == ActivityTreeModel.STATUS_FINISHED)

            // The pending opportunity is always visible here; showProgressBar controls its
            // container separately.
            pendingOpportunity.visibility = View.VISIBLE
            val sm = NumberStrings()

            pendingOpportunity.text = sm.toShortMoneyFormat(context, task.opportunity)

            if (done) {
                circleIndicatordone.visibility = View.VISIBLE
                circleIndicatorUndone.visibility = View.GONE
            } else {
                circleIndicatordone.visibility = View.GONE
                circleIndicatorUndone.visibility = View.VISIBLE
            }

        }

        fun showAsActivated() {
            draftIcon.alpha = 1f
            title.alpha = 1f
            state.alpha = 1f
        }

        fun showAsDeactivated() {
            // All three views are dimmed to the same 35% alpha, and showAsActivated restores them
            // to full opacity.
            draftIcon.alpha = 0.35f
            title.alpha = 0.35f
            state.alpha = 0.35f
        }

        fun showProgressBar(show: Boolean) {
            if (show) {
                // INVISIBLE rather than GONE keeps each view's space, so the row layout does not
                // shift when the bar and the opportunity swap.
                opportunityContainer.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
            } else {
                opportunityContainer.visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
            }
        }
    }

    companion object {

        const val keyProductsPendingOpportunity = "pending_opportunity"

        const val keyProductsTotalOpportunity = "total_opportunity"

        const val keyProductsPendingProgress = "pending_progress"

        const val keyProductsPendingLeft = "pending_left"

        const val keyProductsTotalProducts = "total_products"

    }
}
