/*
 * Builds the location strings the app relies on: local directories under the app's files
 * directory, HTTP endpoint URLs, and cloud storage keys with optional bucket prefixes. Every local
 * path starts from getRootPath, which needs NeoCaldatoApplication.context to be set and creates
 * missing directories as it goes. The user, company, Routine, TicketManager and Temp builders also
 * create their own directory, while execution, question and assets paths are only assembled as
 * strings. Endpoint builders join fixed routes onto NeoCaldatoApplication.baseUrl or apiUrl,
 * reading them on each call. Cloud keys follow a company_<uuid>/<prefix>_<uuid>/<execution>
 * layout, prefixed by a bucket name when a full path is requested.
 */
package com.evnetra.neofrogmi.helpers.treehelpers

import android.net.Uri
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import java.io.File
import org.json.JSONObject

object Paths {

    /**
     * Directory builders call getRootPath on every use, so each call repeats the existence check
     * and may create directories.
     */
    object Filesystem {
        /**
         * The getter of a property named rootPath would clash on the JVM with the getRootPath()
         * function, so the JvmName gives it a separate name for Java callers.
         */
        val rootPath: String @JvmName("rootPathValue") get() = getRootPath()

        /**
         * Creates the root directory on first use. Throws NullPointerException while
         * NeoCaldatoApplication.context is null.
         */
        @JvmStatic
        fun getRootPath(): String {
            // The path is <filesDir>/<APP_DATA_DIR>, and the also block runs before the value is
            // returned.
            return NeoCaldatoApplication.context?.let {
                "${it.filesDir.absolutePath}/${NeoCaldatoApplication.APP_DATA_DIR}"
            }?.also {
                File(it).let {
                    // mkdirs also creates missing parents, and its Boolean result is not checked,
                    // so the path string comes back either way.
                    if (!it.exists()) it.mkdirs()
                }
            }!!
        }

        /**
         * For example, user("u1") returns <root>/users/u1 and creates that directory with any
         * missing parents.
         */
        @JvmStatic
        fun user(userUuid:String):String{
            return "${getRootPath()}/users/$userUuid"
                .also {
                    File(it).let {
                        if (!it.exists()) it.mkdirs()
                    }
                }
        }

        fun company(companyUuid:String):String{
            return "${getRootPath()}/companies/$companyUuid"
                .also {
                    File(it).let {
                        if (!it.exists()) it.mkdirs()
                    }
                }
        }

        /**
         * Places the activity UUID directly under the root: execution("a1", "e1") gives
         * <root>/a1/executions/e1, and only the root is created, so callers create the rest.
         */
        @JvmStatic
        fun execution(activityUuid: String, executionUuid:String):String{
            return "${getRootPath()}/$activityUuid/executions/$executionUuid"
        }

        /**
         * Takes the activity UUID from uuid and the execution UUID from execution_uuid.
         */
        @JvmStatic
        fun execution(execution: ActivityTreeModel):String{
            return execution(execution.uuid, execution.execution_uuid)
        }

        /**
         * Only getPath creates a directory; execution and question call getPath first, so the
         * routine folder exists but their deeper segments are not created. For example,
         * Routine("r1").question("e1", "q1") gives <root>/routine_manager/routine_r1/e1/q1.
         */
        class Routine(val routineUuid: String){
            /**
             * Renamed for Java for the same reason as rootPath, since getPath is already declared.
             */
            val path: String @JvmName("pathValue") get() = getPath()
            fun getPath():String{
                return "${getRootPath()}/routine_manager/routine_$routineUuid"
                    .also {
                        File(it).let {
                            if (!it.exists()) it.mkdirs()
                        }
                    }
            }

            fun execution(executionUuid:String):String{
                return "${getPath()}/$executionUuid"
            }

            fun question(executionUuid: String, questionUuid: String):String{
                return "${execution(executionUuid)}/$questionUuid"
            }
        }

        /**
         * Creates <root>/ticket_manager/ticket_<uuid>; assets() appends /assets without creating
         * it.
         */
        class TicketManager(val ticketUuid:String){
            val path: String @JvmName("pathValue") get() = getPath()
            fun getPath():String{
                return "${getRootPath()}/ticket_manager/ticket_$ticketUuid"
                        .also {
                            File(it).let {
                                if (!it.exists()) it.mkdirs()
                            }
                        }
            }

            fun assets():String{
                return "${getPath()}/assets"
            }
        }

        /**
         * The last segment is fixed whatever the module: Temp("tasks").path creates and returns
         * <root>/tasks/create_ticket.
         */
        class Temp(val moduleName: String) {
            val path: String @JvmName("pathValue") get() = getPath()
            fun getPath(): String {
                return "${getRootPath()}/${moduleName}/create_ticket"
                        .also {
                            File(it).let {
                                if (!it.exists()) it.mkdirs()
                            }
                        }
            }
        }
    }

    /**
     * Routes built on apiUrl have no /api/vN segment, while those built on baseUrl carry it in the
     * route itself.
     */
    object API {
        const val SESSION_TYPE: String = "mobile"

        fun serverStatus(): String {
            return NeoCaldatoApplication.baseUrl + "/ping"
        }

        fun companyLogin(): String {
            return NeoCaldatoApplication.baseUrl + "/api/v2/session/endpoint_uri"
        }

        fun companyLoginConfirmation(): String {
            return NeoCaldatoApplication.baseUrl + "/api/v2/session/sso"
        }

        /**
         * Returns the same value as the SESSION_TYPE constant.
         */
        fun getSESSION_TYPE(): String {
            return SESSION_TYPE
        }

        /**
         * The flag changes the host as well as the query: true gives
         * <apiUrl>/api/v2/session?session_type=mobile, false gives <baseUrl>/api/v2/session.
         */
        @Deprecated("Use JWT Approach with loginWithJWT()")
        fun login(includeSessionMobileParam:Boolean = false): String {
            return if(includeSessionMobileParam) {
                NeoCaldatoApplication.apiUrl + "/api/v2/session?session_type=" + SESSION_TYPE
            } else {
                NeoCaldatoApplication.baseUrl + "/api/v2/session"
            }
        }

        /**
         * Same host switch as login: true uses apiUrl plus session_type=mobile, false uses baseUrl
         * with no query.
         */
        fun loginWithJWT(includeSessionMobileParam:Boolean = false): String {
            return if(includeSessionMobileParam) {
                NeoCaldatoApplication.apiUrl + "/api/v2/session_jwt?session_type=" + SESSION_TYPE
            } else {
                NeoCaldatoApplication.baseUrl + "/api/v2/session_jwt"
            }
        }

        fun refreshJWTToken(): String = NeoCaldatoApplication.baseUrl + "/api/v2/session/refresh"

        /**
         * Both values are inserted into the query exactly as given, with no URL encoding.
         */
        @JvmStatic
        fun logout(deviceId: String, deviceType: String): String {
            return NeoCaldatoApplication.baseUrl + "/api/v2/session?device_id=" + deviceId +
                    "&device_type=" + deviceType
        }

        @JvmStatic
        fun synchronize(): String {
            // Equivalent to apiUrl + "/synchronize".
            return String.format("%s/synchronize",
                    NeoCaldatoApplication.apiUrl)
        }

        // The time zone is only appended when an offset is given
        @JvmStatic
        fun homeData(userZoneOffset:String = ""): String {
            // appendQueryParameter encodes the value, so an offset of "+02:00" is sent as
            // time_zone=%2B02%3A00.
            val urlBuilder = Uri.parse(NeoCaldatoApplication.apiUrl + "/home_data").buildUpon()
            if (userZoneOffset.isNotEmpty()) {
                urlBuilder.appendQueryParameter("time_zone", userZoneOffset)
            }
                return urlBuilder.toString()
        }

        /**
         * The platform query value is fixed to android.
         */
        @JvmStatic
        fun latestVersion(): String {
            return NeoCaldatoApplication.apiUrl + "/latest_version?platform=android"
        }

        /**
         * A v1 ticket_manager route on baseUrl, unlike the v3 ticket routes in APIV3.
         */
        @JvmStatic
        fun expirationDates(): String{
            return NeoCaldatoApplication.baseUrl + "/api/v1/ticket_manager/expiration"
        }

        @JvmStatic
        fun telemetry(): String {
            return NeoCaldatoApplication.baseUrl + "/telemetry"
        }

        @JvmStatic
        fun fetchAllRoutineUUIDs(): String {
            return NeoCaldatoApplication.apiUrl + "/routines/shell_uuids"
        }

        @JvmStatic
        fun routineAnswers(routineUuid: String, executionUuid: String): String {
            // For example, routineAnswers("r1", "e1") gives
            // <apiUrl>/routines/r1/executions/e1/answers.
            return NeoCaldatoApplication.apiUrl + "/routines/" + routineUuid +
                    "/executions/" + executionUuid + "/answers"
        }

        @JvmStatic
        fun getRawData(executionUuid: String): String {
            return NeoCaldatoApplication.apiUrl + "/executions/" + executionUuid + "/raw_data"
        }

        object Routines {

            @JvmStatic
            fun activitiesStatuses(routineUuid: String, shellUuid: String): String {
                // For example, ("r1", "s1") gives
                // <baseUrl>/api/v1/mobile/routines/r1/executions/s1/activities.
                return NeoCaldatoApplication.baseUrl + "/api/v1/mobile/routines/" +
                        routineUuid + "/executions/" + shellUuid + "/activities"
            }
        }

        object TicketManager {

            @JvmStatic
            fun ticketDetails(ticket: TicketModel): String {
                // Identifies the ticket by ticket_id, not by its uuid.
                return NeoCaldatoApplication.baseUrl + "/api/v1/mobile/ticket_manager/tickets/" + ticket.ticket_id
            }
        }
    }

    object APIV3 {
        object TicketManager {
            fun ticketList():String{
                return NeoCaldatoApplication.baseUrl + "/api/v3/ticket_manager/tasks"
            }
        }

        object Stores {
            @JvmStatic
            fun search(): String {
                return NeoCaldatoApplication.baseUrl + "/api/v3/mobile/tasks_management/stores"
            }
        }

        /**
         * org.json's has only checks that the key is present, so a "data" key holding JSON null
         * still counts.
         */
        @JvmStatic
        fun isJSONAPIResponse(json: JSONObject):Boolean{
            return json.has("data")
        }

        object TasksManagement {
            fun categories():String{
                return NeoCaldatoApplication.baseUrl + "/api/v3/mobile/tasks_management/categories"
            }

            fun product():String {
                return NeoCaldatoApplication.baseUrl + "/api/v3/mobile/tasks_management/products"
            }

            fun general():String {
                return NeoCaldatoApplication.baseUrl + "/api/v3/mobile/tasks_management/tasks"
            }
            /**
             * Unlike the other routes here, this one sits outside the tasks_management prefix.
             */
            fun productDDS(): String{
                return NeoCaldatoApplication.baseUrl + "/api/v3/products"
            }
        }

        object TicketWorkflow {
            fun tickets():String{
                return NeoCaldatoApplication.baseUrl + "/api/v3/ticket_workflow/tasks"
            }

            fun templates():String{
                return NeoCaldatoApplication.baseUrl + "/api/v3/ticket_workflow/templates"
            }

            /**
             * tags maps to the navigations route, and tagsTitle to a cluster_definition route
             * outside ticket_workflow.
             */
            fun tags():String{
                return NeoCaldatoApplication.baseUrl + "/api/v3/ticket_workflow/navigations"
            }

            fun tagsTitle(): String{
                return NeoCaldatoApplication.baseUrl + "/api/v3/cluster_definition"
            }

            fun incidents(): String{
                return NeoCaldatoApplication.baseUrl + "/api/v3/ticket_workflow/main_tasks"
            }
        }
    }

    object Cloud {

        /**
         * folderPrefix becomes the first part of the "<prefix>_<treeUuid>" segment in execution
         * keys.
         */
        enum class TreeType(val folderPrefix: String){
            ACTIVITY("activity"),
            TASK("task"),
            CPG("cpg"),
            TICKET("ticket"),
            ROUTINE("routine")
        }

        /**
         * Takes the tree segment from bucketReferenceName and the raw execution_uuid, and returns
         * a bare key unless fullpath is set, then the images bucket is prepended.
         */
        @JvmStatic
        fun executionImagesPath(activityTree: ActivityTreeModel,fullpath: Boolean = false):String{
            val treeTypePrefix = activityTree.bucketReferenceName
            return if(fullpath){
                "${NeoCaldatoApplication.getS3ImagesBucket()}/company_${activityTree.company_uuid}/${treeTypePrefix}_${activityTree.uuid}/${activityTree.execution_uuid}"
            }else{
                "company_${activityTree.company_uuid}/${treeTypePrefix}_${activityTree.uuid}/${activityTree.execution_uuid}"
            }

        }

        @JvmStatic
        fun executionPath(treeType: TreeType, companyUuid: String, treeUuid:String, executionUuid:String, fullpath: Boolean = true):String{
            // Defaults to a full path with the executions bucket; executionPath(TreeType.TASK,
            // "c1", "t1", "e1", false) gives company_c1/task_t1/e1.
            var prefix = "company_${companyUuid}/${treeType.folderPrefix}_${treeUuid}/${executionUuid}"
            return if(fullpath){
                "${NeoCaldatoApplication.getS3ExecutionsBucket()}/${prefix}"
            }else{
                prefix
            }
        }

        @JvmStatic
        fun executionPath(execution:ActivityTreeModel, fullpath: Boolean = true):String{
            // Differs from the TreeType overload: it takes validExecutionUuid and
            // bucketReferenceName from the model and prepends the images bucket rather than the
            // executions bucket.
            var prefix = "company_${execution.company_uuid}/${execution.bucketReferenceName}_${execution.uuid}/${execution.validExecutionUuid}"
            return if(fullpath){
                "${NeoCaldatoApplication.getS3ImagesBucket()}/${prefix}"
            }else{
                prefix
            }
        }

        @JvmStatic
        fun userDataPath(companyUuid: String, userUuid: String, dataDirectoryName: String, includeBase: Boolean = false):String{
            // Gives company_<c>/user_<u>/<dir>, prefixed by the user-data bucket only when
            // includeBase is true.
            val cloudPath =  "company_$companyUuid/user_$userUuid/$dataDirectoryName"
            return if(includeBase){
                "${NeoCaldatoApplication.getsS3UserDataBucket()}/${cloudPath}"
            }else{
                return cloudPath
            }
        }

        @JvmStatic
        fun fileCompanyPath(company: String, fullpath: Boolean = true):String{
           // Defaults to the full form; fileCompanyPath("c1", false) gives company_c1/files.
           return if(fullpath){
               "%s/company_%s/files"
                       .format(NeoCaldatoApplication.getS3ImagesBucket(), company)
           }else{
               "company_%s/files"
                       .format(company)
           }
        }

        object TicketManager {
            /**
             * questionFiles and referenceFiles return the same string,
             * <imagesBucket>/ticket_<uuid>/assets, which has no company segment.
             */
            fun questionFiles(ticket: TicketModel): String {

                //Cloud path for Uploading ticket question images should be the same as parent ticket cloud path.
                return NeoCaldatoApplication.getS3ImagesBucket() +
                        "/ticket_${ticket.uuid}" + "/assets"
            }

            fun referenceFiles(ticket: TicketModel): String{
                return NeoCaldatoApplication.getS3ImagesBucket() +
                        "/ticket_${ticket.uuid}" + "/assets"
            }
        }

        object TicketWorkflow {
            fun templateImagePath(companyUuid: String, templateId:String): String {
                // Returns a bare key with no bucket, naming the folder after the template ID.
                return  "company_$companyUuid/ticket_$templateId/assets"
            }
        }

        object Routines {
            fun executionImagePath(routineUuid: String, shellUuid:String, fullpath: Boolean = false):String{
                // Reads the company from CurrentSession.instance on each call; with "r1", "s1" and
                // fullpath false it gives company_<companyUuid>/routine_r1/s1.
                return if(fullpath){
                    "${NeoCaldatoApplication.getS3ImagesBucket()}/company_${CurrentSession.instance.companyUuid}/${TreeType.ROUTINE.folderPrefix}_${routineUuid}/${shellUuid}"
                }else{
                    "company_${CurrentSession.instance.companyUuid}/${TreeType.ROUTINE.folderPrefix}_${routineUuid}/${shellUuid}"
                }
            }
        }
    }

}
