package com.caldato.shelf.data.utils

/**
 * Reports whether the device meets each of three minimum Android API levels.
 */
interface BuildVersionProvider {

    fun is71AndAbove(): Boolean
    fun is6AndAbove(): Boolean
    fun is70AndAbove(): Boolean
}
