/*
 * Wraps the S3 TransferUtility in a suspending call so that background code can upload a file and
 * wait for the result. Construction reads the AWS configuration and Cognito identity pool from
 * CloudManager. It builds a caching Cognito credentials provider and an S3 client fixed to
 * us-east-1, and both feed the transfer utility that upload uses.
 */
package com.evnetra.neofrogmi.v2.background

import android.content.Context

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.evnetra.neofrogmi.v2.data.CloudManager

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DecoupledUploader(val context: Context) {
    val cloudManager = CloudManager(context)
    private val awsConfiguration = AWSConfiguration(context, cloudManager.getConfigurationFileFromEnvironment())
    val provider = CognitoCachingCredentialsProvider(
        context.applicationContext,
        cloudManager.getCognitoIdentityPool(),
        Regions.US_EAST_1
    )
    /**
     * The transfer utility signs requests with the same Cognito provider as the S3 client, so
     * uploads use identity-pool credentials in us-east-1.
     */
    val transfer = TransferUtility
        .builder()
        .context(context.applicationContext)
        .awsConfiguration(awsConfiguration)
        .s3Client(AmazonS3Client(provider, Region.getRegion("us-east-1")))
        .build()

    // Suspends until the transfer completes (true) or reports an error (false).
    suspend fun upload(cloudBase: String, cloudPath: String, file: File): Boolean {
        // The continuation may be resumed only once, and only from the listener callbacks. A null
        // observer means no listener is attached.
        return suspendCoroutine { continuation ->
            val observer = transfer.upload(cloudBase, cloudPath, file)
            observer?.setTransferListener(object: TransferListener {
                // States other than COMPLETED, such as IN_PROGRESS or WAITING, do not resume the
                // coroutine, so it stays suspended.
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (state == TransferState.COMPLETED) {
                        continuation.resume(true)
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                override fun onError(id: Int, ex: Exception) {
                    continuation.resume(false)
                }
            })
        }
    }
}
