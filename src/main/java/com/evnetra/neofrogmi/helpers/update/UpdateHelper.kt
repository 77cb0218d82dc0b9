/*
 * Checks a version server for a newer release of this Android app and decides which of two caller
 * callbacks to run. One instance per Context is obtained through the companion singleton. It holds
 * the session user, whose stored server version and priority flag drive the decision.
 * checkIfNewCaldatoVersionIsAvailable refreshes that user, then either requests the latest version
 * or falls straight to the fallback callback, based on connectivity, priority and the time since
 * the last request kept in shared preferences. The response handler writes the new version and
 * priority onto the user before comparing them with the built-in version number, and then records
 * the request time.
 */
package com.evnetra.neofrogmi.helpers.update

import android.content.Context
import android.content.pm.PackageManager
import com.android.volley.Request
import com.android.volley.Response
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.models.others.UserModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.kotlin.KotlinSingleton
import org.json.JSONObject
import kotlin.math.pow

@Deprecated(message = "Please use APPVersionHelper")
class UpdateHelper private constructor(val context: Context) {
    val mSessionManager: SessionManager
    val mNetworkManager: NetworkManager
    /**
     * Reassigned by checkUser before each check, so it reflects the session's current user rather
     * than only the one read at construction.
     */
    var mUser: UserModel
    private fun checkUser() {
        mUser = mSessionManager.user
    }

    /**
     * True when more than LAST_REQUEST_UPDATE_ENDPOINT_THRESHOLD milliseconds have passed since
     * the stored request time; the default of 14400000 ms is four hours.
     */
    private fun elapsedUpdateRequestTimeIsEnough(): Boolean {
        return System.currentTimeMillis() - SharedPreferencesHelper.getSharedPreferenceValue(
            SharedPreferencesHelper.LAST_REQUEST_UPDATE_ENDPOINT
        ) > LAST_REQUEST_UPDATE_ENDPOINT_THRESHOLD
    }

    /**
     * With an invalid user neither callback runs. An outdated high-priority version skips the time
     * throttle, and has runs when the server still reports a newer version.
     */
    fun checkIfNewCaldatoVersionIsAvailable(has: () -> Unit, function: () -> Unit = {}) {
        checkUser()
        if (mUser.isValid) {
            // Priority comes from the previous server response stored on the user, not from this
            // request.
            val hasCaldatoServerPriority = mUser.isCaldato_server_priority
            if (NeoCaldatoApplication.Companion.isNetworkAvailable(context)) {
                if (!isCurrentVersionLastOne && hasCaldatoServerPriority) {
                    NeoCaldatoApplication.Companion.logInfo("[HomeView] Open UpdateCaldatoView after request")
                    requestToServerForUpdates(has, function, true)
                } else if (elapsedUpdateRequestTimeIsEnough()) {
                    requestToServerForUpdates(has, function, true)
                } else {
                    function()
                }
            } else {
                function()
            }
        }
    }

    /**
     * False for an invalid user; both sides go through convertVersionStringtoInt, so the built-in
     * 1.36.9 (136090) counts as current against a stored 1.36.9 but not against 1.37.0 (137000).
     */
    val isCurrentVersionLastOne: Boolean
        get() = mUser.isValid && convertVersionStringtoInt(caldatoVersionNumber) >= convertVersionStringtoInt(
            mUser.caldato_server_last_version
        )

    fun requestToServerForUpdates(
        has: () -> Unit, function: () -> Unit = {}, showNextActivity: Boolean = false
    ) {
        val url: String =
            String.format("%s/latest_version?platform=android", NeoCaldatoApplication.Companion.apiUrl)
        val response = Response.Listener<JSONObject> { response ->
            try {
                if (response.has("version")) {
                    val version = response.getString("version")
                    // Any priority value other than exactly high is stored as false.
                    val hasToUpdate = response.getString("priority") == "high"
                    // Version and priority are written inside executeInDefaultRealm before
                    // isCurrentVersionLastOne is read, so the comparison below uses the version
                    // just received.
                    mSessionManager.executeInDefaultRealm {
                        mUser.caldato_server_last_version = version
                        mUser.isCaldato_server_priority = hasToUpdate
                    }
                    // Without showNextActivity the fallback runs even when a newer version was
                    // reported; checkIfNewCaldatoVersionIsAvailable always passes true.
                    if (showNextActivity) {
                        if (!isCurrentVersionLastOne) {
                            NeoCaldatoApplication.Companion.logInfo(
                                String.format("[HomeView] New Neofrogmi version is available (%s)", version)
                            )
                            has()
                        } else {
                            NeoCaldatoApplication.Companion.logInfo("[HomeView] No New Neofrogmi version is available")
                            function()
                        }
                    } else {
                        function()
                    }
                    // The throttle timestamp is saved only for responses that contain version,
                    // after the callbacks have run.
                    SharedPreferencesHelper.saveSharedPreferenceValue(
                        SharedPreferencesHelper.LAST_REQUEST_UPDATE_ENDPOINT, System.currentTimeMillis()
                    )
                }
            } catch (e: Exception) {
                // A missing priority key or another failure while parsing lands here and runs the
                // fallback.
                e.printStackTrace()
                function()
            }
        }
        // Network errors also run only the fallback, so has is reached solely from a parsed
        // response.
        val errorListener = Response.ErrorListener { function() }
        mNetworkManager.HTTPJSONRequest(Request.Method.GET, url, null, response, errorListener)
    }

    /**
     * The private constructor is passed to KotlinSingleton, so callers obtain instances through
     * this companion with a Context.
     */
    companion object :
        KotlinSingleton<UpdateHelper, Context>(::UpdateHelper) {
        var LAST_REQUEST_UPDATE_ENDPOINT_THRESHOLD: Long = 14400000
        val caldatoVersionNumber: String
            get() = "1.36.9"

        // Packs "major.minor.patch" into one comparable number; other formats give 0
        fun convertVersionStringtoInt(versionString: String): Int {
            // Only the text before the first comma is compared.
            val seq = versionString.split(",").toTypedArray()[0]
            val regex: Regex = "\\.".toRegex()
            val versions = seq.split(regex).dropLastWhile { it.isEmpty() }.toTypedArray()
            var result = 0
            if (versions.size == 3) {
                for (i in 0..2) {
                    // Walking from the last part, i = 0, 1, 2 gives weights 10, 1000 and 100000,
                    // so 1.36.9 yields 90 + 36000 + 100000 = 136090.
                    result += (versions[versions.size - 1 - i]
                        .toInt() * 10.0.pow((i * 2 + 1).toDouble())).toInt()
                }
            }
            return result
        }

        fun getGitHash(context: Context): String? {
            try {
                // Returns the second comma-separated part of this package's versionName; if the
                // package lookup throws NameNotFoundException, null is returned.
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val version: String =
                    pInfo.versionName

                val regex = ",".toRegex()
                val split = version.split(regex).dropLastWhile { it.isEmpty() }.toTypedArray()

                return split[1]
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return null
        }
    }

    /**
     * Assigns the fields declared without initializers; mUser starts as the session user and is
     * refreshed by checkUser.
     */
    init {
        mSessionManager = SessionManager.Companion.getInstance(context)
        mNetworkManager = NetworkManager(context)
        mUser = mSessionManager.user
    }
}
