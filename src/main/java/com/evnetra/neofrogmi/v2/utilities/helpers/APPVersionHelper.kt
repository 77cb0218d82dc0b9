/*
 * Decides whether to ask the server for the latest app version and reports the outcome through
 * caller-supplied callbacks. checkIfNewCaldatoVersionIsAvailable checks the network and the
 * session's stored server version. It then calls requestToServerForUpdates, either straight away
 * for a pending high-priority update or only after the throttle time kept in shared preferences
 * has passed. The response first updates the stored server version through
 * onUpdateCaldatoServerVersion. Only then is isCurrentVersionLastOne compared against it. Version
 * strings are turned into integers for that comparison.
 */
package com.evnetra.neofrogmi.v2.utilities.helpers

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.android.volley.Request
import com.android.volley.Response
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.update.UpdateHelper
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import org.json.JSONObject
import kotlin.math.pow

class APPVersionHelper {

    /**
     * 60 * 1000 * 240 ms is 14,400,000 ms, which is four hours between server checks.
     */
    var LAST_REQUEST_UPDATE_ENDPOINT_THRESHOLD: Long = 60 * 1000 * 240

    private fun elapsedUpdateRequestTimeIsEnough(): Boolean {
        val now: Long = System.currentTimeMillis()
        val prefValue = SharedPreferencesHelper.getSharedPreferenceValue(SharedPreferencesHelper.LAST_REQUEST_UPDATE_ENDPOINT)
        // The difference is measured from the timestamp saved after the last successful response.
        val DiffTime = now - prefValue
        return (DiffTime > LAST_REQUEST_UPDATE_ENDPOINT_THRESHOLD)
    }

    private fun requestToServerForUpdates(
            context: Context,
            onUpdateCaldatoServerVersion: (String, Boolean) -> Unit,
            newVersionAvailable: () -> Unit,
            onDefault: () -> Unit,
            showNextActivity: Boolean) {
        val url = Paths.API.latestVersion()
        val volleyRequester = NetworkManager(context)
        // Every failure path, network error or exception in the handler, ends in onDefault.
        volleyRequester.HTTPJSONRequest(Request.Method.GET, url, null, Response.Listener<JSONObject> { jsonResponse ->
            try {
                // A response without a version key runs no callback and leaves the saved timestamp
                // unchanged.
                if (jsonResponse.has("version")) {
                    val newVersion = jsonResponse.getString("version")
                    // Any priority value other than "high", including a missing one, which throws
                    // and goes to the catch, is not high priority.
                    val newPriority = jsonResponse.getString("priority") == "high"
                    onUpdateCaldatoServerVersion(newVersion, newPriority)
                    if (showNextActivity) {
                        // This comparison runs after onUpdateCaldatoServerVersion, against the
                        // session's stored server version.
                        if (!isCurrentVersionLastOne()) {
                            NeoCaldatoApplication.logInfo(String.format("[HomeView] New Neofrogmi version is available (%s)", newVersion))
                            newVersionAvailable()
                        } else {
                            NeoCaldatoApplication.logInfo("[HomeView] No New Neofrogmi version is available")
                            onDefault()
                        }
                    } else {
                        onDefault()
                    }
                    // The timestamp is saved only after a response with a version key, so failed
                    // requests are retried on the next call.
                    SharedPreferencesHelper.saveSharedPreferenceValue(SharedPreferencesHelper.LAST_REQUEST_UPDATE_ENDPOINT, System.currentTimeMillis())
                }
            } catch (jsonException: Exception) {
                jsonException.printStackTrace()
                onDefault()
            }
        },
                Response.ErrorListener { onDefault() }
        )
    }

    fun checkIfNewCaldatoVersionIsAvailable(
            context: Context,
            onUpdateCaldatoServerVersion: (String, Boolean) -> Unit,
            newVersionAvailable: () -> Unit,
            default: () -> Unit = {}) {
        val user = CurrentSession.getInstance().user
        var lastServerVersionHighPriority = false
        if (user?.decoratorModel != null) {
            lastServerVersionHighPriority = user.decoratorModel!!.lastServerVersionHighPriority
        }

        if (NeoCaldatoApplication.isNetworkAvailable(context)) {
            // A known newer version marked high priority bypasses the four-hour throttle, and
            // showNextActivity is false, so the caller gets onUpdateCaldatoServerVersion and then
            // default rather than newVersionAvailable.
            if (!isCurrentVersionLastOne() && lastServerVersionHighPriority) {
                NeoCaldatoApplication.logInfo("[APPVersionHelper] Open UpdateCaldatoView")
                requestToServerForUpdates(context, onUpdateCaldatoServerVersion, newVersionAvailable, default, false)
            } else {
                if (elapsedUpdateRequestTimeIsEnough()) {
                    requestToServerForUpdates(context, onUpdateCaldatoServerVersion, newVersionAvailable, default, true)
                } else {
                    default()
                }
            }
        } else {
            default()
        }
    }

    /**
     * Drops everything after the first comma, splits on dots and weights parts from the right by
     * 10, 1000 and 100000; "1.36.9" gives 9*10 + 36*1000 + 1*100000 = 136090. Any count of parts
     * other than three gives 0, and a non-numeric part throws NumberFormatException.
     */
    fun convertVersionStringtoInt(versionString: String): Int {
        var result = 0
        val versionStringParts = versionString.split(",")[0].split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (versionStringParts.size == 3) {
            var i = 0
            while (i < 3) {
                val current = versionStringParts[versionStringParts.size - 1 - i].toInt()
                result += (current * 10.0.pow((2 * i + 1).toDouble())).toInt()
                i++
            }
        }
        return result
    }

    /**
     * Returns the part of the installed versionName before its first comma, or an empty string if
     * the package or versionName is missing.
     */
    fun getGitHash(context: Context): String {
        var hash = ""
        try {
            val pInfo: PackageInfo? = context.packageManager.getPackageInfo(context.packageName, 0)
            val nameVersionSplit = pInfo?.versionName?.split(",")
            hash = nameVersionSplit?.first() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return hash
    }

    fun getCaldatoVersionNumber(): String {
        return "1.36.9"
    }

    /**
     * With no server version in the session this returns false, so the app is treated as not up to
     * date; the comparison uses UpdateHelper's conversion, not the method above.
     */
    fun isCurrentVersionLastOne(): Boolean {
        val caldatoServerLastVersion = CurrentSession.getInstance().user?.decoratorModel?.caldatoServerLastVersion
        return if (caldatoServerLastVersion == null) {
            false
        } else {
            UpdateHelper.convertVersionStringtoInt(getCaldatoVersionNumber()) >= UpdateHelper.convertVersionStringtoInt(caldatoServerLastVersion)
        }
    }
}
