/*
 * Permission helpers driven by the permissions the app declares, read from the package manager.
 * Each check compares that list against what is currently granted, and requestRuntimePermissions
 * asks only for the ones still missing.
 */
package com.caldato.shelf.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * A bunch of utility methods.
 */
object Utils {
    private const val TAG = "Utils"

    fun allPermissionsGranted(context: Context): Boolean {
        // An empty declared list makes this true.
        return getRequiredPermissions(context)
            .all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    fun isCameraPermissionMissing(context: Context): Boolean {
        // False when CAMERA is granted or is not declared at all.
        return getRequiredPermissions(context)
            .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }.any { it == Manifest.permission.CAMERA }
    }

    /**
     * Returns an array of permissions required by the app, by reading the PackageManager.
     */
    fun getRequiredPermissions(context: Context): Array<String> {
        // Any failure while reading package info yields an empty array rather than an exception.
        return try {
            val info = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_PERMISSIONS
            )
            val rawRequestedPermissions = info.requestedPermissions
            // A null or an empty declared list both become an empty array, so callers never see
            // null.
            if (rawRequestedPermissions == null || rawRequestedPermissions.isEmpty()) {
                emptyArray()
            } else rawRequestedPermissions

        } catch (e: Exception) {
            emptyArray()
        }
    }

    fun requestRuntimePermissions(activity: Activity) {
        val allNeededPermissions = getRequiredPermissions(activity)
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (!allNeededPermissions.isEmpty()) {
            // Request code 0 identifies the result in the activity's permission callback.
            ActivityCompat.requestPermissions(
                activity,
                allNeededPermissions.toTypedArray(),
                0
            )
        }
    }
}
