/*
 * Downloads an S3 object named by a URI string into a local folder, keeping the object's folder
 * layout under outputPath. download parses the URI and rejects destinations that resolve outside
 * outputPath. It then either reports an existing local file at once or starts a TransferUtility
 * download, whose listener maps completion, failure and progress onto the given callbacks. Each
 * call builds its credentials from the Cognito identity pool in us-east-1.
 */
package com.caldato.common.data.files

import android.content.Context
import android.util.Log
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.caldato.common.uri.S3UriParser
import java.io.File

class FileTransferS3(
    private val context: Context,
    configResourceId:Int,
    private val cognitoIdentityPool:String) {

    private val awsConfiguration =  AWSConfiguration(context, configResourceId)

    private fun fileObject(subPath:String,filename:String):File{
        Log.e("UsePath","sp:"+subPath)
        val path = File(subPath)
        path.mkdirs()
        val completePath = File(path,filename)
        Log.e("FilePath",completePath.absolutePath)
        return completePath
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. The trailing
     * separator keeps /out from matching /output.
     */
    private fun isInside(base: File, target: File): Boolean {
        val basePath = base.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return target.canonicalPath.startsWith(basePath)
    }

    fun download(uri:String, outputPath:String, onFailed:()->Unit={}, onSuccess:(Any)->Unit={}, onProgress:(Int)->Unit={}) {
        val uriParsed = S3UriParser.parse(uri)
        val folderPath = outputPath+"/"+uriParsed.folder
        // Runs before any directory is created, so a URI whose folder or name climbs out via ".."
        // creates nothing and only calls onFailed.
        if (!isInside(File(outputPath+"/"), File(File(folderPath), uriParsed.name))) {
            Log.e("FileTransfer","Invalid destination for $uri")
            onFailed()
            return
        }
        val file = fileObject(folderPath,uriParsed.name)
        val credentialsProvider = CognitoCachingCredentialsProvider(
            context.applicationContext,
            cognitoIdentityPool,
            Regions.US_EAST_1
        )
        val transferUtility = TransferUtility.builder()
            .context(context)
            .awsConfiguration(awsConfiguration)
            .s3Client(AmazonS3Client(credentialsProvider, Region.getRegion("us-east-1")))
            .build()

        // An already present file counts as success without contacting S3, since only its
        // existence is checked.
        if(file.exists()) onSuccess(file)
        else transferUtility
            .download(uriParsed.bucket, uriParsed.path, file)
            .setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    Log.e("FileTransfer",state.name.toString())
                    when(state){
                        TransferState.COMPLETED->{onSuccess(file)}
                        TransferState.FAILED->{onFailed()}
                        else->{}
                    }
                }
                override fun onProgressChanged(
                    id: Int,
                    current: Long,
                    total: Long
                ) { Log.e("FileTransfer","$id $current $total")
                    // The percentage is truncated to an integer, so 512 of 2048 bytes gives 25. A
                    // total of 0 skips the callback, which avoids division by zero.
                    if (total > 0) onProgress((current*100/total).toInt())
                }
                override fun onError(id: Int, ex: Exception) { Log.e("FileTransfer",ex.localizedMessage.toString())
                    onFailed()
                }
            })

    }

}
