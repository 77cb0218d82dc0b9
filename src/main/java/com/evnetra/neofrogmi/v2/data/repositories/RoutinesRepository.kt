/*
 * Fetches per-question activity statuses for a tree and execution from RoutineRemoteSource, and
 * writes them into a Realm through the inner Writer. Writer is an inner class, so it is created
 * from a RoutinesRepository instance. removeOldQuestionTracks returns the Writer so it can be
 * chained before updateQuestionsAndTracks. Because every inserted track is marked sent and the
 * removal deletes only sent tracks, calling the removal first keeps repeated syncs of one routine
 * and shell from piling up tracks.
 */
package com.evnetra.neofrogmi.v2.data.repositories

import com.evnetra.neofrogmi.helpers.strings.texts.GeneralStrings
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IActivityTreeRepository
import com.evnetra.neofrogmi.v2.data.repositories.sources.RoutineRemoteSource
import com.evnetra.neofrogmi.v2.data.repositories.structures.ActivityStatus
import io.realm.Realm

/**
 * Repository for remote operations for routines
 *
 */
class RoutinesRepository(val remoteSource: RoutineRemoteSource) : IActivityTreeRepository {

	override fun getQuestionsStatusesForTree(
		treeUuid: String,
		executionUuid: String,
		onSuccess: (List<ActivityStatus>) -> Unit,
		onError: () -> Unit) {
		// Null entries in the remote list are dropped before onSuccess runs; onError is passed
		// through unchanged.
		remoteSource.getActivitiesStatuses(treeUuid, executionUuid, { onSuccess(it.filterNotNull()) }, onError)
	}

	/**
	 * Writes question tracks and question answers into the given [realm]
	 */
	inner class Writer(val realm: Realm) {

		/**
		 * Deletes, in one transaction, the sent tracks for this routine and shell; unsent local
		 * tracks are kept.
		 */
		fun removeOldQuestionTracks(routineUuid: String, shellUuid: String) : Writer {
			realm.executeTransaction {
				val results =
					it.where(QuestionAnswerTrack::class.java).equalTo("tree_uuid", routineUuid)
						.equalTo("execution_uuid", shellUuid)
						.equalTo("sent", true).findAll()

				NeoCaldatoApplication.logInfo("[RoutinesRepository] Deleted ${results?.size ?: 0} tracks")
				results?.deleteAllFromRealm()
			}
			return this
		}

		/**
		 * Inserts a sent track for every status and updates the matching question, using one
		 * transaction per status
		 */
		fun updateQuestionsAndTracks(newStatuses: List<ActivityStatus>, executeForPictures: (questionUuid: String, pictureUuid: String) -> Unit) {
			// Each status gets its own transaction, so if one throws, the statuses before it stay
			// committed.
			newStatuses.forEach { newStatus ->
				realm.executeTransaction {
					val track = QuestionAnswerTrack()
					track.apply {
						tree_uuid = newStatus.tree_uuid
						execution_uuid = newStatus.shellUuid
						remote_execution_uuid = newStatus.shellUuid
						question_uuid = newStatus.question_uuid
						change_type = newStatus.state
						// Postponed statuses take their comment and pictures from the postponed
						// fields and leave date_modified unset; every other state uses comments,
						// pictures and date_modified.
						if (newStatus.state == "postpone") {
							comment = newStatus.postponed_comments
							val picturesList = newStatus.postponed_pictures
							// The stored set holds cleaned paths, while the callback below gets
							// each raw, uncleaned entry.
							pictures = GeneralStrings.convertArrayToStringSetRepresentation(
								picturesList.map { el ->
									GeneralStrings.cleanFilepath(el)
								})
							// The callback runs inside the open transaction, so an exception from
							// it cancels this status's write.
							picturesList.forEach { picture ->
								executeForPictures(newStatus.question_uuid, picture)
							}
						} else {
							date_modified = newStatus.date_modified
							comment = newStatus.comments
							val picturesList = newStatus.pictures
							pictures = GeneralStrings.convertArrayToStringSetRepresentation(
								picturesList.map { el ->
									GeneralStrings.cleanFilepath(el)
								})
							picturesList.forEach { picture ->
								executeForPictures(newStatus.question_uuid, picture)
							}
						}
						sent = true
					}

					// Matching on both the uuid and the shell uuid leaves the same question in
					// other executions untouched; if nothing matches, only the track is written.
					val question = it.where(QuestionModel::class.java)
						.equalTo("uuid", newStatus.question_uuid)
						.equalTo("execution_uuid", newStatus.shellUuid).findFirst()

					question?.apply {
						answer = newStatus.state
						comment = newStatus.comments
						// A postponed answer keeps the question's existing picture.
						if (newStatus.state != "postpone") {
							picture = track.pictures
						}
					}
					question?.let { model ->
						NeoCaldatoApplication.logInfo("[RoutinesRepository] Updated ${model.uuid} = ${model.answer}")
					}
					// The track is inserted in the same transaction as the question update, so
					// both commit together.
					it.insert(track)
				}
			}
		}

	}
}
