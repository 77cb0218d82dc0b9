/*
 * Builds a FileTransferS3 from the injected Context plus the values CloudManager returns from
 * getConfigurationFileFromEnvironment and getCognitoIdentityPool.
 */
package com.caldato.communications.di.factories

import android.content.Context
import com.caldato.common.data.files.FileTransferS3
import com.evnetra.neofrogmi.v2.data.CloudManager
import javax.inject.Inject

class FileTransferS3Factory @Inject constructor(
    val context: Context,
    private val cloudManager: CloudManager
) {
    /**
     * Every call makes a new instance and queries CloudManager again, because the factory caches
     * nothing.
     */
    fun create(): FileTransferS3 {
        return FileTransferS3(
            context, cloudManager.getConfigurationFileFromEnvironment(), cloudManager.getCognitoIdentityPool()
        )
    }
}
