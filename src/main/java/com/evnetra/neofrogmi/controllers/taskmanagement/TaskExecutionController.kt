/*
 * Runs the execution screen for one task read from the session references and, when the execution
 * finishes, records the result in a single Realm transaction. Finishing marks the task done with a
 * timestamp, flags the product as processing, and updates up to three stored additional-info
 * strings: the category's, the current store's and a shared-preference summary. A nested requester
 * fetches key/value rows for the task's product and current store and passes them to a UI
 * callback. The init block must read the references before the activity tree and navigation are
 * built from the task.
 */
package com.evnetra.neofrogmi.controllers.taskmanagement

import android.app.Activity
import com.evnetra.neofrogmi.controllers.ExecutionController2
import com.evnetra.neofrogmi.controllers.executionnavigation.ScreenNavigationInstance
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.api.APIV3Persistor
import com.evnetra.neofrogmi.helpers.api.handlers.APIV3Handler
import com.evnetra.neofrogmi.helpers.api.handlers.ProductsDDSAPIV3Handler
import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.views.task_management.TaskManagementExternalDataViewer
import org.json.JSONObject
import java.util.Calendar

class TaskExecutionController(activity: Activity) : ExecutionController2(activity) {
    /**
     * Never null after init, because the init block casts the "task" reference with a plain cast,
     * so a missing or wrongly typed reference throws during construction.
     */
    var task: TaskModel
    /**
     * The var already generates a JVM getter named getTask, so this explicit function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("taskNow") fun getTask() = task
    var category: CategoryOpportunity? = null
    var product: ProductOpportunity? = null

    init {

        // Safe casts leave category and product null when the reference is absent or has another
        // type; beforeFinish skips the related work in that case.
        category = sessionManager.references["category"] as? CategoryOpportunity
        product = sessionManager.references["product"] as? ProductOpportunity
        task = sessionManager.references["task"] as TaskModel


        // The execution tree is saved before navigation is created so both use the tree of this
        // task.
        activityTree = task.execution
        saveCurrentExecution(activityTree)

        screenNavigation = ScreenNavigationInstance.getInstance(activityTree, context)

    }

    /**
     * Increments the done count of either the general or the SKU bucket, picked by
     * task.isGeneral(), and subtracts the task's opportunity from that bucket's pending value,
     * e.g. tasksDone 4 and pending 10 with opportunity 3 become 5 and 7.
     */
    private fun updateAdditionalInfoValues(helper: APIV3Persistor.TaskManagementStoresAdditionalInfoHelper) {
        if (task.isGeneral()) {
            helper.putGeneralTasksDone(helper.generalData.tasksDone + 1)
            helper.putGeneralOpportunityPending(
                helper.generalData.opportunityPending - task.opportunity
            )
        } else {
            helper.putSKUTasksDone(helper.skuData.tasksDone + 1)
            helper.putSKUOpportunityPending(
                helper.skuData.opportunityPending - task.opportunity
            )
        }
    }

    /**
     * Each store gets its own helper built from its current string, so each is updated once per
     * call to beforeFinish.
     */
    override fun beforeFinish() {
        realm.executeTransaction {
            // Skipped when category, its additional info, or an empty string is found.
            category?.let { category ->
                category.additionalInfo?.let { additionalInfo ->
                    if (additionalInfo.isNotEmpty()) {
                        val helper =
                            APIV3Persistor.TaskManagementStoresAdditionalInfoHelper(additionalInfo)
                        updateAdditionalInfoValues(helper)
                        // The original string is logged first and the rewritten helper string
                        // last, so both versions appear in the log.
                        this.category?.additionalInfo = helper.additionalInfo
                        NeoCaldatoApplication.logInfo(additionalInfo)
                        NeoCaldatoApplication.logInfo("[TaskExecutionController] Updated additional info for category ${this.category?.category?.name}")
                        NeoCaldatoApplication.logInfo(helper.additionalInfo)
                    }
                }
            }

            // Unlike the category, only null is skipped here; an empty string is still passed to
            // the helper.
            currentApiKeyStore.additionalInfo?.let { additionalInfo ->
                val helper =
                    APIV3Persistor.TaskManagementStoresAdditionalInfoHelper(additionalInfo)
                updateAdditionalInfoValues(helper)
                currentApiKeyStore.additionalInfo = helper.additionalInfo
                NeoCaldatoApplication.logInfo(additionalInfo)
                NeoCaldatoApplication.logInfo("[TaskExecutionController] Updated additional info for store ${currentApiKeyStore.name}")
                NeoCaldatoApplication.logInfo(helper.additionalInfo)
            }

            // The empty default makes a missing summary preference skip the update.
            SharedPreferencesHelper.getSharedPreferenceValue(
                "sharedPreferenceSummaryStoresTotal",
                ""
            ).let { additionalInfo ->
                if (additionalInfo.isNotEmpty()) {
                    val helper =
                        APIV3Persistor.TaskManagementStoresAdditionalInfoHelper(additionalInfo)
                    updateAdditionalInfoValues(helper)
                    SharedPreferencesHelper.saveSharedPreferenceValue(
                        "sharedPreferenceSummaryStoresTotal",
                        helper.additionalInfo
                    )
                    NeoCaldatoApplication.logInfo(additionalInfo)
                    NeoCaldatoApplication.logInfo("[TaskExecutionController] Global data updated")
                    NeoCaldatoApplication.logInfo(helper.additionalInfo)
                }
            }


            product?.isProcessing = true

            // State and execution date are set inside the same transaction as the counter updates.
            task.state = "done"
            val currentTime = Calendar.getInstance().time
            task.execution_date = currentTime
        }
    }

    /**
     * Inner classes so requests can read the controller's task, store and context.
     */
    inner class FromServer {
        inner class Products(
            uiSuccessCallback: (Array<TaskManagementExternalDataViewer.ExternalDataItem>) -> Unit,
            uiErrorCallback: () -> Unit = {}
        ) :
            APIV3RequesterForDDS<TaskManagementExternalDataViewer.ExternalDataItem>(
                ProductsDDSAPIV3Handler((context as Activity).application),
                uiSuccessCallback, uiErrorCallback
            ) {

            // The taskList argument is not used; the request is keyed only by the task's product
            // uuid and the current store uuid.
            public override fun makeRequest(taskList: ArrayList<TaskModel>) {

                val data = RequestableData()

                data.putValue("product", task.product_uuid)
                data.putValue("store", currentApiKeyStore.uuid)

                // Callbacks are assigned before getData so the response is handled by this
                // request; an item missing "key" or "value" makes getString throw.
                apiHandler.onSuccessCallback = { result: JSONObject ->
                    val itemsJSONArray = result.getJSONArray("items")
                    val list = mutableListOf<TaskManagementExternalDataViewer.ExternalDataItem>()

                    for (i in 0 until itemsJSONArray.length()) {
                        val item = itemsJSONArray.getJSONObject(i)
                        val key: String = item.getString("key")
                        val value = item.getString("value")
                        list.add(TaskManagementExternalDataViewer.ExternalDataItem(key, value))
                    }

                    uiSuccessCallback(list.toTypedArray())
                }

                // The error value is dropped and the UI callback gets no details.
                apiHandler.onError = { error ->
                    uiErrorCallback()
                }

                apiHandler.getData(data)
            }

            override fun onNoMoreData() {
            }


        }

    }


    /**
     * Pages through an APIV3Handler, leaving request building and end-of-data handling to
     * subclasses.
     */
    abstract class APIV3RequesterForDDS<T>(
        val apiHandler: APIV3Handler,
        val uiSuccessCallback: (Array<T>) -> Unit,
        val uiErrorCallback: () -> Unit
    ) {

        /**
         * Passing true resets the handler's paging before the page check, so the next request
         * starts again from the first page.
         */
        fun getData(forceStartBeggining: Boolean = false) {
            if (forceStartBeggining) apiHandler.resetNextAndPrevious()

            if (hasMorePages()) makeRequest() else onNoMoreData()
        }

        fun hasMorePages(): Boolean {
            return apiHandler.hasMorePages()
        }


        abstract fun onNoMoreData()
        abstract fun makeRequest(taskList: ArrayList<TaskModel> = ArrayList())

    }

}
