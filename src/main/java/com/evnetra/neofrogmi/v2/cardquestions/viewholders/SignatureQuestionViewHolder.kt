/*
 * Shows a signature question as a card whose image view holds the saved signature, or whose button
 * invites drawing one when there is no answer. bind first derives fullPathToStoreImage from the
 * execution directory and the model's answer. The click listener then records the current screen
 * and question in SessionManager and the adapter position in QuestionsListFragment2. It then
 * starts either a preview screen or a drawing screen for a result, passing that path.
 * executeReadOnlyActions instead loads the stored image with Picasso as a file URL.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.fragments.QuestionsListFragment2
import com.evnetra.neofrogmi.v2.cardquestions.models.SignatureQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.DrawView
import com.evnetra.neofrogmi.views.ImageGalleryActivity
import com.evnetra.neofrogmi.views.ImagePreviewView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File

/**
 * It creates a viewHolder to show CardView to show a SignatureQuestion question.
 */
class SignatureQuestionViewHolder(
    parent: ViewGroup,
    activity: Activity,
    execution: ActivityTreeModel,
    screen: ScreenModel
) : BaseQuestionViewHolder(
    parent = parent, activity = activity, execution = execution, screen = screen,
    layoutToUse = R.layout.card_signature
) {
    /**
     * Both views are looked up lazily on first access rather than when the holder is constructed.
     */
    private val imageView by lazy { itemView.findViewById<ImageView>(R.id.signature_card_imageview) }
    private val button by lazy { itemView.findViewById<Button>(R.id.signature_save_picture_btn) }
    /**
     * This is the object that references to a full path of the local machine where the image is
     * going to be stored.
     **/
    private var fullPathToStoreImage: String = ""

    /**
     * The path is always the execution directory plus "/" plus a file name, for example
     * "<dir>/<name of savedAnswer>" once an answer exists (the answer holds the saved file's path).
     */
    private fun setUpImageFilename(model: QuestionModel) {
        // Reuses the saved file name, or generates a new one when there is no answer yet.
        val imageDirectory =
            ActivityTreeManager.getActivityExecutionPath(execution.uuid, model.execution_uuid)
        // Only the file name of a saved answer is kept, so "/old/dir/sig.png" becomes "<execution
        // dir>/sig.png" even if the answer pointed elsewhere.
        val savedAnswer = model.answer

        // A null or empty answer gets a freshly generated name, so each bind without an answer can
        // produce a different path.
        fullPathToStoreImage = if(savedAnswer == null || savedAnswer.isEmpty()){
            "$imageDirectory/${ImageManager.generateRandomPictureFileName(ImageManager.SIGNATURE_ACTION, model.uuid, false)}"
        }else {
            "$imageDirectory/${File(savedAnswer).name}"
        }
    }
    /**
     * This event is executed to refresh this viewholder.
     * In addition to base class implementation, this class loads an empty image or with a signature
     *  among its elements.
     */
    override fun bind(question: IQuestion, onFirstDrawing: () -> Unit) {
        super.bind(question, onFirstDrawing)

        val signatureCard = question as SignatureQuestion

        // With a null model no path is computed and no listeners are attached, but the visibility
        // switch below still runs from question.answer.
        signatureCard.model?.let { model ->
            this.setUpImageFilename(model)

            val instance = SessionManager.getInstance(itemView.context)

            val onClickListener = View.OnClickListener {
                // Repetition screens skip saving the current screen, while the question itself is
                // saved in every case.
                if(!question.screenIsRepetition) {
                    instance.saveCurrentScreenOnActivity(this.execution, this.screen)
                }
                instance.saveCurrentQuestionInDefaultRealm(model)
                QuestionsListFragment2.setItemIndexToUpdate(question.positionOnAdapter)
                // This choice reads model.answer, while the image shown below comes from
                // question.answer.answer, so the two fields decide different things.
                if(!model.answer.isNullOrEmpty()) {
                    val intent = Intent(itemView.context, ImagePreviewView::class.java)
                    intent.putExtras(intent)
                    intent.putExtra(ImageGalleryActivity.ALLOW_ADD_IMAGES, true)
                    intent.putExtra("IMAGE_TYPE", ImageManager.SIGNATURE_ACTION)
                    intent.putExtra("IMAGEFILEPATH_TO_SHOW_EXTRA", fullPathToStoreImage)
                    // The two flows use different request codes, 3555 here and
                    // ImageManager.DRAW_ACTION below, so the activity's onActivityResult can tell
                    // them apart.
                    activity.startActivityForResult(intent, 3555)
                }else{
                    val intent = Intent(itemView.context, DrawView::class.java)
                    intent.putExtras(intent)
                    intent.putExtra(DrawView.IMAGE_FILE_PATH, fullPathToStoreImage)
                    intent.putExtra(DrawView.OPTIONAL_FIELD, false)
                    activity.startActivityForResult(
                        intent, ImageManager.DRAW_ACTION)
                }
            }
            // When execution is not allowed, neither the button nor the image view gets a click
            // listener from this bind.
            if (this.allowExecute) {
                button.setOnClickListener(onClickListener)
                imageView.setOnClickListener(onClickListener)
            }
        }

        when {
            question.answer.answer.isNotEmpty() -> {
                // createFromPath returns null when the file cannot be decoded, and the image view
                // is then made visible with no drawable.
                val drawable: Drawable? = Drawable.createFromPath(question.answer.answer)
                imageView.setImageDrawable(drawable)
                imageView.visibility = View.VISIBLE
                button.visibility = View.GONE
            }
            else -> {
                imageView.visibility = View.GONE
                button.visibility = View.VISIBLE
            }
        }
    }

    override fun executeReadOnlyActions(question: IQuestion) {
        question.model?.let {
            if(question.model!!.hasImagesAsAnswers()) {
                // Only the first entry of a semicolon-separated answer is shown: "a/x.png;a/y.png"
                // yields "x.png", which is then looked up in the execution directory rather than
                // in "a".
                val imageUuid = File(it.answer!!.split(";")[0]).name
                val urlOfImageToShow =
                    "file://${ActivityTreeManager.getActivityExecutionPath(
                        execution.uuid,
                        execution.execution_uuid)}/${imageUuid}"

                Picasso.with(itemView.context).load(urlOfImageToShow)
                    .into(imageView, object: Callback{
                        // Success and error both make the view visible, so a failed load still
                        // shows the image view, without the signature.
                        override fun onSuccess() {
                            imageView.visibility = View.VISIBLE
                        }

                        override fun onError() {
                            imageView.visibility = View.VISIBLE
                        }
                    })
            }
        }
    }
}
