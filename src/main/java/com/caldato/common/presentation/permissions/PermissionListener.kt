/*
 * Callbacks through which PermissionsManager hands grant results, native request data and dialog
 * choices back to its owner.
 */
package com.caldato.common.presentation.permissions

import com.caldato.common.domain.model.PermissionRequest

interface PermissionListener {
    fun grantPermissions(request: PermissionRequest)
    fun onNativePermissionRequestReady(permissions: Array<String>, requestCode: Int)
    fun navigateToSettings()
    fun retry()
    fun deny()
}
