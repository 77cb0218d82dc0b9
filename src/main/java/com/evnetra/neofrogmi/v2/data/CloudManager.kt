/*
 * Moves one file between local storage and S3 with TransferUtility, uploading or downloading as
 * the CloudEvent says, using Cognito credentials and an AWS config picked by the current API
 * environment. Results come back only through callbacks. On completion, onSuccess runs, then
 * TransferStatus and IOCloudTransferFile get new LiveData values and a broadcast is sent. On
 * error, the transfer is tracked and onFailed is called, while a background coroutine refreshes
 * the credentials after a random delay.
 */
package com.evnetra.neofrogmi.v2.data

import android.content.Context
import android.util.Log
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.BuildConfig
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication.Companion.ENVIRONMENT_API_PRODUCTION
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication.Companion.ENVIRONMENT_API_UAT
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication.Companion.getCurrentApiEnvironment
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication.Companion.logInfo
import com.evnetra.neofrogmi.v2.data.interfaces.UploadListener
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.utilities.Tracker
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import java.io.File
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CloudManager @Inject constructor(private val context: Context){

    /**
     * The config resource is picked once, when the manager is built, not on every execute call.
     */
    private val awsConfiguration = AWSConfiguration(context, getConfigurationFileFromEnvironment())
    internal val broadCastHelper: BroadcastHelper = BroadcastHelper(context)

    /**
     * Each execute call replaces this, so it holds only the most recent transfer.
     */
    private var observer: TransferObserver? = null

    /**
     * Returns a delay in milliseconds. nextLong excludes the upper bound, so the defaults give
     * 1000 to 1999.
     */
    internal fun randomLimit(from: Long = 1000, to: Long = 2000) = Random.nextLong(from,to)

    /**
     * Adapts the listener to lambdas: onError always receives null, and progress is ignored.
     */
    fun execute(event: CloudEvent, listener: UploadListener) = execute(event, { listener.onSuccess() }, { listener.onError(null) })

    /**
     * Builds a new credentials provider, S3 client and TransferUtility on each call and returns at
     * once; the outcome arrives later through the callbacks.
     */
    fun execute(event: CloudEvent, onSuccess: () -> Unit = {}, onFailed: () -> Unit = {}, onProgress: (Long, Long) -> Unit = { _, _ -> }) {
        // The transfer listener's onError reads and updates this map, overwriting the initial
        // State value.
        val errorValue = mutableMapOf<String,Any>()
        errorValue["State"] = "start_uploading"
        Log.e("[RoutineTrackWorker]", "resId, ${event.resourceId}}")

        val credentialsProvider = CognitoCachingCredentialsProvider(context.applicationContext,
                getCognitoIdentityPool(), //Identity Pool ID
                Regions.US_EAST_1 //Region
        )


        val s3Client = AmazonS3Client(credentialsProvider, Region.getRegion("us-east-1"))
        val transferUtility =  TransferUtility.builder()
                .context(context.applicationContext)
                .awsConfiguration(awsConfiguration)
                .s3Client(s3Client)
                .build()


        val localFullPath = event.localFullPath
        val file = File(event.localFullPath)
        val resourceId = event.resourceId
        // Decides both which TransferUtility call is made and the StartUp value reported on error.
        val startUpload = event.isUpload()
        try {
            observer = if (startUpload) {
                transferUtility.upload(event.cloudBase, event.cloudPath, file)
            } else {
                transferUtility.download(event.cloudBase, event.cloudPath, file)
            }
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().log("localFullPath:" +  event.localFullPath)
            FirebaseCrashlytics.getInstance().log("cloudPath:" +  event.cloudPath)
            FirebaseCrashlytics.getInstance().log("Attempt:" +  event.attempt)
            FirebaseCrashlytics.getInstance().recordException(throwable)
            throwable.message?.let { Log.e("CloudManagerError", it) }
            // If the transfer cannot start and the local file is missing, this counts as success;
            // otherwise no callback fires, because observer stays null and gets no listener.
            if (!file.exists()) onSuccess.invoke()
            observer = null
        }

        observer?.setTransferListener(object : TransferListener {
            override fun onError(id: Int, ex: Exception) {

                // The refresh runs after a 1 to 2 second jitter and is not awaited, so onFailed
                // below fires before it finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    logInfo("[Coroutine] onErrorCoroutine launched in CloudManager class")
                    try {
                        Thread.sleep(randomLimit())
                        credentialsProvider.refresh()
                    } catch (e: Throwable) {
                        logInfo("[Coroutine] AWS Error. ${e.localizedMessage}")
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                // A tracking failure is caught so that onFailed still runs.
                try{
                    errorValue["State"]  = ex.stackTrace.toString()
                    errorValue["StartUp"] = startUpload
                    Tracker.trackEvent("CloudManager", errorValue)
                } catch (e: Exception){
                    logInfo("[CloudManager] onError value rollbar")
                }
                onFailed.invoke()
            }
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only COMPLETED is acted on; all other states, failures included, are ignored
                // here.
                if (state == TransferState.COMPLETED) {
                    logInfo("[RoutineTrackWorker] OK $resourceId -> $localFullPath")
                    // postValue applies asynchronously on the main thread, so an immediate read of
                    // lastStatus may still show the old id.
                    TransferStatus.lastStatus = resourceId
                    // onSuccess runs before the file LiveData and the broadcast are updated.
                    onSuccess.invoke()
                    IOCloudTransferFile.information = IOCloudTransferFile.IOCloudInformation(localFullPath)
                    broadCastHelper.uploadPartBroadcast(resourceId, localFullPath)
                }
            }
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                onProgress.invoke(bytesCurrent, bytesTotal)
            }
        })
    }

    /**
     * Production and UAT share the production pool; every other environment uses the staging pool.
     */
    fun getCognitoIdentityPool() = if (getCurrentApiEnvironment() in listOf(ENVIRONMENT_API_PRODUCTION, ENVIRONMENT_API_UAT))
            BuildConfig.FLAVOR_URLS["cognitoPoolIdProduction"] as String else BuildConfig.FLAVOR_URLS["cognitoPoolIdStaging"] as String

    /**
     * Uses the same environment rule as the Cognito pool, so the config and the credentials stay
     * matched.
     */
    fun getConfigurationFileFromEnvironment() = if (getCurrentApiEnvironment() in listOf(ENVIRONMENT_API_PRODUCTION, ENVIRONMENT_API_UAT))
        R.raw.aws_credentials_production else R.raw.aws_credentials_staging
}
