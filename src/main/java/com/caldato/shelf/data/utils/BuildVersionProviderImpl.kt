/*
 * Answers the version checks from Build.VERSION.SDK_INT at call time.
 */
package com.caldato.shelf.data.utils

import android.os.Build

class BuildVersionProviderImpl : BuildVersionProvider{

    override fun is71AndAbove(): Boolean {
        // API 25 is Android 7.1.
        if (Build.VERSION.SDK_INT >= 25) {
            return true
        }
        return false
    }

    override fun is6AndAbove(): Boolean {
        // API 23 is Android 6.0.
        if (Build.VERSION.SDK_INT >= 23) {
            return true
        }
        return false
    }

    override fun is70AndAbove(): Boolean {
        // API 24 is Android 7.0.
        if (Build.VERSION.SDK_INT >= 24) {
            return true
        }
        return false
    }
}
