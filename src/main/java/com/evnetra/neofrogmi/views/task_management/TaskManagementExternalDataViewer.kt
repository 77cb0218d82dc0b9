/*
 * Shows a task's external data as a scrollable list with header rows, can add items fetched from
 * the server, and opens URL values in a web view fragment. setUpBindWidgets binds the views first.
 * It then either starts the asynchronous fetch in getDDSData or builds the adapter at once. Both
 * paths call generateExternalDataItems, which parses the task's external_data JSON array. The
 * adapter picks one of two view holders from each item's type string. Whether the continue button
 * is shown, and where it leads, depends on the task's state and activity type and on the
 * "shelf_manager_version" intent extra.
 */
package com.evnetra.neofrogmi.views.task_management

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldato.common.presentation.util.isUrl
import com.caldato.common.presentation.view.webview.WebViewFragment
import com.google.android.material.snackbar.Snackbar
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.taskmanagement.TaskExecutionController
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper
import com.evnetra.neofrogmi.views.HomeTaskManagementView
import com.evnetra.neofrogmi.views.SummaryView
import com.evnetra.neofrogmi.views.TaskManagementProductsView
import org.json.JSONArray

class TaskManagementExternalDataViewer : NeoCaldatoActivity<TaskExecutionController>() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var continueButton: Button
    private lateinit var noResults: View
    private lateinit var toolbarSubtitleIcon : ImageView
    private lateinit var toolbarSubtitleSection : TextView
    private lateinit var toolbarTitleSection : TextView



    /**
     * Builds the list in a fixed order: a header plus the JSON entries, then a second header plus
     * the passed items. Example: two JSON entries, one lacking second_text, plus three passed
     * items give header, one entry, header, three items, which is six rows. external_data must
     * parse as a JSON array, or the JSONArray constructor throws JSONException.
     */
    private fun generateExternalDataItems(data: Array<ExternalDataItem> = emptyArray()): ArrayList<ExternalDataItem>{
        val items = ArrayList<ExternalDataItem>()
        val extraData = JSONArray(this.getController().getTask().external_data)
        // The placeholder is shown only when both sources are empty; the empty list is still
        // returned and given to the adapter.
        if(extraData.length() == 0 && data.isEmpty()) {
            noResultContainer(true)
        }
        if(extraData.length() > 0) {

            // Header rows carry an empty second text and type "header", so the adapter renders
            // them with the header layout.
            items.add(ExternalDataItem(getString(R.string.extra_data_title), "", "header"))

            for (i in 0 until extraData.length()) {
                val dataJson = extraData.getJSONObject(i)
                // Skip entries that lack either of the two texts.
                if(dataJson.has("main_text") && dataJson.has("second_text")) {
                    val mainText = dataJson.getString("main_text")
                    val secondText = dataJson.getString("second_text")
                    items.add(ExternalDataItem(mainText, secondText))
                }
            }
        }
        if(data.isNotEmpty()) {
            items.add(ExternalDataItem(getString(R.string.extra_data_dds_title), "", "header"))
            items.addAll(data)
        }
        return items
    }

    /**
     * Requests products through the controller's FromServer helper; getData starts the request. On
     * success, a null result is treated as no items and the adapter is replaced. On failure, an
     * indefinite snackbar offers a retry that calls this method again, so each retry is a fresh
     * request.
     */
    private fun getDDSData() {
        (getController() as TaskExecutionController).FromServer().Products({
            recyclerView.adapter = ExternalDataAdapter(this, this.generateExternalDataItems(it ?: emptyArray()), object : TaskInfoExternalDataListener {
                override fun onClick(item: ExternalDataItem) {
                    goToWebViewFragment(item.second)
                }
            })
        }, {
            DialogManager.showSnackBar(
                recyclerView,
                getString(R.string.seems_you_have_no_internet_connection),
                getString(R.string.retry),
                Snackbar.LENGTH_INDEFINITE
            ) {
                getDDSData()
            }
        }).getData()
    }

    /**
     * The fragment is added over the whole content area and put on the back stack, so a plain back
     * press removes it.
     */
    fun goToWebViewFragment(urlContent: String) {
        val webView = WebViewFragment.newInstance(urlContent)
        supportFragmentManager.beginTransaction().add(android.R.id.content, webView).addToBackStack(null).commit()
    }

     /**
      * The list and the placeholder are toggled together, so at most one of them is visible.
      */
     private fun noResultContainer(show: Boolean) {
        if(show) {
            recyclerView.visibility = View.GONE
            noResults.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            noResults.visibility = View.GONE
        }
     }

    /**
     * Reads views from the toolbar, so it must run after addToolbar. The subtitle shows the name
     * of the controller's current API key store.
     */
    private fun setUpToolbar() {
        toolbarTitleSection = toolbar.findViewById(R.id.toolbar_expanded_title)
        toolbarTitleSection.text = getString(R.string.task_management)

        toolbarSubtitleSection = toolbar.findViewById(R.id.toolbar_expanded_subtitle)
        toolbarSubtitleSection.text = getController().getCurrentApiKeyStore().name

        toolbarSubtitleIcon = findViewById(R.id.toolbar_expanded_subtitle_icon)
    }

    /**
     * When the intent has extras, FlowManager resolves the previous activity from that bundle and
     * goes there with the same bundle; otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        val bundle = if (intent.extras != null) intent.extras else null
        if (bundle != null) {
            val activity = FlowManager.getBackClassFromBundle(bundle)
            controller.goToActivity(activity, bundle, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class receives a new controller bound to this activity.
        super.onCreate(savedInstanceState, TaskExecutionController(this))
    }

    /**
     * Colors continueButton, so it must run only after setUpBindWidgets has bound that field.
     */
    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().apply {
            setColor(this@TaskManagementExternalDataViewer, toolbar, UIColorManager.IS_PRIMARY)
            setColor(this@TaskManagementExternalDataViewer, continueButton)
        }
    }

    override fun setUpBindWidgets() {
        // The order matters: the layout must be set before the toolbar and the views are looked
        // up, and the recycler needs its layout manager before an adapter is attached.
        setContentView(R.layout.activity_task_management_external_data)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        setUpToolbar()
        recyclerView = findViewById(R.id.recyclerView)
        continueButton = findViewById(R.id.continue_button)
        recyclerView.layoutManager = LinearLayoutManager(this)
        noResults = findViewById(R.id.no_result_place_holder)
        // The activity requires extras; if it is started without them, the !! throws.
        val extras = intent.extras!!
        // A missing version counts as "v1", which skips the server fetch and keeps the continue
        // button unless the task is a finished info task.
        val shelfManagerVersion = extras.getString("shelf_manager_version", "v1")
        val isDynamicDataSourceBtnAvailable = RemoteConfigHelper.valueForCompany("dynamic_data_source_btn")
        // Server data is fetched only when the version is "v3" and the remote config flag is on.
        // Any other case shows only the task's own JSON entries.
        if (shelfManagerVersion == "v3" && isDynamicDataSourceBtnAvailable) {
            getDDSData()
        } else {
            recyclerView.adapter = ExternalDataAdapter(this, generateExternalDataItems(), object: TaskInfoExternalDataListener{
                override fun onClick(item: ExternalDataItem) {
                    goToWebViewFragment(item.second)
                }
            })
        }

        // The continue button is hidden for finished info tasks and for shelf manager v2 and v3.
        val isContinueButtonAvailable = !((controller.getTask().state == "done" && controller.getTask().isInfo()) || shelfManagerVersion == "v2" || shelfManagerVersion == "v3")

        if (!isContinueButtonAvailable) {
            continueButton.visibility = View.GONE
        } else {
            continueButton.visibility = View.VISIBLE
            continueButton.setOnClickListener {
                // The summary bundle starts from the current extras. Its back target is the
                // products view for SKU tasks and the home task view otherwise.
                val summaryBundle = SummaryView.BundleBuilder(intent.extras!!)
                summaryBundle.titleText = getString(R.string.task_completed)
                summaryBundle.subtitleText = getString(R.string.task_completed_explanation)
                summaryBundle.buttonText = getString(R.string.finish_and_upload)
                summaryBundle.showSaveDraft = false
                if(controller.getTask().isSKU()) {
                    summaryBundle.setBackActivity(TaskManagementProductsView::class.java.simpleName)
                } else {
                    summaryBundle.setBackActivity(HomeTaskManagementView::class.java.simpleName)
                }
                // The activity types "task_info" and "task_sku_info" go to SummaryView. Any other
                // type, including a null activity or type, goes to ExecutionView3. The built
                // bundle is passed in both cases.
                FlowManager(this).goToActivity(if(arrayOf("task_info", "task_sku_info").contains(controller.getTask().activity?.activity_type))
                    SummaryView::class.java
                else ExecutionView3::class.java, summaryBundle.build(), true)
            }
        }

        // Runs last, once continueButton and the toolbar exist.
        setCustomColors()
    }


    /**
     * Holds a header row, which shows only the item's main text.
     */
    class ExternalDataHeaderViewHolder(val view: View): RecyclerView.ViewHolder(view) {

        var title = view.findViewById<TextView>(R.id.tv_title_header)

        fun bind(item: ExternalDataItem) {
            title.text = item.main
        }

    }

    class ExternalDataViewHolder(val view: View): RecyclerView.ViewHolder(view) {

        var mainText = view.findViewById<TextView>(R.id.main_text)
        var secondText = view.findViewById<TextView>(R.id.second_text)

        /**
         * A second text that is a URL is replaced by a link label in the primary color and
         * forwards clicks to the listener. Any other text is shown as is and can be selected but
         * not clicked.
         */
        fun bind(item: ExternalDataItem, listener: TaskInfoExternalDataListener, context: Context) {
            mainText.text = item.main

           if(item.second.isUrl()) {
               secondText.text = context.getString(R.string.open_url_link)
               secondText.isClickable = true
               secondText.setTextIsSelectable(false)
               secondText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
               secondText.setOnClickListener { listener.onClick(item) }
           } else {
               secondText.text = item.second
               secondText.setTextIsSelectable(true)
               secondText.isClickable = false
           }

        }
    }

    /**
     * Uses view type 0 for header items and 1 for data items; onCreateViewHolder relies on the
     * same numbers to pick the layout and the holder.
     */
    class ExternalDataAdapter(val context: Context, var items: ArrayList<ExternalDataItem>, val listener: TaskInfoExternalDataListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            return if (items[position].isHeader()) 0 else 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(holder is ExternalDataHeaderViewHolder){
                holder.bind(items[position])
            } else if (holder is ExternalDataViewHolder) {
                holder.bind(items[position], listener, context)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any type other than 1 is inflated with the header layout.
            val itemView = LayoutInflater.from(context).inflate(if (viewType == 1)
                R.layout.item_task_management_external_data
            else R.layout.item_task_management_external_data_header, parent, false)
            return if (viewType == 1) ExternalDataViewHolder(itemView) else ExternalDataHeaderViewHolder(itemView)
        }
    }

    /**
     * Because this is a fun interface, callers may pass a lambda instead of an object expression.
     */
    fun interface TaskInfoExternalDataListener {
        fun onClick(item: ExternalDataItem)
    }

    /**
     * type defaults to "data"; only the exact string "header" changes how a row is rendered.
     */
    data class ExternalDataItem(val main: String, var second: String, var type: String = "data") {
        fun isHeader(): Boolean = this.type == "header"
    }
}
