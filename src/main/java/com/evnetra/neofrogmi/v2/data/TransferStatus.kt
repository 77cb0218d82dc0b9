/*
 * Publishes the most recent completed resource id as LiveData; writes post asynchronously, so
 * reads can lag.
 */
package com.evnetra.neofrogmi.v2.data

import androidx.lifecycle.MutableLiveData

object TransferStatus {
    val statusLiveData = MutableLiveData<String>()
    var lastStatus : String?
        get() = this.statusLiveData.value
        set(value) {
            this.statusLiveData.postValue(value)
        }
}
