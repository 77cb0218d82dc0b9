/*
 * Opacity constants for items, with 0.3 dimmed and 1.0 opaque, exposed to Java through a facade
 * class named TaskKt.
 */
@file:JvmName("TaskKt")

package com.caldato.dynamicshelf.data.models

const val UNAVAILABLE_ITEM_OPACITY = 0.3F
const val AVAILABLE_ITEM_OPACITY = 1.0F
