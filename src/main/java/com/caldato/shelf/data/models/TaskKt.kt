/*
 * Opacity constants for task items, reachable from Java as members of TaskKt.
 */
@file:JvmName("TaskKt")

package com.caldato.shelf.data.models

const val AVAILABLE_ITEM_OPACITY = 1f
const val UNAVAILABLE_ITEM_OPACITY = 0.3f
