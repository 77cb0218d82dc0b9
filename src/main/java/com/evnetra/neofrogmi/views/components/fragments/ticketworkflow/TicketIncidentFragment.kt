/*
 * Drives a three-level incident browser: a list of incidents, the tickets of one incident, and the
 * details of one ticket or of the incident itself. Each level is loaded through
 * TicketWorkflowViewModel callbacks and pushed into a single IncidentAdapter, with levelShowing
 * recording which level is on screen so that swipe-to-refresh and back navigation know what to
 * reload or where to return. The fragment also acts as the adapter's IncidentTicketActions,
 * collecting the selected alternative, comments and pictures into viewModel.answers and sending
 * them when a ticket is resolved. Opened with a "ticket_id" argument, it skips the incident list
 * and loads that ticket's incident, its tickets and its details directly.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketworkflow

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ticketmanager.states.StateEnum
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.EmptyStateManager
import com.evnetra.neofrogmi.helpers.ui.cells.TicketWorkFlowAlternative
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.views.progressbar.ProgressBarHelper
import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.WorkflowOptions
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.IncidentAdapter
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentDetailsPreviewDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentTicketDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentTicketDetailsDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.TicketDetailsViewHolder
import com.evnetra.neofrogmi.v2.ui.viewmodels.TicketWorkflowViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TicketWorkflowViewModelFactory
import com.evnetra.neofrogmi.views.ImageGalleryActivity
import com.evnetra.neofrogmi.views.WorkflowDestinations
import io.realm.Realm
import org.kodein.di.generic.instance

class TicketIncidentFragment : BaseFragment(), TicketDetailsViewHolder.IncidentTicketActions {

    /**
     * Created on first access, so the injected factory is resolved only then rather than at
     * construction.
     */
    private val viewModel: TicketWorkflowViewModel by lazy {
        ViewModelProviders.of(this, factory).get(TicketWorkflowViewModel::class.java)
    }

    //FRAGMENT VARS
    private var mustRetrieveTaskListsAgain = false
    /**
     * Set after a ticket is resolved; onBackPressed reads and clears each flag once to decide
     * whether the list it returns to must be reloaded.
     */
    private var mustRetrieveIncidentsListsAgain = false

    //VARS FOR INCIDENT MANAGER
    private var lastSelectedIncident: IncidentDataModel? = null
    private var lastSelectedTicket: IncidentTicketDataModel? = null
    /**
     * Built when the fragment is constructed and given this fragment as its action callbacks, so
     * it exists before any view does and holds all rows of every level.
     */
    private val incidentAdapter = IncidentAdapter(onManagingActions = this)

    /**
     * Read from the "swversion" argument; "v2" makes reaching the incident list via back close the
     * activity instead.
     */
    private var swVersion = "v1"

    //SOME UTILS VARS
    private val factory: TicketWorkflowViewModelFactory by instance()
    /**
     * Passed to the gallery launch and matched again in onActivityResult to recognise the
     * gallery's result.
     */
    private val galleryIntentRequestCode = 26512

    //UI PROPERTIES
    private val fab by lazy { requireView().findViewById<View>(R.id.fab) }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) }
    private val recyclerView by lazy {
        // The layout manager and white background are applied once, on first access.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            background = ColorDrawable(ContextCompat.getColor(context, R.color.colorWhite))
        }
    }

    /**
     * The label is set to the uploading text once; the bar is shown only while a resolve request
     * is running.
     */
    private val progressBarHelper: ProgressBarHelper by lazy {
        ProgressBarHelper(requireView().findViewById(R.id.progress_bar_layout), false).apply {
            this.description.setText(this@TicketIncidentFragment.getString(R.string.uploading))
        }
    }

    /**
     * Decides what refreshCurrentView reloads and which level onBackPressed moves to; view holders
     * read it through getCurrentLevelShowing.
     */
    private var levelShowing: LevelShowing = LevelShowing.INCIDENTS_LIST
    private var hostActivity: WorkflowDestinations? = null
    private lateinit var emptyStateManager: EmptyStateManager

    //FRAGMENT OVERRIDES
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code is checked; any non-null data returned for the gallery request
        // replaces the image list and refreshes the picture cell.
        when (requestCode) {
            galleryIntentRequestCode -> {
                data?.let {
                    // The non-null assertion throws if the result carries no picture-filenames
                    // extra.
                    val bundleReturned = it.getStringArrayListExtra(ImageGalleryActivity.PICTURE_FILENAMES_BUNDLE)!!
                    viewModel.answers.imagesArray = bundleReturned
                    this.incidentAdapter.updatePictureManagingCell(viewModel.answers.imagesArray)
                }
            }
        }
    }

    /**
     * Recorded in Crashlytics when an incident expected in Realm cannot be found.
     */
    class FetchIncidentFailFromDB(message: String) : Exception(message)

    override fun onSelectAlternative(ticketModel: TicketModel, selecteAlternativeUuid: String) {
        /**
         * The store uuid falls back to an empty string when no store data is loaded; any earlier
         * selection is overwritten.
         */
        viewModel.answers.workflowOptions = WorkflowOptions(
            ticketModel.code, (viewModel.answers.storeData?.uuid ?: ""), listOf(),
            selecteAlternativeUuid
        )
    }

    override fun onWriteComments(newComments: String) {
        viewModel.answers.comment = newComments
    }

    override fun onClickPictureCell(ticket: TicketModel) {
        // Adding images is disabled once the ticket is resolved, and at least one picture is
        // demanded when the ticket requires an image at finish, otherwise zero.
        val intentPictureGallery = ImageGalleryActivity.IntentBuilder(this.requireActivity())
            .setFilepath(Paths.Filesystem.TicketManager(ticket.current_uuid!!).path)
            .setHeaderShow(this.getString(R.string.add_images))
            .setAllowAddImages(!ticket.isResolved())
            .setFilenames(viewModel.answers.imagesArray)
            .setMinpictures(if (ticket.requireImageAtFinish) 1 else 0)
            .setAllowAddImages(!ticket.isResolved())
            .setMaxpictures(ticket.max_pictures)
            .setChooseFromCameraAndGallery(true).build()

        // Launched with the request code so the chosen filenames come back through
        // onActivityResult.
        FlowManager(this@TicketIncidentFragment.requireContext()).goToActivity(
            this@TicketIncidentFragment, intentPictureGallery, false,
            galleryIntentRequestCode
        )
    }

    override fun getCurrentLevelShowing(): LevelShowing = levelShowing

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ticket_manager_home_list, container, false)
    }

    override fun fillEmptyInnerForm(ticket: TicketModel) {
        viewModel.fillInnerForm(ticket)
    }

    fun notify(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Shows the progress bar and disables save while the request runs; on success both reload
     * flags are set so that going back refreshes the ticket and incident lists, and the ticket
     * details are reloaded; on error save is enabled again.
     */
    override fun onSendRequestToManageTicket(ticketModel: TicketModel, onSuccess: () -> Unit, onError: (String) -> Unit) {
        this.progressBarHelper.show()
        this.incidentAdapter.enableSaveButton(false)
        // An empty comment is replaced with "-" before sending.
        this.setContentForEmptyComment()
        this.viewModel.answers.status = StateEnum.RESOLVED
        this.viewModel.resolveTicketInServer(this.requireContext(), ticketModel, {
            this.progressBarHelper.hide()
            this.mustRetrieveTaskListsAgain = true
            this.mustRetrieveIncidentsListsAgain = true
            this.retrieveTaskDetails()
            onSuccess.invoke();
        }, { message: String ->
            this.progressBarHelper.hide()
            this.incidentAdapter.enableSaveButton(true)
            onError.invoke(message);
        }, true)
    }

    /**
     * Checks the comment first, then the inner checklist, then the alternative, and shows a toast
     * for only the first missing item. For example, with a mandatory comment left blank and no
     * alternative chosen, only the missing-comment toast appears and false is returned.
     */
    override fun requiredFieldsAreCompleted(ticket: TicketModel, currentComments: String): Boolean {
        var allRequiredFieldsAreCompleted = false
        var checklistsNonFilledIfAny = true

        // With no question uuid there is no inner checklist, so it counts as filled.
        if (ticket.jsonQuestionUUID.isNotEmpty()) {
            checklistsNonFilledIfAny = this.viewModel.validateInnerForm(ticket.jsonQuestionUUID, ticket.jsonAnswerUUID)
        }


        var atLeastOneAlternativeSelected = true

        if (ticket.has_alternatives) {
            val selectedAlternative = this.viewModel.answers.workflowOptions?.alternativeSelectedUuid
            atLeastOneAlternativeSelected = !selectedAlternative.isNullOrEmpty()
        }

        val commentsIsPresent = if (ticket.mandatory_comment) {
            currentComments.isNotEmpty()
        } else {
            true
        }

        if (!commentsIsPresent) {
            this.notify(this@TicketIncidentFragment.getString(R.string.missing_comment))
        } else if (!checklistsNonFilledIfAny) {
            this.notify(this@TicketIncidentFragment.getString(R.string.missing_checklist))
        } else if (!atLeastOneAlternativeSelected) {
            this.notify(this@TicketIncidentFragment.getString(R.string.missing_alternative))
        } else {
            allRequiredFieldsAreCompleted = true
        }

        return allRequiredFieldsAreCompleted
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unsafe cast: the host activity must implement WorkflowDestinations or this throws
        // ClassCastException.
        this.hostActivity = this.activity as WorkflowDestinations
        this.emptyStateManager = EmptyStateManager(view.context, view.findViewById<View>(R.id.emptyStateView))
        // First touch of the lazy recyclerView, which also sets its layout manager and background.
        this.recyclerView.adapter = this.incidentAdapter
    }

    /**
     * Wires the adapter's click listeners and swipe refresh, then picks the mode: a "ticket_id"
     * argument opens that ticket directly, otherwise the incident list is loaded.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.context?.also { context ->
            this.fab.visibility = View.VISIBLE
            this.fab.setOnClickListener {
                this.viewModel.goToTagNavigation(this.requireContext())
            }

            // Selecting an incident hides the fab and filters and moves to that incident's ticket
            // list.
            this.incidentAdapter.onIncidentItemClickListener = {
                this.fab.visibility = View.GONE
                this.incidentAdapter.onSelectIncident(it)
                this.hostActivity?.showFiltersMenuItem(false)
                this.lastSelectedIncident = it
                this.retrieveTasksForIncident()
                this.levelShowing = LevelShowing.INCIDENT_TICKET_LIST
            }

            this.incidentAdapter.onTaskItemClickListener = {
                this.showTask(it)
            }

            // Opening the incident preview moves to the incident-details level.
            this.incidentAdapter.onIncidentPreviewClickListener = {
                this.levelShowing = LevelShowing.INCIDENT_DETAILS
                this.incidentAdapter.onSelectIncidentPreview()
                this.hostActivity?.showFiltersMenuItem(false)
                this.retrieveIncidentDetails()
            }

            this.swipeRefreshLayout.setOnRefreshListener {
                this.refreshCurrentView()
            }

            if (this.arguments?.containsKey("ticket_id") == true) {
                // A missing ticket_uuid makes the non-null assertion below throw; a missing
                // ticket_id defaults to 0.
                val currentTicketId = this.requireArguments().getInt("ticket_id", 0)
                val currentUuid = this.requireArguments().getString("ticket_uuid")
                val swversion = this.requireArguments().getString("swversion", "v1")
                this.swVersion = swversion
                val viewType = this.requireArguments().getString("viewType", "activity")
                // The selected ticket's details are opened automatically unless viewType is
                // "event".
                this.retrieveEventDetails(currentTicketId.toString(), currentUuid!!, viewType != "event")
                this.fab.visibility = View.GONE
            } else {
                this.hostActivity?.showFiltersMenuItem(true)
                this.retrieveIncidents()
                this.refreshEmptyState()
            }
        }
    }

    /**
     * Fills in "-" only when no comment was written, so a typed comment is kept.
     */
    private fun setContentForEmptyComment() {
        if (this.viewModel.answers.comment.isEmpty()) {
            this.viewModel.answers.comment = "-"
        }
    }

    /**
     * Workflow answers are reset before loading so values chosen for a previously opened ticket do
     * not carry over.
     */
    internal fun showTask(ticket: IncidentTicketDataModel) {
        this.incidentAdapter.onSelectTask(ticket)
        this.viewModel.answers.resetWorkflowValues();
        this.hostActivity?.showFiltersMenuItem(false)
        this.lastSelectedTicket = ticket
        this.retrieveTaskDetails();
        this.levelShowing = LevelShowing.INCIDENT_TICKET_DETAILS;
    }

    /**
     * Reloads whatever level is on screen; the incidents list is the fallback for any other value.
     */
    private fun refreshCurrentView() {
        when (this.levelShowing) {
            LevelShowing.INCIDENT_DETAILS -> this@TicketIncidentFragment.retrieveIncidentDetails()
            LevelShowing.INCIDENT_TICKET_DETAILS -> this.retrieveTaskDetails();
            LevelShowing.INCIDENT_TICKET_LIST -> this@TicketIncidentFragment.retrieveTasksForIncident()
            else -> this@TicketIncidentFragment.retrieveIncidents()
        }
    }

    /**
     * True when there is no activity, the fragment is not added, or it is detached; callers return
     * early when it is true.
     */
    private val activityStillValid: Boolean get() = this@TicketIncidentFragment.activity == null || !isAdded || isDetached

    /**
     * Builds the ticket details row: its alternatives, its picture paths and its saved comment,
     * then adds it to the adapter.
     */
    internal fun addTicketCell(ticket: TicketModel) {
        if (activityStillValid) return

        val alternatives = viewModel
            .getWorkflowAlternatives(ticket.uuid!!)
            .map { TicketWorkFlowAlternative(it.uuid, it.name) }.toMutableList()


        // Each stored path keeps only its last segment, rebased onto this ticket's folder; for
        // example "a/b/photo.jpg" becomes the TicketManager path plus "/photo.jpg".
        if (!ticket.all_pictures_paths.isNullOrEmpty()) {
            val fileNames = ticket.all_pictures_paths!!.split(",")
            viewModel.answers.imagesArray = ArrayList(fileNames.map {
                it.split("/").last().run {
                    Paths.Filesystem.TicketManager(ticket.uuid!!).path + "/$this"
                }
            })
        }

        val btnText = this@TicketIncidentFragment.getString(R.string.save)
        val currentComment = ticket.managing_comment ?: ""

        // Unlike incident details, which passes true, true and a placeholder for no comment, this
        // passes false, false and keeps an empty comment; the last value is the current picture
        // count.
        val ticketDataModel = IncidentTicketDetailsDataModel(
            ticket, false, false, btnText, alternatives,
            "", null, currentComment, this.viewModel.answers.imagesArray.size
        )

        this.incidentAdapter.addIncidentTicketDetails(ticketDataModel)
    }

    private fun retrieveTaskDetails() {
        if (activityStillValid) return
        // Does nothing when no ticket has been selected; both callbacks stop the refresh
        // indicator.
        this.lastSelectedTicket?.let {
            this.viewModel.loadTicketDetails(this.requireContext(), it.ticket, { ticket ->
                this.swipeRefreshLayout.isRefreshing = false
                this.addTicketCell(ticket)
            }, {
                this.swipeRefreshLayout.isRefreshing = false
            })
        }
    }

    /**
     * Loads the selected incident's tickets, then re-reads the incident from Realm by its uuid so
     * the header shows fresh data.
     */
    private fun retrieveTasksForIncident() {
        this.lastSelectedIncident?.let { incidentSelected ->
            val incidentUuId = incidentSelected.incident.uuid
            this.viewModel.loadTicketsForIncident(this.requireContext(), false, incidentSelected.incident.incidentId, { tickets ->
                incidentSelected.showAsHeader = true
                // findFirst with the non-null assertion throws if the incident is no longer in
                // Realm.
                incidentSelected.incident =
                    Realm.getInstance(RealmConfigs.realmUserConfig!!).where<IncidentModel>(IncidentModel::class.java)
                        .equalTo("uuid", incidentUuId)
                        .findFirst()!!

                this@TicketIncidentFragment.swipeRefreshLayout.isRefreshing = false
                // Redraws the first row so the incident shows as a header.
                this@TicketIncidentFragment.incidentAdapter.notifyItemChanged(0)
                this@TicketIncidentFragment.incidentAdapter.addIncidentDetailsPreview(IncidentDetailsPreviewDataModel(incidentSelected.incident))
                this@TicketIncidentFragment.incidentAdapter.addTasks(
                    tickets.run {
                        // ticket_id is a String here, so the descending sort is by text: "9" sorts
                        // before "10".
                        map { IncidentTicketDataModel(it) }
                    }.sortedByDescending { it.ticket.ticket_id }
                )

            }, {
                this@TicketIncidentFragment.swipeRefreshLayout.isRefreshing = false
            })
        }
    }

    /**
     * Shows the refresh indicator while loading and rechecks the empty state once incidents
     * arrive.
     */
    fun retrieveIncidents() {
        this.swipeRefreshLayout.isRefreshing = true

        this.viewModel.loadIncidents(this@TicketIncidentFragment.requireContext(), false, {
            this.swipeRefreshLayout.isRefreshing = false
            this.incidentAdapter.addIncidents(it.map { IncidentDataModel(it) })
            this.incidentAdapter.notifyDataSetChanged()
            this.refreshEmptyState()
        }, {
            this.swipeRefreshLayout.isRefreshing = false
        })
    }


    /**
     * Starts from a placeholder ticket holding only the uuid and id, loads its details, reads the
     * owning incident from the ticket, then loads that incident's tickets and rebuilds all three
     * levels in the adapter.
     */
    private fun retrieveEventDetails(ticketId: String, ticketUuid: String, showSelectedTask: Boolean) {
        this.swipeRefreshLayout.isRefreshing = true
        this.lastSelectedTicket = IncidentTicketDataModel(
            TicketModel(
                uuid = ticketUuid,
                ticket_id = ticketId
            )
        )
        this@TicketIncidentFragment.viewModel.loadTicketDetails(this.requireContext(), this@TicketIncidentFragment.lastSelectedTicket!!.ticket, { ticket ->
            this@TicketIncidentFragment.lastSelectedTicket!!.ticket = ticket
            this@TicketIncidentFragment.hostActivity?.showFiltersMenuItem(false)
            this.swipeRefreshLayout.isRefreshing = false
            val additionalInfoHelper = AdditionalInfoHelper(ticket.first_node_info)
            // toInt throws NumberFormatException if the "id" value is not a whole number.
            val incidentId = additionalInfoHelper.getValueFromKey("id").toInt()
            val incidentUuId = additionalInfoHelper.getValueFromKey("uuid")

            // Stops here if the fragment lost its activity while the details were loading.
            if (this@TicketIncidentFragment.activityStillValid) {
                return@loadTicketDetails
            }

            this.viewModel.loadTicketsForIncident(
                this@TicketIncidentFragment.requireContext(), false, incidentId, { tickets ->
                    this.lastSelectedIncident?.showAsHeader = true
                    this.levelShowing = LevelShowing.INCIDENT_TICKET_LIST
                    this.emptyStateManager.showLayout(false)
                    // Unlike retrieveTasksForIncident this reads through superRealmUserConfig and
                    // accepts a null result.
                    val incidentModel = Realm.getInstance(RealmConfigs.superRealmUserConfig)
                        .where<IncidentModel>(IncidentModel::class.java)
                        .equalTo("uuid", incidentUuId)
                        .findFirst()
                    this.lastSelectedIncident = incidentModel?.run {
                        IncidentDataModel(this,true)
                    }
                    // With no incident found, the failure is logged and the view steps back one
                    // level.
                    lastSelectedIncident?.let {
                        this.incidentAdapter.addIncidents(listOf(it), true)
                        this.incidentAdapter.addIncidentDetailsPreview(IncidentDetailsPreviewDataModel(it.incident))
                    } ?: handleNoIncidentData()
                    this@TicketIncidentFragment.addTicketCell(ticket)
                    // Signals three rows inserted at the top, after the incident, preview and
                    // ticket-details adds above.
                    this.incidentAdapter.notifyItemRangeInserted(0, 3)
                    this@TicketIncidentFragment.swipeRefreshLayout.isRefreshing = false
                    var selectedTask: IncidentTicketDataModel? = null
                    val incidentTicketDataModels = tickets.run {
                        map {
                            IncidentTicketDataModel(it).apply {
                                // Marks the ticket whose id matches the one passed in, so it can
                                // be opened below.
                                if (this.ticket.ticket_id == ticketId) {
                                    selectedTask = this
                                }
                            }
                        }.sortedByDescending { it.ticket.ticket_id }
                    }
                    this.incidentAdapter.addTasks(
                        incidentTicketDataModels
                    )

                    if (showSelectedTask && selectedTask != null) {
                        this.showTask(selectedTask!!)
                    }
                    // Both selections are reset to the first position after the rows are rebuilt.
                    this.incidentAdapter.lastIncidentPositionSelected = 0
                    this.incidentAdapter.lastTaskPositionSelected = 0
                }, {
                    this@TicketIncidentFragment.swipeRefreshLayout.isRefreshing = false
                }
            )
        }, {
            this.swipeRefreshLayout.isRefreshing = false
        })

        // Runs right after the request above is started, using the placeholder lastSelectedTicket
        // built at the top of this method.
        this.retrieveTaskDetails()
    }

    internal fun handleNoIncidentData() {
        this.logNoIncidentDataFromDB()
        this.goBackToIncidentsList()
    }

    private fun goBackToIncidentsList () {
        this.onBackPressed()
    }

    private fun logNoIncidentDataFromDB() {
        FirebaseCrashlytics.getInstance().recordException(FetchIncidentFailFromDB("Incident cannot be fetched from DB"))
    }

    /**
     * Loads the selected incident's details through the ticket loader, using the incident's uuid
     * and id as a ticket model.
     */
    private fun retrieveIncidentDetails() {
        this.swipeRefreshLayout.isRefreshing = true

        this.lastSelectedIncident?.let {
            viewModel.loadTicketDetails(this.requireContext(), TicketModel(
                uuid = it.incident.uuid.toString(),
                ticket_id = it.incident.incidentId.toString()
            ), { ticket ->
                this.swipeRefreshLayout.isRefreshing = false

                if (!ticket.all_pictures_paths.isNullOrEmpty()) {
                    val fileNames = ticket.all_pictures_paths!!.split(",")
                    val filePaths = arrayListOf<String>()

                    // Empty names are dropped and repeats skipped; for example "a/x.jpg,b/x.jpg,"
                    // yields a single "x.jpg" path.
                    fileNames.forEach { path ->
                        val filteredName = path.split("/").last()
                        if (filteredName.isNotEmpty()) {
                            val newPath = Paths.Filesystem.TicketManager(ticket.uuid!!).path
                            val newPathWithFilename = "$newPath/$filteredName"
                            if (!filePaths.contains(newPathWithFilename)) {
                                filePaths.add(newPathWithFilename)
                            }
                        }
                    }
                    // Keeps the previous image list when no usable path was found.
                    if (filePaths.isNotEmpty()) {
                        viewModel.answers.imagesArray = filePaths
                    }
                }


                val alternatives = viewModel
                    .getWorkflowAlternatives(ticket.uuid!!)
                    .map { TicketWorkFlowAlternative(it.uuid, it.name) }
                    .toMutableList()


                // Falls back to the no-comments text when the remote comment is null or empty.
                val commentsFromRemote = ticket.managing_comment.run {
                    if (this.isNullOrEmpty()) {
                        this@TicketIncidentFragment.getString(R.string.no_comments)
                    } else {
                        this
                    }
                }

                this@TicketIncidentFragment.incidentAdapter.addIncidentDetails(
                    IncidentTicketDetailsDataModel(
                        ticket,
                        true,
                        true,
                        this@TicketIncidentFragment.requireView().context.getString(R.string.save),
                        alternatives,
                        "",
                        null,
                        commentsFromRemote,
                        this.viewModel.answers.imagesArray.size
                    )
                )
            }, {
                this.swipeRefreshLayout.isRefreshing = false
            })
        }
    }

    /**
     * Without a network the no-internet layout is shown whatever the adapter holds; otherwise the
     * no-incidents layout appears only for an empty adapter.
     */
    fun refreshEmptyState() {
        if(NeoCaldatoApplication.isNetworkAvailable(this.context)) {
            if (this.incidentAdapter.elements.isEmpty()) {
                this.emptyStateManager.setLayout(EmptyStateManager.Layout.noIncidentsFound())
                this.emptyStateManager.showLayout(true)
                this.recyclerView.visibility = View.GONE
            } else {
                this.emptyStateManager.showLayout(false)
                this.recyclerView.visibility = View.VISIBLE
            }
        } else {
            this.emptyStateManager.setLayout(EmptyStateManager.Layout.noInternetConnection())
            this.emptyStateManager.showLayout(true)
            this.recyclerView.visibility = View.GONE
        }
    }

    /**
     * The activity may close only when no incident is selected.
     */
    fun canDestroyActivity(): Boolean {
        return !this.incidentAdapter.isIncidentSelected()
    }

    fun closeView () {
        this@TicketIncidentFragment.requireActivity().finish();
    }


    /**
     * Restores the previous selection, then steps one level up: details go back to the ticket list
     * and the ticket list to the incidents list. The matching reload flag is read once and
     * cleared, so a resolved ticket triggers exactly one refresh.
     */
    fun onBackPressed() {
        this.incidentAdapter.onRestoreItemSelect()

        if (!this.incidentAdapter.isIncidentSelected()) {
            this.hostActivity?.showFiltersMenuItem(true)
            this.swipeRefreshLayout.isEnabled = true
            this.fab.visibility = View.VISIBLE
        }

        // Stays false for INCIDENT_DETAILS and the fallback branch, so they never reload.
        var mustRefreshCurrentListType = false;

        this.levelShowing = when(this.levelShowing) {
            LevelShowing.INCIDENT_DETAILS -> {
                LevelShowing.INCIDENT_TICKET_LIST
            }
            LevelShowing.INCIDENT_TICKET_DETAILS -> {
                mustRefreshCurrentListType = mustRetrieveTaskListsAgain
                mustRetrieveTaskListsAgain = false
                LevelShowing.INCIDENT_TICKET_LIST
            }
            LevelShowing.INCIDENT_TICKET_LIST -> {
                mustRefreshCurrentListType = mustRetrieveIncidentsListsAgain
                mustRetrieveIncidentsListsAgain = false
                // Leaving the ticket list stops showing the incident as a header.
                this.lastSelectedIncident?.showAsHeader = false

                LevelShowing.INCIDENTS_LIST
            }
            else -> {
                LevelShowing.INCIDENTS_LIST
            }
        }

        // With "v2" the screen is closed instead of going back to the incidents list
        if (this.levelShowing == LevelShowing.INCIDENTS_LIST && this.swVersion == "v2") {
            this.closeView()
            return
        }

        if (mustRefreshCurrentListType) {
            this@TicketIncidentFragment.refreshCurrentView()
        }
    }

    /**
     * The levels that can be on screen, from the incident list down to one ticket's or incident's
     * details.
     */
    enum class LevelShowing {
        INCIDENTS_LIST,
        INCIDENT_TICKET_LIST,
        INCIDENT_TICKET_DETAILS,
        INCIDENT_DETAILS;
    }
}
