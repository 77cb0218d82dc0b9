package com.caldato.mlkit_barcode

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Permission helpers of the barcode module (its camera screen is a stand-in, see
 * LiveBarcodeScanningActivity).
 */
object Utils {

    /**
     * True only when CAMERA is requested by the app and not yet granted.
     */
    fun isCameraPermissionMissing(context: Context): Boolean {
        return getRequiredPermissions(context)
            .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            .any { it == Manifest.permission.CAMERA }
    }

    /**
     * The permissions the app declares, read from the PackageManager; empty when the lookup fails.
     */
    private fun getRequiredPermissions(context: Context): Array<String> {
        return try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions ?: emptyArray()
        } catch (e: Exception) {
            emptyArray()
        }
    }

    /**
     * Requests the declared permissions that are still missing, with request code 0.
     */
    fun requestRuntimePermissions(activity: Activity) {
        val missing = getRequiredPermissions(activity)
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0)
        }
    }
}
