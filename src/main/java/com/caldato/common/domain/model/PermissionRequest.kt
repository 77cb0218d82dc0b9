/*
 * Lists the three cases for which a permission request is made.
 */
package com.caldato.common.domain.model

enum class PermissionRequest {
    ADD_PHOTO_PROOF_FROM_CAMERA,
    ADD_PHOTO_PROOF_FROM_GALLERY,
    LOCATION_TO_SHOW_ON_MAP
}
