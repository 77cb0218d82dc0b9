/*
 * Queues user data for upload to cloud storage. Each append method copies or gathers local files,
 * then adds a CloudEvent of type UPLOAD to the default realm, pointing at the local file and its
 * target cloud path. Every method returns the same sender, so calls can be chained. All events
 * from one sender share a single timestamp string, which appears in the cloud folder path and in
 * some local file names. Each method opens its own realm instances and closes them before
 * returning.
 */
package com.evnetra.neofrogmi.helpers

import android.content.Context
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.filesystem.ZipHelper
import io.realm.Realm
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * The field initializers run at construction, so the timestamp is fixed when the sender is
 * created, not when each append method is called.
 */
class UserDataSender(val context: Context) : KodeinAware {

    /**
     * Lazy so the cast runs only on first use. The application context must be a
     * NeoCaldatoApplication or this throws ClassCastException.
     */
    override val kodein: Kodein by lazy {
        (context.applicationContext as NeoCaldatoApplication).kodein
    }
    private val sessionManager: SessionManager = SessionManager.getInstance(context)
    /**
     * The pattern produces day, month, year and time joined by underscores and hyphens, with no
     * colons or slashes, so the string can be used in file names and path segments; milliseconds
     * are zero-padded to four digits.
     */
    private val timeString: String = SimpleDateFormat("dd-MM-yyyy_HH-mm-ss-SSSS").format(Calendar.getInstance().time)

    /**
     * Append a copy of the user realm to the send queue.
     */
    fun appendUserRealm(): UserDataSender {
        val defaultRealm = Realm.getInstance(RealmConfigs.realmDefaultConfig)
        val superRealmUser = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        // These !! operators throw NullPointerException when the session has no company or user
        // id; this happens before any file is copied or any event is written.
        val companyUuid = CurrentSession.getInstance().companyUuid!!
        val userUuid = CurrentSession.getInstance().userUuid!!
        val userDataPath = Paths.Cloud.userDataPath(companyUuid, userUuid, timeString)

        // The local copy name includes a suffix after the timestamp, but the cloud name set below
        // uses only the timestamp plus ".realm".
        val userRealmFile = File(Paths.Filesystem.rootPath + "/" + timeString + "_1.36.9.realm")

        // remove any previous copy, so we can rewrite it
        userRealmFile.delete()
        // The copy is taken from the super user realm, while the upload event is recorded in the
        // default realm.
        superRealmUser.writeCopyTo(userRealmFile)

        // Each event gets a random UUID as its key, so repeated calls add new rows rather than
        // replacing earlier ones. With deleteAtFinish set, the local copy is marked for removal
        // once the upload finishes.
        defaultRealm.executeTransaction { realm ->
            val cloudEvent = realm.createObject(CloudEvent::class.java, UUID.randomUUID().toString())
            cloudEvent.type = CloudEvent.UPLOAD
            cloudEvent.userUuid = CurrentSession.getInstance().userUuid!!
            cloudEvent.cloudBase = NeoCaldatoApplication.sS3UserDataBucket!!
            cloudEvent.cloudPath = userDataPath + "/" + timeString + ".realm"
            cloudEvent.localFullPath = userRealmFile.path
            cloudEvent.deleteAtFinish = true
            cloudEvent.priority = CloudEvent.PRIORITY_LOW
        }

        superRealmUser.close()
        defaultRealm.close()
        return this
    }

    /**
     * Append default realm to send queue.
     */
    fun appendDefaultRealm(): UserDataSender {
        val defaultRealm = Realm.getInstance(RealmConfigs.realmDefaultConfig)
        val companyUuid = CurrentSession.getInstance().companyUuid!!

        val userUuid = CurrentSession.getInstance().userUuid!!
        val userDataPath = Paths.Cloud.userDataPath(companyUuid, userUuid, timeString)

        // This local name has no timestamp, so every call replaces the same file, and all events
        // queued by this method point at that one path.
        val targetPath = Paths.Filesystem.rootPath + "/enc_default.realm"
        val defaultRealmFile = File(targetPath)

        // delete old copy
        defaultRealmFile.delete()

        //Create copy of default realm
        defaultRealm.writeCopyTo(defaultRealmFile)

        // The copy was written before this transaction, so it does not contain the event row added
        // here.
        defaultRealm.executeTransaction { realm ->
            val cloudEvent = realm.createObject(CloudEvent::class.java, UUID.randomUUID().toString())
            cloudEvent.type = CloudEvent.UPLOAD
            cloudEvent.userUuid = CurrentSession.getInstance().userUuid!!
            cloudEvent.cloudBase = NeoCaldatoApplication.sS3UserDataBucket!!
            cloudEvent.cloudPath = userDataPath + "/enc_default.realm"
            cloudEvent.localFullPath = targetPath
            cloudEvent.priority = CloudEvent.PRIORITY_LOW
            cloudEvent.deleteAtFinish = true
        }

        defaultRealm.close()
        return this
    }

    /**
     * Append the full local data repository as zipped file to the cloud queue,
     * after transmitting the zip file will be deleted!!
     */
    fun appendAllData(): UserDataSender {
        val defaultRealm = Realm.getInstance(RealmConfigs.realmDefaultConfig)

        val zipfile = File(Paths.Filesystem.rootPath + "/data.zip")

        val companyUuid = CurrentSession.getInstance().companyUuid!!
        val userUuid = CurrentSession.getInstance().userUuid!!
        val userDataPath = Paths.Cloud.userDataPath(companyUuid, userUuid, timeString, false)
        ZipHelper().zipAll(Paths.Filesystem.rootPath, zipfile.toString())


        // No priority is assigned here, unlike the other methods, so the event keeps the default
        // value CloudEvent gives that field.
        defaultRealm.executeTransaction { realm ->
            val cloudEvent = realm.createObject(CloudEvent::class.java, UUID.randomUUID().toString())
            cloudEvent.type = CloudEvent.UPLOAD
            cloudEvent.localFullPath = zipfile.path
            cloudEvent.userUuid = CurrentSession.getInstance().userUuid!!
            cloudEvent.cloudBase = NeoCaldatoApplication.sS3UserDataBucket!!
            cloudEvent.cloudPath = userDataPath + "/" + zipfile.name
            cloudEvent.deleteAtFinish = true
        }
        defaultRealm.close()
        return this
    }


    /**
     * Queue an upload event for every file in the non-empty data folders of the matching activities.
     */
    fun appendAllActivityData(activityUuid: String, executionUuid: String = ""): UserDataSender {
        val defaultRealm = Realm.getInstance(RealmConfigs.realmDefaultConfig)
        val superRealmUser = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        val companyUuid = CurrentSession.getInstance().companyUuid!!
        val userUuid = CurrentSession.getInstance().userUuid!!
        val userDataPath = Paths.Cloud.userDataPath(companyUuid, userUuid, timeString)

        val query = superRealmUser.where(ActivityTreeModel::class.java).equalTo("uuid", activityUuid)

        // An empty executionUuid skips this filter, so every row with the given activity uuid
        // matches.
        if(executionUuid.isNotEmpty()){
            query.equalTo("execution_uuid", executionUuid)
        }
        // File.list() returns null when the path is not a directory or cannot be read, so such
        // folders are dropped along with missing or empty ones.
        val activityFolders = query
        .findAll()
        .map { ActivityTreeManager.getNeoCaldatoDataActivityPath(it.uuid) }
        .map { File(it) }
        .filter { it.exists() && !it.list().isNullOrEmpty() }

        activityFolders.forEach { folder ->
            folder.list().forEach {
                val activityFile = File(folder, it)
                // Each file is recorded in its own transaction, so if one fails, the events
                // committed before it remain.
                defaultRealm.executeTransaction { realm ->
                    val cloudEvent = realm.createObject(CloudEvent::class.java, UUID.randomUUID().toString())
                    cloudEvent.type = CloudEvent.UPLOAD
                    cloudEvent.userUuid = CurrentSession.getInstance().userUuid!!
                    cloudEvent.cloudBase = NeoCaldatoApplication.sS3UserDataBucket!!
                    // For a folder named "abc" holding "x.jpg", this gives userDataPath followed
                    // by "/abc/x.jpg".
                    cloudEvent.cloudPath = userDataPath + "/" + folder.name + "/" + activityFile.name
                    cloudEvent.localFullPath = activityFile.path
                    cloudEvent.priority = CloudEvent.PRIORITY_LOW
                    cloudEvent.deleteAtFinish = true
                }
            }
        }
        superRealmUser.close()
        defaultRealm.close()
        return this
    }


    data class BucketData(val bucketPath: String, val nameInBucket: String, val directoryInBucket: String) {}
    class UserDataSenderException(msg: String) : Exception(msg)

}
