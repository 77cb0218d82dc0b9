/*
 * Names the stages of a detail request, from start to found or not found.
 */
package com.caldato.communications.ui.detail

enum class DetailRequestStatus {
    START,
    WORKING,
    FOUNDED,
    NOT_FOUND
}
