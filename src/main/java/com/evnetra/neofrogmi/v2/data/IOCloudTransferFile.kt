/*
 * Publishes the most recently transferred file path through LiveData; because setting posts
 * asynchronously, reads may briefly return the previous value.
 */
package com.evnetra.neofrogmi.v2.data

import androidx.lifecycle.MutableLiveData

object IOCloudTransferFile {
    class IOCloudInformation(val fileName:String)
    val fileIOLiveData = MutableLiveData<IOCloudInformation>()
    var information : IOCloudInformation?
        get() = fileIOLiveData.value
        set(value) {
            fileIOLiveData.postValue(value)
        }
}
