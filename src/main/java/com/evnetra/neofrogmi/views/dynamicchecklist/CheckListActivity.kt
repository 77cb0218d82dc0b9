/*
 * Shows a dynamic checklist form built from a stored JSON definition and lets the user fill in and
 * save an answer. onCreate takes the question and answer UUIDs and the read-only flag from saved
 * state or intent extras, loads the form through CheckListViewModel and hands its JSON to
 * FormBuilderHelper, which builds the fields into the layout. Comment and file fields open
 * CommentsActivity or AttachmentActivity for a result, and onActivityResult writes the returned
 * value back into the helper under the field's uuid_key. Saving validates first and stores the
 * JSON answer through the view model, while leaving an editable form asks for confirmation.
 */
package com.evnetra.neofrogmi.views.dynamicchecklist

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import cl.caldato.formbuilder.FormBuilderHelper
import cl.caldato.formbuilder.base.FileRules
import cl.caldato.formbuilder.base.InputClickListener

import com.caldato.common.presentation.attachments.AttachmentActivity
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.databinding.ActivityChecklistStoreworkBinding
import com.evnetra.neofrogmi.helpers.PermissionsManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.checklist.JsonQuestion
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.ui.viewmodels.CheckListViewModel
import com.evnetra.neofrogmi.views.dynamicchecklist.comments.CommentsActivity

import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein

class CheckListActivity: NeoCaldatoActivity<NeoCaldatoController>(), KodeinAware{

    /**
     * These keys are used both as intent extra names by callers and as saved-state keys in
     * onSaveInstanceState.
     */
    companion object{
        const val JSON_QUESTION_UUID = "jsonQuestionUUID"
        const val JSON_ANSWER_UUID = "jsonAnswerUUID"
        const val READ_ONLY = "readOnly"
    }

    private lateinit var binding: ActivityChecklistStoreworkBinding
    lateinit var cancelButton : Button
    lateinit var sendButton : Button
    lateinit var formHelper: FormBuilderHelper
    lateinit var viewModel: CheckListViewModel
    private var jsonQuestion: JsonQuestion? = null
    private var jsonQuestionUUID = ""
    private var jsonAnswerUUID = ""
    /**
     * Starts as true, so with neither saved state nor extras the form stays read-only; an intent
     * without the extra gives false instead.
     */
    private var readOnly = true

    override val kodein by kodein()

    /*
    * SET UP VIEWS IN THE ACTIVITY
    * */
    override fun setUpBindWidgets() {
        binding = ActivityChecklistStoreworkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
    }

    /*
     * SET UP THE ACTIVITY TITLE
     * */
    private fun configureMainTitle(title: String){
        // An empty title hides the view instead of leaving a blank line at the top.
        if(title.isEmpty()){
            binding.formTitle.visibility = View.GONE
        }else{
            binding.formTitle.text = title
            binding.formTitle.visibility = View.VISIBLE
        }
    }

    /*
     * SET UP THE INSTRUCTIONS AT THE TOP
     * MOST USED TO PROVIDE SOME NOTES ABOUT THE FORM
     * */
    private fun configureInstructions(instructions: String){
        if(instructions.isEmpty()){
            binding.instructionsLayout.visibility = View.GONE
        }else{
            binding.instructions.text = instructions
            binding.instructionsLayout.visibility = View.VISIBLE
        }
    }

    /*
     * SET UP THE READ ONLY TO SHOW THE EDITION BUTTONS
     * */
    private fun configureReadOnly(){
        // The editing controls in optionButtonsLayoutSw appear only when the form can be edited.
        if(readOnly){
            binding.optionButtonsLayoutSw.visibility = View.GONE
        }else{
            binding.optionButtonsLayoutSw.visibility = View.VISIBLE
        }
    }

    /*
     * SEND THE ANSWER TO THE INITIAL QUESTION
     * */
    private fun sendChecklist(){
        // The result of validateForm is forced non-null. Only a valid form is saved, with both
        // UUIDs, and the screen then closes; an invalid one stays open so the user can complete
        // it.
        val fields = formHelper.validateForm()!!
        if(fields.isValid){
            val answer = formHelper.jsonAnswer()
            viewModel.setStoreCheckAnswer(answer.toString(), jsonQuestionUUID, jsonAnswerUUID)
            Toast.makeText(this, getString(R.string.saved_correclty), Toast.LENGTH_LONG).show()
            this.finish() //LEAVE THE ACTIVITY
        }else{
            Toast.makeText(this, getString(R.string.missing_fields), Toast.LENGTH_LONG).show()
        }
    }

    /*
     * SHOW A DIALOG TO ASK IF THE USER WANT TO CLOSE OR NOT THE SCREEN
     * CAN WORK TO SAVE OR NO THE ANSWER
     * */
    private fun showDialog(){
        val builder = AlertDialog.Builder(this)
        val fields = formHelper.validateForm()!!
        builder.setTitle(R.string.warning)
        // Which button closes the screen depends on validity: with a valid form Yes finishes, with
        // an invalid one No finishes, and the other button only dismisses the dialog.
        val messageText = if(fields.isValid) {
            R.string.exit_without_saving
        }else{
            R.string.exit_without_saving_required
        }

        builder.setMessage(messageText)
            .setCancelable(false)
            .setPositiveButton(R.string.button_yes){ positive, negative ->
                if(fields.isValid) {
                    finish()
                }
            }.setNegativeButton(R.string.button_no){ positive, negative ->
                if(!fields.isValid) {
                    finish()
                }
            }

        builder.create()
        builder.show()
    }

    /*
    * METHOD TO RECEIVE ACTIONS FROM ANOTHER VIEW THAT WAS PREVIOUSLY OPENED
    * IS NEEDED TO COMPLETE THE FILES REQUIRED
    * EVERYTHING IS IN THE EXTRAS INTENT
    * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches read uuid_key, which the click handler put into the request, so the value
        // returns to the same field; the result must carry extras because key is forced non-null.
        if(requestCode == CommentsActivity.REQUEST_COMMENT_CODE && data != null){
            val comment = data.extras?.getString("comment", "") ?: ""
            val key = data.extras?.getString("uuid_key", "")
            formHelper.addCommentValue(key!!, comment)
        }

        if(requestCode == AttachmentActivity.REQUEST_ATTACHMENT_CODE && data != null){
            // A missing list is passed on as an empty one.
            val attachments = data.extras?.getStringArrayList("attachment") ?: arrayListOf()
            val key = data.extras?.getString("uuid_key", "")
            formHelper.setMainValue(key!!, attachments)
        }
    }

    /*
    * OVERRIDE THE ACTION OF BACK BUTTON TO CONFIRM IF IS READ ONLY AND NOT
    * */
    override fun onBackPressed() {
        when{
            // A read-only screen closes at once because it holds no edits, while an editable one
            // asks first.
            readOnly -> this.finish()
            else -> showDialog()
        }
    }

    /*
    * BIND AND OPEN THE FIRST ACTIONS OF THE ACTIVITY
    * SET UP COLORS AND WHERE TO WORK
    * */
    override fun onCreate(savedInstanceState: Bundle?) {
        val controller = NeoCaldatoController(this)
        super.onCreate(savedInstanceState, controller)
        // binding is read from here on, so setUpBindWidgets must have inflated it by the time
        // super.onCreate returns.
        setCustomColors()
        viewModel = ViewModelProviders.of(this).get(CheckListViewModel::class.java)
        sendButton = binding.sendButtonSw
        cancelButton = binding.cancelButtonSw

        // Saved state wins over intent extras, so a recreated activity reopens the same form. The
        // question UUID extra is required by the non-null assertion, while a missing answer UUID
        // becomes an empty string, meaning there is no saved answer to load.
        if(savedInstanceState != null){
            jsonQuestionUUID = savedInstanceState.getString(JSON_QUESTION_UUID, "")
            jsonAnswerUUID = savedInstanceState.getString(JSON_ANSWER_UUID, "")
            readOnly = savedInstanceState.getBoolean(READ_ONLY)
        }else if(intent.extras != null){
            jsonQuestionUUID = intent.getStringExtra(JSON_QUESTION_UUID)!!
            jsonAnswerUUID =  intent.extras!!.getString(JSON_ANSWER_UUID, "")
            readOnly =  intent.getBooleanExtra(READ_ONLY, false)
        }

        //FIND THE FORM
        jsonQuestion = viewModel.getStoreCheckForm(jsonQuestionUUID)
        // The question must be found and its formulary must be valid JSON, or this line throws.
        val json = JSONObject(jsonQuestion!!.formulary)
        //SEND THE JSON TO CAN SETUP THE ACTIVITY
        formHelper = FormBuilderHelper(this)
        formHelper.mainJsonObject = json
        formHelper.readOnly = readOnly
        //MANAGE THE ACTIONS OF COMMENTS AND PICTURES
        val callBack = object: InputClickListener{
            override fun onCommentInputClick(uuid: String) {
                val comment = formHelper.getComment(uuid)
                val intent = Intent(baseContext, CommentsActivity::class.java)
                intent.putExtra("commentTitleModule", getString(R.string.checklist_storework))
                intent.putExtra("subtitle", getString(R.string.comments))
                intent.putExtra("uuid_key", uuid)
                intent.putExtra("current_value", comment)
                startActivityForResult(intent, CommentsActivity.REQUEST_COMMENT_CODE)
            }

            override fun onFileInputClick(
                uuid: String,
                rules: FileRules?,
                attachmentList: ArrayList<String>?
            ) {
                // The camera permission request is made but not awaited, so the attachment screen
                // opens whatever its outcome.
                onPermissionsCheck()
                // The allowed count comes from the rule's range maximum: for example, a maximum of
                // 3 gives 3, and with no rules, range or maximum it falls back to 1.
                val maxAttach = rules?.range?.maximum?.toInt() ?: 1
                val docTypes: ArrayList<String> = arrayListOf()
                val intent = Intent(baseContext, AttachmentActivity::class.java)
                // With no rules the list of accepted document types stays empty.
                for (entity in rules?.doc_types.orEmpty()){
                    docTypes.add(entity)
                }
                val cloudManager = CloudManager(this@CheckListActivity)
                intent.putExtra("CredentialsProviderString", cloudManager.getConfigurationFileFromEnvironment())
                intent.putExtra("CognitoIdentityPoolNumber", cloudManager.getCognitoIdentityPool())
                intent.putExtra("uuid_key", uuid)
                intent.putExtra("attachment", attachmentList)
                // Files go under the answer and then the field: for example, answer a1 and field
                // q7 give a1/q7.
                intent.putExtra("subFilePath", "${jsonAnswerUUID}/$uuid")
                intent.putExtra("readOnly", readOnly)
                intent.putExtra("max_attachment", maxAttach)
                intent.putExtra("doc_types", docTypes)
                intent.putExtra("provider_uri", "com.evnetra.neofrogmi.provider")
                startActivityForResult(intent, AttachmentActivity.REQUEST_ATTACHMENT_CODE)
            }
        }
        sendButton.setOnClickListener {
            sendChecklist()
        }

        cancelButton.setOnClickListener {
            onBackPressed()
        }
        formHelper.listener = callBack
        //CALL THE FUNCTION TO BUILD THE ACTIVITY
        formHelper.builder(binding.linearLayoutItems){
            //WHEN THE FORM IS BUILT, LOAD THE SAVED ANSWER IF THERE IS ONE
            if(jsonAnswerUUID.isNotEmpty()){
                viewModel.findAnswer(jsonAnswerUUID)
            }
        }

        //CONFIGURE THE TITLE AND THE INSTRUCTIONS IF APPLY
        configureMainTitle(formHelper.mainTitle)
        configureInstructions(formHelper.instrucctions)
        //OBSERVE THE CHANGES OF THE ANSWER
        viewModel.jsonAnswer.observe(this){ entity ->
            if(entity != null){
                val json = JSONObject(entity.response)
                formHelper.jsonAnswer = json
            }
        }
        configureReadOnly()
    }

    /*
    * BIND THE CAMERA PERMISSION
    * */
    override fun onPermissionsCheck() {
        val manager = PermissionsManager(this)
        manager.requestPermissions(object: PermissionsManager.OnPermissionChecked{
            override fun onPermissionGranted() {
                // A grant is only logged, while a rejection shows a toast asking the user to allow
                // the camera.
                Log.e("onPermissionsCheck", "Permisos concedidos")
            }

            override fun onPermissionRejected() {
                val context = this@CheckListActivity
                Toast.makeText(context, context.getString(R.string.please_allow_the_use_of_camera), Toast.LENGTH_LONG).show()
            }
        }, Manifest.permission.CAMERA)
    }

    /*
    * SAVE THE INSTANCE STATE
    * */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the two UUIDs and the flag are kept, because onCreate reloads the form and the
        // saved answer from the view model using them.
        outState.putString(JSON_QUESTION_UUID, jsonQuestionUUID)
        outState.putString(JSON_ANSWER_UUID, jsonAnswerUUID)
        outState.putBoolean(READ_ONLY, readOnly)
    }

    override fun setCustomColors() {
        super.setCustomColors()
        // Tints the toolbar with the primary color after the base colors are applied.
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }
}
