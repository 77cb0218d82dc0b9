/*
 * Runs the permission check for one business request and interprets the system's answer.
 * getPermissionRequests maps a PermissionRequest to its UserPermissionsRequest kinds,
 * areAllPermissionsGranted checks them, and prepareNativePermissionsRequest flattens them into
 * permission strings and a request code for the listener to launch. When the system replies,
 * handleRequestPermissionsResult reports a grant, shows a settings dialog for a permanent denial,
 * or triggers a retry. handleResume offers another attempt after the user comes back from
 * settings. The only state it keeps is the listener, so every decision is pushed out through it.
 */
package com.caldato.common.presentation.permissions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.caldato.common.R
import com.caldato.common.domain.model.PermissionRequest
import com.caldato.common.domain.model.PermissionRequest.ADD_PHOTO_PROOF_FROM_CAMERA
import com.caldato.common.domain.model.PermissionRequest.ADD_PHOTO_PROOF_FROM_GALLERY
import com.caldato.common.domain.model.PermissionRequest.LOCATION_TO_SHOW_ON_MAP

class PermissionsManager(private val permissionListener: PermissionListener) {

    fun areAllPermissionsGranted(
        context: Context, permissionRequests: Array<UserPermissionsRequest>
    ): Boolean {
        // Returns false at the first permission not granted; an empty request array passes as all
        // granted.
        for (permissionRequest in permissionRequests) {
            for (permission in permissionRequest.getPermissionTextArray()) {
                if (ContextCompat.checkSelfPermission(
                        context, permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) return false
            }
        }
        return true
    }

    fun getPermissionRequests(permissionRequest: PermissionRequest): Array<UserPermissionsRequest> {
        return when (permissionRequest) {
            ADD_PHOTO_PROOF_FROM_CAMERA -> arrayOf(UserPermissionsRequest.CAMERA)
            ADD_PHOTO_PROOF_FROM_GALLERY -> arrayOf(UserPermissionsRequest.STORAGE)
            LOCATION_TO_SHOW_ON_MAP -> arrayOf(UserPermissionsRequest.LOCATION)
        }
    }

    fun handleRequestPermissionsResult(
        activity: Activity,
        businessRequest: PermissionRequest,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val deniedPermissions = ArrayList<String>()
        // Starting from isNotEmpty means an empty result, which Android delivers when the request
        // is interrupted, counts as not granted rather than as granted.
        var areAllPermissionsGranted = grantResults.isNotEmpty()
        for (i in grantResults.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                // permissions and grantResults are read in parallel by index, so the same position
                // must describe the same permission in both arrays.
                deniedPermissions.add(permissions[i])
                areAllPermissionsGranted = false
            }
        }

        if (areAllPermissionsGranted) {
            permissionListener.grantPermissions(businessRequest)
        } else {
            // A permission denied with "don't ask again" makes
            // shouldShowRequestPermissionRationale return false, so the denial counts as permanent
            // only if that holds for every denied permission. If even one can still be asked, the
            // retry path is taken.
            val isNeverAskAgainChecked = deniedPermissions.isNotEmpty()
                    && deniedPermissions.all { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            if (isNeverAskAgainChecked) {
                showPermissionPermanentDenialDialog(activity, businessRequest, deniedPermissions)
            } else {
                showPermissionRationaleDialog(activity, businessRequest)
            }
        }
    }

    fun prepareNativePermissionsRequest(permissionRequests: Array<UserPermissionsRequest>) {
        // Both the permission list and the request code come from the same array, so they always
        // describe the same set of kinds.
        permissionListener.onNativePermissionRequestReady(getPermissions(permissionRequests), getRequestCode(permissionRequests))
    }

    private fun getPermissions(permissionRequests: Array<UserPermissionsRequest>): Array<String> {
        val permissions = ArrayList<String>()
        for (permissionRequest in permissionRequests) {
            permissions.addAll(permissionRequest.getPermissionTextArray())
        }
        return permissions.toTypedArray()
    }

    // The request code is the sum of the requests' flag values
    private fun getRequestCode(permissionRequests: Array<UserPermissionsRequest>): Int {
        var requestCode = 0
        for (permissionRequest in permissionRequests) {
            // With values 1, 2 and 4, CAMERA plus LOCATION gives 1 + 4 = 5, and each set of
            // distinct kinds gets its own code.
            requestCode += permissionRequest.request
        }
        return requestCode
    }

    private fun showPermissionPermanentDenialDialog(
        activity: Activity, businessRequest: PermissionRequest, deniedPermissions: ArrayList<String>
    ) {
        // Nothing is shown and no callback fires when the activity is already finishing.
        if (!activity.isFinishing) {
            val permissionTitle = getPermissionTitle(businessRequest)
            val permissionMessage = getMessageForPermanentDenial(activity, businessRequest, deniedPermissions)

            // The dialog is not cancelable, so the user must pick either settings or cancel;
            // settings goes through navigateToSettings, cancel ends in deny.
            AlertDialog.Builder(activity)
                .setTitle(permissionTitle)
                .setMessage(permissionMessage)
                .setCancelable(false)
                .setPositiveButton(R.string.go_to_settings) { _, _ ->
                    permissionListener.navigateToSettings()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    if (!activity.isFinishing) {
                        dialog.dismiss()
                        permissionListener.deny()
                    }
                }
                .show()
        }
    }

    private fun getMessageForPermanentDenial(
        context: Context, businessRequest: PermissionRequest, deniedPermissions: ArrayList<String>
    ): String {
        // The message depends only on the business request, so every permission denied for that
        // request shares one text.
        return when (businessRequest) {
            ADD_PHOTO_PROOF_FROM_CAMERA -> context.getString(R.string.permission_permanent_denial_add_photo_from_camera)
            ADD_PHOTO_PROOF_FROM_GALLERY -> context.getString(R.string.permission_permanent_denial_add_photo_from_gallery)
            LOCATION_TO_SHOW_ON_MAP -> context.getString(R.string.permission_permanent_denial_show_location_on_map)
        }
    }

    private fun showPermissionRationaleDialog(activity: Activity, businessRequest: PermissionRequest) {
        if (!activity.isFinishing) {
            // retry sends the flow back through checkPermissionsAreGranted, which either reports a
            // grant or launches the native request again.
            permissionListener.retry()
        }
    }

    /**
     * Returns a string resource id, which setTitle resolves itself.
     */
    private fun getPermissionTitle(request: PermissionRequest): Int {
        return when (request) {
            LOCATION_TO_SHOW_ON_MAP -> R.string.permission_title_location
            ADD_PHOTO_PROOF_FROM_CAMERA -> R.string.permission_title_camera
            ADD_PHOTO_PROOF_FROM_GALLERY -> R.string.permission_title_storage
        }
    }

    /**
     * Asks whether to try again after a visit to settings: yes re-runs the check through retry,
     * and no, while the activity is alive, dismisses the dialog and calls deny.
     */
    fun handleResume(activity: Activity) {
        if (!activity.isFinishing) {
            val permissionTitle = R.string.retry
            val permissionMessage = R.string.retry_business

            AlertDialog.Builder(activity)
                .setTitle(permissionTitle)
                .setMessage(permissionMessage)
                .setCancelable(false)
                .setPositiveButton(R.string.yes) { _, _ ->
                    permissionListener.retry()
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    if (!activity.isFinishing) {
                        dialog.dismiss()
                        permissionListener.deny()
                    }
                }
                .show()
        }
    }
}
