/*
 * Single no-argument callback signalling that a store list was obtained.
 */
package com.evnetra.neofrogmi.utils.interfaces

interface OnGetStoreListCallback {
    fun onSuccess()
}
