/*
 * Keeps a Realm and an Android context and uses them for two jobs. The first is queueing
 * high-priority S3 download events for activity images that are missing on disk. The second is
 * reading and writing activity drafts, stores, nested data, the current session and execution
 * results. addImagesS3EventsFromActivity walks each screen, expands repetition screens into their
 * sub-screens, and sends each question through addImagesS3EventsFromScreen to
 * addImagesS3EventsFromQuestion; it then queues the activity's reference file. The realm field is
 * shared by every query method and can be swapped with setCurrentUserLoggedRealm. Each queued
 * event reads the logged-in user's uuid, so a logged-in user must exist first.
 */
package com.evnetra.neofrogmi.helpers

import android.content.Context

import com.amazonaws.util.StringUtils
import com.evnetra.neofrogmi.helpers.cpg.CPGActivityHelper
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.models.NestedData
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.others.ApiKeyModel
import com.evnetra.neofrogmi.models.others.CurrentSessionModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import com.evnetra.neofrogmi.v2.data.daos.UserSessionDAO
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.data.repositories.S3CloudRepository
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder

import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort

import java.io.File

import org.json.JSONArray

class ModelManager(private val context: Context, realm: Realm) : RealmManager(realm) {

    /**
     * Set once in init. addImagesS3EventsFromScreen sets it again on every call.
     * saveCurrentSession and the reference-file download read it.
     */
    private var mSessionManager: SessionManager
    fun getContext(): Context {
        return context
    }

    init {
        this.mSessionManager = SessionManager.getInstance(context)
    }

    /**
     * True only when the screens list is non-null and holds at least one screen, so an empty list
     * counts as not downloaded.
     */
    fun activityWasDownload(activityTree: ActivityTreeModel): Boolean {
        return (activityTree.screens != null) && (activityTree.screens.size > 0)
    }

    /**
     * Splits reference_file on "/": the last segment is the file name and the rest, joined again,
     * is the cloud base. For example, "bucket/folder/ref.png" gives base "bucket/folder" and name
     * "ref.png", stored as <activity data path>/s3_images/ref.png. An event is queued only when
     * that local file does not exist yet.
     */
    private fun addReferenceFileS3EventsFromActivity(activityModel: ActivityTreeModel?) {
        if (activityModel != null && RealmObject.isValid(activityModel)) {
            if (activityModel.reference_file.isNotEmpty()) {
                val referenceFile = activityModel.reference_file
                // dropLastWhile removes trailing empty segments, so a trailing slash as in "a/b/"
                // still yields "b" as the file name.
                val pathParts = referenceFile.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                val cloudBase = StringUtils.join("/", *pathParts.take(pathParts.size - 1).toTypedArray())
                val referenceFileName =  pathParts[pathParts.size - 1]
                val referenceFileImagePath = ActivityTreeManager.getNeoCaldatoDataActivityPath(activityModel.uuid) +File.separator +"s3_images" +File.separator +referenceFileName
                val referenceFileImage = File(referenceFileImagePath)
                if(!referenceFileImage.exists()){

                    mSessionManager.currentApiKeyModelFromDefaultRealm
                    val s3CloudEventDAO = S3CloudEventDAO(context)
                    val s3CloudEventRepository = S3CloudRepository(s3CloudEventDAO)
                    val userSessionDAO = UserSessionDAO(context)
                    val userSessionRepository = UserSessionRepository(userSessionDAO)
                    val cloudPath = "$cloudBase/$referenceFileName"
                    CloudEventBuilder(s3CloudEventRepository)
                            .buildDownloadEvent {
                                // The !! throws a NullPointerException when no user is stored in
                                // the session repository.
                                this.userUuid = userSessionRepository.getUser()!!.uuid
                                this.priority = CloudEvent.PRIORITY_HIGH
                                this.cloudBase = cloudBase
                                this.cloudPath = cloudPath
                                this.localFullPath = referenceFileImage.path
                            }
                            .save()
                }
            }
        }
    }

    /**
     * Does nothing for a null or invalid (deleted or closed) Realm object.
     */
    fun addImagesS3EventsFromActivity(activityModel: ActivityTreeModel?) {
        if (activityModel != null && RealmObject.isValid(activityModel)) {
            val s3ImagesIn = ActivityTreeManager.getNeoCaldatoDataActivityPath(activityModel.uuid) +File.separator +"s3_images"
            // Creates the s3_images folder before any event is queued, so downloads have a target
            // directory; mkdirs simply returns false if it already exists.
            File(s3ImagesIn).mkdirs()
            for(screenModel in activityModel.screens){
                if(screenModel.type == ScreenModel.TYPE_REPETITION){
                    // A repetition screen holds its questions in nested screens; the !! calls
                    // throw if the nested list or one of its entries is null.
                    for(subScreenModel in screenModel.screens!!){
                        addImagesS3EventsFromScreen(activityModel,subScreenModel!!)
                    }
                }else{
                    addImagesS3EventsFromScreen(activityModel,screenModel)
                }
            }
            // Para descarga de imagen de archivo referencia
            addReferenceFileS3EventsFromActivity(activityModel);
        }
    }

    /**
     * Optional and answer pictures are queued only when retrieved_info is set. Drawing images are
     * checked on every call. Each picture is queued only if its local file is missing, so calling
     * again does not queue the same file twice once it exists.
     */
    fun addImagesS3EventsFromQuestion(activityTreeModel:ActivityTreeModel,question: QuestionModel) {
        val s3CloudEventDAO = S3CloudEventDAO(context)
        val s3CloudEventRepository = S3CloudRepository(s3CloudEventDAO)
        val userSessionDAO = UserSessionDAO(context)
        val userSessionRepository = UserSessionRepository(userSessionDAO)

        if(activityTreeModel.retrieved_info) {
            if (question.hasImagesAsOptionals()) {
            /*
                    Download optional_pictures first
                     */
                val optionalPictures = question.picture.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                for (optionalPicture in optionalPictures) {
                    val optionalPictureExecutionPath = ActivityTreeManager.getActivityExecutionPath(activityTreeModel.uuid, activityTreeModel.execution_uuid)
                    val optionalPictureLocalPath = optionalPictureExecutionPath + "/" + optionalPicture
                    val optionalPictureLocalFile = File(optionalPictureLocalPath)
                    // Skips any name whose canonical path leaves the execution folder, such as
                    // "../x.jpg", so no download is queued to a location outside it.
                    if (!isInsideFolder(optionalPictureExecutionPath, optionalPictureLocalFile)) {
                        continue
                    }
                    val varargs = arrayOf<Any>(optionalPicture, activityTreeModel.execution_uuid)
                    if (!optionalPictureLocalFile.exists()) {
                        NeoCaldatoApplication.logInfo("[ModelManager] Download optional picture %s for execution %s", *varargs)
                        CloudEventBuilder(s3CloudEventRepository)
                                .buildDownloadEvent {
                                    this.userUuid = userSessionRepository.getUser()!!.uuid
                                    this.priority = CloudEvent.PRIORITY_HIGH
                                    this.cloudBase = NeoCaldatoApplication.getS3ImagesBucket()!!
                                    this.cloudPath = Paths.Cloud.executionImagesPath(activityTreeModel, false) + "/" + optionalPicture
                                    this.localFullPath = optionalPictureLocalPath
                                }
                                .save()
                    }
                }
            }
            if (question.hasImagesAsAnswers()) {
            /*
                    Download asnwer pictures
                     */
                val optionalPictures = question.answer.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                for (optionalPicture in optionalPictures) {
                    val answerPictureExecutionPath = ActivityTreeManager.getActivityExecutionPath(activityTreeModel.uuid, activityTreeModel.execution_uuid)
                    val answerPictureLocalPath = answerPictureExecutionPath + "/" + optionalPicture
                    val answerPictureLocalFile = File(answerPictureLocalPath)
                    if (!isInsideFolder(answerPictureExecutionPath, answerPictureLocalFile)) {
                        continue
                    }
                    val varargs = arrayOf<Any>(optionalPicture, activityTreeModel.execution_uuid)
                    if (!answerPictureLocalFile.exists()) {
                        NeoCaldatoApplication.logInfo("[ModelManager] Download answer picture %s for execution %s", *varargs)
                        CloudEventBuilder(s3CloudEventRepository)
                                .buildDownloadEvent {
                                    // Unlike optional pictures, answer downloads also carry the
                                    // execution uuid as resourceId.
                                    this.resourceId = activityTreeModel.execution_uuid
                                    this.userUuid = userSessionRepository.getUser()!!.uuid
                                    this.priority = CloudEvent.PRIORITY_HIGH
                                    this.cloudBase = NeoCaldatoApplication.getS3ImagesBucket()!!
                                    this.cloudPath = Paths.Cloud.executionImagesPath(activityTreeModel, false)+ "/" + optionalPicture
                                    this.localFullPath = answerPictureLocalPath
                                }
                                .save()
                    }
                }
            }
        }


        // The drawing image is stored under the activity's s3_images folder, not the execution
        // folder. Its cloud path uses the execution images path plus the last segment of
        // draw_filename.
        question.properties?.let {
            // Images for drawing questions
            if (it.draw_filename != null && it.draw_filename.isNotEmpty()) {
                val pathParts = it.draw_filename.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                val cloudBase = StringUtils.join("/", *pathParts.take(pathParts.size - 1).toTypedArray())
                val imageFileName = pathParts[pathParts.size- 1]
                val fileName = ActivityTreeManager.getNeoCaldatoDataActivityPath(activityTreeModel.uuid)+"/s3_images/" + imageFileName
                val targetImage = File(fileName)

                if (!targetImage.exists()) {
                    // Creates the app folders for this activity before queuing, so the download
                    // target path exists.
                    NeoCaldatoApplication.createNeoCaldatoFolders(activityTreeModel.uuid)
                    CloudEventBuilder(s3CloudEventRepository)
                            .buildDownloadEvent {
                                this.userUuid = userSessionRepository.getUser()!!.uuid
                                this.priority = CloudEvent.PRIORITY_HIGH
                                this.cloudBase = NeoCaldatoApplication.getS3ImagesBucket()!!
                                this.cloudPath = Paths.Cloud.executionImagesPath(activityTreeModel, false)+ "/" + imageFileName
                                this.localFullPath = fileName
                            }
                            .save()
                }
            }
        }

    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The separator is appended
     * to the base, so "/data/exec12/a.jpg" is not counted as inside "/data/exec1". The folder
     * itself counts as inside.
     */
    private fun isInsideFolder(baseFolder: String, file: File): Boolean {
        val basePath = File(baseFolder).canonicalPath
        val filePath = file.canonicalPath
        return filePath == basePath || filePath.startsWith(basePath + File.separator)
    }

    /**
     * The !! on questions throws when a screen has a null question list; each non-null question is
     * passed on in order.
     */
    fun addImagesS3EventsFromScreen(activityTreeModel:ActivityTreeModel,screenModel: ScreenModel) {
        mSessionManager = SessionManager.getInstance(context)
        for (question in screenModel.questions!!) {

            addImagesS3EventsFromQuestion(activityTreeModel, question!!)
        }
    }

    /**
     * Uses the context passed as a parameter, not the one held by this manager.
     */
    fun clearAllDataFromUser(context: Context) {
        val userSessionDAO = UserSessionDAO(context)
        val userSessionRepository = UserSessionRepository(userSessionDAO)
        userSessionRepository.clearUserData()
    }

    /**
     * Selects trees with a non-empty execution_uuid, the given tree_type, progress 100 and
     * upload_status UPLOAD_NONE. CPG trees must also pass CPGActivityHelper.activityIsCompleted.
     * Other trees qualify when at least one screen has all required questions finished. Returns
     * null, not an empty result, when no tree qualifies.
     */
    fun getAllCompleteDrafts(treeFilter: String): RealmResults<ActivityTreeModel>? {
        val activityTreeModels = realm.where(ActivityTreeModel::class.java).isNotEmpty("execution_uuid").equalTo("tree_type", treeFilter)
                .equalTo("progress", 100).beginGroup().equalTo("upload_status", ActivityTreeModel.UPLOAD_NONE).endGroup().findAll()
        val executionUUIDList = ArrayList<String?>()
        if (treeFilter == ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG) {
            for (activityTreeModel in activityTreeModels) {
                if (CPGActivityHelper(activityTreeModel).activityIsCompleted()) {
                    executionUUIDList.add(activityTreeModel.execution_uuid)
                }
            }
        } else {
            for (activityTreeModel in activityTreeModels) {
                for (activityScreen in activityTreeModel.screens) {
                    if (ActivityTreeManager.allRequiredQuestionsOfScreenAreFinished(activityScreen, activityTreeModel)) {
                        // An execution uuid is added once for each finished screen, so it can
                        // appear several times. The `in` query below still matches each stored
                        // object only once.
                        executionUUIDList.add(activityTreeModel.execution_uuid)
                    }
                }
            }
        }
        if (executionUUIDList.size > 0) {
            // This second query filters only by execution_uuid, so it returns every stored tree
            // sharing a qualifying execution uuid.
            return realm.where(ActivityTreeModel::class.java).`in`("execution_uuid", executionUUIDList.toTypedArray<String?>()).findAll()
        }
        return null
    }

    fun getNestedData(filter: String): OrderedRealmCollection<NestedData> {
        // Only level-1 entries of the given type, sorted by title from Z to A.
        return realm.where(NestedData::class.java).equalTo("type", filter).equalTo("level", 1).sort("title", Sort.DESCENDING).findAll()
    }

    fun getStoreByUuid(storeUuid: String): StoreModel? {
        // Returns null when no store has that uuid.
        return realm.where(StoreModel::class.java).equalTo("uuid", storeUuid).findFirst()
    }

    /**
     * Keeps a single CurrentSessionModel in the default realm. The first existing one gets the new
     * API key; otherwise one is created.
     */
    fun saveCurrentSession(apiKeyModel: ApiKeyModel) {
        mSessionManager.executeInDefaultRealm { cleanRealm ->
            if (cleanRealm.where(CurrentSessionModel::class.java).count() > 0) {
                val currentSession = cleanRealm.where(CurrentSessionModel::class.java).findFirst()!!
                currentSession.current_apikey = apiKeyModel
            } else {
                val currentSession = cleanRealm.createObject(CurrentSessionModel::class.java)
                currentSession.current_apikey = apiKeyModel
            }
        }
    }

    /**
     * Does nothing while CurrentSession has no user uuid. JSONManager.fixExecutionResults rewrites
     * the array in place before it is imported. createOrUpdateAllFromJson inserts or updates by
     * primary key.
     */
    fun saveExecutionResultsFromJSON(executionsJSON: JSONArray, activityTreeType: String) {
        if (CurrentSession.getInstance().userUuid != null) {
            JSONManager.fixExecutionResults(executionsJSON, activityTreeType)
            realm.beginTransaction()
            try {
                realm.createOrUpdateAllFromJson(ExecutionResult::class.java, executionsJSON)
                realm.commitTransaction()
            } catch (e: Throwable) {
                // Cancels the open transaction on any failure before rethrowing, so the realm is
                // not left mid-transaction for later writes.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                throw e
            }
        }
    }

    fun setCurrentUserLoggedRealm(currentUserLoggedRealm: Realm) {
        // Every later query and write in this manager uses the new realm.
        this.realm = currentUserLoggedRealm
    }

    /**
     * Returns true at the first execution whose store uuid matches. Executions without a store are
     * skipped, and an empty list gives false.
     */
    fun storeWasUsedBefore(executions: List<ActivityTreeModel>, storeUuid: String): Boolean {
        var result = false
        for( activityTreeModel in executions) {
            activityTreeModel.store?.let {
                val stores = it.uuid
                if(stores == storeUuid){
                    result = true
                }
                if(result){
                    return result
                }
            }
        }
        return result
    }

}
