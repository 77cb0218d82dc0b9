/*
 * Shows a questionnaire form that FormBuilderHelper builds from JSON loaded by
 * QuestionnaireViewModel, lets the user fill it in, and sends the answers. onCreate sets up
 * injection, creates the view model and copies the navigation arguments into it, registers back
 * handling and checks camera permission. onCreateView binds the layout and asks the view model to
 * load the questionnaire, and onActivityCreated creates formHelper and starts the observers that
 * build the form. Inputs that need another screen start activities with request codes 10 to 13,
 * and onActivityResult writes each returned value back into the form at the same position. A
 * successful send navigates to the communication list, and an error shows a toast.
 */
package com.caldato.communications.ui.questionnaire

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import cl.caldato.formbuilder.FormBuilderHelper
import cl.caldato.formbuilder.base.FileRules
import cl.caldato.formbuilder.base.InputEvent
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MinMaxRange
import cl.caldato.formbuilder.base.ValidationResults
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.helpers.LinkItem
import com.caldato.common.domain.model.PermissionRequest
import com.caldato.common.presentation.attachments.AttachmentActivity
import com.caldato.common.presentation.permissions.UserPermissionAccessor
import com.caldato.common.presentation.permissions.UserPermissionListener
import com.caldato.communications.R
import com.caldato.communications.data.api.DataSendState
import com.caldato.communications.databinding.FragmentQuestionnaireBinding
import com.caldato.communications.di.CommunicationQuestionnaireViewModelFactory
import com.caldato.communications.di.components.setDaggerMapboxComponent
import com.caldato.mlkit_barcode.ui.LiveBarcodeScanningActivity
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.views.dynamicchecklist.comments.CommentsActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import javax.inject.Inject

class QuestionnaireFragment : Fragment() {

    /**
     * Set by setDaggerMapboxComponent in onCreate, which runs before ViewModelProvider needs this
     * factory.
     */
    @Inject
    @CommunicationQuestionnaireViewModelFactory
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Supplies the storage configuration and identity pool that galleryIntent passes to
     * AttachmentActivity.
     */
    @Inject
    lateinit var cloudManager: CloudManager

    /**
     * Assigned in onCreateView, and the questionnaire observer builds the form into
     * binding.questionnaireList.
     */
    lateinit var binding: FragmentQuestionnaireBinding

    lateinit var questionnaireViewModel: QuestionnaireViewModel

    /**
     * Created in setPermissionHandler during onCreate and cleared in onDestroyView, so later
     * callbacks reach it through ?.
     */
    var uiPermissionsHandler: UserPermissionAccessor? = null

    /**
     * Registered in onCreate and also called by the toolbar Up item, so both exits behave the
     * same. Read-only mode leaves at once, and edit mode asks for confirmation first.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Handle the back button event
            if (questionnaireViewModel.readOnly)
                findNavController().popBackStack()
            else
                showDialog()
        }
    }

    lateinit var formHelper: FormBuilderHelper

    /**
     * Only SUCCESS and ERROR lead to an action; any other state is logged.
     */
    private fun dataSendHandler(status: DataSendState) {
        when(status) {
            DataSendState.SUCCESS -> goToList()
            DataSendState.ERROR -> {
                Toast.makeText(requireContext(), getString(R.string.error_please_retry), Toast.LENGTH_LONG).show()
            }
            else -> {
                Log.e("dataSendHandler", "remaining branches not handled")
            }
        }
    }


    /**
     * Given to formHelper in onActivityCreated. Each callback forwards the form position as
     * "view_key" or POSITION, so the returned result can be routed back to the same input.
     */
    private val listener = object : ItemClickListenerV2 {

        override fun onFileInputClick(
            position: Int,
            fileRules: FileRules?,
            attachmentList: java.util.ArrayList<String>?
        ) {
            val filesAllowed = ArrayList<String>()
            // fileRules and its doc_types must be non-null, or the !! throws. Copying them gives
            // galleryIntent the ArrayList it takes.
            for(doc in fileRules!!.doc_types!!) {
                filesAllowed.add(doc)
            }
            val intent = galleryIntent(position, attachmentList, fileRules.range, filesAllowed)
            // The result arrives as request code 12 and replaces the input's main value.
            startActivityForResult(intent, 12)
        }

        override fun onCommentInputClick(position: Int) {

            // The existing comment is sent so CommentsActivity starts from it, and the edited text
            // returns under request code 10.
            val currentValue = formHelper.getComment(position)
            val intent = Intent(requireContext(), CommentsActivity::class.java)

            intent.putExtra("view_key", position)
            intent.putExtra("current_value", currentValue)

            startActivityForResult(intent, 10)
        }

        override fun onPicturesInputClick(position: Int, pictureRules: MinMaxRange) {
            val pictures = formHelper.getPictures(position)
            // Picture inputs accept only the "jpg" extension, and the result returns under request
            // code 11.
            val filesAllowed = arrayListOf("jpg")
            val intent = galleryIntent(position, pictures, pictureRules, filesAllowed)
            startActivityForResult(intent, 11)
        }

        override fun onLinkClick(position: Int, item: LinkItem) {
        }

        // Only a MainButtonClick on an input that allows QR opens the scanner. Other allows values
        // are logged, and other events are ignored.
        override fun onMainButtonClick(position: Int, view: View, allows: Allows, event: InputEvent) {
            when(event) {
                is InputEvent.MainButtonClick -> {
                    when(allows) {
                        Allows.QR -> {
                            val intent = Intent(requireContext(), LiveBarcodeScanningActivity::class.java)
                            intent.putExtra(POSITION, position)
                            startActivityForResult(intent, 13)
                        }
                        else -> {
                            Log.e("InputEvent", "remaining branches not handled")
                        }
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Builds the AttachmentActivity intent shared by picture inputs (code 11) and file inputs
     * (code 12). The minimum and maximum counts are passed as Int values taken from the rules.
     */
    private fun galleryIntent(position: Int, attachmentList: ArrayList<String>?, pictureRules: MinMaxRange, fileExtensions: java.util.ArrayList<String>): Intent {

        val intent = Intent(requireContext(), AttachmentActivity::class.java)
        intent.putExtra("CredentialsProviderString", cloudManager.getConfigurationFileFromEnvironment())
        intent.putExtra("CognitoIdentityPoolNumber", cloudManager.getCognitoIdentityPool())
        intent.putExtra("view_key", position)
        intent.putExtra("attachment", attachmentList)
        // Groups uploads by communication and then by input, so uuid "abc" at position 3 gives
        // "abc/3".
        intent.putExtra(
            "subFilePath",
            questionnaireViewModel.communicationUuid + "/" + position
        )
        intent.putExtra(
            "provider_uri",
            "com.evnetra.neofrogmi.provider"
        )
        intent.putExtra("readOnly", questionnaireViewModel.readOnly)
        intent.putExtra("max_attachment", pictureRules.maximum.toInt())
        intent.putExtra("min_attachment", pictureRules.minimum.toInt())
        intent.putExtra("doc_types", fileExtensions)
        return intent

    }

    /**
     * Used when camera permission is denied.
     */
    private fun goBack() {
        findNavController().navigateUp()
    }

    /**
     * The cast fails if the current destination is null or is not a fragment destination.
     */
    private fun goToList() {
        Log.e("Navigating", "goToList()")

        findNavController().let { navController ->
            val destination = navController.currentDestination as FragmentNavigator.Destination
            // Navigates only while this fragment is still the current destination. The action is
            // defined from here, and a repeated SUCCESS after leaving would otherwise try to
            // navigate again.
            if (QuestionnaireFragment::class.java.name == destination.className) {
                val direction = QuestionnaireFragmentDirections.actionQuestionnaireFragmentToCommunicationList()
                navController.navigate(direction)
            }
        }
    }

    private fun sendChecklist() {
        // validateForm must not return null. Answers are sent only when every rule passes;
        // otherwise a missing-fields toast is shown and nothing is sent.
        val validationResults: ValidationResults = formHelper.validateForm()!!
        if (validationResults.isValid) {
            val jsonAnswer: JSONObject = formHelper.jsonAnswer()

            questionnaireViewModel.sendAnswers(jsonAnswer, false)
        }
        else {
            Toast.makeText(requireContext(), getString(R.string.missing_fields), Toast.LENGTH_LONG).show()
        }

    }

    private fun setObservers() {

        // Collected in the fragment's lifecycleScope, and every emitted send state goes to
        // dataSendHandler.
        questionnaireViewModel.dataSendingState.onEach {
            dataSendHandler(it)
        }.launchIn(lifecycleScope)

        // Null emissions are skipped. Each non-null JSON replaces mainJsonObject and rebuilds the
        // form inside questionnaireList.
        questionnaireViewModel.questionnaire.observe(this.viewLifecycleOwner) {
            it?.let { mainJson ->
                formHelper.mainJsonObject = mainJson
                formHelper.builder(binding.questionnaireList, true, viewLifecycleOwner) {
                    // TODO MANEJO SI EL BUILDER NO SE COMPLETO DE GENERAR
                }
            }
        }

        questionnaireViewModel.fileUriCopy.observe(this.viewLifecycleOwner) { file ->
                if (file != null && questionnaireViewModel.tempPictureInfo != null) {
                    formHelper.setMainValue(questionnaireViewModel.tempPictureInfo!!.first, file)
                }
            }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun setPermissionHandler() {
        // A grant needs no action, and a denial leaves the screen through goBack.
        val userPermissionListener = object : UserPermissionListener {
            override fun uiPermissionGranted(permissionRequest: PermissionRequest) {
            }

            override fun uiPermissionDenied() {
                goBack()
            }
        }
        uiPermissionsHandler = UserPermissionAccessor(requireActivity(), this, userPermissionListener)
        // Checks the camera permission for photo proof as soon as the fragment is created.
        uiPermissionsHandler!!.checkPermissionsAreGranted(PermissionRequest.ADD_PHOTO_PROOF_FROM_CAMERA)
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. "Yes" pops the back stack and drops
     * unsaved answers, and "No" only closes the dialog.
     */
    private fun showDialog() {

        val builder = AlertDialog.Builder(requireContext())

        // Set the title of the dialog
        builder.setTitle(R.string.warning)

        // Set the message that describes the dialog
        builder.setMessage(R.string.exit_without_saving)

        // Set whether the dialog is cancelable or not
        builder.setCancelable(false)

        // Set the action buttons for the dialog
        builder.setPositiveButton(R.string.yes) { _, _ ->
            findNavController().popBackStack()
        }

        builder.setNegativeButton(R.string.no
        ) { _, _ ->

        }

        // Create and show the dialog
        builder.create()
        builder.show()
    }

    /**
     * Runs after onCreateView, so the view model already holds readOnly. formHelper must exist
     * before setObservers, because the observers call it. Forking is enabled only when the form is
     * editable.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        formHelper = FormBuilderHelper(requireActivity())
        formHelper.listener = listener
        formHelper.readOnly = questionnaireViewModel.readOnly
        formHelper.forkIsEnabled = !questionnaireViewModel.readOnly

        setObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request codes match those started by listener: 10 comment, 11 pictures, 12 files, 13
        // barcode.
        when(requestCode) {
            10 -> {
                val comment = data?.getStringExtra("comment")
                // getIntExtra returns an Int whenever data is non-null, so viewKey is null only
                // without data, and a missing key falls back to position 0.
                val viewKey = data?.getIntExtra("view_key", 0)
                if(viewKey != null && comment != null) {
                    formHelper.addCommentValue(viewKey, comment)
                }
            }
            11 -> {
                val attachmentList = data?.getStringArrayListExtra("attachment")
                val viewKey = data?.getIntExtra("view_key", 0)

                // arrayList is non-null whenever attachmentList is, so the !! below holds under
                // the null check.
                val arrayList = attachmentList?.let {
                    val arrayList = ArrayList<String>(it.size)
                    for (element in it) {
                        arrayList.add(element)
                    }
                    arrayList
                }

                if(viewKey != null && attachmentList != null) {
                    // Pictures are passed to addPictureValue, while comments and other values use
                    // their own setters.
                    formHelper.addPictureValue(viewKey, ArrayList(arrayList!!))
                }
            }
            12 -> {
                // AttachmentActivity returns its files as an ArrayList, as it does for pictures.
                val attachmentFile = data?.getStringArrayListExtra("attachment")
                val viewKey = data?.getIntExtra("view_key", 0)
                if(viewKey != null && attachmentFile != null) {
                    // The whole returned list becomes the file input's main value.
                    formHelper.setMainValue(viewKey, attachmentFile)
                }

            }
            13 -> {
                // Reads the position sent with the scan request back from the result, defaulting
                // to 0 when the key is absent.
                val position: Int? = data?.getIntExtra(POSITION, 0)
                val value = data?.getStringExtra("barcode")
                if (position != null && value != null) {
                    formHelper.setMainValue(position, value)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before super.onCreate and before the factory is used below.
        setDaggerMapboxComponent()
        super.onCreate(savedInstanceState)

        // ViewModel
        questionnaireViewModel = ViewModelProvider(this, factory).get(
            QuestionnaireViewModel::class.java)

        // Arguments
        val safeArgs = QuestionnaireFragmentArgs.fromBundle(requireArguments())

        // Copied here so onCreateView, onActivityCreated and galleryIntent can read the uuid and
        // readOnly later.
        questionnaireViewModel.communicationUuid = safeArgs.communicationUuid
        questionnaireViewModel.readOnly = safeArgs.readOnly

        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Needed so the toolbar Up item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        setPermissionHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuestionnaireBinding.inflate(inflater, container, false)
        binding.apply {
            this.questionnaireViewModel = this@QuestionnaireFragment.questionnaireViewModel
            lifecycleOwner = this@QuestionnaireFragment
            // The save button validates and sends the answers through sendChecklist.
            btnSave.setOnClickListener { sendChecklist() }
        }
        // Starts loading the questionnaire. LiveData hands the latest value to the observer
        // registered later in onActivityCreated.
        questionnaireViewModel.find()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the handler, which holds the activity, when the view goes away.
        uiPermissionsHandler = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Reuses the back logic, so Up also asks for confirmation in edit mode.
                onBackPressedCallback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Hands the permission result to the handler, if it still exists.
        uiPermissionsHandler?.handlePermissionResult(permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // Re-checks the permission when the user returns from system settings, and only while
            // the fragment is attached.
            uiPermissionsHandler?.checkIfUserCameFromSettings()
        }
    }

    companion object {
        /**
         * Extra key used both when starting the scanner and when reading its result.
         */
        const val POSITION = "position"
    }
}
