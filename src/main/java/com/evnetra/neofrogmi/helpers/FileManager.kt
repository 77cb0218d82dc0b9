/*
 * Builds the JSON upload file for an activity-tree execution and provides static file helpers: a
 * free-space check, recursive delete and size, reading raw resources and files, renaming, and
 * single-file zipping. generateJSONFileForActivityTree drives the instance side. It stores the
 * device ID in the deviceId field, then calls getBaseMeta, which reads that field. It also queries
 * Realm through getTaskManagementVersion and retrieveTicketsForExecution, and writes the combined
 * JSONObject to <execution_uuid>.json in the activity's data folder. zipActivityTree takes such a
 * JSON file and, through zipFile, writes a .zip with the same base name beside it.
 */
package com.evnetra.neofrogmi.helpers

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.widget.Toast
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketSyncModelConverter
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Holds the Context used for SharedPreferences and the network operator lookup; deviceId carries
 * state from generateJSONFileForActivityTree into getBaseMeta.
 */
class FileManager(private val mContext: Context) {

    companion object {

        var FILE_TYPE_JSON = 0

        /**
         * Checks that the data storage's free space exceeds 1MB, optionally showing a toast otherwise
         */
        @JvmStatic
        fun checkIfThereAreAvailableSpace(context: Context?, showMessage: Boolean): Boolean {
            // Only the internal data partition is measured; external storage plays no part in the
            // result.
            val stat = StatFs(Environment.getDataDirectory().absolutePath)

            fun bytesToMeg(bytes: Long): Float {
                return bytes.toFloat() / (1024.0f * 1024.0f)
            }

            // Free bytes are block size times available blocks, converted to MiB. For example,
            // 4096-byte blocks × 200 available = 819,200 bytes ≈ 0.78, which is not above 1, so
            // the method returns false.
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.availableBlocksLong
            val totalCapacity = bytesToMeg(blockSize * totalBlocks)

            val hasSpaceLeft = totalCapacity > 1

            if (showMessage && !hasSpaceLeft) {
                // Posting to the main looper lets a caller on any thread request the toast, which
                // must be shown from a looper thread.
                Handler(Looper.getMainLooper()).post { Toast.makeText(context, R.string.no_space_left, Toast.LENGTH_SHORT).show() }
            }

            return hasSpaceLeft
        }

        /**
         * Deletes a directory
         */
        fun deleteDirectory(directory: File): Boolean {
            // Children are removed first because File.delete fails on a non-empty directory;
            // failures among the children are ignored.
            if (directory.exists()) {
                directory.listFiles()?.let {
                    it.forEach {
                        if (it.isDirectory) {
                            deleteDirectory(it)
                        } else {
                            it.delete()
                        }
                    }
                }
            }
            // The result only reports whether the top-level directory itself was removed, so a
            // directory that doesn't exist returns false.
            return directory.delete()
        }

        /**
         * Check if a file does exist
         */
        @JvmStatic
        fun fileExists(path: String?): Boolean {
            // A null path returns false without touching the file system.
            path?.let {
                val file = File(it)
                return file.exists()
            }

            return false
        }

        /**
         * Get the file's size
         * This works for folders and recursively calculates all files length
         */
        fun getFileSize(file: File): Long = when {
            // Anything that isn't a directory, including a missing path, returns length(). A
            // directory sums its children recursively: 10- and 20-byte files plus a subfolder
            // holding a 5-byte file give 35.
            !file.isDirectory -> file.length()
            else -> {
                val length = file.listFiles()!!.map {
                    if (it.isFile) it.length() else getFileSize(it)
                }
                length.sum()
            }
        }

        /**
         * Opens a raw file
         */
        @JvmStatic
        fun openRawFile(context: Context, resourceToRead: Int): String? {
            // Lines are read one by one and each is followed by '\n', so CRLF endings become LF
            // and non-empty output always ends in a newline. A read failure partway returns null
            // and discards what was already read.
            val inputStream: InputStream = context.resources.openRawResource(resourceToRead)
            val ir = InputStreamReader(inputStream)
            val reader = BufferedReader(ir)
            val stringBuilder = StringBuilder()
            try {
                var line = reader.readLine()
                while (line != null) {
                    stringBuilder.append(line).append('\n')
                    line = reader.readLine()
                }
            } catch (e: IOException) {
                return null
            }
            return stringBuilder.toString()
        }

        /**
         * Reads a file (regardless to the type)
         */
        fun readFile(file: File): String {
            var bytes = ""
            try {
                val reader = FileReader(file)
                // The char buffer is sized from the byte length, and a single read fills what it
                // can.
                val buffer = CharArray(file.length().toInt())
                val count = reader.read(buffer)
                // maxOf keeps a -1 end-of-stream count from becoming a negative String length; on
                // IOException the stack trace is printed and "" is returned.
                bytes = String(buffer, 0, maxOf(count, 0))
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return bytes
        }

        /**
         * Renames a folder using a File instance
         */
        fun renameFolder(oldPathName: String?, newPathName: String?): Boolean {
            val newDir = File(oldPathName)
            // Returns File.renameTo's result, false when the rename fails, and logs it in both
            // cases.
            val mRenamed = newDir.renameTo(File(newPathName))
            NeoCaldatoApplication.logInfo("[FileManager] Execution-Task's pictures folder renamed (%s)", mRenamed)
            return mRenamed
        }

        /**
         * This function zips the JSON file into a zip file in the same folder
         */
        fun zipActivityTree(jsonFile: File): File {
            val filenameWithExt = jsonFile.name
            // Everything after the first dot is dropped, so "a.b.json" gives "a" and the archive
            // becomes <parent>/a.zip.
            val filenameNoExt = filenameWithExt.split(".")[0]
            val zipFileName = "%s/%s.zip".format(jsonFile.parent, filenameNoExt)
            return zipFile(jsonFile, zipFileName)
        }

        /**
         * Zips a file
         */
        fun zipFile(fileToZip: File, destinationFilePath: String?): File {

            //We create the output stream and wrap it in a ZipOutputStream
            val fos = FileOutputStream(destinationFilePath)
            val zos = ZipOutputStream(BufferedOutputStream(fos))
            val bytes = ByteArray(4096)

            //We create the input stream which reads the file we want to zip
            val fis = FileInputStream(fileToZip.path)
            val bis = BufferedInputStream(fis, 4096)

            //We create a ZipEntry named after the file and put it into the ZipOutputStream
            val ze = ZipEntry(fileToZip.name)
            // The entry is named with the file's bare name, so the archive holds one top-level
            // entry with no folder path.
            zos.putNextEntry(ze)

            //We read the file chunk by chunk and write it into the ZipOutputStream
            var len: Int
            // Copies chunks of up to 4096 bytes until read returns -1; len holds each chunk's byte
            // count.
            while (bis.read(bytes).also { len = it } != -1) {
                zos.write(bytes, 0, len)
            }

            //We close the input stream, the entry and the zip stream
            bis.close()
            // closeEntry finishes the entry before close writes the archive's central directory;
            // close also closes the wrapped FileOutputStream.
            zos.closeEntry()
            zos.close()

            NeoCaldatoApplication.logInfo(" -> File %s zipped successfully".format(destinationFilePath))

            return File(destinationFilePath)
        }

        fun readFile(stream: InputStream): String? {
            return try {
                // One read of as many bytes as available() reports, decoded with the platform
                // default charset; returns null on IOException.
                val buffer = ByteArray(stream.available())
                stream.read(buffer)
                String(buffer)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

    }

    /**
     * Null until generateJSONFileForActivityTree assigns it; getBaseMeta puts whatever value it
     * holds into the metadata.
     */
    var deviceId: String? = null

    /**
     * This function generates the JSON file based on the ActivityTreeModel and the device ID
     */
    @Throws(JSONException::class)
    fun generateJSONFileForActivityTree(activityTree: ActivityTreeModel, pDeviceId: String?): File {
        val mSharedPreferencesHelper = SharedPreferencesHelper(mContext)

        // Must be set before getBaseMeta runs below, since that method reads this field for
        // device_id.
        deviceId = pDeviceId

        val userUuid = mSharedPreferencesHelper.getStringSharedPreferences("current_session_user_uuid")
        val jsonManager = JSONManager()
        val jsonObject = jsonManager.getJSONRepresentation(activityTree)
        jsonObject.put("user_uuid", userUuid)
        // Sales executions get no store_uuid; every other type gets the store's uuid.
        if (!activityTree.isSalesActivity)
            jsonObject.put("store_uuid", activityTree.store.uuid)

        //region FILL metadata
        val metadata = getBaseMeta()

        if (activityTree.isTaskManagement) {
            val taskExecModel = getTaskManagementVersion(activityTree.execution_uuid)
            var shelfManagerVersion: String = taskExecModel?.shelfManagerVersion ?: ""
            // An empty or null shelfManagerVersion is recorded as "v1".
            metadata.put("task_management_version", if (shelfManagerVersion.isNullOrEmpty()) "v1" else shelfManagerVersion)
            // manual_task is added only when true, so its absence in the metadata means false.
            if (taskExecModel!!.manual_task) metadata.put("manual_task", true)
        }

        if (activityTree.isSalesActivity) {
            // Sales metadata comes from the additional info of the first screen only.
            val helper = AdditionalInfoHelper(activityTree.screens.first()!!)
            metadata.put("breakage_hash", helper.getValueFromKey(ScreenModel.ADDITIONAL_INFO_SALES_BREAKAGE_HASH))
            val priority = helper.getValueFromKey(ScreenModel.ADDITIONAL_INFO_SALES_PRIORITY_ALERT)
            // priority_alert is converted with toInt so that it is stored as a JSON number.
            metadata.put("priority_alert", priority.toInt())
            metadata.put("store_hash", helper.getValueFromKey(ScreenModel.ADDITIONAL_INFO_SALES_STORE_HASH))
        }

        //Folder where the execution's attachments are stored
        val activityUuid = activityTree.uuid
        val folderPath = ActivityTreeManager.getActivityExecutionPath(activityUuid, activityTree.execution_uuid)
        val folder = File(folderPath)

        val additionalInfoHelper = AdditionalInfoHelper(activityTree.attachments_and_statuses)
        // Counts every entry in the execution folder, subfolders included; a missing folder makes
        // listFiles return null, which is recorded as 0.
        metadata.put("attachments_count_filesystem", folder.listFiles()?.size ?: 0)
        metadata.put("attachments_count_answers", additionalInfoHelper.count())
        metadata.put("count_answers", jsonManager.answerCount)

        jsonObject.put("metadata", metadata)
        //endregion

        //region TICKETS
        val ticketsJSONObj = retrieveTicketsForExecution(activityTree.execution_uuid)
        // retrieveTicketsForExecution always returns an object, so "tickets" is always present, as
        // {} when the execution has none.
        ticketsJSONObj?.let { jsonObject.put("tickets", it) }
        //endregion

        val jsonFilePath = ActivityTreeManager.getNeoCaldatoDataActivityPath(activityUuid) + File.separator + activityTree.execution_uuid + ".json"
        // FileWriter truncates an existing file at this path, so regenerating the same execution
        // replaces the earlier JSON.
        val fileWriter = FileWriter(jsonFilePath)
        val bufferedWriter = BufferedWriter(fileWriter)
        bufferedWriter.write(jsonObject.toString())
        bufferedWriter.close()

        NeoCaldatoApplication.logInfo("[FileManager] JSON Generated with %s answers", jsonManager.answerCount)

        return File(jsonFilePath)
    }

    @Throws(JSONException::class)
    fun getBaseMeta() : JSONObject {
        val metadata = JSONObject()

        metadata.put("version", "1")
        metadata.put("device_id", deviceId)
        metadata.put("device_name", NeoCaldatoApplication.getDeviceName())
        metadata.put("platform", "android")
        metadata.put("platform_version", Build.VERSION.RELEASE)
        metadata.put("timezone", NeoCaldatoApplication.getDeviceTimezone())
        // Stores the language name in English rather than its code, for example "Spanish" for an
        // es locale.
        metadata.put("language", Locale.getDefault().getDisplayLanguage(Locale.ENGLISH))
        metadata.put("neofrogmi_version", "1.36.9")
        metadata.put("network_operator", NeoCaldatoApplication.getNetworkOperatorName(mContext))

        return metadata
    }

    fun getTaskManagementVersion(executionUuid: String?) : TaskModel? {
        // Returns the whole TaskModel with the given uuid from the super-user Realm, or null when
        // none matches; the caller reads shelfManagerVersion and manual_task from it.
        val superRealm = Realm.getInstance(RealmConfigs.getSuperRealmUserConfig())
        val taskRealmResult = superRealm.where(TaskModel::class.java).equalTo("uuid", executionUuid).findFirst()
        return taskRealmResult
    }

    /**
     * Let's retrieve all tickets that belong to the current execution (if there are)
     */
    fun retrieveTicketsForExecution(executionUuid: String?): JSONObject? {
        // Tickets come from the user Realm, unlike tasks, which come from the super-user Realm,
        // and are filtered by executionUuid.
        val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig())
        val result = realm.where(TicketSyncModel::class.java).equalTo("executionUuid", executionUuid).findAll()

        val json = JSONObject()
        try {
            val ticketModelConverter = TicketSyncModelConverter()
            val tempArrays = hashMapOf<String?, JSONArray>()

            // Groups tickets by answerUuid, keeping query order within each group. For example, t1
            // and t2 on answer A and t3 on answer B give {"A":[t1,t2],"B":[t3]}.
            result.forEach {
                if (tempArrays.contains(it.answerUuid)) {
                    val array = tempArrays[it.answerUuid]!!
                    // Only the "ticket" object inside the wrapper that convertToJSON returns is
                    // stored, not the wrapper.
                    array.put(TicketManagerUtils.convertToJSON(ticketModelConverter.fromTicketSyncModel(it), null).getJSONObject("ticket"))
                } else {
                    val array = JSONArray()
                    array.put(TicketManagerUtils.convertToJSON(ticketModelConverter.fromTicketSyncModel(it), null).getJSONObject("ticket"))
                    tempArrays[it.answerUuid] = array
                }
            }

            // Groups are copied into json only after every ticket has been converted. A
            // JSONException during conversion therefore returns {}, while one during this copy
            // keeps the keys already added.
            tempArrays.keys.forEach { key ->
                json.put(key, tempArrays[key])
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return json
    }

}
