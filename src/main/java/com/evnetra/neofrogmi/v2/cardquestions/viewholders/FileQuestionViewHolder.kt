/*
 * Shows a file attachment card. bind turns the stored semicolon-separated answer into a list of
 * file paths, wires the button and styles the card by whether any files are attached. A tap saves
 * the current screen and question and runs a camera permission check. It then opens the attachment
 * screen with the current files, the count limits and the allowed types. With attachments, the
 * button shows a plural edit label and the count is shown. Without them, the button shows a gray
 * save label, and the image and count stay hidden.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caldato.common.domain.model.PermissionRequest
import com.caldato.common.presentation.attachments.AttachmentActivity
import com.caldato.common.presentation.permissions.UserPermissionAccessor
import com.caldato.common.presentation.permissions.UserPermissionListener
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.FileQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import java.util.ArrayList

class FileQuestionViewHolder(parent: ViewGroup,
                             activity: Activity,
                             execution: ActivityTreeModel,
                             screen: ScreenModel) : BaseQuestionViewHolder(

		parent, activity, execution, screen, R.layout.card_file_question
) {

	private val fileImage: ImageView by lazy {
		itemView.findViewById<ImageView>(R.id.card_file_image)
	}

	private val editFileButton: Button by lazy {
		itemView.findViewById<Button>(R.id.card_file_save_btn)
	}

	private val answerQuantityText: TextView by lazy {
		itemView.findViewById<TextView>(R.id.card_file_answer_quantity)
	}

	override fun bind(question: IQuestion, onFirstDrawing: () -> Unit) {
		super.bind(question, onFirstDrawing)
		// The image and count are hidden on every bind; only a question with answers makes them
		// visible again.
		showLoaderAndHideImage()
		val fileQuestion = question as FileQuestion
		fileQuestion.model?.let {
			val answers = fileQuestion.answer.answer
			val filePath = getFilePath(answers)
			setButtonListener(it, fileQuestion, filePath)
			checkToApplyButtonsStyle(fileQuestion)
		}
	}

	private fun setButtonListener(model : QuestionModel, question: FileQuestion, filePath : ArrayList<String>) {
		editFileButton.setOnClickListener {
			// Called before the permission check, so it has run before the attachment screen
			// opens.
			saveCurrentScreenAndQuestion(question)
			askForCameraPermission(model, filePath)
		}
	}

	private fun askForCameraPermission(model : QuestionModel, filePath : ArrayList<String>) {
		// Granted and denied lead to the same call, so the permission result does not block
		// opening the attachment screen.
		UserPermissionAccessor(activity, null, object: UserPermissionListener{
			override fun uiPermissionGranted(permissionRequest: PermissionRequest) {
				goToAttachmentActivity(model, filePath)
	      }
			override fun uiPermissionDenied() {
				goToAttachmentActivity(model, filePath)
	      }
	  }).checkPermissionsAreGranted(PermissionRequest.ADD_PHOTO_PROOF_FROM_CAMERA)
	}

	private fun getFilesPath(model : QuestionModel) : String {
		// This directory is built from the holder's execution uuid and the model's execution_uuid,
		// and is handed to the attachment screen as subFilePath.
		return ActivityTreeManager.getActivityExecutionPath(execution.uuid, model.execution_uuid)
	}

	private fun goToAttachmentActivity(model : QuestionModel, filePath : ArrayList<String>) {
		val min_attachment = model.properties.files_range_min
		val max_attachment = model.properties.files_range_max
		// Only these extensions are passed as doc_types; the min and max come from the question
		// properties unchanged.
		val fileTypes = arrayListOf("doc", "docx", "xls", "xlsx", "jpeg", "jpg", "pdf", "png", "csv")
		val intent = Intent(activity, AttachmentActivity::class.java)
		val cloudManager = CloudManager(activity)
		intent.putExtra("CredentialsProviderString",
				cloudManager.getConfigurationFileFromEnvironment())
		intent.putExtra("CognitoIdentityPoolNumber",
				cloudManager.getCognitoIdentityPool())
		intent.putExtra("uuid_key", model.uuid)
		intent.putStringArrayListExtra("attachment", filePath)
		intent.putExtra("subFilePath", getFilesPath(model))
		intent.putExtra("readOnly", false)

		intent.putExtra("min_attachment", min_attachment)
		intent.putExtra("max_attachment", max_attachment)
		intent.putExtra("doc_types", fileTypes)
		intent.putExtra("provider_uri", "com.evnetra.neofrogmi.provider")
		intent.putExtra("FileActionsLegacyForms", true)
		FlowManager(activity).goToActivity(intent, false, 73)
	}

	// Utils
	/// Methods to apply styles
	private fun applyStylesToButtons(question: FileQuestion) {
		// Reached only when answers exist, which keeps answersQuantity from counting an empty
		// answer.
		changeEditButtonStyle(question)
		changeEditImageStyle()
		setAnswerQuantityText(question)
		hideLoaderAndShowImage()
	}

	private fun changeEditImageStyle() {
		fileImage.setColorFilter(colorFromActivityResource(R.color.colorGreen2))
	}

	private fun changeEditButtonStyle(question: FileQuestion) {
		editFileButton.setBackgroundColor(colorFromActivityResource(R.color.whiteTransparent))
		editFileButton.text = editFileString(answersQuantity(question))
	}

	/**
	 * Counts entries split on semicolons, e.g. "a.pdf;b.png" gives 2. An empty answer would still
	 * give 1, and this is only called after questionHasAnswers passes.
	 */
	private fun answersQuantity(question: FileQuestion) = question.answer.answer.split(";").size

	private fun setDefaultButtonStyle() {
		defaultEditButtonStyle()
	}

	private fun defaultEditButtonStyle() {
		// The gray background and the save_file label mark a card with no files.
		editFileButton.setBackgroundColor(colorFromActivityResource(R.color.colorGray2))
		editFileButton.text = activity.getString(R.string.save_file)
	}

	private fun getFilePath(answers: String): java.util.ArrayList<String> {
		// The empty check matters: splitting "" on ";" yields one empty string, which would send a
		// single blank path to the attachment screen.
		if (answers.isNotEmpty()) {
			return answers.split(";").toCollection(java.util.ArrayList())
		}
		return arrayListOf()
	}

	/// Support methods to get data
	private fun colorFromActivityResource(color: Int): Int {
		return ContextCompat.getColor(activity.applicationContext, color)
	}

	private fun checkToApplyButtonsStyle(question: FileQuestion) {
		if (questionHasAnswers(question)) {
			applyStylesToButtons(question)
		} else {
			setDefaultButtonStyle()
		}
	}

	private fun setAnswerQuantityText(question: FileQuestion) {
		// Shows the same count that picks the plural button label.
		answerQuantityText.text = answersQuantity(question).toString()
	}

	private fun editFileString(answers: Int): CharSequence {
		// The count selects the plural form, so e.g. 1 and 3 can pick different wording from
		// edit_files.
		return activity.resources.getQuantityString(R.plurals.edit_files, answers)
	}

	private fun showLoaderAndHideImage() {
		// No loader is touched here; only the image and the count text are hidden.
		fileImage.visibility = View.GONE
		answerQuantityText.visibility = View.GONE
	}

	private fun hideLoaderAndShowImage() {
		fileImage.visibility = View.VISIBLE
		answerQuantityText.visibility = View.VISIBLE
	}

	/**
	 * Any non-empty answer string counts as having files.
	 */
	private fun questionHasAnswers(question: FileQuestion) = question.answer.answer.isNotEmpty()
}
