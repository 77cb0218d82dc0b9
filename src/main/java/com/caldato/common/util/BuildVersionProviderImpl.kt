/*
 * Each check compares the running SDK_INT with a version code: M is Android 6.0, N is 7.0 and
 * N_MR1 is 7.1. Any later release also returns true.
 */
package com.caldato.common.util

import android.os.Build

class BuildVersionProviderImpl: BuildVersionProvider {
    override fun is6AndAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    override fun is70AndAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    override fun is71AndAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
    }
}
