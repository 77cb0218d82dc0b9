/*
 * Builds the ticket creation form as a RecyclerView of grouped rows, where each row is a map of
 * element types to display values and listener lambdas. Every listener writes into the Answers
 * object taken from the host activity. Some listeners then refresh a single row through
 * adapter.changeMapValue and notifySubItemChanged, keyed by the group and item ids declared below.
 * onCreateView builds the layout and starts loading the expiration offset. onViewCreated must bind
 * navigator and answers before generateGroups runs, because every group builder reads them. The
 * create button validates answers, then either saves locally and returns the ticket uuid to the
 * caller, or sends the ticket to the server.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.ticketmanager.TicketManagerController2
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.helpers.ui.cells.GroupItem
import com.evnetra.neofrogmi.helpers.ui.cells.GroupedItemsAdapter
import com.evnetra.neofrogmi.helpers.ui.cells.ItemElementType
import com.evnetra.neofrogmi.helpers.ui.cells.TicketDetailsItem
import com.evnetra.neofrogmi.helpers.ui.cells.TicketManagerItemTypes
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.utils.views.DatePickerFragment
import com.evnetra.neofrogmi.utils.views.TimePickerFragment
import com.evnetra.neofrogmi.utils.views.progressbar.ProgressBarHelper
import com.evnetra.neofrogmi.views.ImageGalleryActivity
import com.evnetra.neofrogmi.views.TicketManagerStoreView
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterMainFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager2.validations.TicketCreationUIValidations
import com.evnetra.neofrogmi.views.ticketmanager.Answers
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerAnswers
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerCreation
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerCreationNavigation
import java.util.Calendar

/**
 * Depends on the host activity implementing both TicketManagerCreationNavigation and
 * TicketManagerAnswers; onViewCreated casts to each and would throw a ClassCastException
 * otherwise.
 */
class TicketCreationFragment: NeoCaldatoFragment<TicketManagerController2>() {


    companion object{
        const val STORES_RESULT = 625
        /**
         * Extra keys read from the store picker result in onActivityResult: the number of selected
         * stores and the bulk uuid for that selection.
         */
        const val STORES_SELECTED = "stores_selected_count"
        const val STORES_BULK_UUID = "stores_bulk_uuid"
    }
    /**
     * Shared with the host activity and assigned in onViewCreated; reading it earlier throws,
     * since it is lateinit.
     */
    lateinit var answers: Answers
    lateinit var progressBarHelper: ProgressBarHelper
    /**
     * Stays null until onViewCreated; every use goes through ?., so row refreshes attempted before
     * then do nothing.
     */
    private var adapter: GroupedItemsAdapter? = null
    private lateinit var navigator: TicketManagerCreationNavigation
    /**
     * Group ids are passed to GroupItem and used as the first key in changeMapValue calls. The
     * list order is main info (0), dates (1), approving (2), the optional question data (3), then
     * the button group.
     */
    private val groupDates = 1
    private val  groupIdAproving = 2
    private val  groupIdQuestionData = 3
    private val groupIdMainInfo = 0
    /**
     * Item ids are passed as the last TicketDetailsItem argument only for rows that are refreshed
     * later; changeMapValue finds a row by this id within its group.
     */
    private val itemDeadline = 0
    /**
     * Set to true by generateGroups when both question_uuid and execution_uuid arguments exist;
     * the create button then saves locally instead of calling the server.
     */
    var localBehavior = false
    private val itemNotificationBeforeDeadline = 1
    private val itemRequireImageToFinish = 2
    private val itemStores = 3
    private val itemMainPictures = 5
    // Aproving
    private val itemRequireApproving = 1
    private val itemApprovingDeadlineItem = 2
    private val itemApprovingExecutionNotificationItem = 3
    private val itemApprovingNotificationItem = 4

    /**
     * Stays null until the controller callback from onCreateView delivers it; until then the
     * create button only shows a toast asking the user to wait.
     */
    private var expirationOffset: Int? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Builds the view in code: a full-size FrameLayout holding the RecyclerView and the inflated
     * progress bar layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val progressBarView: View =
            inflater.inflate(R.layout.layout_progress_bar, container, false)
        // The callback can arrive at any time after this, so the create button checks
        // expirationOffset for null rather than assuming it is loaded.
        controller.retrieveCompanyExpirationOffset {
            offset: Int -> this.expirationOffset = offset
        }

        recyclerView = RecyclerView(requireContext())
        recyclerView?.id = R.id.recyclerView
        recyclerView?.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        val frameLayout = FrameLayout(requireContext())
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        frameLayout.addView(recyclerView)
        // Added after the list so the progress overlay is drawn on top of it. onViewCreated looks
        // up R.id.progress_bar_layout inside the returned view, so this layout must provide that
        // id.
        frameLayout.addView(progressBarView)
        return frameLayout
    }

    /**
     * Matched in onActivityResult to read the store selection returned by TicketManagerStoreView.
     */
    val storesIntentRequestCode = 7825

    /**
     * When no approval area has been chosen (reopenAccountableAreaData is null or has an empty
     * uuid), falls back to the execution accountable area. For example, null with accountable area
     * X becomes X, while an approval area Y with a non-empty uuid is kept. Called only after
     * validation passes, just before saving.
     */
    private fun autoAssignApprovalArea(){
        if(answers.reopenAccountableAreaData == null){
            answers.reopenAccountableAreaData = answers.accountableAreaData
        }else if(answers.reopenAccountableAreaData!!.uuid.isEmpty()){
            answers.reopenAccountableAreaData = answers.accountableAreaData
        }

    }
    /**
     * Order matters: navigator and answers are read by every group builder and listener, and the
     * adapter must exist before enableOrDisableApprovalOptions pushes the enabled flags.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navigator = activity as TicketManagerCreationNavigation

        answers = (activity as TicketManagerAnswers).answers
        val progressBarLayout = view.findViewById<View>(R.id.progress_bar_layout)
        // The second argument is passed as false; what it controls lives in ProgressBarHelper.
        progressBarHelper = ProgressBarHelper(progressBarLayout, false)
        // Reads fragment arguments and answers, and may set localBehavior and
        // answers.executionUuid as a side effect.
        val groups: MutableList<GroupItem> = generateGroups()


        adapter = GroupedItemsAdapter(groups)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = adapter
        // Runs once after the adapter is attached, so the three dependent approval rows start
        // enabled or disabled according to the stored requireBeApproved value.
        enableOrDisableApprovalOptions()

    }

    /**
     * Copies requireBeApproved into the ENABLED value of the approval deadline row and both
     * approval notification rows, then redraws each one. The approval area row and the checkbox
     * itself are not touched.
     */
    private fun enableOrDisableApprovalOptions(){
        val itemsToChange = arrayOf(itemApprovingDeadlineItem, itemApprovingExecutionNotificationItem, itemApprovingNotificationItem)
        for( i in itemsToChange){
            adapter?.changeMapValue(groupIdAproving, i, ItemElementType.ENABLED, answers.requireBeApproved)
            adapter?.notifySubItemChanged(groupIdAproving, i)

        }
    }

    /**
     * Always yields main info, dates and approving groups, then the button group last. The
     * question data group is inserted before the button only when both question_uuid and
     * execution_uuid are non-null arguments.
     */
    private fun generateGroups() : MutableList<GroupItem> {
        val groups: MutableList<GroupItem> = mutableListOf(this.generateMainAttributesGroup(), this.generateDatesGroup(), this.generateApprovingGroup())
        val questionUuid = arguments?.getString("question_uuid")
        val executionUuid = arguments?.getString("execution_uuid")

        if(questionUuid != null && executionUuid != null) {
            // getString with a default yields "" both when answer_uuid is absent and when it maps
            // to null, so answerUuid is never null. Without the key, the default "" of
            // generateQuestionData is used instead.
            if(arguments != null && requireArguments().containsKey("answer_uuid")) {
                val answerUuid = requireArguments().getString("answer_uuid", "")
                val questionDataGroup = generateQuestionData(questionUuid, executionUuid, answerUuid)
                groups.add((questionDataGroup))
            }else{
                val questionDataGroup = generateQuestionData(questionUuid, executionUuid)
                groups.add((questionDataGroup))
            }
            // Marks this as a ticket opened from a question, which routes the create button to the
            // local save path; the execution uuid is stored on answers for that save.
            localBehavior = true
            answers.executionUuid = executionUuid
        }
        groups.add(this.generateButton())
        return groups
    }

    /**
     * Each row's TEXT is computed from answers when the group is built. Apart from the values
     * changed through changeMapValue, it is only recomputed when generateGroups runs again.
     */
    private fun generateApprovingGroup(): GroupItem {
        val groupItem = GroupItem(groupIdAproving, getString(R.string.review_and_approval))
        var helper = TicketUIHelper(requireContext())
        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.INPUT_ITEM,
                mutableMapOf(Pair(ItemElementType.TITLE, getString(R.string.approval_area)),
                    Pair(ItemElementType.TEXT, helper.getSelectedAccountableAreaName(answers.reopenAccountableAreaData?.name)),
                    Pair(ItemElementType.LEFT_ICON, R.drawable.ic_book_white_24dp),
                    Pair(ItemElementType.LISTENER) {
                        // Opens the accountable area picker in APPROVING mode; the main group
                        // opens the same picker in EXECUTION mode.
                        navigator.setAccountableAreaFragment(FilterMainFragment.APPROVING)
                    }
                )
            )

        )

        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.CHECKBOX,
                mutableMapOf(
                    Pair(ItemElementType.TITLE, getString(R.string.requires_approval)),
                    Pair(ItemElementType.CHECKED, answers.requireBeApproved),
                    Pair(ItemElementType.MULTIPLE_CHOICE, true),

                    Pair( ItemElementType.LISTENER){
                        // Flips the flag first so enableOrDisableApprovalOptions reads the new
                        // value. It then writes CHECKED back into the checkbox row's own map so a
                        // redraw does not show the old state.
                        answers.requireBeApproved = !answers.requireBeApproved
                        enableOrDisableApprovalOptions()
                        adapter?.changeMapValue(groupIdAproving, itemRequireApproving, ItemElementType.CHECKED, answers.requireBeApproved)
                        adapter?.notifySubItemChanged(groupIdAproving, itemRequireApproving)

                    }),
                itemRequireApproving
            )
        )

        // Both listeners use ?., so while approvingDueTimeApproving is null the chosen period and
        // unit are not stored. The initial VALUE1 and VALUE2 are null in that case too.
        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.NUMBER_SELECTOR,
                mutableMapOf(Pair(ItemElementType.TITLE, getString(R.string.deadline_to_approve)),
                    Pair(ItemElementType.TEXT, getString(R.string.after_task_has_been_executed)),
                    Pair(ItemElementType.VALUE1,answers.approvingDueTimeApproving?.period),
                    Pair(ItemElementType.VALUE2, answers.approvingDueTimeApproving?.unit),
                    Pair(ItemElementType.ALTERNATIVES, TicketManagerUtils.getUnitOptions(requireContext())),
                    Pair(ItemElementType.LISTENER) { t: Int ->
                        answers.approvingDueTimeApproving?.period = t
                    },
                    Pair(ItemElementType.SECONDARY_LISTENER) { t: TicketManagerUtils.TicketReopenUnits ->
                        answers.approvingDueTimeApproving?.unit = t.key
                    }
                ),
                itemApprovingDeadlineItem
            )
        )
        var helper1 = TicketUIHelper(requireContext())

        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.INPUT_ITEM,
                mutableMapOf(
                    Pair(ItemElementType.TITLE, getString(R.string.task_execution_notification)),
                    Pair(
                        ItemElementType.TEXT,
                        helper1.getHumanTextForDueDateNotifications(
                            answers.notificationOnceExecutedSettings,
                            false
                        )
                    ),
                    Pair(ItemElementType.LEFT_ICON, R.drawable.ic_people_black_24dp),
                    Pair(ItemElementType.LISTENER) {
                        // The argument picks which notification settings the navigator opens; this
                        // group uses 2 and 3, and the dates group uses 0.
                        navigator.setDateAndNotificationFragment(2)
                    }
                ),
                itemApprovingExecutionNotificationItem
            )
        )


        var helper2 = TicketUIHelper(requireContext())

        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.INPUT_ITEM,
                mutableMapOf(
                    Pair(ItemElementType.TITLE, getString(R.string.task_approval_notification)),
                    Pair(
                        ItemElementType.TEXT,
                        helper2.getHumanTextForDueDateNotifications(
                            answers.
                            approvingNotificationSettings
                        )
                    ),
                    Pair(ItemElementType.LEFT_ICON, R.drawable.ic_people_black_24dp),
                    Pair(ItemElementType.LISTENER) {
                        navigator.setDateAndNotificationFragment(3)
                    }
                ),
                itemApprovingNotificationItem
            )
        )

        return groupItem
    }

    /**
     * A single-row group with no id, holding the create button whose listener runs the whole
     * submit flow.
     */
    private fun generateButton(): GroupItem {
        val groupItem = GroupItem(hideBackground = false)
        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.BUTTON_ITEM,
                mutableMapOf(Pair(ItemElementType.TEXT, getString(R.string.create_ticket)),
                    Pair(ItemElementType.LISTENER) {
                        // The offset request started in onCreateView may still be pending;
                        // creation waits for it because the validator needs it.
                        if (expirationOffset == null) {
                            Toast.makeText(context, R.string.downloading_required_data, Toast.LENGTH_SHORT).show()

                        } else {
                            val validations : TicketCreationUIValidations = TicketCreationUIValidations(
                                requireContext(),
                                expirationOffset!!
                            )

                            // When validateInputs returns false, nothing is saved or sent.
                            if (validations.validateInputs(answers)) {
                                // before send the ticket, i have to check if user has not assigned a approval area
                                this.autoAssignApprovalArea()
                                // Local path for tickets created from a question: the ticket is
                                // stored through the controller and its uuid is handed back to the
                                // launching activity under the "ticket_uuid" key.
                                if (this.localBehavior) {
                                    var ticketUuid = controller.saveOrUpdateTicketSyncModel(answers)

                                    // return the new ticket uuid to the calling activity
                                    val intent = Bundle()
                                    intent.putString("ticket_uuid", ticketUuid)

                                    if (activity != null) {
                                        val returnIntent = Intent()
                                        returnIntent.putExtras(intent)
                                        // The result code is RESULT_FROM_QUESTION so the caller
                                        // can tell this outcome apart; finish then closes the
                                        // creation flow.
                                        requireActivity().setResult(TicketManagerCreation.RESULT_FROM_QUESTION, returnIntent)
                                    }
                                    if (activity != null) {
                                        requireActivity().finish()
                                    }

                                } else {
                                    // Server path: the overlay stays visible until one of the two
                                    // callbacks hides it.
                                    progressBarHelper.show()
                                    controller.createTicketInServer(answers,
                                        {
                                            progressBarHelper.hide()
                                            (context as? Activity)?.let { hostActivity ->
                                                Toast.makeText(hostActivity, R.string.task_created_successfully, Toast.LENGTH_SHORT).show()
                                                // Goes through context as an Activity, so if the
                                                // fragment is no longer attached, the toast and the
                                                // back navigation are both skipped.
                                                hostActivity.onBackPressed()
                                            }
                                        },
                                        {
                                                // The parameter named getString is the nullable
                                                // server message, not the Fragment method. A
                                                // non-null message is shown as is; null falls back
                                                // to the generic server problem text.
                                                getString : String? ->
                                            getString?.let {
                                                Toast.makeText(activity, getString, Toast.LENGTH_LONG).show()
                                            }?: Toast.makeText(activity, R.string.seems_server_has_problems, Toast.LENGTH_LONG).show()
                                            // Hidden in both branches so the user can edit and
                                            // retry after a failure.
                                            progressBarHelper.hide()
                                        })
                                    }
                                }
                            }
                        })
            )
        )
        return groupItem
    }


    /**
     * Deadline row plus the before-deadline notification row. Only the deadline row has a
     * refreshed value, which showCalendarDialog updates.
     */
    private fun generateDatesGroup(): GroupItem {
        val groupItem = GroupItem(groupDates, getString(R.string.deadline_and_notifications))
        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.INPUT_ITEM,
                mutableMapOf(Pair(ItemElementType.TITLE, getString(R.string.deadline_to_solve)),
                    Pair(ItemElementType.TEXT, StringFormatUtils.formatLongDate(answers.dueTime)),
                    Pair(ItemElementType.LEFT_ICON, R.drawable.ic_date_range_black_24dp),
                    Pair(ItemElementType.LISTENER) {
                        showCalendarDialog()
                    }
                ),
                itemDeadline
            )
        )
        // NOTIFICATION
        val helper = TicketUIHelper(requireContext())
        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.INPUT_ITEM,
                mutableMapOf(Pair(ItemElementType.TITLE, getString(R.string.before_deadline_notification)),
                    Pair(ItemElementType.TEXT, helper.getHumanTextForDueDateNotifications(answers.beforeDeadlineSettings)),
                    Pair(ItemElementType.LEFT_ICON, R.drawable.ic_date_range_black_24dp),
                    Pair(ItemElementType.LISTENER) {
                        // Mode 0 opens the before-deadline notification settings in the navigator.
                        navigator.setDateAndNotificationFragment(0)
                    }
                ),
                itemNotificationBeforeDeadline
            ),
        )
        return groupItem
    }


    /**
     * Rows in order: title, description, require image, stores, accountable area, the optional
     * images row, then links. Only the require image, stores and images rows carry ids for
     * refreshing.
     */
    private fun generateMainAttributesGroup(): GroupItem {
        val groupItem = GroupItem(groupIdMainInfo)
        // task name and description
        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.INPUT_LIMITED_ITEM,
                mutableMapOf(Pair(ItemElementType.TITLE, getString(R.string.task_name)),
                    Pair(ItemElementType.TEXT, answers.title),
                    Pair(ItemElementType.PLACEHOLDER, getString(R.string.write_a_title_for_this_ticket)),
                    Pair(ItemElementType.WRITABLE, true),
                    Pair(ItemElementType.LISTENER, object: TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        // Copies the field's whole text into answers after every edit, so
                        // answers.title is always current when the create button is pressed.
                        override fun afterTextChanged(s: Editable?) {
                            answers.title = s.toString()
                        }
                    }

                    )
                )
            )
        )
        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.INPUT_ITEM,
                mutableMapOf(Pair(ItemElementType.TITLE, getString(R.string.description)),
                    Pair(ItemElementType.TEXT, answers.description),
                    Pair(ItemElementType.PLACEHOLDER, getString(R.string.write_a_description_for_this_ticket)),
                    Pair(ItemElementType.WRITABLE, true),
                    Pair(ItemElementType.LISTENER, object: TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        // Same per-edit copy as the title, into answers.description.
                        override fun afterTextChanged(s: Editable?) {
                                answers.description = s.toString()
                        }
                    }
                    )
                )
            )
        )
        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.CHECKBOX,
                mutableMapOf(Pair(ItemElementType.TITLE, getString(R.string.require_image)),
                    Pair(ItemElementType.CHECKED, answers.requiredImageToFinish),
                    Pair(ItemElementType.MULTIPLE_CHOICE, true),

                    Pair( ItemElementType.LISTENER){
                        // Flips the flag, then writes it back into the row's CHECKED value and
                        // redraws it, so the checkbox and answers stay in step.
                        answers.requiredImageToFinish = !answers.requiredImageToFinish
                        adapter?.changeMapValue(groupIdMainInfo, itemRequireImageToFinish, ItemElementType.CHECKED, answers.requiredImageToFinish)
                        adapter?.notifySubItemChanged(groupIdMainInfo, itemRequireImageToFinish)

                    }),
                itemRequireImageToFinish
            )
        )
        // SHOP SELECTION
        val helper = TicketUIHelper(requireContext())
        // show the store name when a single store is set, otherwise the selection count
        val storeName = if (answers.storeData != null) answers.storeData?.name else helper.getHumanTextForSelectionCount(answers.storeCount)

        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.INPUT_ITEM,
                mutableMapOf(Pair(ItemElementType.TITLE, getString(R.string.stores)),
                    Pair(ItemElementType.TEXT, storeName),
                    Pair(ItemElementType.LEFT_ICON, R.drawable.ic_store_24dp),

                    Pair(ItemElementType.LISTENER) {
                        // The store picker opens only when no single store is preset; its result
                        // comes back through storesIntentRequestCode. With storeData set, the
                        // store cannot be changed and a toast explains this.
                        if (answers.storeData == null) {
                            val intent = Intent(requireContext(), TicketManagerStoreView::class.java)
                            controller.goToActivity(this, intent, false, storesIntentRequestCode)
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.cannot_change_store), Toast.LENGTH_SHORT).show()
                        }
                    }
                ),
                itemStores
            )
        )
        // ACCOUNTABLE AREA
        var helper1 = TicketUIHelper(requireContext())

        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.INPUT_ITEM,
                mutableMapOf(Pair(ItemElementType.TITLE, getString(R.string.accountable_area)),
                    Pair(ItemElementType.TEXT, helper1.getSelectedAccountableAreaName(answers.accountableAreaData?.name)),
                    Pair(ItemElementType.LEFT_ICON, R.drawable.ic_book_white_24dp),
                    Pair(ItemElementType.LISTENER) {
                        navigator.setAccountableAreaFragment(FilterMainFragment.EXECUTION)
                    }
                )
            )
        )
        // The images row is only added when arguments exist and have no question_uuid, so tickets
        // created from a question, or with no arguments at all, have no images row.
        // onActivityResult's gallery branch relies on this row existing, which holds because it is
        // the only place the gallery is opened from.
        if(arguments != null && !arguments!!.containsKey("question_uuid")) {
            val helper = TicketUIHelper(requireContext())
             groupItem.items.add(
                TicketDetailsItem(
                    TicketManagerItemTypes.INPUT_ITEM,
                    mutableMapOf(Pair(ItemElementType.TITLE, getString(R.string.images)),
                        Pair(ItemElementType.TEXT, helper.getHumanTextForSelectionCount(answers.pictures.size)),
                        Pair(ItemElementType.LEFT_ICON, R.drawable.ic_collections_24dp),
                        Pair(ItemElementType.LISTENER) {
                            openGalleryActivity()
                        }
                    ),
                    itemMainPictures
                )
            )
        }

        val linksHelper = TicketUIHelper(requireContext())
        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.INPUT_ITEM,
                mutableMapOf(Pair(ItemElementType.TITLE, getString(R.string.links)),
                    Pair(ItemElementType.TEXT, linksHelper.getHumanTextForSelectionCount(answers.links.size)),
                    Pair(ItemElementType.LEFT_ICON, R.drawable.ic_link_black_24dp),
                    Pair(ItemElementType.LISTENER) {
                        // The links count is computed only here, so it reflects answers.links as
                        // of the last generateGroups call.
                        navigator.setLinksFragment()
                    }
                )
            ),
        )
        return groupItem
    }

    /**
     * Builds read-only rows describing the question a ticket is created from, using the
     * controller's wrapper. answerUuid defaults to "" when no answer_uuid argument was given.
     */
    private fun generateQuestionData(questionUuid: String, executionUuid: String, answerUuid: String = ""): GroupItem {
        val groupItem = GroupItem(groupIdQuestionData)
        val wrapper = controller.getQuestionDataWrapper(questionUuid, executionUuid, answerUuid)
        // top title

        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                mutableMapOf(
                    Pair(ItemElementType.TOP_TITLE,getString(R.string.created_in_storecheck)),
                    Pair(ItemElementType.TITLE, wrapper.activityName)

                )
            )
        )

        // question data
        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.QUESTION_ITEM,
                mutableMapOf(
                    Pair(ItemElementType.TOP_TITLE, getString(R.string.question)),
                    Pair(ItemElementType.TITLE, wrapper.questionTitle),
                    if (wrapper.questionsAnswersPictures.isEmpty()){
                        // The answer shows as text only when it has no pictures; an empty answer
                        // falls back to the no_answer string. Answers with pictures show as IMAGES
                        // instead.
                        Pair(ItemElementType.TEXT, StringFormatUtils.getFormattedOrEmptyText(wrapper.questionAnswer, requireContext().getString(R.string.no_answer), context))
                    }else{
                        Pair(ItemElementType.IMAGES, wrapper.questionsAnswersPictures)
                    },
                    Pair(ItemElementType.ALTERNATIVES, wrapper.alternatives)
                )
            )
        )
        groupItem.items.add(
            TicketDetailsItem(
                TicketManagerItemTypes.TOP_TITLE_DESCRIPTION_AND_ICON,
                mutableMapOf(Pair(ItemElementType.TOP_TITLE, getString(R.string.comment)),
                    Pair(ItemElementType.TITLE, StringFormatUtils.getFormattedOrEmptyText(wrapper.comments, requireContext().getString(R.string.no_comments), null))
                )
            )
        )

        // The pictures carousel row is added only when the wrapper has pictures, so the group has
        // three or four rows.
        if(!wrapper.pictures.isEmpty()){
            groupItem.items.add(
                TicketDetailsItem(
                    TicketManagerItemTypes.CARROUSEL_ITEM,
                    mutableMapOf(
                        Pair(ItemElementType.TITLE, getString(R.string.pictures)),
                        Pair(ItemElementType.IMAGES, wrapper.pictures)
                    )
                )
            )
        }
        return groupItem
    }

    /**
     * Opens the gallery at the ticket creation image path, starting from answers.pictures and
     * allowing 0 to 3 pictures. The chosen filenames come back through galleryIntentRequestCode.
     */
    private fun openGalleryActivity(){
        val intent = ImageGalleryActivity.IntentBuilder(requireActivity())
            .setFilepath(TicketManagerUtils.getTicketCreatingInstanceImagePath())
            .setHeaderShow(getString(R.string.add_images))
            .setAllowAddImages(true)
            .setFilenames(answers.pictures)
            .setMinpictures(0)
            .setMaxpictures(3).build()
        controller.goToActivity(this,
            intent,
            false,
            galleryIntentRequestCode)
    }
    /**
     * Chains two pickers: choosing a date updates dueTime at once and then opens the time picker.
     * The calendar starts from the current moment, not from dueTime. So if the time picker is
     * dismissed, dueTime keeps the picked day with the hour, minute and seconds of when this
     * dialog was opened.
     */
    private fun showCalendarDialog() {
        val calendar =
            Calendar.getInstance()
        val newFragment = DatePickerFragment()
        val timePicker = TimePickerFragment()
        timePicker.setDate(answers.dueTime)
        newFragment.setDate(answers.dueTime)
        newFragment.show(childFragmentManager, "datePicker")
        // Assigned after show; the callback only fires on a later user choice, so this order still
        // catches it.
        newFragment.dateClickListener = { year: Int, month: Int, day: Int ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = day
            answers.dueTime = calendar.time
            adapter?.changeMapValue(groupDates, itemDeadline, ItemElementType.TEXT, StringFormatUtils.formatLongDate(answers.dueTime)!!)
            adapter?.notifySubItemChanged(groupDates, itemDeadline)
            timePicker.show(childFragmentManager, "timePicker")
            timePicker.timeClickListener = { hour: Int, minute: Int ->
                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = minute
                answers.dueTime = calendar.time
                // here i have to update the item
                adapter?.changeMapValue(groupDates, itemDeadline, ItemElementType.TEXT, StringFormatUtils.formatLongDate(answers.dueTime)!!)
                adapter?.notifySubItemChanged(groupDates, itemDeadline)
            }
        }
    }


    val galleryIntentRequestCode = 7823
    /**
     * resultCode is not checked; any result carrying data is applied, and a missing data intent
     * leaves answers unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == galleryIntentRequestCode) {
            if (data == null) return
            val extras = data.getStringArrayListExtra(ImageGalleryActivity.PICTURE_FILENAMES_BUNDLE)

            // Throws if the gallery result lacks the filename list. Otherwise it replaces the
            // pictures wholesale and updates the images row's count text.
            answers.pictures = extras!!
            // Here i have to change the information of the itemMainPictures
            adapter?.changeMapValue(groupIdMainInfo, itemMainPictures, ItemElementType.IMAGES, answers.pictures)
            val helper = TicketUIHelper((requireActivity()))
            adapter?.changeMapValue(groupIdMainInfo, itemMainPictures,  ItemElementType.TEXT, helper.getPicturesString(answers.pictures.size))
            adapter?.notifySubItemChanged(groupIdMainInfo, itemMainPictures)

        } else if(requestCode == storesIntentRequestCode){
            if (data == null) return
            // A missing count extra becomes 0. bulkUuid may become null when that extra is absent.
            answers.storeCount = data.getIntExtra(STORES_SELECTED, 0)
            answers.bulkUuid = data.getStringExtra(STORES_BULK_UUID)

            adapter?.changeMapValue(groupIdMainInfo, itemStores, ItemElementType.IMAGES, answers.storeCount)
            val helper = TicketUIHelper((requireActivity()))
            // Replaces the stores row text with the selection count; this branch is only reached
            // when storeData was null, since the picker is not opened otherwise.
            adapter?.changeMapValue(groupIdMainInfo, itemStores,  ItemElementType.TEXT, helper.getHumanTextForSelectionCount(answers.storeCount))
            adapter?.notifySubItemChanged(groupIdMainInfo, itemStores)
        }
    }
}
