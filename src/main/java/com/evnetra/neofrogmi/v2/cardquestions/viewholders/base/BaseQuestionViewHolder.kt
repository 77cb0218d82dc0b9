/*
 * Base RecyclerView holder for card questions: it inflates the layout it is given, and bind fills
 * the label, icon, red border and the optional ticket, picture and comment buttons from an
 * IQuestion. On a question's first bind, the stored answer, comment and picture are copied from
 * its model into the question's answer object, and onFirstDrawing runs. The buttons open the
 * ticket-creation, comment and image-gallery screens. The comment and picture paths first save the
 * current screen and question into the session. allowExecute is refreshed on each bind and decides
 * whether those buttons allow editing or only viewing existing content.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.cpg.CPGShareQuestionHelper
import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.utils.views.BlockLayout
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.fragments.QuestionsListFragment2
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.ExecutionComment
import com.evnetra.neofrogmi.views.ImageGalleryActivity
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerCreation

abstract class BaseQuestionViewHolder(
        parent: ViewGroup,
        @get:JvmName("activityValue") val activity: Activity,
        val execution: ActivityTreeModel,
        @get:JvmName("screenValue") var screen: ScreenModel,
        @LayoutRes layoutToUse: Int
) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(layoutToUse, parent, false)
) {

    private val name = itemView.findViewById<TextView>(R.id.question_label_textview)
    /**
     * The lazily found views are looked up on first access and then reused for the life of this
     * holder.
     */
    private val icon by lazy { itemView.findViewById<ImageView>(R.id.icon_imageview) }
    private val additionalTicketButton by lazy { itemView.findViewById<BlockLayout>(R.id.additional_ticket_button) }
    private val additionalPicturesButton by lazy { itemView.findViewById<BlockLayout>(R.id.additional_pictures_button) }
    private val additionalCommentButton by lazy { itemView.findViewById<BlockLayout>(R.id.additional_comment_button) }
    private val redBorder by lazy { itemView.findViewById<View>(R.id.vRedBorder) }
    private val mRangeStatusTextView by lazy { itemView.findViewById<TextView>(R.id.rangeStatus) }

    /**
     * The default does nothing, so invoking it before a caller assigns one is harmless.
     */
    var answerListener: ((QuestionModel) -> Unit) = { _ -> }

    /**
     * This is overwritten from the question at the start of every bind. When false, the comment
     * and picture buttons only open if there is existing content to view.
     */
    @get:JvmName("allowExecuteValue") var allowExecute: Boolean = false

    /**
     * Subclasses supply the constraint text; the default empty string leaves the range status
     * label blank.
     */
    open fun getRangeConstraintText(question: IQuestion): String = ""
    open fun executeReadOnlyActions(question: IQuestion) {}
    /**
     * The adapter position is stored statically in the list fragment, which uses it to know which
     * item to refresh after returning.
     */
    private fun saveLastPositionToUpdate(question: IQuestion) {
        QuestionsListFragment2.setItemIndexToUpdate(question.getPositionOnAdapter())
    }

    /**
     * bind general methods to all holders, then this define any logic
     */
    open fun bind(question: IQuestion,
                  onFirstDrawing: () -> Unit = {}) {
        this.allowExecute = question.getAllowExecute()
        icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, question.getIcon()))
        val model = question.getModel()
        name.text = model?.getLabel() ?: ""
        showRedBorder(question)
        showOptionalButtons(question)
        // Copying happens only once per question, because the flag is set right after. If a user
        // edits an answer, scrolls away and the holder is re-bound, the second bind skips this
        // block, so the edit is not replaced by the stale model values.
        if (!question.getQuestionWasDrawn()) {
            question.getAnswer().setAnswer(model?.getAnswer() ?: "")
            question.getAnswer().setComment(model?.getComment() ?: "")
            question.getAnswer().setPicture(model?.getPicture() ?: "")
            onFirstDrawing()
        }
        question.setQuestionWasDrawn(true)
        // Linkify runs after the text is set, so URLs and e-mail addresses in the label become
        // tappable links.
        Linkify.addLinks(name, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        name.linksClickable = true
    }

    /**
     * If the model has range constraints, the label is shown and each answer value is checked in
     * order. Share answers may expand into several values through formatShareValue, price answers
     * pass through formatHundredValue, and anything else is one value. The text stays gray while
     * every value passes. The first failing value turns it red and stops the loop. Without
     * constraints, the label is hidden.
     */
    fun checkNumericalRangeTextView(question: IQuestion) {
        val model = question.getModel() ?: return

        if (model.hasRangeConstraints()) {
            mRangeStatusTextView.text = getRangeConstraintText(question)
            mRangeStatusTextView.visibility = View.VISIBLE
            // Get the answer from the question.
            val answers = when {
                model.type == QuestionModel.TYPE_SHARE -> CPGShareQuestionHelper.formatShareValue(question.getAnswer()
                        .getAnswer())
                model.type == QuestionModel.TYPE_PRICE -> listOf(StringFormatUtils.formatHundredValue(
                        question.getAnswer()
                                .getAnswer()))
                else -> listOf(question.getAnswer().getAnswer())
            }

            for (singleAnswer in answers) {
                if (model.checkNumericValidations(singleAnswer)) {
                    mRangeStatusTextView.visibility = View.VISIBLE
                    mRangeStatusTextView.setTextColor(Color.GRAY)
                } else {
                    mRangeStatusTextView.setTextColor(Color.RED)
                    break
                }
            }
        } else {
            mRangeStatusTextView.visibility = View.GONE
        }
    }

    /**
     * When tickets are allowed, the button shows the "completed" background if the model already
     * has any ticket. A tap builds the bundle for the ticket screen. Store fields fall back to
     * empty strings when the session has no store.
     */
    private fun setUpOptionalTicketsButton(question: IQuestion) {
        val model = question.getModel() ?: return
        if (question.getAllowTickets()) {
            additionalTicketButton.visibility = View.VISIBLE
            val hasTickets = model.getTickets().isNotEmpty()
            additionalTicketButton.setBackgroundResource(
                    if (hasTickets)
                        R.drawable.button_rounded_optionals_completed
                    else
                        R.drawable.button_rounded_optionals
            )
            additionalTicketButton.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                        "store_uuid",
                        CurrentSession.getInstance().store?.uuid?:""
                )
                bundle.putString(
                        "store_name",
                        CurrentSession.getInstance().store?.name?:""
                )
                bundle.putString(
                        "execution_uuid",
                        model.getExecution_uuid()
                )
                bundle.putString(
                        "question_uuid",
                        model.uuid
                )
                bundle.putString(
                        "answer_uuid", model.answerUuid
                )
                bundle.putString(
                        "activity_uuid",
                        CurrentSession.getInstance().execution?.getUuid()?:""
                )
                // Only the first ticket's id is passed, letting the creation screen open that
                // existing ticket instead of a new one.
                if(model.getTickets().isNotEmpty()){
                    val ticket= model.getTickets().first() as TicketSyncModel?
                    bundle.putString("ticket_uuid",ticket?.id)
                }
                FlowManager(activity).goToActivity(
                        TicketManagerCreation::class.java,
                        bundle,
                        false,
                        3791
                )
            }
        }
        else{
            additionalTicketButton.visibility = View.GONE
        }
    }

    /**
     * Sets up the ticket, picture and comment buttons.
     */
    private fun showOptionalButtons(question: IQuestion) {
        setUpOptionalTicketsButton(question)
        // The picture button is enabled when pictures are allowed or when the question has
        // additional-picture logic.
        setUpRequiredPictures(question,question.getAllowPicture()||question.getHasAdditionalPictureLogic())
        showOptionalCommentButton(question)
    }


    /**
     * The button stays visible whenever comments are allowed. In view-only mode without a comment,
     * its listener is removed, so tapping does nothing.
     */
    private fun showOptionalCommentButton(question: IQuestion){
        if (question.getAllowComment()) {
            additionalCommentButton.visibility = View.VISIBLE
            if (!allowExecute) {
                val hasComment = question.getAnswer().getComment().isNotEmpty()
                if (hasComment) addCommentsListener(question) else additionalCommentButton.setOnClickListener(null)
            } else {
                addCommentsListener(question)
            }
        }
        else{
            additionalCommentButton.visibility = View.GONE
        }
    }

    /**
     * A tap records the position and the screen and question, then opens the comment screen for a
     * result. It passes the screen title, the model's current comment and whether editing is
     * allowed.
     */
    private fun addCommentsListener(question: IQuestion) {
        additionalCommentButton.setOnClickListener {
            saveLastPositionToUpdate(question)
            saveCurrentScreenAndQuestion(question)
            val intent = Intent(itemView.context, ExecutionComment::class.java)
            intent.putExtra("BUNDLE_SCREEN_NAME", screen.title)
            intent.putExtra("BUNDLE_COMMENT", question.getModel()?.getComment() ?: "")
            intent.putExtra("BUNDLE_ALLOW_EXECUTE", allowExecute)
            activity.startActivityForResult(intent, ExecutionComment.REQUEST_CODE)
        }
        // This value is true when the model has no comment (null or empty), which selects the
        // plain background. An existing comment gets the "completed" one.
        val hasComment = question.getModel()?.getComment().isNullOrEmpty()
        additionalCommentButton.setBackgroundResource(
                if (hasComment)
                    R.drawable.button_rounded_optionals
                else
                    R.drawable.button_rounded_optionals_completed
        )
    }

    /**
     * With a zero minimum, one picture is enough for the "completed" look. Otherwise
     * hasEnoughPicturesTaken decides, given the current answer.
     */
    private fun setUpOptionalPicturesButtonColor(question: IQuestion) {
        val model = question.getModel() ?: return
        if (model.hasZeroMinimumPictures()) {
            additionalPicturesButton.setBackgroundResource(
                    if (model.hasAtLeastOnePictureTaken())
                        R.drawable.button_rounded_optionals_completed
                    else
                        R.drawable.button_rounded_optionals
            )
        } else {
            additionalPicturesButton.setBackgroundResource(
                    if (model.hasEnoughPicturesTaken(question.getAnswer().getAnswer()))
                        R.drawable.button_rounded_optionals_completed
                    else
                        R.drawable.button_rounded_optionals
            )
        }
        // The required marker is reset to its normal drawable because setUpRequiredPictures may
        // earlier have set the "off" variant on this recycled view.
        itemView.findViewById<View>(R.id.required_start_imageview)
                .setBackgroundResource(R.drawable.group)
    }

    /**
     * The border turns red only when all of these hold: the execution end was reached, the
     * question is in execute mode, it is not both finished and fully pictured, its screen was
     * shown, and it is not an instruction or calculator.
     */
    private fun showRedBorder(question: IQuestion) {
        val hasReachedAtEndExecution = question.getHasReachedAtExecutionEnd()
        val isFinished = question.getModel()?.isFinished() ?: false
        val hasEnoughPictures = question.getModel()?.hasEnoughPicturesTaken() ?: false
        val screenIsVisible = question.getScreenWasShown()
        val isPreExecution = question.getAllowExecute()
        val type = question.getModel()?.getType()
        val isSingleChoice = question.getModel()?.getOne_answer() ?: false
        val nonRequiredTypes = arrayOf(
                QuestionModel.TYPE_INSTRUCTION,
                QuestionModel.TYPE_CALCULATOR
        )
        val isRequiredType = !nonRequiredTypes.contains(type)
        val showRedBorder = hasReachedAtEndExecution &&
                isPreExecution &&
                !(isFinished && hasEnoughPictures) &&
                screenIsVisible &&
                isRequiredType
        if (showRedBorder) {
            // Multiple-choice questions are red only when one_answer is true. For example, an
            // unfinished multi-answer question keeps a white border.
            if (type == QuestionModel.TYPE_MULTIPLECHOICE) {
                redBorder.setBackgroundColor(
                        ContextCompat.getColor(
                                itemView.context,
                                when (isSingleChoice) {
                                    true -> R.color.colorRed
                                    false -> R.color.colorWhite
                                }
                        )
                )
            } else {
                redBorder.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorRed))
            }
        } else {
            redBorder.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorWhite))
        }

    }

    protected fun setUpPicturesButton(question: IQuestion, activateListener: Boolean) {
        // The model must be non-null here. setUpRequiredPictures returns before calling this when
        // the model is missing.
        val model = question.getModel()!!
        val hasPicture = model.getPicture().isNotEmpty()
        // When activated, view-only mode gets a listener only if a picture exists, while execute
        // mode always gets one. When not activated, the button is hidden and its listener cleared.
        if (activateListener) {
            additionalPicturesButton.visibility = View.VISIBLE
            if (!allowExecute) {
                if (hasPicture)
                    addOptionalPictureListener(question, model, hasPicture)
                else
                    additionalPicturesButton.setOnClickListener(null)
            }
            else {
                addOptionalPictureListener(question, model, hasPicture)
            }
        }
        else {
            additionalPicturesButton.visibility = View.GONE
            additionalPicturesButton.setOnClickListener(null)
        }
    }

    private fun addOptionalPictureListener(
            question: IQuestion,
            model: QuestionModel,
            hasPicture: Boolean){
        additionalPicturesButton.setOnClickListener {
            // Stored picture names are joined with the execution's folder path to give the gallery
            // full filenames. Adding images is allowed only in execute mode. The camera opens
            // immediately when there is no picture yet.
            val filesPath =  ActivityTreeManager.getActivityExecutionPath(execution.getUuid(), execution.getExecution_uuid())
            saveCurrentScreenAndQuestion(question)
            //  join the answer with the pictures
            val answer = ImageManager.joinImageStringArrays(filesPath, model.getPicture())

            //  Create the label
            val properties = model.getProperties()
            // The header text is formatted with the configured minimum and maximum picture counts,
            // the same bounds passed to the gallery.
            val headerTitle = String.format(
                itemView.context.getString(R.string.you_must_take_n_pictures),
                properties.getAdditional_pictures_range_min(),
                properties.getAdditional_pictures_range_max()
            )
            val intent = ImageGalleryActivity.IntentBuilder(itemView.context)
                .setFilenames(answer!!)
                .setFileIdentifier(model.uuid)
                .setFilepath(filesPath)
                .setOptionalQuestion(true)
                .setAllowAddImages(allowExecute)
                .setMaxpictures(properties.getAdditional_pictures_range_max())
                .setMinpictures(properties.getAdditional_pictures_range_min())
                .setHeaderShow(headerTitle)
                .setOpenCameraImmediately(!hasPicture)
                .build()
            FlowManager(activity).goToActivity(
                    intent,
                    false,
                    ImageGalleryActivity.REQUEST_CODE
            )
        }
    }

    /**
     * The required marker and text appear when the model needs at least one picture. The button is
     * then configured, and its color depends on whether additional-picture logic applies.
     */
    protected fun setUpRequiredPictures(question: IQuestion, activateListener: Boolean){
        val requiredOptionalPicture =itemView.findViewById<View>(R.id.required_start_imageview)
        val txtRequiredOptionalPicture =itemView.findViewById<TextView>(R.id.optionalfields_required_textview)
        val model = question.getModel() ?: return
        if (model.needAtLEastOnePicture()) {
            requiredOptionalPicture.visibility = View.VISIBLE
            txtRequiredOptionalPicture.text =
                StringFormatUtils.getRequiredTextForQuestion(
                    itemView.context,
                    model.getPicture()
                )
        }
        else{
            requiredOptionalPicture.visibility=View.GONE
            txtRequiredOptionalPicture.visibility=View.GONE
        }
        setUpPicturesButton(question,activateListener)
        // With additional-picture logic, the requirement text is always shown. If the answer does
        // not match the triggering answer, the button stays visible but uses the "off" drawables.
        if (question.getHasAdditionalPictureLogic()) {
            txtRequiredOptionalPicture.visibility=View.VISIBLE
            // The additional pictures are enabled only when the answer
            // equals the one that triggers them.
            if (question.getAnswer().getAnswer() == model.getAdditional_pictures_triggered_by()){
                setUpOptionalPicturesButtonColor(question)
            } else {
                additionalPicturesButton.setBackgroundResource(R.drawable.button_rounded_optionals_off)
                requiredOptionalPicture.setBackgroundResource(R.drawable.group_off)
                additionalPicturesButton.visibility = View.VISIBLE
            }
        }
        else {
            //  Set up standard button logic
            if (question.getAllowPicture()) {
                setUpOptionalPicturesButtonColor(question)
            }
        }
    }

    /**
     * This saves state before another screen opens. The screen is saved only when it is not a
     * repetition, while the question model is always saved to the default realm. A null model
     * saves nothing.
     */
    protected fun saveCurrentScreenAndQuestion(question: IQuestion) {
        val model = question.getModel() ?: return
        val sessionManager = SessionManager.getInstance(activity)
        if(!question.getScreenIsRepetition()) {
            sessionManager.saveCurrentScreenOnActivity(execution, screen)
        }
        sessionManager.saveCurrentQuestionInDefaultRealm(model)
    }

    /**
     * Takes the calculator uuid, appends its value on the answer of the
     * calculated question and update all other questions calculator values
     */
    fun executeCalculatorCallbacks(question: IQuestion, keyUuid: String, value: String) {
        // Each linked calculated question receives this value under keyUuid and then re-evaluates
        // its equation. The value counts only if its trimmed form is an optionally negative
        // integer or decimal. For example, " 12.5 " is stored as given, while "1e3", "+3" or "12."
        // store an empty string instead.
        question.getCalculatorQuestions().forEach { calculatedQuestion ->
            val match = value.trim { it <= ' ' }.matches(Regex("(-)?\\d+(\\.\\d+)?"))
            if (match) {
                calculatedQuestion.addCalculatorValue(keyUuid, value)
            } else {
                calculatedQuestion.addCalculatorValue(keyUuid, "")
            }
            calculatedQuestion.evaluateEquation()
        }
    }

    /**
     * These explicit getters exist alongside the properties; the JvmName renames on the properties
     * are what let both compile.
     */
    protected fun getActivity(): Activity {
        return activity
    }

    fun getAllowExecute(): Boolean {
        return allowExecute
    }

    protected fun getExecution2(): ActivityTreeModel {
        return execution
    }

    protected fun getScreen(): ScreenModel {
        return screen
    }
}
