/*
 * Realm-stored ticket record holding its status, question, approval, managing and reopen data,
 * with helpers that read its status strings and build on-disk image paths. Each status check
 * treats a base status and its "_and_late" variant alike, and the answering, managing and
 * reopening checks are built from those status checks. The image helpers split a comma-separated
 * picture string and place each file name inside the folder given by
 * Paths.Filesystem.TicketManager for this uuid. toIncidentModel copies a subset of the fields into
 * an IncidentModel.
 */
package com.evnetra.neofrogmi.models.ticketmanager

import com.evnetra.neofrogmi.helpers.api.APIV3Persistor
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.File
import java.util.Date

/**
 * Realm needs the class to be open and needs a no-argument constructor, which the all-default
 * parameters provide. A new ticket starts as "open" with action "none", and managing_finished_at
 * is set to the time the object is created.
 */
@RealmClass
open class TicketModel(
    @PrimaryKey var uuid: String? = null,
    var name: String? = null,
    var description: String? = "",
    var referenceImages: String? = null,
    var current_uuid: String? = null,
    var ticket_id: String? = null,
    var type: String? = null,
    var status: String = STATUS_OPEN,
    var due_date: Date? = null,
    var created_at: Date? = null,
    var resolvable: Boolean = false,
    var action: String = ACTION_NONE,
    var createdBy: String? = "",
    var requireImageAtFinish: Boolean = false,
    var min_pictures: Int = 0,
    var max_pictures: Int = 0,
    var links: String? = null,
    var flow_type: String? = null,
    var jsonQuestionUUID: String = "",
    var jsonAnswerUUID: String = "",
    var question_activity_name: String? = "",
    var question_label: String? = "",
    var question_answer: String? = "",
    var question_accomplishment: Float = 0f,
    var question_comment: String? = "",
    var question_images: String? = null,
    var question_alternatives: RealmList<AlternativeModel> = RealmList(),
    var approved_at: Date? = null,
    var approval_comments: String? = "",
    var user_ticket_approval: String? = "",
    var managing_resolved_by: String? = "",
    var managing_comment: String? = "",
    var managing_pictures: String? = "",
    var managing_finished_at: Date = Date(),
    var all_pictures_paths: String? = "",
    var ticket_assets_path: String? = "",
    var store: StoreModel? = null,
    var activity: ActivityTreeModel? = null,
    var accountableAreas: RealmList<AccountableAreaModel> = RealmList(),
    var expiration_date: Date? = null,
    var reopen_data: String = "",
    var code: String = "",
    var first_node_info: String = "",
    var alternatives_title: String? = null,
    var selected_alternative_uuid: String = "",
    var selected_alternative_name: String = "",
    var incidentId: Int = 0,
    var has_alternatives: Boolean = false,
    var mandatory_comment: Boolean = false
) : RealmModel {

    companion object {
        const val FLOW_WITHOUT_APPROVAL = "without_approval"
        const val  FLOW_WITH_APPROVAL = "with_approval"

        const val  TYPE_WORKFLOW = "workflow"
        const val TYPE_MANUAL = "manual"
        const val  TYPE_TRIGGER = "trigger"
        const val TYPE_WORKFLOW_TEMPLATE = "workflow_template"

        /**
         * Most statuses come in pairs with an "_and_late" variant, and the is* checks below test
         * both members of a pair.
         */
        const val  STATUS_IN_PROGRESS = "in_progress"
        const val  STATUS_OPEN = "open"
        const val  STATUS_EXPIRED = "expired"
        const val  STATUS_PENDING = "pending"
        const val  STATUS_DONE = "done"
        const val  STATUS_UNRESOLVED = "unresolved"
        const val  STATUS_RESOLVED = "resolved"
        const val  STATUS_NONE = "none"
        const val  STATUS_RESOLVED_AND_LATE = "resolved_and_late"
        const val  STATUS_UNRESOLVED_AND_LATE = "unresolved_and_late"
        const val STATUS_OPEN_AND_LATE = "open_and_late"
        const val STATUS_TO_BE_APPROVED = "to_be_approved"
        const val STATUS_TO_BE_APPROVED_AND_LATE = "to_be_approved_and_late"
        const val STATUS_IN_PROGRESS_AND_LATE = "in_progress_and_late"

        /**
         * canBeReopened only looks for ACTION_APPROVE and ACTION_REOPEN.
         */
        const val  ACTION_APPROVE = "approve"
        const val ACTION_REOPEN = "reopen"
        const val ACTION_NONE = "none"
        const val  READ_AND_DONE = "read_and_done"

        // 1. IDs
        const val FIRST_NODE_ID = "id"
        // UUIDs in ticket.
        const val FIRST_NODE_UUID = "uuid"
        // 2. Name
        const val FIRST_NODE_NAME = "name"
        // 3. Code
        const val FIRST_NODE_CODE = "code"
    }

    // True unless the status is in the isSolved set or is exactly "expired". For example,
    // "open_and_late" gives true, while "to_be_approved" and "expired" give false.
    fun canBeAnsweredAccordingtoState() : Boolean{
        return (!isSolved() && !isExpired())
    }

    // A ticket that is not resolvable can never be managed. A resolvable ticket is blocked when
    // its action is "approve" or "reopen", whatever its status. Otherwise it can be managed only
    // while it is not solved. Example: resolvable=true, action "none", status "in_progress" gives
    // true.
    fun canBeManaged() : Boolean{

       return if(resolvable){
            if(canBeReopened())  false else !isSolved()
        }
        else{
            false
        }
    }

    fun canBeReopened(): Boolean{
        return ( arrayOf(ACTION_APPROVE,ACTION_REOPEN).contains(action))
    }

    // Throws if managing_pictures or uuid is null, and hasManagedImages tests the string first.
    // Only the file name of each entry is kept. Example: "a/b/x.jpg,y.jpg" becomes [dir/x.jpg,
    // dir/y.jpg]. An empty string yields a single "dir/" entry.
    fun getManagedImagesList(): List<String> =
        managing_pictures?.split(",")!!.map { Paths.Filesystem.TicketManager(uuid!!).getPath().plus("/${File(it).name}")}

    // Same split as the full-size list, with the file placed under thumbnails with a "thumb_"
    // prefix. Example: "x.jpg" becomes dir/thumbnails/thumb_x.jpg.
    fun getManagedImagesThumbnailList(): List<String> {
        return managing_pictures?.split(",")!!.map { Paths.Filesystem.TicketManager(uuid!!).getPath().plus("/thumbnails/thumb_${File(it).name}")}
    }


    // Question and reference images use the same folder and naming scheme as the managed images,
    // and they throw on null in the same way.
    fun getQuestionImagesList(): List<String> =
        question_images?.split(",")!!.map { Paths.Filesystem.TicketManager(uuid!!).getPath().plus("/${File(it).name}")}

    fun getQuestionImagesThumbnailList(): List<String>  =
        question_images?.split(",")!!.map { Paths.Filesystem.TicketManager(uuid!!).getPath().plus("/thumbnails/thumb_${File(it).name}")}


    fun getReferenceImagesList(): List<String>  =
        referenceImages?.split(",")!!.map { Paths.Filesystem.TicketManager(uuid!!).getPath().plus("/${File(it).name}")}

    fun getReferenceImagesThumbnailList(): List<String> =
        referenceImages?.split(",")!!.map { Paths.Filesystem.TicketManager(uuid!!).getPath().plus("/thumbnails/thumb_${File(it).name}")}

    // The reopen pictures come from parsing reopen_data with TicketManagerAdditionalInfoHelper,
    // and the picture string it returns is split and mapped like the other lists.
    fun getReopenImagesList(): List<String>{
        val additionalInformationHelper = APIV3Persistor.TicketManagerAdditionalInfoHelper(reopen_data)
        return additionalInformationHelper.getPictures().split(",")
            .map { Paths.Filesystem.TicketManager(uuid!!).getPath().plus("/${File(it).name}")}
    }

    fun getReopenImagesThumbnailList(): List<String>  {
        val additionalInformationHelper = APIV3Persistor.TicketManagerAdditionalInfoHelper(reopen_data)
        return additionalInformationHelper.getPictures().split(",")
            .map { Paths.Filesystem.TicketManager(uuid!!).getPath().plus("/thumbnails/thumb_${File(it).name}")}
    }

    // The has* checks treat null and "" alike, as having no data.
    fun hasManagedImages(): Boolean = !managing_pictures.isNullOrEmpty()

    fun hasQuestionData() :Boolean = !question_activity_name.isNullOrEmpty() && !question_label.isNullOrEmpty()

    fun hasQuestionsImages() : Boolean = !question_images.isNullOrEmpty()

    fun hasReferenceImages(): Boolean = !referenceImages.isNullOrEmpty()

    fun hasReopenData(): Boolean = reopen_data.isNotEmpty()

    fun isExpired(): Boolean = status == STATUS_EXPIRED

    fun isInProgress(): Boolean =  arrayOf( STATUS_IN_PROGRESS, STATUS_IN_PROGRESS_AND_LATE).contains(status)

    fun isOpen(): Boolean =  arrayOf( STATUS_OPEN, STATUS_OPEN_AND_LATE).contains(status)

    fun isResolved(): Boolean =  arrayOf( STATUS_RESOLVED, STATUS_RESOLVED_AND_LATE).contains(status)

    // A ticket awaiting approval counts as solved here, so it blocks both answering and managing.
    fun isSolved(): Boolean =  arrayOf( STATUS_UNRESOLVED, STATUS_UNRESOLVED_AND_LATE, STATUS_RESOLVED, STATUS_RESOLVED_AND_LATE, STATUS_TO_BE_APPROVED, STATUS_TO_BE_APPROVED_AND_LATE).contains(status)

    fun isWaitingApprove(): Boolean = arrayOf( STATUS_TO_BE_APPROVED, STATUS_TO_BE_APPROVED_AND_LATE).contains(status)

    // Both a workflow and a workflow template count as a workflow.
    fun isWorkflow(): Boolean =  arrayOf(TYPE_WORKFLOW_TEMPLATE, TYPE_WORKFLOW).contains(type)

    // uuid, ticket_id and name must be non-null, and ticket_id must parse as an Int, or this
    // throws. Nullable texts such as managing_comment, the store name and createdBy fall back to
    // "".
    fun toIncidentModel(): IncidentModel =
        IncidentModel(uuid!!,
        ticket_id!!.toInt(),
        name!!,
        managing_comment ?:"",
        status,
        false,
        store?.name ?: "",
        createdBy ?: "",
        created_at, managing_finished_at, expiration_date)
}
