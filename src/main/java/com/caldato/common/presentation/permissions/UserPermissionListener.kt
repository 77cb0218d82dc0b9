/*
 * Host UI callbacks reporting whether a permission flow ended granted or denied.
 */
package com.caldato.common.presentation.permissions

import com.caldato.common.domain.model.PermissionRequest

interface UserPermissionListener {
    fun uiPermissionGranted(permissionRequest: PermissionRequest)
    fun uiPermissionDenied()
}
