/*
 * Reads and writes screen-navigation flags on an Android Bundle under the string keys declared in
 * the companion. Setters write into that one bundle and mostly return this for chaining. build
 * hands back the same instance, so later setter calls still change it. Getters read the keys back:
 * allowExecute defaults to true and isForceDownloadActivities to false when unset.
 * classForTreeType maps an activity tree type to the simple class name of its home screen, which
 * setBackActivityByType stores as the back activity.
 */
package com.evnetra.neofrogmi.helpers

import android.os.Bundle
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.HomeActivitiesView
import com.evnetra.neofrogmi.views.HomeCPGActivitiesView
import com.evnetra.neofrogmi.views.HomeRoutineManagerActivity
import com.evnetra.neofrogmi.views.HomeSalesView
import com.evnetra.neofrogmi.views.HomeTaskManagementView

/**
 * Passing an existing Bundle wraps it, so getters can read flags an earlier screen set and setters
 * modify that bundle in place.
 */
open class FlowBundleBuilder(open val bundle: Bundle = Bundle()) {

    companion object {

        const val bundleKeyNextActivity = "bundleKeyNextActivity"
        const val bundleKeyBackActivity = "bundleKeyBackActivity"
        const val bundleKeyAllowExecute = "bundleKeyAllowExecute"
        const val bundleKeyExtraMessage = "bundleKeyExtraMessage"
        const val bundleKeyForceDownloadActivities = "bundleKeyForceDownloadActivities"
        const val bundleKeyAdditionalInfo = "bundleKeyAdditionalInfo"
        const val bundleKeyActivityType = "bundleKeyActivityType"
        const val bundleUploadExecutionImmediately = "bundleUploadExecutionImmediately"
        const val bundleGoDirectlyToExecution = "bundleGoDirectlyToExecution"
        const val bundleKeyActivityUuid = "bundleKeyActivityUuid"

        fun classForTreeType(type: String): String? {

            // Unknown types fall back to HomeActivitiesView; for example, ACTIVITY_CLASS_SALES
            // gives "HomeSalesView". The return is nullable because the fallback uses Kotlin's
            // KClass.simpleName instead of Class.getSimpleName.
            return when (type) {
                ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY -> HomeActivitiesView::class.java.simpleName
                ActivityTreeModel.ACTIVITY_CLASS_ROUTINE -> HomeRoutineManagerActivity::class.java.simpleName
                ActivityTreeModel.ACTIVITY_CLASS_TASK_MANAGEMENT -> HomeTaskManagementView::class.java.simpleName
                ActivityTreeModel.ACTIVITY_CLASS_SALES -> HomeSalesView::class.java.simpleName
                ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG -> HomeCPGActivitiesView::class.java.simpleName
                else -> HomeActivitiesView::class.simpleName
            }
        }
    }

    fun getNextActivity(): String? = bundle.getString(bundleKeyNextActivity)

    fun getBackActivity(): String? = bundle.getString(
            bundleKeyBackActivity)

    /**
     * Defaults to true, so execution is allowed unless false was explicitly stored.
     */
    fun allowExecute(): Boolean = bundle.getBoolean(bundleKeyAllowExecute, true)

    /**
     * Returns false when the key was never set.
     */
    fun isForceDownloadActivities(): Boolean = bundle.getBoolean(bundleKeyForceDownloadActivities)

    fun getActivityType(): String? = bundle.getString(bundleKeyActivityType)

    // region builders
    fun build(): Bundle = bundle

    fun setNextActivity(name: String): FlowBundleBuilder {
        bundle.putString(bundleKeyNextActivity, name)
        return this
    }

    fun setBackActivity(name: String): FlowBundleBuilder {
        bundle.putString(bundleKeyBackActivity, name)
        return this
    }

    fun setBackActivityByType(type: String): FlowBundleBuilder {
        // Relies on classForTreeType's fallback, so an unrecognised type stores
        // HomeActivitiesView's name.
        return setBackActivity(classForTreeType(type)!!)
    }

    fun setAllowExecute(allow: Boolean): FlowBundleBuilder {
        bundle.putBoolean(bundleKeyAllowExecute, allow)
        return this
    }

    fun setExtraMessage(message: String): FlowBundleBuilder {
        bundle.putString(bundleKeyExtraMessage, message)
        return this
    }

    /**
     * Unlike the other setters this returns Unit, so it cannot be chained and must be called as
     * its own statement.
     */
    fun setExtraAdditionalInfo(data: String) {
        bundle.putString(bundleKeyAdditionalInfo, data)
    }

    fun forceDownloadActivities(force: Boolean): FlowBundleBuilder {
        bundle.putBoolean(bundleKeyForceDownloadActivities, force)
        return this
    }

    fun setActivityType(type: String): FlowBundleBuilder {
        bundle.putString(bundleKeyActivityType, type)
        return this
    }

    fun setUploadExecutionImmediately(now: Boolean): FlowBundleBuilder {
        bundle.putBoolean(bundleUploadExecutionImmediately, now)
        return this
    }

    fun setGoDirectlyToExecution(go: Boolean): FlowBundleBuilder {
        bundle.putBoolean(bundleGoDirectlyToExecution, go)
        return this
    }
    // endregion
}
