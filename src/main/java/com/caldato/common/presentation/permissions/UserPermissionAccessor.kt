/*
 * Drives the permission flow for one activity, optionally through a fragment. Construction wires a
 * PermissionsManager to an anonymous PermissionListener that turns its callbacks into native
 * requests, a jump to app settings, or UserPermissionListener results. The host must call
 * checkPermissionsAreGranted first, pass its onRequestPermissionsResult data to
 * handlePermissionResult, and call checkIfUserCameFromSettings on resume. The stored request and
 * exitOnDenied flag are reused by retry and by the result handling.
 */
package com.caldato.common.presentation.permissions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.caldato.common.domain.model.PermissionRequest

class UserPermissionAccessor(
    private val activity: Activity,
    private val fragment: Fragment? = null,
    private val permissionUiListener: UserPermissionListener
) {
    /**
     * Assigned during init, so it is ready before any public method runs.
     */
    private lateinit var permissionManager: PermissionsManager
    /**
     * Set only by checkPermissionsAreGranted; calling handlePermissionResult or retry before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionRequest: PermissionRequest
    private var exitOnDenied: Boolean = false
    /**
     * Set just before opening the settings screen so the next resume knows to offer a retry.
     */
    private var isComingFromSettings: Boolean = false

    init {
        setUserPermissionListener()
    }

    fun checkIfUserCameFromSettings() {
        if (isComingFromSettings) {
            // Cleared before handling so the retry dialog appears only once per return from
            // settings.
            isComingFromSettings = false
            handleResumeFromSettings()
        }
    }

    private fun handleResumeFromSettings() {
        permissionManager.handleResume(activity)
    }

    fun checkPermissionsAreGranted(
        request: PermissionRequest,
        exitOnDenied: Boolean = false,
    ) {
        // Stored so a later result or retry works on the same request and exit behaviour.
        this.permissionRequest = request
        this.exitOnDenied = exitOnDenied
        if (this::permissionManager.isInitialized) {
            val permissionRequests = permissionManager.getPermissionRequests(request)
            if (permissionManager.areAllPermissionsGranted(activity.applicationContext, permissionRequests)) {
                permissionUiListener.uiPermissionGranted(request)
            } else {
                permissionManager.prepareNativePermissionsRequest(permissionRequests)
            }
        }
    }

    private fun setPermissionManager(permissionListener: PermissionListener) {
        permissionManager = PermissionsManager(permissionListener)
    }

    private fun setUserPermissionListener() {
        val permissionListener = object : PermissionListener {
            override fun grantPermissions(permissionRequest: PermissionRequest) {
                permissionUiListener.uiPermissionGranted(permissionRequest)
            }

            override fun onNativePermissionRequestReady(permissions: Array<String>, requestCode: Int) {
                // A non-null fragment returns Unit here, so ActivityCompat is used only when there
                // is no fragment, and the result reaches whichever one asked.
                fragment?.requestPermissions(permissions, requestCode)
                    ?: ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }

            override fun navigateToSettings() {
                isComingFromSettings = true
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package URI makes the settings screen open this app's own details page.
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(intent)
            }

            override fun retry() {
                checkPermissionsAreGranted(permissionRequest, exitOnDenied)
            }

            override fun deny() {
                onPermissionsDenied()
            }
        }

        setPermissionManager(permissionListener)
    }

    fun handlePermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        permissionManager.handleRequestPermissionsResult(activity, permissionRequest, permissions, grantResults)
    }

    fun onPermissionsDenied() {
        // With exitOnDenied the activity closes instead of the UI being told about the denial.
        if (exitOnDenied) {
            activity.finish()
        } else {
            permissionUiListener.uiPermissionDenied()
        }
    }
}
