/*
 * Decides, through dialogs, whether to continue an existing execution of a period's activity or
 * start a new one, and in which store. createOrUseExecution filters the period's executions by
 * store and upload status, then either reports CONTINUE_WITH_LAST or routes through
 * showUseSameStoreDialog, which reports NEW_IN_SAME_STORE or NEW_IN_OTHER_STORE. Every outcome
 * reaches the caller only through the onSelection callback. showDownloadAvailabilitiesDialog
 * separately downloads availabilities for one activity tree behind a progress dialog.
 */
package com.evnetra.neofrogmi.v2.ui.helpers

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.cpg.CPGManager
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.HomeActivitiesView
import io.realm.Realm

class ExecutionDialogHelper(private val context: Context,
                            private val inPeriod: ActivityPeriod,
                            private val inStore: StoreModel?): DialogManager(context) {

    enum class ExecutionDialogSelection{
        CONTINUE_WITH_LAST,
        NEW_IN_SAME_STORE,
        NEW_IN_OTHER_STORE
    }

    /**
     * Reports a choice through onSelection; the ActivityTreeModel argument is non-null only for
     * CONTINUE_WITH_LAST, where it is the first matching execution. The No button of the first
     * dialog has no listener, so it reports nothing.
     */
    fun createOrUseExecution(
        executionIsActivity: Boolean,
        onSelection:(selection: ExecutionDialogSelection, executionActivityTree: ActivityTreeModel?) -> Unit) {

        val activityOptionsBundle = Bundle().apply {

            putBoolean("bundleGoDirectlyToExecution",true)
            putString("bundleKeyBackActivity", HomeActivitiesView::class.java.simpleName)
        }

        val activityAsActivityTree = inPeriod.activity_tree

        // With a store, only executions not yet uploaded and belonging to that store count;
        // without one, all of the period's executions count, whatever their upload status.
        val availableExecutions = inPeriod.let { period ->

            inStore?.let {
                period.executions.where()
                    .equalTo("upload_status",ActivityTreeModel.UPLOAD_NONE)
                    .equalTo("store.uuid",inStore.uuid).findAll()

            } ?: kotlin.run {

                period.executions
            }
        }

        //si el activity_tree es un "Activity" se le debe preguntar
        // por las estándar
        if (executionIsActivity) {

            // Activities ask before reusing an execution: Yes continues with the first one, New
            // goes on to the store question.
            if (!availableExecutions.isNullOrEmpty()) {

                createAlertBuilder(
                    context.getString(R.string.use_last_execution_title),
                    null,
                    context.getString(R.string.yes),
                    { _, _ ->

                        onSelection(ExecutionDialogSelection.CONTINUE_WITH_LAST, availableExecutions.first())
                    },
                    context.getString(R.string.new_execution),
                    { _,_ ->

                        showUseSameStoreDialog(onSelection)
                    },
                    context.getString(R.string.no),
                    null
                ).show()
            } else {

                //preguntar para ir directamente a nueva ejecucion
                //y ocultar la seleccion de comercios si correponde

                if (!activityAsActivityTree.isAlways_available) {

                    activityOptionsBundle.putBoolean("BUNDLE_EXCLUDE_STORES_FROM_THIS_ACTIVITY",true)
                } else {

                    activityOptionsBundle.remove("BUNDLE_EXCLUDE_STORES_FROM_THIS_ACTIVITY")
                }

                showUseSameStoreDialog(onSelection)
            }
        } else {

            // Non-activity trees skip the prompt and reuse the first available execution directly,
            // or go straight to the store question when none exist.
            if (!availableExecutions.isNullOrEmpty()) {

                onSelection(ExecutionDialogSelection.CONTINUE_WITH_LAST, availableExecutions.first())
            } else {

                showUseSameStoreDialog(onSelection)
            }
        }
    }

    /**
     * After a successful download exactly one of onDownloaded or onEmptyAvailabilities runs,
     * chosen by whether the total is zero; on failure only a toast shows. The progress dialog is
     * dismissed in both outcomes.
     */
    fun showDownloadAvailabilitiesDialog(activityTreeModel: ActivityTreeModel,
                                         onDownloaded: () -> Unit,
                                         onEmptyAvailabilities: () -> Unit) {

        // Only stores with cluster uuids are downloaded for; otherwise a plain dialog explains
        // this and neither callback runs.
        if (!inStore?.cluster_uuids.isNullOrEmpty()) {

            val realm = Realm.getInstance(RealmConfigs.realmUserConfig)
            val serverApi = CPGManager.CPGServerRequests(context,realm)

            val loadingAvailabilitiesDialog = ProgressDialog(context).apply {
                setMessage(this@ExecutionDialogHelper.context.getString(R.string.downloading_availabilities))
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                progress = 0
                show()
            }

            // The download call takes a list, so the single tree is wrapped.
            val activitiesAsList = ArrayList<ActivityTreeModel>().apply {
                add(activityTreeModel)
            }

            serverApi.downloadAvailabilities(object : CPGManager.OnCPGDownloadComplete{

                override fun onCompleteDownload(total: Int) {

                    if (total == 0) {

                        onEmptyAvailabilities()
                    } else {

                        onDownloaded()
                    }
                    loadingAvailabilitiesDialog.dismiss()
                }

                override fun onFailedDownload() {

                    Toast.makeText(context, R.string.finished_failed_label, Toast.LENGTH_SHORT).show()
                    loadingAvailabilitiesDialog.dismiss()
                }

                override fun onProgressByPage(page: Int, totalPages: Int) {

                    // Each page adds an equal, truncated share: with 3 pages each adds 33, ending
                    // at 99 rather than 100.
                    val completePage = (1f/totalPages) * 100
                    loadingAvailabilitiesDialog.progress += completePage.toInt()
                }

            },activitiesAsList)
        } else {

            DialogManager.showSimpleDialog(
                context,
                R.string.cpg_availabilities_missing,
                R.string.store_has_no_clusters_availabilities
            ).setPositiveButton(R.string.ok,null).create().show()

        }
    }

    /**
     * Offers the current store only when one is set and the period accepts it via storeIsValid;
     * otherwise it reports NEW_IN_OTHER_STORE without showing anything.
     */
    fun showUseSameStoreDialog(onSelection: (selection: ExecutionDialogSelection, executionActivityTree: ActivityTreeModel?) -> Unit) {

        inStore?.let {

            if (inPeriod.storeIsValid(it)) {

                createAlertBuilder(
                    context.getString(R.string.use_same_store),
                    context.getString(R.string.your_current_store_is) + " " + it.name,
                    context.getString(R.string.use_same),
                    { _, _ ->

                        onSelection.invoke(ExecutionDialogSelection.NEW_IN_SAME_STORE, null)
                    },
                    context.getString(R.string.select_other),
                    { _,_ ->

                        onSelection.invoke(ExecutionDialogSelection.NEW_IN_OTHER_STORE, null)
                    }
                ).show()
            } else {

                onSelection.invoke(ExecutionDialogSelection.NEW_IN_OTHER_STORE,null)
            }
        } ?: kotlin.run {

            // No store is set, so another store must be picked.
            onSelection.invoke(ExecutionDialogSelection.NEW_IN_OTHER_STORE,null)
        }
    }
}
