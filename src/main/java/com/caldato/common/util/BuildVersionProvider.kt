/*
 * Android version checks kept behind an interface so callers can receive them as a parameter.
 */
package com.caldato.common.util

interface BuildVersionProvider {
    fun is6AndAbove(): Boolean
    fun is70AndAbove(): Boolean
    fun is71AndAbove(): Boolean
}
