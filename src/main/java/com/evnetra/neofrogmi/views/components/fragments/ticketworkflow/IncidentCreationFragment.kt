/*
 * Builds the incident-creation screen as a single RecyclerView driven by an IncidentAdapter. It
 * fills the list from the template id and tags passed in the arguments, then restores a previously
 * chosen store from shared preferences. The adapter's view holders call back into this fragment
 * through IncidentTicketActions. Those callbacks record comments, alternatives, pictures and store
 * into viewModel.answers, which is the state shared across every callback. Gallery and
 * store-picker activities report back through onActivityResult and are told apart by two request
 * codes. Submitting checks required fields, uploads through the view model with a progress
 * overlay, and leaves the screen on success.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketworkflow

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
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
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.cells.TicketWorkFlowAlternative
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.views.progressbar.ProgressBarHelper
import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.IncidentAdapter
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentCreationDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentCreationManagingDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.TicketDetailsViewHolder
import com.evnetra.neofrogmi.v2.ui.viewmodels.TicketWorkflowViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TicketWorkflowViewModelFactory
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.views.ImageGalleryActivity
import com.evnetra.neofrogmi.views.TicketManagerStoreView
import com.evnetra.neofrogmi.views.ticketmanager.DataInformation

import org.kodein.di.generic.instance

class IncidentCreationFragment : BaseFragment(), TicketDetailsViewHolder.IncidentTicketActions {

    /**
     * Assigned only inside the arguments block of onViewCreated, so arguments must be present
     * before goIncidentsList runs after a successful upload.
     */
    private lateinit var swVersion: String
    /**
     * Copied from the template in onViewCreated; when true, requiredFieldsAreCompleted insists on
     * a non-empty selected alternative uuid.
     */
    private var templateHasAlternatives: Boolean = false
    private val factory: TicketWorkflowViewModelFactory by instance()
    /**
     * Scoped to this fragment and built by the injected factory; its answers object accumulates
     * everything the user enters until submission.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory)
            .get(TicketWorkflowViewModel::class.java)
    }
    // The adapter's first constructor parameter keeps its default value
    private val incidentAdapter = IncidentAdapter(onManagingActions = this)
    /**
     * Needs the inflated view, so it must first be touched after onCreateView; it is first used
     * when a ticket is submitted.
     */
    private val progressBarHelper by lazy {
        //inject parent progress bar
        requireView().findViewById<View>(R.id.progress_bar_layout).let {

            ProgressBarHelper(it, false).apply {
                this.description.text = getString(R.string.uploading)
            }

        }
    }
    /**
     * First accessed at the end of onViewCreated, where the adapter is attached, so the layout
     * manager and white background are applied then.
     */
    private val recyclerView by lazy {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {

            layoutManager = LinearLayoutManager(context)
            background = ColorDrawable(
                ContextCompat.getColor(this.context, R.color.colorWhite)
            )

        }
    }
    /**
     * Both store-picker launches use this code, so onActivityResult handles either picker's result
     * in the same branch.
     */
    private val storesIntentRequestCode = 7825
    private var galleryIntentRequestCode = 26512

    /**
     * Argument keys read with !! in onViewCreated, so callers must supply a template id string and
     * a tags string list.
     */
    companion object {

        const val BUNDLE_TAGS = "tags"
        const val BUNDLE_TEMPLATE_ID = "template_id"

    }
    private fun goIncidentsList(){
        /**
         * Con la versión v2 se cierra la activity actual,
         * sino se usa el método del view model
         */
        if(swVersion == "v2"){
            requireActivity().finish()
        }else{
            viewModel.goIncidentsList(context)
        }

    }
    /**
     * A null comment stays null, because null?.length == 0 is false. Only an empty string is
     * replaced, so "" becomes "-" before upload.
     */
    private fun setContentForEmptyComment() {
        if (viewModel.answers.comment?.length == 0) {
            viewModel.answers.comment = "-"
        }
    }

    override fun fillEmptyInnerForm(ticket: TicketModel) {
        viewModel.fillInnerForm(ticket)
    }

    /**
     * Opens the gallery on the ticket's folder (current_uuid must be non-null) with the current
     * filenames preselected, between min_pictures and 15 images. Adding is allowed only while the
     * ticket is unresolved, and the chosen list comes back under galleryIntentRequestCode.
     */
    override fun onClickPictureCell(ticket: TicketModel) {
        FlowManager(requireContext()).goToActivity(
            this,
            ImageGalleryActivity.IntentBuilder(requireActivity())
                .setFilepath(Paths.Filesystem.TicketManager(ticket.current_uuid!!).path)
                .setHeaderShow(getString(R.string.add_images))
                .setAllowAddImages(!ticket.isResolved())
                .setFilenames(viewModel.answers.imagesArray)
                .setMinpictures(ticket.min_pictures)
                .setMaxpictures(15)
                .setChooseFromCameraAndGallery(true)
                .build(),
            false,
            galleryIntentRequestCode
        )

    }


    override fun onWriteComments(newComments: String) {
        viewModel.answers.comment = newComments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is disabled because the list is built once from the arguments and never
        // reloaded.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            isEnabled = false
        }

        /**
         * Obtenemos la información recibida por parámetro
         */
        arguments?.let {

            // Defaults to "v1" when the key is absent, so only an explicit "v2" makes
            // goIncidentsList finish the activity.
            swVersion = it.getString("swversion","v1")!!
            val tags = viewModel.getTags(it.getStringArrayList(BUNDLE_TAGS)!!)

            // When getTemplate returns null, no header or managing cells are added and
            // templateHasAlternatives stays false.
            viewModel.getTemplate(it.getString(BUNDLE_TEMPLATE_ID)!!)?.also { template ->

                /**
                 * Cargamos las variables de la template
                 */
                val temporaryTicketModel = viewModel.createTemporalTicketFromTemplate(template.id)
                templateHasAlternatives = template.has_alternatives
                // Written only when workflowOptions already exists; otherwise the template code is
                // silently not recorded.
                viewModel.answers.workflowOptions?.templateCode = template.code
                // The header cell is added before the managing cell, which fixes their order in
                // the list.
                incidentAdapter.addIncidentCreationHeader(
                    IncidentCreationDataModel(
                        tags,
                        temporaryTicketModel
                    )
                )
                /**
                 * Gestión de incidentes
                 */
                incidentAdapter.addIncidentCreationManaging(
                    IncidentCreationManagingDataModel(
                        actionButtonTitle = requireContext().getString(R.string.create_event),
                        temporalTicket = temporaryTicketModel,
                        alternatives = viewModel.getTemplateWorkflowAlternatives(
                            it.getString(
                                BUNDLE_TEMPLATE_ID
                            )!!
                        )?.map {
                            // Here "it" is each workflow alternative, not the Bundle; a null
                            // result from the view model yields an empty mutable list.
                            TicketWorkFlowAlternative(
                                uuid = it.uuid,
                                name = it.name
                            )
                        }?.toMutableList() ?: ArrayList(),
                        jsonQuestionUUID = template.jsonQuestionUUID
                    )
                )

            }

        }
        val sharedPreferencesHelper = SharedPreferencesHelper(requireContext())

        val gson = Gson()

        // A stored store JSON preloads storeData and storeUuid, so the store check in
        // requiredFieldsAreCompleted can pass without opening the picker.
        val storeDataString = sharedPreferencesHelper.getStringSharedPreferences("store_data")

        /**
         * Validamos que la cadena no esté vacía antes de intentar deserializar
         */
        if (storeDataString.isNotEmpty()) {
            // Malformed JSON is only logged, and the fragment carries on with no store selected.
            try {
                // Deserializamos la cadena en un objeto DataInformation
                val storeData = gson.fromJson(storeDataString, DataInformation::class.java)

                // Verificamos si el objeto no es nulo
                if (storeData != null) {
                    viewModel.answers.storeData = storeData

                    viewModel.answers.workflowOptions?.storeUuid = storeData.uuid

                    // Actualizamos el adaptador con el objeto deserializado
                    incidentAdapter.updateStoreManagingCell(storeData.name)
                } else {
                    // El objeto deserializado es nulo, manejamos el caso aquí
                    Log.w("IncidentCreationFragment", "Deserialized store data is null, cannot update the adapter.")
                }
            } catch (e: JsonSyntaxException) {
                // Manejamos el error de deserialización (e.g., la cadena no es un JSON válido)
                Log.e("IncidentCreationFragment", "Error deserializing store data: ${e.message}")
            }
        } else {
            // Manejamos el caso en el que la cadena está vacía
            Log.w("IncidentCreationFragment", "Store data is empty, cannot update the adapter.")
        }

        /**
         * Seteamos el adapter en el recycler view
         */
        recyclerView.adapter = incidentAdapter
        // The empty-state view is hidden even when no template was found.
        view.findViewById<View>(R.id.layoutEmptyState).visibility = View.GONE

    }

    /**
     * resultCode is not checked, so any returned data intent is applied; a result with null data
     * leaves answers unchanged.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == galleryIntentRequestCode) {
            data?.let {
                // Replaces the whole image list with the filenames returned by the gallery; the
                // extra must be present because of !!.
                viewModel.answers.imagesArray =
                    it.getStringArrayListExtra(ImageGalleryActivity.PICTURE_FILENAMES_BUNDLE)!!
                incidentAdapter.updatePictureManagingCell(
                    viewModel.answers.imagesArray
                )
            }
        } else if (requestCode == storesIntentRequestCode) {

            data?.let {

                val storeUuid = it.getStringExtra("selected_store_uuid")
                val storeName = it.getStringExtra("selected_store_name")
                // A store is applied only when both uuid and name came back; otherwise the
                // previous selection stays.
                if (storeUuid != null && storeName != null) {

                    viewModel.answers.storeData = DataInformation(
                        storeUuid,
                        storeName
                    )

                    /**
                     * Integración
                     */
                    viewModel.answers.workflowOptions?.storeUuid = storeUuid
                    incidentAdapter.updateStoreManagingCell(storeName)

                }

            }

        }

    }

    /**
     * Shows a long toast; used by requiredFieldsAreCompleted to report the first failing check.
     */
    fun notify(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Computes five checks and shows only the first failing one, in this order: comment,
     * checklist, images, store, alternative. It returns their conjunction. Example: with
     * min_pictures 2, one image and no store, only missing_image is shown and the result is false.
     */
    override fun requiredFieldsAreCompleted(ticket: TicketModel, currentComments: String): Boolean {

         val innerFormIsCompleted = when{

             // The inner checklist is validated only when the ticket carries a question UUID;
             // otherwise it counts as complete.
             ticket.jsonQuestionUUID.isNotEmpty() -> {
                 viewModel.validateInnerForm(
                     ticket.jsonQuestionUUID, ticket.jsonAnswerUUID
                 )
             }

             else -> { true }

         }

        // Compares the images stored in answers, not those on the ticket; with min_pictures 0 an
        // empty list passes.
        val imagesRequired = viewModel.answers.imagesArray.size >= ticket.min_pictures

        val storeRequired = viewModel.answers.storeData != null

        val templateAlternativesRequired = when{

            templateHasAlternatives -> {

              viewModel.answers.workflowOptions?.alternativeSelectedUuid?.isNotEmpty()
                  ?: false

            }

            else -> { true  }

        }

        // Uses currentComments as passed by the caller rather than answers.comment.
        val commentsRequired = when{

            ticket.mandatory_comment -> {

                (currentComments.isNotEmpty())

            } else -> { true }

        }

        when{
            !commentsRequired -> {
                notify(getString(R.string.missing_comment))
            }
            !innerFormIsCompleted -> {
                notify(getString(R.string.missing_checklist))
            }
            !imagesRequired -> {
                notify(getString(R.string.missing_image))
            }
            !storeRequired -> {
                notify(getString(R.string.missing_store))
            }
            !templateAlternativesRequired -> {
                notify(getString(R.string.missing_alternative))
            }
        }


        return imagesRequired && storeRequired && templateAlternativesRequired && innerFormIsCompleted && commentsRequired

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_wrapped_recyclerview, container, false)

    /**
     * Only delegates to BaseFragment to satisfy the IncidentTicketActions contract.
     */
    override fun getCurrentLevelShowing() = super.getCurrentLevelShowing()
    override fun onSelectAlternative(ticketModel: TicketModel, selecteAlternativeUuid: String) {
        viewModel.answers.workflowOptions?.alternativeSelectedUuid = selecteAlternativeUuid
    }

    /**
     * Same as onSelectStore but adds the stores_selection_incident extra; both restrict the picker
     * to the current user and to a single store.
     */
    override fun goToSelectStore() {
        val intent = Intent(requireContext(), TicketManagerStoreView::class.java).apply {

            putExtra("store_selection_single", true)
            putExtra("stores_selection_incident", true)
            putExtra("filter_by_user", CurrentSession.instance.userUuid)

        }
        FlowManager(requireContext())
            .goToActivity(
                this,
                intent,
                false,
                storesIntentRequestCode
            )
    }

    override fun onSelectStore() {

        val intent = Intent(context, TicketManagerStoreView::class.java).apply {

            putExtra("store_selection_single", true)
            putExtra("filter_by_user", CurrentSession.instance.userUuid)

        }
        FlowManager(requireContext())
            .goToActivity(
                this,
                intent,
                false,
                storesIntentRequestCode
            )

    }

    /**
     * Sequence: show progress, disable save to block duplicate submissions, then replace an empty
     * comment with "-" before sending the ticket.
     */
    override fun onSendRequestToManageTicket(
        ticketModel: TicketModel,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {

        progressBarHelper.show()
        incidentAdapter.enableSaveButton(false)
        setContentForEmptyComment()
        // On success the overlay is hidden before the isAdded check, and no toast or navigation
        // happens if the fragment is detached. On error the save button is re-enabled, and an
        // empty message falls back to network_error.
        viewModel.resolveTicketInServer(
            requireContext(),
            ticket = ticketModel,
            uiSuccess = {
                progressBarHelper.hide()
                if (!isAdded) return@resolveTicketInServer
                Toast.makeText(
                    context,
                    getString(R.string.ticket_saved_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                goIncidentsList()
            },
            uiError = {
                progressBarHelper.hide()
                incidentAdapter.enableSaveButton(true)
                try {
                    // The context may be null once detached; any exception from building the toast
                    // is recorded in Crashlytics instead of propagating.
                    val context = this.context
                    Toast.makeText(
                        context,
                        it.ifEmpty {
                            activity?.getString(R.string.network_error)
                        },
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            },
            true
        )

    }



}
