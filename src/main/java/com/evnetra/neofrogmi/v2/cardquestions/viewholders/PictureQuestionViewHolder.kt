/*
 * Binds a picture-answer card: it previews the first saved image of the answer, or shows the
 * button when there is no answer, and sends taps to an image gallery screen. bind takes the first
 * ";"-separated entry of question.answer.answer and decodes it as given. When that yields no
 * bitmap, it shows the progress bar and falls back to executeReadOnlyActions, which resolves the
 * model's answer under the execution folder. The shared click listener saves the current screen
 * and question, then launches ImageGalleryActivity through FlowManager with
 * ImageGalleryActivity.REQUEST_CODE.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.PictureQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.ImageGalleryActivity
import java.io.File

class PictureQuestionViewHolder(parent: ViewGroup,
                                activity: Activity,
                                execution: ActivityTreeModel,
                                screen: ScreenModel) :
    BaseQuestionViewHolder(parent, activity, execution,screen,R.layout.card_picture) {


    /**
     * Views are looked up lazily, on first access, rather than when the holder is constructed.
     */
    private val imageView: ImageView by lazy {
        itemView.findViewById<ImageView>(R.id.picture_card_imageview)
    }
    private val button: Button by lazy {
        itemView.findViewById<Button>(R.id.picture_save_picture_btn)
    }
    private val loadingPicture: ProgressBar by lazy {
        itemView.findViewById<ProgressBar>(R.id.picture_loading)
    }

    /**
     * The progress bar and image are toggled as a pair so that only one of them is visible; the
     * button is handled separately in bind.
     */
    private fun hideLoaderAndShowImage() {
        loadingPicture.visibility = View.GONE
        imageView.visibility = View.VISIBLE
    }

    private fun showLoaderAndHideImage() {
        loadingPicture.visibility = View.VISIBLE
        imageView.visibility =  View.GONE
    }

    override fun bind(question : IQuestion , onFirstDrawing: () -> Unit ) {
        super.bind(question, onFirstDrawing)
        val imageQuestion = question as PictureQuestion
        // When the question has no model, everything below is skipped, including the click
        // listeners, and the views keep whatever state an earlier bind left.
        question.model?.let { model ->
            model.let {
                if (question.answer.answer.isNotEmpty()) {
                    // Only the first entry is previewed; for example, "a.jpg;b.jpg" decodes
                    // "a.jpg" as given.
                    val filename = question.answer.answer.split(";").first()
                    val bitmap = BitmapFactory.decodeFile(filename)
                    // decodeFile returns null when the path does not give a readable image, so a
                    // name that does not resolve as given falls through to executeReadOnlyActions.
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap)
                        hideLoaderAndShowImage()
                    } else {
                        if (filename.isNotEmpty()) {
                            showLoaderAndHideImage()
                            executeReadOnlyActions(question)
                        } else {
                            // With an empty first entry, for example an answer of ";x", the loader
                            // stays visible and no image is loaded.
                            showLoaderAndHideImage()
                        }
                    }
                    button.visibility = View.GONE
                } else {
                    imageView.visibility = View.GONE
                    button.visibility = View.VISIBLE
                }
                // Paths and images are computed at click time, so the gallery gets the model's
                // answer as it is when tapped.
                val openGalleryListener: View.OnClickListener = View.OnClickListener { view ->
                    val filepath = ActivityTreeManager.getActivityExecutionPath(
                        execution.uuid,
                        model.execution_uuid
                    )
                    // The screen and question are recorded before control leaves for another
                    // activity.
                    saveCurrentScreenAndQuestion(question)
                    val images = ImageManager.joinImageStringArrays(filepath, model.answer)

                    val properties = model.properties
                    // The header fills the you_must_take_n_pictures string with the min and max of
                    // the picture range, for example 1 and 3.
                    val headerShow =
                        itemView.context.getString(R.string.you_must_take_n_pictures).format(
                            properties.pictures_range_min, properties.pictures_range_max
                        )

                    val intent = ImageGalleryActivity.IntentBuilder(itemView.context)
                        .setFilenames(images!!)
                        .setFileIdentifier(model.uuid)
                        .setFilepath(filepath)
                        .setOptionalQuestion(false)
                        .setAllowAddImages(allowExecute)
                        .setMaxpictures(properties.pictures_range_max)
                        .setMinpictures(properties.pictures_range_min)
                        .setOpenCameraImmediately(images.isEmpty())
                        .setHeaderShow(headerShow)
                        .build()

                    FlowManager(activity).goToActivity(
                        intent, false,
                        ImageGalleryActivity.REQUEST_CODE
                    )
                }
                // Only the button depends on allowExecute, while the image always opens the
                // gallery; whether images can be added there is passed on through
                // setAllowAddImages.
                if (allowExecute) {
                    button.setOnClickListener(openGalleryListener)
                }
                imageView.setOnClickListener(openGalleryListener)
            }
        }
    }

    /**
     * Reads model.answer rather than question.answer.answer and takes its first ";" entry, then
     * resolves it under the path for execution.uuid and execution.execution_uuid, so "a.jpg"
     * becomes that path plus "/a.jpg". With no image answers or no such file, the loader stays
     * shown.
     */
    override fun executeReadOnlyActions(question : IQuestion) {
        val model = question.model!!
        if (model.hasImagesAsAnswers()) {
            val imagePath = model.answer.split(";")[0]
            val filename = ActivityTreeManager.getActivityExecutionPath(execution.uuid, execution.execution_uuid)+"/"+imagePath
            val file = File(filename)
            if (file.exists()) {
                val bitmap = BitmapFactory.decodeFile(filename)
                imageView.setImageBitmap(bitmap)
                hideLoaderAndShowImage()
            }
        }
    }

}
