/*
 * Queues high-priority cloud download events for images that an activity tree needs locally but
 * that are not yet on disk. buildFor creates the activity's s3_images folder, visits each screen
 * (a repetition screen is expanded into its child screens), passes each question to
 * addImagesS3EventsFromQuestion, and finally handles the activity's reference file. Option and
 * answer pictures are semicolon-separated names that resolve under the execution folder and
 * download from the images bucket. Drawing and reference files are "base/path" strings, split by
 * getCloudAndPathFromProperty and stored under s3_images. Every local target goes through
 * localPathInside, and a name that resolves outside its base directory is skipped.
 */
package com.evnetra.neofrogmi.v2.premvvmarchitecture

import android.content.Context
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import com.evnetra.neofrogmi.v2.data.daos.UserSessionDAO
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.data.repositories.S3CloudRepository
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.RealmObject
import java.io.File

class ActivityTreeCloudEventBuilder(
    val context: Context,
    val cloudEventBuilder: CloudEventBuilder
) {

    data class CloudBaseAndPath(val base: String, val fileName: String, val path: String)
    companion object {
        // The first segment is the cloud base; the remaining segments form the path, whose last one is the file name.
        fun getCloudAndPathFromProperty(property: String)
        : CloudBaseAndPath {
            // Example: "bucket/a/b.png" gives base "bucket", path "a/b.png" and fileName "b.png",
            // so the path still ends with the file name. A string with no "/" leaves the list
            // empty after removeAt, and last() then throws NoSuchElementException.
            val parts = property.split("/").toMutableList()
            val cloudBase = parts.removeAt(0)
            val fileName = parts.last()
            val path = parts.joinToString("/")
            return CloudBaseAndPath(cloudBase, fileName, path)
        }
    }

    /**
     * Both paths are canonicalized and compared component by component with Path.startsWith, so a
     * name such as "../x.png" that escapes baseDir returns null. On success the result is the
     * plain "$baseDir/$name" string, not the canonical path.
     */
    private fun localPathInside(baseDir: String, name: String): String? {
        val base = File(baseDir).canonicalFile
        val target = File(base, name).canonicalFile
        return if (target.toPath().startsWith(base.toPath())) "$baseDir/$name" else null
    }

    fun addImagesS3EventsFromQuestion(
        activityTreeModel: ActivityTreeModel,
        question: QuestionModel
    ) {
        // New repositories are built on each call. The getUser()!! calls below throw if no user
        // session is stored.
        val cloudEventDAO = S3CloudEventDAO(context)
        val s3CloudRepository = S3CloudRepository(cloudEventDAO)
        val userSessionDAO = UserSessionDAO(context)
        val userSessionRepository = UserSessionRepository(userSessionDAO)

        // Option and answer pictures are checked only while isRetrieved_info is false. The drawing
        // file further down is checked in every case.
        if (!activityTreeModel.isRetrieved_info) {
            if (question.hasImagesAsOptionals()) {
                // Trailing empty entries are dropped, so "a.png;b.png;" yields two names. Empty
                // entries in the middle are kept.
                val files = question.picture.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                for (file in files) {
                    val fullPathOfLocalFile = localPathInside(
                        ActivityTreeManager.getActivityExecutionPath(
                            activityTreeModel.uuid,
                            activityTreeModel.execution_uuid,
                        ),
                        file,
                    ) ?: continue
                    // An event is queued only for a file that is missing, so calling this again
                    // after the download does not queue it a second time.
                    if (!File(fullPathOfLocalFile).exists()) {
                        CloudEventBuilder(s3CloudRepository)
                            .buildDownloadEvent {
                                userUuid = userSessionRepository.getUser()!!.uuid
                                priority = CloudEvent.PRIORITY_HIGH
                                cloudBase = NeoCaldatoApplication.getS3ImagesBucket()!!
                                // The cloud key is the execution's image folder plus "/" plus the
                                // same name used for the local file.
                                cloudPath = Paths.Cloud.executionImagesPath(activityTreeModel, false) +
                                    "/" +
                                    file
                                localFullPath = fullPathOfLocalFile
                            }.save()
                    }
                }
            }
            if (question.hasImagesAsAnswers()) {
                val files = question.answer.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                for (answerFile in files) {
                    val fullPathOfLocalFile = localPathInside(
                        ActivityTreeManager.getActivityExecutionPath(
                            activityTreeModel.uuid,
                            activityTreeModel.execution_uuid,
                        ),
                        answerFile,
                    ) ?: continue
                    if (!File(fullPathOfLocalFile).exists()) {
                        NeoCaldatoApplication.logInfo(
                            "[ModelManager] Download answer picture %s for execution %s",
                            answerFile,
                            activityTreeModel.execution_uuid,
                        )
                        CloudEventBuilder(s3CloudRepository)
                            .buildDownloadEvent {
                                userUuid = userSessionRepository.getUser()!!.uuid
                                priority = CloudEvent.PRIORITY_HIGH
                                cloudBase = NeoCaldatoApplication.getS3ImagesBucket()!!
                                cloudPath =
                                    Paths.Cloud.executionImagesPath(activityTreeModel, false) +
                                        "/" +
                                        answerFile
                                localFullPath = fullPathOfLocalFile
                            }.save()
                    }
                }
            }
        }

        val properties = question.properties
        if (properties != null) {
            // Unlike pictures, the drawing is stored per activity in s3_images and not per
            // execution, and its bucket comes from the property's first segment.
            if (properties.draw_filename != null && properties.draw_filename.isNotEmpty()) {
                val cloudBaseAndPath = getCloudAndPathFromProperty(properties.draw_filename)
                val fullPathReferenceFile = localPathInside(
                    ActivityTreeManager.getNeoCaldatoDataActivityPath(activityTreeModel.uuid) +
                        "/s3_images",
                    cloudBaseAndPath.fileName,
                )
                // A null result means the name escaped the folder, so no event is queued.
                if (fullPathReferenceFile != null && !File(fullPathReferenceFile).exists()) {
                    NeoCaldatoApplication.createNeoCaldatoFolders(activityTreeModel.uuid)
                    CloudEventBuilder(s3CloudRepository)
                        .buildDownloadEvent {
                            userUuid = userSessionRepository.getUser()!!.uuid
                            priority = CloudEvent.PRIORITY_HIGH
                            cloudBase = cloudBaseAndPath.base
                            cloudPath = cloudBaseAndPath.path
                            localFullPath = fullPathReferenceFile
                        }.save()
                }
            }
        }
    }
    fun addImagesS3EventsFromScreen(activityTreeModel: ActivityTreeModel, screen: ScreenModel) {
        // screen.questions must be non-null, otherwise the !! throws.
        for (question in screen.questions!!) {
            addImagesS3EventsFromQuestion(activityTreeModel, question)
        }
    }

    fun addReferenceFileS3EventsFromActivity(activityTreeModel: ActivityTreeModel) {
        // Realm's isValid is false for an object that was deleted or whose Realm is closed, and no
        // fields are read in that case.
        if (RealmObject.isValid(activityTreeModel)) {
            if (activityTreeModel.reference_file.isNotEmpty()) {
                val cloudBaseAndPath = getCloudAndPathFromProperty(activityTreeModel.reference_file)
                val fullPathReferenceFile = localPathInside(
                    ActivityTreeManager.getNeoCaldatoDataActivityPath(activityTreeModel.uuid) +
                        "/s3_images",
                    cloudBaseAndPath.fileName,
                )
                if (fullPathReferenceFile != null && !File(fullPathReferenceFile).exists()) {
                    val userSessionDAO = UserSessionDAO(context)
                    val userSessionRepository = UserSessionRepository(userSessionDAO)
                    // This event uses the injected cloudEventBuilder, whereas question images use
                    // a fresh CloudEventBuilder over a local S3CloudRepository.
                    cloudEventBuilder.buildDownloadEvent {
                        userUuid = userSessionRepository.getUser()!!.uuid
                        priority = CloudEvent.PRIORITY_HIGH
                        cloudBase = cloudBaseAndPath.base
                        cloudPath = cloudBaseAndPath.path
                        localFullPath = fullPathReferenceFile
                    }.save()
                }
            }
        }
    }

    fun buildFor(activityTreeModel: ActivityTreeModel) {
        // An invalid Realm object returns before any folder is created.
        if (!RealmObject.isValid(activityTreeModel)) return
        val s3ActivityDir =
            ActivityTreeManager.getNeoCaldatoDataActivityPath(activityTreeModel.uuid) + File.separator + "s3_images"
        // This makes sure the s3_images target folder exists before any downloads land in it. The
        // mkdirs result is ignored because the folder may already exist.
        File(s3ActivityDir).mkdirs()

        for (screen in activityTreeModel.screens) {
            // A repetition screen contributes only its child screens and not its own questions.
            // Its screens list must be non-null.
            if (screen.type == ScreenModel.TYPE_REPETITION) {
                for (childScreen in screen.screens!!) {
                    addImagesS3EventsFromScreen(activityTreeModel, childScreen)
                }
            } else {
                addImagesS3EventsFromScreen(activityTreeModel, screen)
            }
        }

        // The reference file is handled after all screens, and only once per buildFor call.
        addReferenceFileS3EventsFromActivity(activityTreeModel)
    }
}
