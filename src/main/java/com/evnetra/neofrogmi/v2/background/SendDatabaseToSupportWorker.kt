/*
 * A WorkManager worker that sends local Realm databases and a zip of the app's files to support. A
 * remote config flag picks the route. One route copies both Realm databases and zips the root
 * folder, then uploads each file in turn to S3 under a company/user/timestamp path. The other
 * route hands the same three steps to UserDataSender and then starts BroadcastHelper's cloud
 * operations. Any throwable becomes a failed result.
 */
package com.evnetra.neofrogmi.v2.background

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.UserDataSender
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.others.ApiKeyModel
import com.evnetra.neofrogmi.models.others.CurrentSessionModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.v2.utilities.filesystem.ZipHelper

import io.realm.Realm

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class SendDatabaseToSupportWorker(val context: Context, params: WorkerParameters) :
  CoroutineWorker(context, params) {
  private val decoupledUploader = DecoupledUploader(context)
  /**
   * Computed once per worker instance, so the user realm copy and the cloud folder from one run
   * share the same stamp. SSSS pads milliseconds to four digits.
   */
  private val timeString = SimpleDateFormat("dd-MM-yyyy_HH-mm-ss-SSSS").format(Calendar.getInstance().time)
  private var bucketPath = ""

  private fun appendDefaultRealm(): File {
      val realm = io.realm.Realm.getInstance(RealmConfigs.getRealmDefaultConfig())

      val file = File(Paths.Filesystem.rootPath + "/enc_default.realm")
      // Realm's writeCopyTo fails if the target file already exists, so the copy from the last run
      // is deleted first.
      file.delete()
      realm.writeCopyTo(file)

      return file
  }

  private fun appendUserRealm(): File {
      val realm = io.realm.Realm.getInstance(RealmConfigs.getSuperRealmUserConfig())

      val file = File(Paths.Filesystem.rootPath + "/$timeString" + "_1.36.9.realm")
      file.delete()
      realm.writeCopyTo(file)

      return file
  }

  private fun appendAllData(): File {
      val file = File(Paths.Filesystem.rootPath + "/data.zip")

      // The zip is written inside the same root folder it archives. Because uploadDatabase calls
      // this after both realm copies, those copies are included in it.
      ZipHelper().zipAll(Paths.Filesystem.rootPath, file.toString())

      return file
  }

  private fun getCurrentApiKeyModelFromDefaultRealm(): ApiKeyModel? {
      val realm = io.realm.Realm.getInstance(RealmConfigs.getRealmDefaultConfig())
      return realm
                .where(CurrentSessionModel::class.java)
                .findFirst()
                ?.current_apikey
  }

  // Falls back to the stored api key whenever the session has no company uuid.
  fun getUserUuid(): String {
      // When companyUuid is set, userUuid is read with !!, so it must also be non-null then.
      return if (CurrentSession.instance.companyUuid.isNullOrEmpty()) {
        val currentApiKeyModel = getCurrentApiKeyModelFromDefaultRealm()
        // Returns an empty string when no session row or api key is stored.
        currentApiKeyModel?.user_uuid ?: ""
      } else {
        CurrentSession.instance.userUuid!!
      }
  }

  fun getCompanyUuid(): String {
      return if (CurrentSession.instance.companyUuid.isNullOrEmpty()) {
        val currentApiKeyModel = getCurrentApiKeyModelFromDefaultRealm()
        currentApiKeyModel?.users?.company_uuid ?: ""
      } else {
        CurrentSession.instance.companyUuid!!
      }
  }

  // The remote flag selects the S3 uploader over the legacy sender.
  private suspend fun uploadDatabase() {
      if (Firebase.remoteConfig["use_new_uploader"].asBoolean()) {
          val companyUuid = getCompanyUuid()
          val userUuid = getUserUuid()
          val tString = timeString

          // If both uuid lookups fall back to empty strings, the path is still built from them.
          bucketPath = Paths.Cloud.userDataPath(companyUuid, userUuid, tString)

          // A missing bucket name throws here, and doWork turns that into a failure.
          val bucketName = NeoCaldatoApplication.sS3UserDataBucket!!

          // Each upload suspends until its transfer ends, so the three files are made and sent
          // strictly one after another.
          decoupledUploader.upload(bucketName, bucketPath + "/enc_default.realm", appendDefaultRealm())
          decoupledUploader.upload(bucketName, bucketPath + "/$tString.realm", appendUserRealm())
          decoupledUploader.upload(bucketName, bucketPath + "/data.zip", appendAllData())
      } else {
          UserDataSender(context)
              .appendDefaultRealm()
              .appendUserRealm()
              .appendAllData()

          val broadcastHelper = BroadcastHelper(context)
          broadcastHelper.executeCloudOperations()
      }
  }

  override suspend fun doWork(): Result {
      return try {
          Log.e("SendDatabase", "Init..")

          uploadDatabase()

          Result.success()
      } catch (throwable: Throwable) {
          Result.failure()
      }
  }
}
