/*
 * Shows a drawing question card. It decides where the drawing will be saved, then loads either the
 * saved drawing or the background image into the card. A tap opens either a preview of the
 * existing drawing or the drawing screen. bind must run before any tap, because it sets the two
 * path fields that the click listener reads. executeReadOnlyActions is a separate path that loads
 * the first stored answer image from the execution folder.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.DrawQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.DrawView
import com.evnetra.neofrogmi.views.ImageGalleryActivity
import com.evnetra.neofrogmi.views.ImagePreviewView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File

class DrawQuestionViewHolder(parent: ViewGroup,
                             activity: Activity,
                             execution: ActivityTreeModel,
                             screen: ScreenModel) : BaseQuestionViewHolder(

		parent, activity, execution, screen, R.layout.card_draw
) {


	private val progressBar: ProgressBar by lazy {
		itemView.findViewById<ProgressBar>(R.id.picture_card_imageview_progressBar)
	}

	private val imageView: ImageView by lazy {
		itemView.findViewById<ImageView>(R.id.picture_card_imageview)
	}

	/**
	 * Both paths are written in bind and read by the click listener only when the user taps, so a
	 * tap uses the values from the latest bind.
	 */
	private var fullPathToStoreImage: String = ""
	private var backgroundFile: File = File("")

	override fun bind(question: IQuestion, onFirstDrawing: () -> Unit) {
		super.bind(question, onFirstDrawing)
		    val drawQuestion = question as DrawQuestion
	            // Copies the stored answer into the question's answer; the choice between saved
	            // drawing and background further down tests this copied value.
	            drawQuestion.model?.let { model -> drawQuestion.answer.answer = model.answer
		    // Runs before the listener is built, since the listener passes fullPathToStoreImage on
		    // to the next screen.
		    setUpImageFilename(model)
				progressBar.visibility = View.GONE
				// The background image lives in the activity's s3_images folder, named after the last part of draw_filename
				val drawFilenameParts = model.properties.draw_filename.split("/").toTypedArray()
				backgroundFile = File(ActivityTreeManager.getNeoCaldatoDataActivityPath(execution.uuid) + "/s3_images/" + drawFilenameParts[drawFilenameParts.size - 1])
				val listener = View.OnClickListener {
					// Without a usable background file nothing is launched; the user only sees a
					// cancelable dialog.
					if (backgroundFile.exists() && !backgroundFile.isDirectory) {
						CurrentSession.getInstance().question = model
						// An existing answer opens the preview screen with the saved drawing path.
						// Otherwise the drawing screen opens with the background and the path
						// where the new drawing will be written.
						if(model.answer?.isNotEmpty() == true){
							val intent = Intent(itemView.context, ImagePreviewView::class.java)
							intent.putExtras(intent)
							intent.putExtra("IMAGE_TYPE", ImageManager.DRAW_ACTION)
							intent.putExtra(ImageGalleryActivity.ALLOW_ADD_IMAGES, true)
							intent.putExtra(DrawView.DRAW_IMAGE_PATH, backgroundFile.path)
							intent.putExtra("IMAGEFILEPATH_TO_SHOW_EXTRA", fullPathToStoreImage)
							activity.startActivityForResult(intent, 3555)
						}else{
							val intent = Intent(itemView.context, DrawView::class.java)
							intent.putExtras(intent)
							intent.putExtra(DrawView.DRAW_IMAGE_PATH, backgroundFile.path)
							intent.putExtra(DrawView.IMAGE_FILE_PATH, fullPathToStoreImage)
							intent.putExtra(DrawView.OPTIONAL_FIELD, false)
							activity.startActivityForResult(intent, ImageManager.DRAW_ACTION)
						}
					} else {
						val builder = AlertDialog.Builder(itemView.context)
						builder.setTitle(itemView.context.getString(R.string.cannot_execute_draw_card))
						builder.setCancelable(true)
						builder.create().show()
					}
				}
				// Without allowExecute the card still shows its image, but no listener is attached
				// here.
				if (allowExecute) {
					imageView.setOnClickListener(listener)
				}
					// A saved drawing is decoded straight from its file path. With no answer the
					// background is loaded instead, and the progress bar stays up until Picasso
					// reports back.
					if (drawQuestion.answer.answer.isNotEmpty()) {
						val myBitmap = BitmapFactory.decodeFile(drawQuestion.answer.answer)
						imageView.setImageBitmap(myBitmap)
						imageView.visibility = View.VISIBLE
					} else {
						progressBar.visibility = View.VISIBLE
						imageView.visibility = View.GONE
						Picasso.with(itemView.context)
								.load(String.format("file://%s", backgroundFile.path))
								.into(imageView, object : Callback {
									override fun onSuccess() {
										progressBar.visibility = View.GONE
										imageView.visibility = View.VISIBLE
									}

									// Failure is handled like success, so the progress bar does
									// not stay up and the view is shown even after a failed load.
									override fun onError() {
										progressBar.visibility = View.GONE
										imageView.visibility = View.VISIBLE
									}
								})
					}
		}
	}

	override fun executeReadOnlyActions(question: IQuestion) {
		question.model?.let {
			if(it.hasImagesAsAnswers()) {
				// Only the first entry of the semicolon-separated answer is loaded, e.g.
				// "one.png;two.png" loads one.png from the execution folder.
				val imageNameInNeoCaldatoDirectory: String =
					    it.answer.split(";").get(0)
				val filename = "file://" + ActivityTreeManager.getActivityExecutionPath(execution.uuid, execution.execution_uuid) + "/" + imageNameInNeoCaldatoDirectory
				Picasso.with(itemView.context)
					.load(filename)
					.into(imageView, object : Callback {
						override fun onSuccess() {
							imageView.visibility = View.VISIBLE
						}

						// The image is made visible whether or not the load succeeded.
						override fun onError() {
							imageView.visibility = View.VISIBLE
						}
					})
			}
		}
	}

    /**
     * Keeps the file name of an existing answer but places it under the execution directory, e.g.
     * answer "/x/old.png" becomes "<dir>/old.png". With no answer, a fresh name comes from
     * ImageManager for the draw action and the model's uuid.
     */
    private fun setUpImageFilename(pegelModel : QuestionModel) {
        val fullPathToSaveDirectory = ActivityTreeManager.getActivityExecutionPath(execution.uuid, pegelModel.execution_uuid)
        fullPathToStoreImage = if (pegelModel.answer?.isNotEmpty() == true) {
            "$fullPathToSaveDirectory/${File(pegelModel.answer).name}"
        }  else {
            val randomPictureFilename = ImageManager.generateRandomPictureFileName(ImageManager.DRAW_ACTION, pegelModel.uuid, false)
            "$fullPathToSaveDirectory/$randomPictureFilename"
        }
    }
}
