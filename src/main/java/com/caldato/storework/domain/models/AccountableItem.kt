/*
 * Holds an item uuid, which defaults to empty, and an optional name.
 */
package com.caldato.storework.domain.models

data class AccountableItem(
    var uuid: String = "",
    var name: String? = null
)
