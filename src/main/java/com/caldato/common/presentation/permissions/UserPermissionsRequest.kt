/*
 * Groups manifest permissions into three request kinds, each with a bit value PermissionsManager
 * sums into a request code, plus a reverse lookup from a permission string.
 */
package com.caldato.common.presentation.permissions

import android.Manifest

enum class UserPermissionsRequest(val request: Int) {
    /**
     * Distinct powers of two, so CAMERA plus STORAGE gives 3 and no other set shares it.
     */
    CAMERA(1), STORAGE(2), LOCATION(4);
    fun getPermissionTextArray(): Array<String> {
        return when (this) {
            CAMERA -> arrayOf(Manifest.permission.CAMERA)
            STORAGE -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            LOCATION -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    companion object {
        fun getPermissionRequestFromText(permission: String): UserPermissionsRequest? {
            return when (permission) {
                Manifest.permission.ACCESS_FINE_LOCATION -> LOCATION
                // Both storage strings map back to STORAGE; any unlisted permission yields null.
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> STORAGE
                Manifest.permission.CAMERA -> CAMERA
                else -> null
            }
        }
    }
}
