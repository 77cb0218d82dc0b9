/*
 * Shows one ticket's details as grouped list sections and lets the user manage, approve or reopen
 * it. When the view is created, the fragment takes the ticket from its host activity and asks the
 * view model to download the ticket's details. It then rebuilds the list in updateTicketDetailsUI,
 * choosing sections by the ticket's status, flow type, action and resolvable flag. User input
 * (comment, approval comment, a status picked in a dialog, images picked in the gallery activity)
 * is written into viewModel.answers. After each such change checkFinishButtonIsEnabled recomputes
 * the save button, and a successful save rebuilds the list. Tapping a thumbnail opens a full-size
 * overlay and hides the action bar until the overlay's back icon is tapped.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager2

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.api.APIV3Persistor
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.helpers.ticketmanager.states.StateEnum
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.helpers.ui.cells.GroupItem
import com.evnetra.neofrogmi.helpers.ui.cells.GroupedItemsAdapter
import com.evnetra.neofrogmi.helpers.ui.cells.ItemElementType
import com.evnetra.neofrogmi.helpers.ui.cells.TicketDetailsItem
import com.evnetra.neofrogmi.helpers.ui.cells.TicketManagerItemTypes
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.views.animation.AnimationHelper
import com.evnetra.neofrogmi.utils.views.progressbar.ProgressBarHelper
import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment
import com.evnetra.neofrogmi.v2.ui.viewmodels.TicketManagerViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TicketManagerViewModelFactory
import com.evnetra.neofrogmi.views.ImageGalleryActivity
import com.evnetra.neofrogmi.views.ticketmanager.TicketDetailsNavigator
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerStatusAdapter

import io.realm.kotlin.isValid

import java.io.File

import org.kodein.di.generic.instance

/**
 * The host activity must implement TicketDetailsNavigator and hold the ticket before onViewCreated
 * runs, because the ticket is read from it there and every section builder reads that ticket.
 */
class TicketDetailsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ticket_manager_details_main, container, false)
    }

    /**
     * The factory is injected lazily through Kodein, and the view model is created on first use
     * with ViewModelProviders.of(this, ...), so it is scoped to this fragment and its answers
     * object persists across list rebuilds.
     */
    val factory by instance<TicketManagerViewModelFactory>()
    val viewModel: TicketManagerViewModel by lazy { ViewModelProviders.of(this, factory).get(TicketManagerViewModel::class.java) }
    /**
     * Set in onViewCreated before downloadTicketDetails runs; downloadTicketDetails,
     * updateTicketDetailsUI and approveAndCloseTicket all use it, so calling any of them earlier
     * throws an uninitialized-property error.
     */
    lateinit var progressBarHelper: ProgressBarHelper
    private var navigator: TicketDetailsNavigator? = null
    /**
     * Assigned from the navigator in onViewCreated; every generate method and
     * checkFinishButtonIsEnabled read it, so none of them may run before that assignment.
     */
    lateinit var ticket: TicketModel

    /**
     * Section ids passed as groupId so that notifySubItemChanged can address a section; of these,
     * only groupManagingId is used for notifications in this class.
     */
    private var groupInfoId = 0
    private val groupTriggerId = 1
    private val groupManagedId = 2
    private val groupReopenId = 3
    private val groupCommentApprovalId = 4
    private val groupApprovedId = 5
    private val groupManagingId = 6

    /**
     * Item ids address one item inside its group; values repeat across groups (2 is used for the
     * reference, reopen and managed image carousels and for the status cell), so they are only
     * distinct within the managing group, where pictures is 0, status 2 and finish 3.
     */
    private val itemG1DescriptionId = 1
    private var itemG1PicturesId = 0
    private var itemG1StateId = 0
    private val itemReferenceImages = 2
    private val itemQuestionImages = 4
    private val itemReopenImages = 2
    private val itemManagedImages = 2
    private val itemFinish = 3
    private val itemG3TicketStatusId = 2

    private var recyclerView: RecyclerView? = null
    /**
     * Replaced with a fresh list on every updateTicketDetailsUI call, and the adapter is recreated
     * around it.
     */
    private var groupList: ArrayList<GroupItem> = arrayListOf()
    private var adapter: GroupedItemsAdapter? = null

    /**
     * Kept references to items inside the current groups, so that text watchers, the status dialog
     * and the gallery result can edit an item's map after it was built; each is reassigned only
     * when its section is generated again.
     */
    private var cellReferenceImages: TicketDetailsItem? = null
    private var cellStatus: TicketDetailsItem? = null
    private var approvalCellComment: TicketDetailsItem? = null
    private var cellComment: TicketDetailsItem? = null
    private var cellFinishButton: TicketDetailsItem? = null
    /**
     * Created once and reused across rebuilds; each watcher writes into whichever cell its field
     * points to at the time text changes.
     */
    private var approvalCommentTextWatcher: TextWatcher? = null
    private var commentTextWatcher: TextWatcher? = null

    /**
     * Sent with the gallery intent and matched in onActivityResult to recognise the gallery's
     * reply.
     */
    private var galleryIntentRequestCode: Int = 26512
    private var zoomImageContainer: ConstraintLayout? = null
    private var fullSizeImage: ImageView? = null
    private var fullSizeImageBackground: View? = null
    private var fullSizeImageBack: ImageView? = null
    private var statusAdapter: TicketManagerStatusAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The unchecked cast throws ClassCastException if the host activity does not implement
        // TicketDetailsNavigator.
        navigator = activity as TicketDetailsNavigator

        fullSizeImageBackground = view.findViewById(R.id.fullSizeImageBackground)
        fullSizeImage = view.findViewById(R.id.fullSizeImage)
        zoomImageContainer = view.findViewById(R.id.ticket_detail_zoom_image_container)
        fullSizeImageBack = view.findViewById(R.id.fullSizeImage_back)
        fullSizeImageBackListener()

        // The helper is created and shown here because downloadTicketDetails, called just below,
        // relabels and shows it again and would fail on an uninitialized property otherwise.
        progressBarHelper = ProgressBarHelper(view.findViewById(R.id.progress_bar_layout), false).apply {
            description.setText(getString(R.string.uploading))
            show()
        }
        // The ticket has to be assigned before downloadTicketDetails, which passes it to the view
        // model.
        ticket = navigator!!.ticket
        downloadTicketDetails()

        // Clears answers left over from an earlier ticket handled by the same view model.
        viewModel.answers.resetValues()
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // On first creation the fragment's adapter is still null here; the real adapter is
            // attached at the end of updateTicketDetailsUI once details arrive.
            adapter = this@TicketDetailsFragment.adapter
        }
    }

    private fun fullSizeImageBackListener() {
        // Reverses showFullSizeImage: fades out the image and background, hides the zoom container
        // and brings the action bar back.
        fullSizeImageBack?.setOnClickListener {
            hideFullSizeImage()
            hideZoomImageContainer()
            showActionBar()
        }
    }

    private fun downloadTicketDetails() {
        progressBarHelper.description.setText(getString(R.string.downloading))
        progressBarHelper.show()
        // Both callbacks are posted to the UI thread; the failure branch touches the progress bar
        // and shows a toast only while the fragment is still added, so a late reply after leaving
        // the screen changes nothing.
        viewModel.getTicketDetails(this.requireContext(), ticket,
                {
                    ThreadUtils.runOnUiThread {
                        updateTicketDetailsUI()
                    }
                },
                {
                    ThreadUtils.runOnUiThread {
                        if (isAdded) {
                            progressBarHelper.hide()
                            Toast.makeText(context, getString(R.string.error_in_request), Toast.LENGTH_LONG).show()
                        }
                    }
                }
        )
    }

    private fun updateTicketDetailsUI() {
        // Seeds the editable comment from the server's managing comment (empty when null) and puts
        // the state machine at the ticket's status and flow, which showStatus later asks for next
        // states.
        viewModel.answers.comment = ticket.managing_comment ?: ""
        viewModel.answers.stateMachine.setState(ticket.status, ticket.flow_type)
        // A new list and adapter on every call, so a rebuild after saving starts from an empty
        // list instead of appending to the old sections.
        groupList = arrayListOf()
        adapter = GroupedItemsAdapter(groupList)
        progressBarHelper.hide()
        // The progress bar is hidden before this check, so it never stays on screen; the return is
        // needed because the section builders call getString and requireActivity, which throw once
        // the fragment is detached.
        if (!isAdded) return

        // Adds at most one warning at the top: for an unresolved ticket waiting for approval whose
        // action is not "approve", or not waiting, not resolvable and with action "none"; for a
        // resolved ticket only when it is not waiting, not resolvable, action is "none" and the
        // flow is "without_approval".
        if (!ticket.isResolved()) {
            if (ticket.isWaitingApprove() && ticket.action != "approve") {
                groupList.add(generateAACannotResolveTicketWarningCell(R.string.your_accountable_area_does_not_allow_execute))
                adapter?.notifyItemInserted(groupList.size - 1)
            } else if (!ticket.isWaitingApprove() && !ticket.resolvable && ticket.action == "none") {
                groupList.add(generateAACannotResolveTicketWarningCell(R.string.your_accountable_area_does_not_allow_execute))
                adapter?.notifyItemInserted(groupList.size - 1)
            }
        } else {
            if (!ticket.isWaitingApprove() && !ticket.resolvable && ticket.action == "none" && ticket.flow_type == "without_approval") {
                groupList.add(generateAACannotResolveTicketWarningCell(R.string.your_accountable_not_resolvable_reopen_title))
                adapter?.notifyItemInserted(groupList.size - 1)
            }
        }

        if (!isAdded) return
        // The main information section is always present and comes right after any warning.
        groupList.add(generateMainInformationGroupCell())
        adapter?.notifyItemInserted(groupList.size - 1)

        if (ticket.hasQuestionData()) {
            groupList.add(generateQuestionCell())
            adapter?.notifyItemInserted(groupList.size - 1)
        }

        // The remaining sections follow in a fixed order: question data, managed information
        // (solved or in progress), reopen data, approval comment (waiting and action "approve"),
        // approved information (flow "with_approval" and resolved).
        if (ticket.isSolved() || ticket.isInProgress()) {
            groupList.add(generateManagedTicketInformation())
            adapter?.notifyItemInserted(groupList.size - 1)
        }
        if (ticket.hasReopenData()) {
            groupList.add(generateTicketReopenGroupCell())
            adapter?.notifyItemInserted(groupList.size - 1)
        }
        if (ticket.isWaitingApprove() && ticket.action == "approve") {
            groupList.add(generateApprovalComment())
            adapter?.notifyItemInserted(groupList.size - 1)
        }
        if (ticket.flow_type == "with_approval" && ticket.isResolved()) {
            groupList.add(generateApprovedTicketInformation())
            adapter?.notifyItemInserted(groupList.size - 1)
        }

        // The bottom section is exclusive: a solved ticket gets approve or reopen buttons when it
        // can be reopened; any other ticket gets the managing form only when it is resolvable and
        // its state allows answers.
        if (ticket.isSolved()) {
            if (ticket.canBeReopened()) {
                groupList.add(generateApproveFlowButtons())
                adapter?.notifyItemInserted(groupList.size - 1)
            }
        } else {
            if (ticket.resolvable && ticket.canBeAnsweredAccordingtoState()) {
                groupList.add(generateTicketManagingGroupCell())
                adapter?.notifyItemInserted(groupList.size - 1)
            }
        }
        // Runs after the sections exist so the finish button reflects current answers, overriding
        // the enabled value it was created with; the adapter is attached only after the list is
        // complete.
        checkFinishButtonIsEnabled()
        recyclerView?.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the gallery's reply is handled; the cell refresh below runs even when data is null,
        // then using the images already held in answers.
        if (requestCode == galleryIntentRequestCode) {
            // The !! throws if the gallery returns data without the filenames extra.
            data?.let { viewModel.answers.imagesArray = it.getStringArrayListExtra(ImageGalleryActivity.PICTURE_FILENAMES_BUNDLE)!! }

            // The carousel gets the list without duplicates, while the count text is built from
            // the size of imagesArray before duplicates are removed.
            cellReferenceImages?.map?.put(ItemElementType.IMAGES, ArrayList(viewModel.answers.imagesArray.removeDuplicatedOnes()))
            cellReferenceImages?.map?.put(ItemElementType.TEXT, TicketUIHelper(requireActivity()).getPicturesString(viewModel.answers.imagesArray.size))
            // Refreshes the pictures cell (id 0) inside the managing section.
            adapter?.notifySubItemChanged(groupManagingId, itemG1PicturesId)

            checkFinishButtonIsEnabled()
        }
    }

    /**
     * filterNotTo appends each element that is not already in the list being filled, and that list
     * grows during the pass, so later copies are dropped and first-seen order is kept:
     * ["a","b","a"] gives ["a","b"].
     */
    fun List<String>.removeDuplicatedOnes(): List<String> {
        val list = mutableListOf<String>()
        return filterNotTo(list, { list.contains(it) }).toList()
    }

    private fun generateApproveFlowButtons(): GroupItem {
        // Built only for solved tickets that can be reopened; the group has no id, and for an
        // action other than "approve" or "reopen" it is returned empty and still added to the
        // list.
        val group = GroupItem()
        if (ticket.action == "approve") {
            group.items.add(
                    TicketDetailsItem(
                            itemType = TicketManagerItemTypes.BUTTON_ITEM,
                            map = mutableMapOf(
                                    ItemElementType.TEXT to getString(R.string.approve_and_close),
                                    ItemElementType.LISTENER to {
                                        // The status is set to RESOLVED before the request so that
                                        // the resolve call sends that status.
                                        viewModel.answers.status = StateEnum.RESOLVED
                                        approveAndCloseTicket()
                                    },
                                    ItemElementType.RIGHT_TEXT to getString(R.string.reject),
                                    ItemElementType.SECONDARY_LISTENER to {
                                        // Rejecting does not call the server here; it hands over
                                        // to the navigator's reopen options.
                                        navigator?.setReopenOptions()
                                    }
                            )
                    )
            )
        } else if (ticket.action == "reopen") {
            // For action "reopen" only the secondary button is filled, pointing to the same reopen
            // options as rejecting.
            group.items.add(
                    TicketDetailsItem(
                            itemType = TicketManagerItemTypes.BUTTON_ITEM,
                            map = mutableMapOf(
                                    ItemElementType.RIGHT_TEXT to getString(R.string.reopen_explanation),
                                    ItemElementType.SECONDARY_LISTENER to {
                                        navigator?.setReopenOptions()
                                    }
                            )
                    )
            )
        }
        return group
    }
    private fun generateApprovedTicketInformation(): GroupItem {
        val group = GroupItem(groupId = groupApprovedId)

        // The approval date falls back to the "no available" text when approved_at is null, so
        // getStandardDate is only called with a value.
        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to getString(R.string.approved_by),
                                ItemElementType.TITLE to ticket.user_ticket_approval,
                                ItemElementType.TEXT to
                                        if (ticket.approved_at == null)
                                            getString(R.string.no_available)
                                        else TicketUIHelper(requireActivity()).getStandardDate(ticket.approved_at!!)
                        )
                )
        )

        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to getString(R.string.comment),
                                ItemElementType.TEXT to
                                        TicketUIHelper(requireActivity()).getComments(ticket.approval_comments ?: "")
                        )
                )
        )

        return group
    }

    private fun generateApprovalComment(): GroupItem {
        val group = GroupItem(groupId = groupCommentApprovalId)
        // Kept in a field so the approval text watcher can write each edit back into this item's
        // TEXT entry.
        approvalCellComment = TicketDetailsItem(
                itemType = TicketManagerItemTypes.INPUT_ITEM,
                map = mutableMapOf(
                        ItemElementType.TITLE to getString(R.string.approval_comments),
                        ItemElementType.PLACEHOLDER to getString(R.string.write_a_comment_to_approve),
                        ItemElementType.LEFT_ICON to R.drawable.ic_info_white_24dp,
                        ItemElementType.WRITABLE to true,
                        ItemElementType.LISTENER to getTextWatcherForApprovalComment(),
                        ItemElementType.TEXT to if (ticket.approval_comments != null && !ticket.approval_comments!!.isEmpty() && ticket.approval_comments != "null") ticket.approval_comments else ""
                )
        )
        // let adds the item only when the field is non-null, which it is right after the
        // assignment above.
        approvalCellComment?.let { group.items.add(it) }
        return group
    }

    private fun getTextWatcherForApprovalComment(): TextWatcher {
        // The same watcher object is returned on every rebuild, so a new approval cell gets the
        // watcher that was already created.
        if (approvalCommentTextWatcher == null) {
            approvalCommentTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // If Editable is null, Kotlin's toString() on it yields the text "null", which
                    // is then stored as the approving comment.
                    viewModel.answers.approvingComment = s.toString()
                    approvalCellComment?.map?.put(ItemElementType.TEXT, viewModel.answers.approvingComment)
                    checkFinishButtonIsEnabled()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        }
        return approvalCommentTextWatcher!!
    }


    private fun generateTicketReopenGroupCell(): GroupItem {
        // The helper reads the reopen data, providing the username, date, comments and pictures
        // used below.
        val helper = APIV3Persistor.TicketManagerAdditionalInfoHelper(ticket.reopen_data)
        val group = GroupItem(groupId = groupReopenId, title = TicketUIHelper(requireActivity()).getReopenTitleText(ticket))
        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to TicketUIHelper(requireActivity()).getReopenedByText(ticket),
                                ItemElementType.TITLE to helper.getUsername(),
                                ItemElementType.TEXT to TicketUIHelper(requireActivity()).getStandardDate(helper.getDate())
                        )
                )
        )

        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to getString(R.string.comment),
                                ItemElementType.TEXT to TicketUIHelper(requireActivity()).getComments(helper.getComments())
                        )
                )
        )

        // A carousel is added only when the pictures string from the reopen data is non-empty.
        if (helper.getPictures().length > 0) {
            // Thumbnails are generated on disk before the carousel is built from the thumbnail
            // list.
            generateThumbnails(ticket.getReopenImagesList())
            group.items.add(
                    TicketDetailsItem(
                            itemType = TicketManagerItemTypes.CARROUSEL_ITEM,
                            map = mutableMapOf(
                                    ItemElementType.IMAGES to ticket.getReopenImagesThumbnailList().removeDuplicatedOnes(),
                                    ItemElementType.LISTENER to { fullPathImage: String ->
                                        showFullSizeImage(fullPathImage)
                                    } as (String) -> Unit
                            ),
                            id = itemReopenImages
                    )
            )
        }
        return group
    }

    private fun generateManagedTicketInformation(): GroupItem {
        val group = GroupItem(groupId = groupManagedId)

        // The manager name falls back to the "no available" text when managing_resolved_by is null
        // or empty.
        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to getString(R.string.managed_by),
                                ItemElementType.TITLE to if (!ticket.managing_resolved_by.isNullOrEmpty()) ticket.managing_resolved_by else getString(R.string.no_available),
                                ItemElementType.TEXT to TicketUIHelper(requireActivity()).getStandardDate(ticket.managing_finished_at)
                        )
                )
        )
        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to getString(R.string.comment),
                                ItemElementType.TEXT to
                                        TicketUIHelper(requireActivity()).getComments(ticket.managing_comment ?: "")
                        )
                )
        )

        // Thumbnails are generated for the managed images before the carousel lists them.
        if (ticket.hasManagedImages()) {
            generateThumbnails(ticket.getManagedImagesList())
            group.items.add(
                    TicketDetailsItem(
                            itemType = TicketManagerItemTypes.CARROUSEL_ITEM,
                            map = mutableMapOf(
                                    ItemElementType.IMAGES to ticket.getManagedImagesThumbnailList().removeDuplicatedOnes(),
                                    ItemElementType.LISTENER to { fullPathImage: String ->
                                        showFullSizeImage(fullPathImage)
                                    } as (String) -> Unit
                            ),
                            id = itemManagedImages
                    )
            )
        }

        return group
    }

    private fun generateQuestionCell(): GroupItem {
        val group = GroupItem(groupId = groupTriggerId)

        // Throws if question_activity_name is null, so this section relies on hasQuestionData
        // having been checked by the caller.
        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to getString(R.string.created_in_storecheck),
                                ItemElementType.TITLE to ticket.question_activity_name!!
                        )
                )
        )

        // Alternatives take priority: with alternatives a QUESTION_ITEM is shown, otherwise a
        // plain question and answer pair only when an answer exists, and with neither no question
        // row appears.
        if (!ticket.question_alternatives.isEmpty()) {
            group.items.add(
                    TicketDetailsItem(
                            itemType = TicketManagerItemTypes.QUESTION_ITEM,
                            map = mutableMapOf(
                                    ItemElementType.TOP_TITLE to getString(R.string.question),
                                    ItemElementType.TITLE to ticket.question_label!!,
                                    ItemElementType.ALTERNATIVES to ticket.question_alternatives
                            )
                    )
            )
        } else if (ticket.question_answer != null) {
            group.items.add(
                    TicketDetailsItem(
                            itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                            map = mutableMapOf(
                                    ItemElementType.TITLE to requireContext().getString(R.string.question) + ": " + ticket.question_label!!,
                                    ItemElementType.TEXT to requireContext().getString(R.string.answer) + ": " + ticket.question_answer
                            )
                    )
            )
        }

        // Negative accomplishment values skip the row; zero and above are shown.
        if (ticket.question_accomplishment >= 0f) {
            group.items.add(
                    TicketDetailsItem(
                            itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                            map = mutableMapOf(
                                    ItemElementType.TITLE to TicketUIHelper(requireActivity()).getAccomplishmentText(ticket.question_accomplishment)
                            )
                    )
            )
        }

        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to getString(R.string.comment),
                                ItemElementType.TEXT to TicketUIHelper(requireActivity()).getComments(ticket.question_comment ?: "")
                        )
                )
        )

        if (ticket.hasQuestionsImages()) {
            generateThumbnails(ticket.getQuestionImagesList())
            group.items.add(
                    TicketDetailsItem(
                            itemType = TicketManagerItemTypes.CARROUSEL_ITEM,
                            map = mutableMapOf(
                                    ItemElementType.IMAGES to ticket.getQuestionImagesThumbnailList().removeDuplicatedOnes(),
                                    ItemElementType.LISTENER to { fullPathImage: String ->
                                        showFullSizeImage(fullPathImage)
                                    } as (String) -> Unit
                            ),
                            id = itemQuestionImages
                    )
            )
        }

        return group
    }

    private fun generateMainInformationGroupCell(): GroupItem {
        val group = GroupItem(groupId = groupInfoId)

        // first() throws on an empty area list and the !! calls throw on a null area or name; the
        // task line reads like "Task: #" followed by ticket_id.
        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to getString(R.string.accountable_area),
                                ItemElementType.TITLE to ticket.accountableAreas.first()!!.name!!,
                                ItemElementType.TEXT to getString(R.string.task) + ": #" + ticket.ticket_id,
                                ItemElementType.RIGHT_ICON to TicketUIHelper(requireActivity()).createStateDrawable(ticket),
                                ItemElementType.RIGHT_TEXT to TicketUIHelper(requireActivity()).getHumanTextForStatus(ticket)

                        ),
                        id = itemG1StateId
                )
        )

        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to getString(R.string.ticket_information),
                                ItemElementType.TITLE to ticket.name!!,
                                ItemElementType.TEXT to ticket.description!!
                        ),
                        id = itemG1DescriptionId
                )
        )
        // Reference thumbnails are generated before the carousel that shows them; the tap listener
        // hands the path to showFullSizeImage.
        if (ticket.hasReferenceImages()) {
            generateThumbnails(ticket.getReferenceImagesList())
            group.items.add(
                    TicketDetailsItem(
                            itemType = TicketManagerItemTypes.CARROUSEL_ITEM,
                            map = mutableMapOf(
                                    ItemElementType.IMAGES to ticket.getReferenceImagesThumbnailList().removeDuplicatedOnes(),
                                    ItemElementType.LISTENER to { thumbnailFilePath: String -> showFullSizeImage(thumbnailFilePath) } as (String) -> Unit
                            ),
                            id = itemReferenceImages
                    )
            )
        }

        // Throws if due_date is null; the title shows the due date relative to now and the text
        // shows the creation date.
        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to getString(R.string.dates),
                                ItemElementType.TITLE to TicketUIHelper(requireActivity()).getDifferenceTimeRespectNow(ticket.due_date!!),
                                ItemElementType.TEXT to TicketUIHelper(requireActivity()).getCreationDate(ticket)
                        )
                )
        )

        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to getString(R.string.store),
                                ItemElementType.TITLE to ticket.store!!.name
                        )
                )
        )

        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                        map = mutableMapOf(
                                ItemElementType.TOP_TITLE to getString(R.string.created_by),
                                ItemElementType.TITLE to ticket.createdBy!!
                        )
                )
        )
        // The links row appears only for a non-null, non-empty links string.
        if (ticket.links != null && ticket.links!!.length > 0) {
            group.items.add(
                    TicketDetailsItem(
                            itemType = TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                            map = mutableMapOf(
                                    ItemElementType.TOP_TITLE to getString(R.string.links),
                                    ItemElementType.TEXT to TicketUIHelper(requireActivity()).getLinks(ticket.links!!)
                            )
                    )
            )
        }

        return group
    }

    fun generateThumbnails(imagesNames: List<String>) {
        // The folder is derived from ticket.uuid, whereas openGalleryActivity uses
        // ticket.current_uuid for its folder.
        val filepath = Paths.Filesystem.TicketManager(ticket.uuid!!).path
        imagesNames.forEach {
            // Only the file name of each image is kept and joined to the ticket folder before
            // generating its thumbnail.
            val name = File(it).name
            val thumbnail = File("$filepath/$name")
            ImageManager.generateThumbnail(thumbnail)
        }
    }

    private fun generateTicketManagingGroupCell(): GroupItem {
        var group = GroupItem(groupId = groupManagingId, title = getString(R.string.manage_ticket))
        // The title says an image is required when requireImageAtFinish is set; the text starts as
        // "no images added" even when images are already chosen, until onActivityResult updates
        // it.
        cellReferenceImages = TicketDetailsItem(
                itemType = TicketManagerItemTypes.INPUT_ITEM,
                map = mutableMapOf(
                        ItemElementType.TITLE to if (ticket.requireImageAtFinish) getString(R.string.required_image) else getString(R.string.images),
                        ItemElementType.TEXT to getString(R.string.no_images_added),
                        ItemElementType.LISTENER to { openGalleryActivity() },
                        ItemElementType.LEFT_ICON to R.drawable.ic_collections_24dp
                ),
                id = itemG1PicturesId
        )
        // An in-progress ticket shows its stored managing comment; otherwise the comment from
        // answers, which updateTicketDetailsUI seeded from the same field or "".
        cellComment =
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.INPUT_ITEM,
                        map = mutableMapOf(
                                ItemElementType.TITLE to getString(R.string.required_description),
                                ItemElementType.PLACEHOLDER to getString(R.string.write_a_description_for_this_ticket),
                                ItemElementType.LEFT_ICON to R.drawable.ic_info_white_24dp,
                                ItemElementType.WRITABLE to true,
                                ItemElementType.LISTENER to getTextWatcherForComment(),
                                ItemElementType.TEXT to if (ticket.isInProgress()) ticket.managing_comment else viewModel.answers.comment
                        )
                )
        // Shows the ticket's current status as text, and tapping opens the status dialog.
        cellStatus = TicketDetailsItem(
                itemType = TicketManagerItemTypes.INPUT_ITEM,
                map = mutableMapOf(
                        ItemElementType.TITLE to getString(R.string.status),
                        ItemElementType.TEXT to TicketUIHelper(requireActivity()).getHumanTextForStatus(ticket),
                        ItemElementType.LISTENER to { showStatus() }
                ),
                id = itemG3TicketStatusId
        )
        group.items.add(cellReferenceImages!!)
        group.items.add(cellComment!!)
        group.items.add(cellStatus!!)

        // The enabled value set here is overwritten by checkFinishButtonIsEnabled at the end of
        // updateTicketDetailsUI.
        cellFinishButton = TicketDetailsItem(
                itemType = TicketManagerItemTypes.BUTTON_ITEM,
                map = mutableMapOf(
                        ItemElementType.TEXT to getString(R.string.save_task),
                        ItemElementType.ENABLED to !ticket.isOpen(),
                        ItemElementType.LISTENER to { approveAndCloseTicket() }
                ),
                id = itemFinish
        )
        group.items.add(cellFinishButton!!)

        return group
    }

    private fun showStatus() {
        // Next states come from the state machine set in updateTicketDetailsUI; the !! below
        // throws if it returns null.
        val filteredStates = viewModel.answers.stateMachine.getNextStates()
        statusAdapter = TicketManagerStatusAdapter(activity, wrapStates(filteredStates!!)).apply {
            setState(viewModel.answers.status)
        }
        statusAdapter?.notifyDataSetChanged()
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.status)
                .setAdapter(statusAdapter) { _: DialogInterface, i: Int ->
                    viewModel.answers.status = filteredStates!![i]
                    // The picked dialog position indexes the same filtered list that wrapStates
                    // numbered, so position i maps to filteredStates[i].
                    cellStatus?.map?.put(ItemElementType.TEXT, TicketUIHelper(requireActivity()).getHumanTextForStatus(viewModel.answers.status.state))
                    // The finish button is rechecked with the new status, then the status cell is
                    // redrawn and the dialog adapter marks the new selection.
                    checkFinishButtonIsEnabled()
                    adapter?.notifySubItemChanged(groupManagingId, itemG3TicketStatusId)
                    statusAdapter?.setState(viewModel.answers.status)
                    statusAdapter?.notifyDataSetChanged()
                }
                .create()
                .show()
    }

    private fun hideActionBar() {
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    private fun showActionBar() {
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    private fun getTextWatcherForComment(): TextWatcher {
        if (commentTextWatcher == null) {
            commentTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.answers.comment = s.toString()
                    cellComment?.map?.put(ItemElementType.TEXT, viewModel.answers.comment)
                    checkFinishButtonIsEnabled()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        }
        return commentTextWatcher!!
    }

    private fun checkFinishButtonIsEnabled() {
        // In an in-progress state a non-empty comment suffices; otherwise the state must not be
        // "open" or "open_and_late", the comment must be non-empty and images must be present when
        // required. Example: state "in_progress", comment "done" gives enabled regardless of
        // images.
        val commentNotEmpty = viewModel.answers.comment.length > 0
        var areAllAnswersSet = false
        if (arrayOf("in_progress", "in_progress_and_late").contains(viewModel.answers.status.state)) {
            areAllAnswersSet = commentNotEmpty
        } else {
            // Images block saving only when the ticket requires one at finish, has no managed
            // images and none were picked; e.g. required, none managed, imagesArray empty gives
            // false.
            val imagesNotEmptyOrOptional = if (ticket.requireImageAtFinish && !ticket.hasManagedImages() && viewModel.answers.imagesArray.isEmpty()) false else true
            areAllAnswersSet = !arrayOf("open", "open_and_late").contains(viewModel.answers.status.state) and commentNotEmpty and imagesNotEmptyOrOptional
        }

        cellFinishButton?.map?.put(ItemElementType.ENABLED, areAllAnswersSet)
        adapter?.notifySubItemChanged(groupManagingId, itemFinish)
    }

    private fun openGalleryActivity() {
        // The gallery is opened only while the Realm object is still valid; otherwise the tap does
        // nothing.
        if (ticket.isValid()) {
            // The gallery is seeded with the images already picked, needs at least 1 picture when
            // an image is required (else 0) and allows at most 15.
            val intent = ImageGalleryActivity.IntentBuilder(requireActivity())
                    .setFilepath(Paths.Filesystem.TicketManager(ticket.current_uuid!!).path)
                    .setHeaderShow(getString(R.string.add_images))
                    .setAllowAddImages(true)
                    .setFilenames(viewModel.answers.imagesArray)
                    .setMinpictures(if (ticket.requireImageAtFinish) 1 else 0)
                    .setMaxpictures(15)
                    .build()
            // Started with the request code so the reply arrives in onActivityResult.
            FlowManager(requireContext()).goToActivity(this, intent, false, galleryIntentRequestCode)
        }
    }

    private fun approveAndCloseTicket() {
        // The progress label is switched back to "uploading", since downloadTicketDetails may have
        // left "downloading" on it.
        progressBarHelper.description.setText(getString(R.string.uploading))
        progressBarHelper.show()
        viewModel.resolveTicketInServer(this.requireContext(), ticket,
                {
                    if (isAdded) {
                        progressBarHelper.hide()
                        Toast.makeText(context, getString(R.string.ticket_saved_successfully), Toast.LENGTH_SHORT).show()
                        // On success the whole list is rebuilt from the ticket, so sections and
                        // buttons follow the new state.
                        updateTicketDetailsUI()
                    }
                },
                { error ->
                    if (isAdded) {
                        progressBarHelper.hide()
                        // Shows the server's error text when it is non-empty, otherwise the
                        // generic request error.
                        Toast.makeText(context, if (error.isEmpty()) getString(R.string.error_in_request) else error, Toast.LENGTH_LONG).show()
                    }
                }

        )
    }

    private fun showFullSizeImage(thumbnailFilePath: String) {
        hideActionBar()
        showZoomImageContainer()
        // The full-size file lives next to its thumbnail folder, without the "thumb_" prefix.
        val fullSizeFilePath = thumbnailFilePath.replace("thumbnail/thumb_", "")
        val animation = AnimationHelper()
        // The background and image get the same duration argument; the background's end value is
        // .7f and the image's is 1f.
        fullSizeImageBackground?.let { animation.appear(it, 250, 0f, .7f) }
        fullSizeImage?.let {
            animation.appear(it, 250, 0f, 1f)
            // Drawable.createFromPath returns null when the file cannot be decoded, which leaves
            // the image view empty.
            it.setImageDrawable(Drawable.createFromPath(fullSizeFilePath))
        }
    }

    private fun hideFullSizeImage() {
        val animation = AnimationHelper()
        fullSizeImageBackground?.let { animation.disappear(it, 250) }
        fullSizeImage?.let { animation.disappear(it, 250) }
    }

    private fun showZoomImageContainer() {
        zoomImageContainer?.visibility = View.VISIBLE

    }

    private fun hideZoomImageContainer() {
        zoomImageContainer?.visibility = View.GONE
    }

    /**
     * Pairs each state with its position, e.g. [A, B] becomes [Status(0, A), Status(1, B)],
     * matching the dialog positions used in showStatus.
     */
    fun wrapStates(states: List<StateEnum>) = ArrayList(states.mapIndexed { i, s -> Status(i, s) })

    /**
     * A group without an id and with its background hidden, holding one WARNING item whose title
     * is the given string resource.
     */
    private fun generateAACannotResolveTicketWarningCell(title: Int): GroupItem {
        val group = GroupItem()
        group.hideBackground = true
        group.items.add(
                TicketDetailsItem(
                        itemType = TicketManagerItemTypes.WARNING,
                        map = mutableMapOf(
                                ItemElementType.TITLE to getString(title)
                        )
                )
        )
        return group
    }

}
