package com.evnetra.neofrogmi.v2.data.models

/**
 * Why a cloud (S3) transfer failed: the transfer id, when there is one, and a description.
 */
class CloudError(
    val transferId: Int = -1,
    val message: String? = null
)
