/*
 * Decides whether to report an app update by comparing the installed version with the
 * android_version value from Firebase Remote Config. A newer remote version is reported at once
 * when the user's decorator marks it high priority. Otherwise it is reported only if more than
 * four hours have passed since the last stored report time, which is written only when an update
 * is reported. The result is the parsed model copied with availableUpdate set.
 */
package com.evnetra.neofrogmi.v2.utilities.helpers

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.update.UpdateHelper
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.ui.viewmodels.UpdateVersionModel

class UpdaterApp {
    companion object {
        /**
         * Milliseconds: 4 * 60 * 60 * 1000 = 14,400,000, which is four hours.
         */
        const val LAST_REQUEST_UPDATE_ENDPOINT_THRESHOLD = 4 * 60 * 60 * 1000L
    }

    private fun elapsedUpdateRequestTimeIsEnough(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastRequestUpdateTime = com.evnetra.neofrogmi.helpers.SharedPreferencesHelper.getSharedPreferenceValue(com.evnetra.neofrogmi.helpers.SharedPreferencesHelper.LAST_REQUEST_UPDATE_ENDPOINT)
        // The comparison is strictly greater, so exactly four hours since the last report is not
        // yet enough.
        val isEnough = currentTime - lastRequestUpdateTime > LAST_REQUEST_UPDATE_ENDPOINT_THRESHOLD

        NeoCaldatoApplication.logInfo("[HomeView] elapsedUpdateRequestTimeIsEnough $isEnough")

        return isEnough
    }

    private fun isCurrentVersionLastOne(updateVersionModel: UpdateVersionModel): Boolean {
        val version = updateVersionModel.version
        // Equal versions count as latest, so no update is offered; both sides go through
        // UpdateHelper.convertVersionStringtoInt.
        val isGreatest =
            UpdateHelper.convertVersionStringtoInt(getVersionApp()) >= UpdateHelper.convertVersionStringtoInt(
                version
            )

        NeoCaldatoApplication.logInfo("[HomeView] isCurrentVersionLastOne ${isGreatest}")

        return isGreatest
    }

    private fun saveUpdateApp(updateVersionModel: UpdateVersionModel): UpdateVersionModel {
        NeoCaldatoApplication.logInfo(
            String.format(
                "[HomeView] New Neofrogmi version is available (%s)",
                updateVersionModel.version
            )
        )

        com.evnetra.neofrogmi.helpers.SharedPreferencesHelper.saveSharedPreferenceValue(
            com.evnetra.neofrogmi.helpers.SharedPreferencesHelper.LAST_REQUEST_UPDATE_ENDPOINT,
            System.currentTimeMillis()
        )

        return updateVersionModel.copy(
            availableUpdate = true
        )
    }

    fun checkIfNewVersionIsAvailable(): UpdateVersionModel {
        val user = CurrentSession.instance.user
        // A missing user or decorator means no forced update.
        val forceUpdate: Boolean = user?.decoratorModel?.lastServerVersionHighPriority ?: false

        val remoteConfigVersion = Firebase.remoteConfig["android_version"].asString()
        val updateVersionModel = UpdateVersionModel.fromString(remoteConfigVersion)

        return if (!isCurrentVersionLastOne(updateVersionModel) && forceUpdate) {
            saveUpdateApp(updateVersionModel)
        } else if (!isCurrentVersionLastOne(updateVersionModel) && elapsedUpdateRequestTimeIsEnough()) {
            saveUpdateApp(updateVersionModel)
        } else {
            NeoCaldatoApplication.logInfo("[HomeView] No New Neofrogmi version is available")

            updateVersionModel.copy(
                availableUpdate = false
            )
        }
    }

    private fun getVersionApp(): String {
        // The installed version used in every comparison comes from this literal.
        return "1.36.9"
    }
}
