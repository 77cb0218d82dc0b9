package com.evnetra.neofrogmi.v2.data.interfaces

import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.v2.data.models.CloudError

/**
 * Told how a cloud transfer ended. getRequestBody gives the data of a request to send after the
 * upload, or null when there is none.
 */
interface UploadListener {
    fun onSuccess()
    fun onError(cloudError: CloudError?)
    fun getRequestBody(): RequestableData?
}
