/*
 * Shows a summary of an execution before the user starts it: a welcome line, today's date,
 * optional notices, an optional reference image and optional instructions. onCreate builds an
 * ExecutionController2 from the intent extras and sets the layout. bindWidgets then builds a list
 * of PreviewItems, each pairing an ItemType with a map of values keyed by ItemElementType, and
 * ExecutionPreviewAdapter picks a view holder from each item's type id. The continue button, back
 * press and menu navigate to destinations chosen from the intent extras. Tapping the reference
 * image toggles a full-size ImageView, and isViewingImage tracks its state so that, outside shelf
 * v2/v3, back press closes the image before leaving.
 */
package com.evnetra.neofrogmi.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.ExecutionController2
import com.evnetra.neofrogmi.controllers.taskmanagement.TaskExecutionController
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.strings.HTMLHelper
import com.evnetra.neofrogmi.helpers.strings.texts.DateStrings
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3
import com.evnetra.neofrogmi.views.task_management.TaskManagementExternalDataViewer
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.util.Calendar

/**
 * Every method reads execution data through controller, which onCreate hands to the base class
 * before binding any widgets.
 */
class ExecutionPreviewView : NeoCaldatoActivity<ExecutionController2>() {

    lateinit var continueButton: Button
    lateinit var messageText: TextView
    lateinit var entireReferenceImage: ImageView
    /**
     * Mirrors whether entireReferenceImage is visible; only showOrHideReferenceImage writes it and
     * onBackPressed reads it.
     */
    private var isViewingImage: Boolean = false
    lateinit var recyclerView: RecyclerView
    var items: ArrayList<PreviewItem> = ArrayList()
    /**
     * Set only when the execution has a reference file, otherwise it stays null.
     */
    var referenceImageItem: PreviewItem? = null

    /**
     * Must run after setContentView, since it looks up views, and reads intent.extras with !!,
     * which throws NullPointerException if the activity was started without extras.
     */
    private fun bindWidgets() {
        continueButton = findViewById(R.id.continue_button)
        messageText = findViewById(R.id.message_text)
        entireReferenceImage = findViewById(R.id.entire_image)
        recyclerView = findViewById(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(dividerItemDecoration)

        // The date and time are taken once, when the widgets are bound, and are not refreshed
        // while the screen stays open.
        val user = controller.user
        val calendar = Calendar.getInstance()
        val dateStrings = DateStrings()
        val date = dateStrings.toTwoLinesDate(calendar.time)
        val time = dateStrings.toSimpleTime(calendar.time)

        val imagePath = ActivityTreeManager.getNeoCaldatoActivityImagesPath(controller.execution.uuid)
        val referenceFilePath = "file://${imagePath}/${controller.execution.reference_fileName}"

        // The order of the add calls is the display order: welcome and date always come first,
        // then each optional entry whose condition holds.
        val list = ArrayList<PreviewItem>()
        list.apply {
            // The execution name and store name are formatted into the message before the HTML
            // conversion. WelcomeViewHolder casts TEXT to Spanned, so the value stored here has to
            // be one.
            add(PreviewItem(ItemType.WELCOME, mapOf(
                ItemElementType.TITLE to String.format(getString(R.string.welcome_username), user.name),
                ItemElementType.TEXT to HTMLHelper.toHTML(String.format(
                    getString(R.string.to_storecheck_on_store_msg),
                    controller.execution.name,
                    getStoreName())
                )
            )))

            // DAY is the plain day-of-month number, for example "7". MONTH carries the two-line
            // date text from DateStrings, capitalized.
            add(PreviewItem(ItemType.DATE, mapOf(
                ItemElementType.DAY to "${calendar.get(Calendar.DAY_OF_MONTH)}",
                ItemElementType.MONTH to NeoCaldatoApplication.capitalizeText(date),
                ItemElementType.TIME to NeoCaldatoApplication.capitalizeText(time)
            )))

            if (controller.execution.isAlways_available) {
                // The ARGB color int is masked with 0xffffff to drop the alpha byte before it
                // becomes a hex string for the font tag. For example, 0xFF4CAF50 gives 0x4CAF50,
                // which becomes "4caf50".
                val colorHex = Integer.toHexString(ContextCompat.getColor(this@ExecutionPreviewView, R.color.colorGreen) and 0xffffff)
                add(PreviewItem(ItemType.SINGLE_TEXT, mapOf(
                    ItemElementType.TEXT to HTMLHelper.toHTML("<font color='#$colorHex'>${getString(R.string.always_available)}:</font> ${getString(R.string.this_activity_is_always_available)}")
                )))
            }

            // Same coloring scheme as the always-available notice, using the purple resource for
            // the custom-stores label.
            if (controller.execution.isExecute_on_custom_stores) {
                val colorHex = Integer.toHexString(ContextCompat.getColor(this@ExecutionPreviewView, R.color.colorPurple) and 0xffffff)
                add(PreviewItem(ItemType.SINGLE_TEXT, mapOf(
                    ItemElementType.TEXT to HTMLHelper.toHTML("<font color='#$colorHex'>${getString(R.string.allow_create_stores)}:</font> ${getString(R.string.allow_create_stores_explanation)}")
                )))
            }

            if (controller.execution.isTaskManagement) {
                // Task-management executions are read through TaskExecutionController here. A
                // read-only task adds the eye-icon notice saying that only the user can observe
                // it.
                if ((controller as TaskExecutionController).task.read_only) {
                    add(PreviewItem(ItemType.ICON_AND_TEXT, mapOf(
                        ItemElementType.DRAWABLE to R.drawable.eye,
                        ItemElementType.TEXT to SpannableString(getString(R.string.only_you_can_observate_this_task))
                    )))
                }
            }

            if (controller.execution.hasReferenceFile()) {
                // Here DRAWABLE holds a file path string rather than a resource id, and
                // ReferenceImageViewHolder casts it to String. The lambda is what that holder
                // calls when the thumbnail is tapped.
                referenceImageItem = PreviewItem(ItemType.REFERENCE_FILE, mapOf(
                    ItemElementType.DRAWABLE to referenceFilePath,
                    ItemElementType.IMAGE_LOADED_CALLBACK to true,
                    ItemElementType.CLICK_LISTENER to { showOrHideReferenceImage() }
                ))

                // The property is a nullable var, so it is cast back to a non-null PreviewItem to
                // add it.
                add(referenceImageItem as PreviewItem)
            }

            if (controller.execution.hasInstructions()) {
                add(PreviewItem(ItemType.TITLE_AND_TEXT, mapOf(
                    ItemElementType.TITLE to getString(R.string.execution_instructions),
                    ItemElementType.TEXT to SpannableString(controller.execution.instructions)
                )))
            }
        }
        items = list

        continueButton.visibility = View.VISIBLE
        messageText.visibility = View.GONE
        // The button label comes from the extra "bundleKeyExtraMessage" and falls back to the
        // continue-execution string.
        val extraMessage = intent.extras!!.getString("bundleKeyExtraMessage", getString(R.string.continue_execution))
        continueButton.text = extraMessage
        continueButton.setOnClickListener {
            val isShelfV2 = isShelfV2()
            // With a "bundleKeyNextActivity" extra, the next class is taken from the bundle and
            // the shelf flag is passed through. Without it, the flow goes to ExecutionView3 with
            // true as the last argument.
            if (intent.extras!!.containsKey("bundleKeyNextActivity")) {
                FlowManager(this).goToActivity(FlowManager.getNextClassFromBundle(intent.extras), intent.extras, isShelfV2)
            } else {
                FlowManager(this).goToActivity(ExecutionView3::class.java, intent.extras, true)
            }
        }

        // The adapter gets the same list just assigned to items.
        recyclerView.adapter = ExecutionPreviewAdapter(this, items)

        // Loads the full-size image up front, while it is still hidden, so it is already in place
        // when the user toggles it.
        onLoadingReferenceImageView(referenceFilePath)
    }

    private fun onLoadingReferenceImageView(imagePath: String) {
        // Only loads the image into the view; its visibility is handled separately by
        // showOrHideReferenceImage.
        Picasso.with(this).load(imagePath).into(this.entireReferenceImage)
    }

    // Toggles the full-size reference image, or hides it when forced.
    private fun showOrHideReferenceImage(forceToHide: Boolean = false) {
        // Trace of the toggle: starting hidden with the flag false, the first call shows the image
        // and sets the flag true, and the next call hides it and sets the flag false. The forced
        // branch hides the image and clears the flag whatever the current state.
        if (!forceToHide) {
            this.entireReferenceImage.visibility = if (!this.isViewingImage) View.VISIBLE else View.GONE
            isViewingImage = !isViewingImage
        } else {
            isViewingImage = false
            this.entireReferenceImage.visibility = View.GONE
        }
    }

    fun getStoreName(): String {
        // Without a current API-key store, the name comes from the "shelf_manager_selected_store"
        // extra, or "" when that extra is absent.
        return if (controller.currentApiKeyStore == null) {
            intent.extras!!.getString("shelf_manager_selected_store", "")
        } else {
            controller.currentApiKeyStore.name
        }
    }

    fun isShelfV2(): Boolean {
        val shelfManagerVersion = intent.extras!!.getString("shelf_manager_version", "")
        // "v2" or "v3" gives true. "v1", any other value, or a missing extra (read as "") gives
        // false.
        return shelfManagerVersion == "v2" || shelfManagerVersion == "v3"
    }

    override fun onBackPressed() {
        // Same test as isShelfV2 with a different default. Neither default matches v2 or v3, so
        // the result is identical.
        val isShelfV2 = intent.extras!!.getString("shelf_manager_version", "v1") == "v2" || intent.extras!!.getString("shelf_manager_version", "v1") == "v3"
        if (isShelfV2) {
            // In shelf v2/v3 the activity just finishes, even while the full-size image is
            // showing.
            finish()
            return
        }
        if (isViewingImage) {
            // Passing false means toggle, and since the image is visible this hides it, so the
            // first back press only closes the image.
            showOrHideReferenceImage(false)
        } else {
            // Clears the current schedule event and execution on the controller before going to
            // the back class named in the bundle.
            controller.saveCurrentScheduleEvent(null)
            controller.saveCurrentExecution(null)
            controller.goToActivity(FlowManager.getBackClassFromBundle(intent.extras), intent.extras, true)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is the base class's onCreate overload, which takes the controller built from the
        // intent extras.
        super.onCreate(savedInstanceState, ExecutionController2.Builder(this).buildController(intent.extras))

        setTitle(R.string.general_information)
        // setContentView must come before bindWidgets so its lookups find views. setCustomColors
        // must come after bindWidgets, because it touches the lateinit continueButton and would
        // throw UninitializedPropertyAccessException before the assignment.
        setContentView(R.layout.activity_execution_preview)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        bindWidgets()
        setCustomColors()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_execution_preview, menu)

        // The external-data item is shown only for a task-management execution whose controller is
        // a TaskExecutionController with non-empty external_data.
        val hasExternalData = if (controller.execution.isTaskManagement && controller is TaskExecutionController) {
            (controller as TaskExecutionController).task.external_data.isNotEmpty()
        } else {
            false
        }
        menu?.findItem(R.id.external_data)?.isVisible = hasExternalData

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.external_data) {
            // The item is visible only under the condition checked in onCreateOptionsMenu, and
            // this cast relies on that.
            val taskController = controller as TaskExecutionController
            val extras = intent.extras
            // The viewer may offer execution only when the task is not read-only.
            extras?.putBoolean("bundleKeyAllowExecute", !taskController.task.read_only)
            controller.goToActivity(TaskManagementExternalDataViewer::class.java, extras, false)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setCustomColors() {
        super.setCustomColors()
        with (UIColorManager.getInstance()) {
            // The toolbar gets the primary color, and the continue button gets the manager's
            // default.
            setColor(this@ExecutionPreviewView, toolbar, UIColorManager.IS_PRIMARY)
            setColor(this@ExecutionPreviewView, continueButton)
        }
    }

    /**
     * id is the RecyclerView view type returned by getItemViewType and matched in
     * onCreateViewHolder, and res is the layout inflated for it. The ids 0 to 6 must stay
     * distinct.
     */
    enum class ItemType(
        val id: Int,
        val res: kotlin.Int
    ) {

        WELCOME(0, R.layout.item_preview_header),
        DATE(1, R.layout.item_preview_date),
        OPPORTUNITY(2, R.layout.item_preview_opportunity),
        ICON_AND_TEXT(3, R.layout.item_preview_icon_and_text),
        TITLE_AND_TEXT(4, R.layout.item_preview_title_and_text),
        REFERENCE_FILE(5, R.layout.item_preview_reference_file),
        SINGLE_TEXT(6, R.layout.item_preview_single_text)
    }

    /**
     * The keys of a PreviewItem's map. Each view holder reads only the subset its layout needs.
     */
    enum class ItemElementType {
        TITLE,
        TEXT,
        DAY,
        MONTH,
        TIME,
        DRAWABLE,
        CLICK_LISTENER,
        IMAGE_LOADED_CALLBACK
    }

    data class PreviewItem(
        val type: ItemType,
        val map: Map<ItemElementType, Any>
    )

    /**
     * Subclasses pull values out of the map by key. A missing key gives null, which toString()
     * turns into the text "null", while a hard cast such as as Spanned throws.
     */
    abstract class PreviewViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(map: Map<ItemElementType, Any>)
    }

    class WelcomeViewHolder(view: View) : PreviewViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val description: TextView = view.findViewById(R.id.description)
        override fun bind(map: Map<ItemElementType, Any>) {
            title.text = map[ItemElementType.TITLE].toString()
            description.text = map[ItemElementType.TEXT] as Spanned
        }
    }

    class DateViewHolder(view: View) : PreviewViewHolder(view) {
        val day: TextView = view.findViewById(R.id.day)
        val month: TextView = view.findViewById(R.id.month)
        val time: TextView = view.findViewById(R.id.time)
        override fun bind(map: Map<ItemElementType, Any>) {
            day.text = map[ItemElementType.DAY].toString()
            month.text = map[ItemElementType.MONTH].toString()
            time.text = map[ItemElementType.TIME].toString()
        }
    }

    class OpportunityViewHolder(view: View) : PreviewViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val value: TextView = view.findViewById(R.id.value)
        override fun bind(map: Map<ItemElementType, Any>) {
            title.text = map[ItemElementType.TITLE].toString()
            value.text = map[ItemElementType.TEXT].toString()
        }
    }

    class IconAndTextViewHolder(view: View) : PreviewViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon)
        val text: TextView = view.findViewById(R.id.text)
        override fun bind(map: Map<ItemElementType, Any>) {
            val context = view.context
            // DRAWABLE must be an Int drawable resource id for this holder, unlike the path string
            // used by the reference item.
            val drawable = ContextCompat.getDrawable(context, map[ItemElementType.DRAWABLE] as Int)
            icon.setImageDrawable(drawable)
            text.text = map[ItemElementType.TEXT].toString()
        }
    }

    class TitleAndTextViewHolder(view: View) : PreviewViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val text: TextView = view.findViewById(R.id.text)
        override fun bind(map: Map<ItemElementType, Any>) {
            title.text = map[ItemElementType.TITLE].toString()
            text.text = map[ItemElementType.TEXT].toString()
        }
    }

    class ReferenceImageViewHolder(view: View) : PreviewViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val image: ImageView = view.findViewById(R.id.image)
        val progressBar: View = view.findViewById(R.id.progress_bar)
        /**
         * Starts as a no-op. It is replaced on every bind, so a recycled holder calls the lambda
         * of the item it currently shows.
         */
        var clickListener: () -> Unit = {}
        override fun bind(map: Map<ItemElementType, Any>) {
            // Visibility is reset because holders are recycled. The progress bar stays visible
            // until Picasso's callback hides it, on success or on error.
            image.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE

            // An unchecked cast: the CLICK_LISTENER value must be a () -> Unit lambda.
            clickListener = map[ItemElementType.CLICK_LISTENER] as () -> Unit

            val filePath = map[ItemElementType.DRAWABLE] as String
            Picasso.with(view.context)
                .load(filePath)
                .into(image, object : Callback {
                    override fun onSuccess() {
                        progressBar.visibility = View.GONE
                    }

                    override fun onError() {
                        progressBar.visibility = View.GONE
                    }
                })

            // The listener calls the clickListener property, so a later bind that replaces it
            // takes effect without setting a new listener.
            image.setOnClickListener {
                clickListener()
            }
        }
    }

    class SingleTextViewHolder(view: View) : PreviewViewHolder(view) {
        val text: TextView = view.findViewById(R.id.text)
        override fun bind(map: Map<ItemElementType, Any>) {
            text.text = map[ItemElementType.TEXT] as Spanned
        }
    }

    class ExecutionPreviewAdapter(
        val context: Context,
        val items: List<PreviewItem>
    ) : RecyclerView.Adapter<PreviewViewHolder>() {
        override fun getItemCount(): Int = items.size
        /**
         * Returns ItemType.id, which onCreateViewHolder maps back to a layout and holder class.
         */
        override fun getItemViewType(position: Int) = items[position].type.id
        override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
            holder.bind(items[position].map)
        }
        /**
         * Each known id inflates its type's layout into a matching holder. Any unknown id falls
         * back to the single-text layout and holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
            val holder: PreviewViewHolder
            if (viewType == ItemType.WELCOME.id) {
                val view = LayoutInflater.from(context).inflate(ItemType.WELCOME.res, parent, false)
                holder = WelcomeViewHolder(view)
            } else if (viewType == ItemType.DATE.id) {
                val view = LayoutInflater.from(context).inflate(ItemType.DATE.res, parent, false)
                holder = DateViewHolder(view)
            } else if (viewType == ItemType.OPPORTUNITY.id) {
                val view = LayoutInflater.from(context).inflate(ItemType.OPPORTUNITY.res, parent, false)
                holder = OpportunityViewHolder(view)
            } else if (viewType == ItemType.ICON_AND_TEXT.id) {
                val view = LayoutInflater.from(context).inflate(ItemType.ICON_AND_TEXT.res, parent, false)
                holder = IconAndTextViewHolder(view)
            } else if (viewType == ItemType.TITLE_AND_TEXT.id) {
                val view = LayoutInflater.from(context).inflate(ItemType.TITLE_AND_TEXT.res, parent, false)
                holder = TitleAndTextViewHolder(view)
            } else if (viewType == ItemType.REFERENCE_FILE.id) {
                val view = LayoutInflater.from(context).inflate(ItemType.REFERENCE_FILE.res, parent, false)
                holder = ReferenceImageViewHolder(view)
            } else if (viewType == ItemType.SINGLE_TEXT.id) {
                val view = LayoutInflater.from(context).inflate(ItemType.SINGLE_TEXT.res, parent, false)
                holder = SingleTextViewHolder(view)
            } else {
                val view = LayoutInflater.from(context).inflate(ItemType.SINGLE_TEXT.res, parent, false)
                holder = SingleTextViewHolder(view)
            }
            return holder
        }
    }

}
