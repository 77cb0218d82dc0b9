/*
 * Sends a stored communication's checklist answers to the server and reports the outcome as a
 * flow. saveCommunication loads the communication, and registerUpload queues a cloud upload for
 * each file input that the form helper finds, writing each input's remote path back into the
 * answers JSON. prepareAnswer then wraps those answers, a done state and UTC start and finish
 * times in a data, type and attributes envelope, which is POSTed. The request's success or error
 * callback becomes a DataSendState on the flow. markAsEnded hands its answer straight to the
 * communications DAO.
 */
package com.caldato.communications.data.api

import android.util.Log
import cl.caldato.formbuilder.FormBuilderHelper
import com.android.volley.Request
import com.caldato.common.data.api.URLHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.models.CommunicationModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CloudEventDAO
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CommunicationsDao
import com.evnetra.neofrogmi.v2.data.daos.interfaces.UserInfoDao
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class SendCommunicationsRepositoryImpl @Inject constructor(
    private val networkManager: HTTPRequestUtils,
    private val cloudManager: CloudManager,
    private val cloudEventDAO: CloudEventDAO,
    private val userInfoDao: UserInfoDao,
    private val communicationsDao: CommunicationsDao
    ) : SendCommunicationsRepository {

    /**
     * Builds a fresh formatter in UTC with milliseconds and a literal Z, so the epoch start
     * formats as "1970-01-01T00:00:00.000Z" whatever the device time zone.
     */
    private fun getCurrentDateTime(date: Date): String {
        val utc: TimeZone = TimeZone.getTimeZone("UTC")
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdf.timeZone = utc
        return sdf.format(date)
    }

    private fun prepareAnswer(communication: CommunicationModel?, answer: JSONObject): JSONObject {
        // Throws if the communication is null or either timestamp is missing, so the payload never
        // goes out with only one of the two dates.
        val startedAt = communication?.createdAt ?: throw Exception("InvalidCommunicationDate")
        val finishedAt = communication?.finishedAt ?: throw Exception("InvalidCommunicationDate")
        val attributes = JSONObject().apply {
            put("state", "done")
            put("started_at", getCurrentDateTime(startedAt))
            put("finished_at", getCurrentDateTime(finishedAt))
            put("checklist_outcomes", answer)
        }

        // The id is the communication's uuid, so the server can tell which communication these
        // outcomes belong to.
        return JSONObject().apply {
            put(
                "data", JSONObject().apply {
                    put("id", communication.communicationsUuid)
                    put("type", "communications")
                    put("attributes", attributes)
                }
            )
        }
    }

    private fun registerUpload(tagUUID: String, json: JSONObject): JSONObject {
        val companyUUID = userInfoDao.getCompanyUuid()
        var result = json
        // With company "c1", tag "t1" and local path "/sdcard/a/img.jpg", the remote path becomes
        // "company_c1/checklists/comm_manager/t1/img.jpg", keeping only the file name.
        for (input in FormBuilderHelper.getToUpload(json)) {
            input.remotePath = "company_$companyUUID/checklists/comm_manager/$tagUUID/${
                input.localPath.substringAfterLast("/")
            }"
            val event = CloudEvent().apply {
                type = CloudEvent.UPLOAD
                cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                cloudPath = input.remotePath
                localFullPath = input.localPath
            }
            // The upload event is stored and then handed to the cloud manager for execution.
            cloudEventDAO.insert(event)
            cloudManager.execute(event)
            // If rewriting one input's path fails, the error goes to Crashlytics and result keeps
            // its previous value, so the remaining inputs are still processed.
            try {
                result =
                    FormBuilderHelper.updateRemotePath(result, input.uuid, input.localPath, input.remotePath)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return result
    }

    override fun markAsEnded(communicationUuid: String, jsonAnswer: JSONObject) {
        communicationsDao.markAsEnded(communicationUuid, jsonAnswer)
    }

    override fun markAsViewed(communicationUuid: String) {
        Log.e("Comm:$communicationUuid", "Marked as viewed")
    }

    /**
     * callbackFlow lets the Volley callbacks below emit with the non-suspending trySend. conflate
     * keeps only the newest state for a slow collector.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun saveCommunication(communicationUuid: String, isDraft: Boolean): Flow<DataSendState> =
        callbackFlow {
            val communication = communicationsDao.findCommunication(communicationUuid)
            val url = URLHelper(NeoCaldatoApplication.baseUrl.toString(),
                "/api/v3/communication_manager/communications").addPath(communicationUuid).url
            // The payload is built inside the try, so a null communication, a missing tag or
            // answers, a missing date or unparsable answers JSON produces ERROR rather than
            // crashing the flow.
            try {
                networkManager.jsonRequest(
                    Request.Method.POST, null,url, prepareAnswer(
                        communication, registerUpload(
                            communication?.tagUuid!!, JSONObject(
                                communication.checklistAnswers!!
                            )
                        )
                    ), null,{
                        trySend(DataSendState.SUCCESS)
                    }, {
                        trySend(DataSendState.ERROR)
                    })
            } catch (_: Exception) {
                trySend(DataSendState.ERROR)
                awaitClose { cancel() }
            }
            // Keeps the flow open until the collector stops, so a callback that fires later can
            // still send its state.
            awaitClose { cancel() }
        }.conflate()
}
