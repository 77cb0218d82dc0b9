/*
 * Backs the sales execution screen. It checks whether the current screen's required questions are
 * done, draws circles for the current product alert, reads that alert's name, and moves to the
 * summary view. A Realm instance and a SalesHelper are created lazily on first use, so every later
 * call shares that one Realm instance.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.app.Activity
import android.os.Bundle
import android.widget.RelativeLayout
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.sales.SalesHelper
import com.evnetra.neofrogmi.utils.views.shapes.ShapeHelper
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.SummaryTaskView
import io.realm.Realm

class SalesExecutionViewModel(broadcastHelper: BroadcastHelper, fileManager: FileManager,
                              activity: Activity, session: UserSessionRepository) : ExecutionViewModel(broadcastHelper, fileManager, activity, session) {

    /**
     * Opened on first access. It throws if the user Realm configuration is null.
     */
    private val realm by lazy { Realm.getInstance(RealmConfigs.getRealmUserConfig()!!) }

    private val salesHelper by lazy {
        SalesHelper.getInstance(realm)
    }

    fun allRequiredQuestionsOfScreenAreFinished(): Boolean {
        val currentScreen = screenNavigation.currentScreen
        // Requires a current screen, or `!!` throws.
        return screenNavigation.allRequiredQuestionsOfScreenAreFinished(currentScreen!!)
    }

    /**
     * Draws nothing when there is no context or no current product alert.
     */
    fun createCirclesByProductAlerts(targetView: RelativeLayout) {
        if (context != null) {
            val alert = salesHelper.currentAlertProductAlert

            if (alert != null) {

                val shapeHelper = ShapeHelper(context!!)

                // The circles from the Sales helper are spread as varargs onto the target layout.
                shapeHelper.drawOverLayout(targetView, *shapeHelper.Sales().getCirclesByProductAlert(alert))


            }
        }
    }

    fun getSelectedProductName(): String? {
        val currentAlertProductAlert = salesHelper.currentAlertProductAlert

        // Returns null when no product alert is selected.
        return currentAlertProductAlert?.name
    }

    fun goToSummaryTaskView() {
        if (context != null) {
            val bundle = Bundle()
            bundle.putString(SummaryTaskView.TITLE, context!!.getString(R.string.activity_completed))
            bundle.putBoolean(SummaryTaskView.COMPLETED, true)
            flowManager.goToActivity(SummaryTaskView::class.java, bundle, true)
        }
    }

    /**
     * onPreExecute runs inside the transaction, so its writes and the screen-completion update
     * commit together. If either throws, executeTransaction cancels the transaction.
     */
    fun saveAll(onPreExecute: () -> Unit) {
        realm.executeTransaction {
            onPreExecute()
            screenNavigation.setScreenAsCompletedIfAllRequiredIsFinished(screenNavigation.currentScreen!!)
        }
    }
}
