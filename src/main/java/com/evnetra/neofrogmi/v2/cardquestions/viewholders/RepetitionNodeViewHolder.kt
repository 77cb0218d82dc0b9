/*
 * Shows one repetition entry as a summary card in a RecyclerView list. bind flattens the questions
 * of the node's child screens and, depending on how many there are, previews the first text
 * answer, the first image answer or a no-answers notice. Tapping the card or its delete button
 * forwards to the node's edit and delete callbacks. The border turns red when the current
 * execution may show a summary and the node's screen is not finished. Otherwise it returns to the
 * background captured when the holder was created.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.models.RepetitionNode

class RepetitionNodeViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_repetition, parent, false)) {

    private val repetitionTitle = itemView.findViewById<TextView>(R.id.repetition_title_text)
    private val repetitionTitlePreview = itemView.findViewById<TextView>(R.id.repetition_answer_preview)
    private val repetitionTextNoAnswers = itemView.findViewById<TextView>(R.id.no_answers_within_repetition)
    private val repetitionImagePreview = itemView.findViewById<ImageView>(R.id.repetition_image_preview)
    private val deleteRepetitionButton = itemView.findViewById<ImageButton>(R.id.delete_repetition_button)
    private val redBorder = itemView.findViewById<LinearLayout>(R.id.vRedBorder)
    /**
     * Captured once at construction so that a reused holder that was painted red can be put back
     * to its layout background.
     */
    private val redBorderDefaultBackground: Drawable? = redBorder.background

    /**
     * Collects questions one level down, from each child screen in order. A null screens or
     * questions list throws through !!.
     */
    private fun getAllQuestionsFromScreen(screenModel: ScreenModel): List<QuestionModel> {
        val questionsList = ArrayList<QuestionModel>()
        screenModel.screens!!.forEach { childScreen ->
            childScreen.questions!!.forEach { questionModel ->
                questionsList.add(questionModel)
            }
        }
        return questionsList
    }

    /**
     * Returns the first question, in list order, that is neither an instruction nor an image type
     * and has a non-empty answer, formatted as label: answer. For example, label Color with a
     * choice answer resolving to Red gives "Color: Red " with the trailing space added by
     * parseAnswer.
     */
    private fun getAnswerTextIfSomeQuestionHas(questions: List<QuestionModel>): String? {
        questions.forEach { question ->
            if (question.type != QuestionModel.TYPE_INSTRUCTION && !isQuestionAnImageType(question)
                && question.answer != null && !question.answer!!.isEmpty()) {
                return String.format("%s: %s", question.label,
                    parseAnswer(question))
            }
        }
        return null
    }

    /**
     * Image answers can hold several paths joined by semicolons. The first image question with a
     * non-empty answer returns its first path, so "a;b" gives "a". Null means no image question
     * has an answer.
     */
    private fun getImageIfSomeQuestionHas(questions: List<QuestionModel>,
                                          activityUuid: String): String? {
        questions.forEach { question ->
            if (isQuestionAnImageType(question)) {
                question.answer?.let { answer ->
                    if (!answer.isEmpty()) {
                        return answer.split(";").toTypedArray()[0]
                    }
                }
            }
        }
        return null
    }

    private fun isQuestionAnImageType(questionModel: QuestionModel): Boolean {
        return questionModel.type == QuestionModel.TYPE_PICTURE || questionModel.type == QuestionModel.TYPE_DRAW ||
                questionModel.type == QuestionModel.TYPE_SIGNATURE
    }

    /**
     * Choice-type answers are stored as comma-separated alternative uuids. Each uuid is looked up
     * among the alternatives and its label is appended with a space, so "u1,u2" with labels Yes
     * and No gives "Yes No ". A uuid with no matching alternative throws through !!. Other types
     * return the stored answer unchanged.
     */
    private fun parseAnswer(questionModel: QuestionModel): String? {
        if (questionModel.type == QuestionModel.TYPE_MULTIPLECHOICE ||
            questionModel.type == QuestionModel.TYPE_BINARY ||
            questionModel.type == QuestionModel.TYPE_DISCRETERANGE) {

            val uuids = questionModel.answer!!.split(",").toTypedArray()
            var answer = ""
            uuids.forEach { uuid ->
                val optionModel = questionModel.alternatives.where().equalTo("uuid", uuid).findFirst()
                answer += optionModel!!.label + " "
            }
            return answer
        }
        return questionModel.answer
    }

    fun bind(node: RepetitionNode) {
        val cardView = node.screen
        val activityUuid = CurrentSession.instance.execution!!.uuid!!
        repetitionTitle.text = node.title
        // Reset first because holders are reused. The branches below set it VISIBLE where they
        // decide there is nothing to preview.
        repetitionTextNoAnswers.visibility = View.INVISIBLE
        itemView.setOnClickListener {
            node.onEditRepetitionListener()
        }
        deleteRepetitionButton.setOnClickListener {
            node.onDeleteRepetitionListener()
        }
        val questions = getAllQuestionsFromScreen(cardView)
        // With one question, an image type previews only its image and any other type previews
        // only its text. An instruction shows the no-answers notice, since it carries no answer.
        if (questions.size == 1) {
            val question = questions[0]
            if (isQuestionAnImageType(question)) {
                val imageRoute = getImageIfSomeQuestionHas(questions, activityUuid)
                if (imageRoute == null) {
                    repetitionImagePreview.visibility = View.GONE
                } else {
                    repetitionImagePreview.setImageDrawable(Drawable.createFromPath(imageRoute))
                    repetitionImagePreview.visibility = View.VISIBLE
                }
                repetitionTitlePreview.visibility = View.GONE
            } else {
                if (question.type != QuestionModel.TYPE_INSTRUCTION) {
                    val answerText = getAnswerTextIfSomeQuestionHas(listOf(question))
                    repetitionTitlePreview.text = answerText
                    repetitionTitlePreview.visibility = if (answerText == null) View.GONE else View.VISIBLE
                    if (answerText == null) repetitionTextNoAnswers.visibility = View.VISIBLE
                    repetitionImagePreview.visibility = View.GONE
                } else {
                    repetitionTextNoAnswers.visibility = View.VISIBLE
                    repetitionTitlePreview.visibility = View.GONE
                    repetitionImagePreview.visibility = View.GONE
                }
            }
        } else if (questions.size > 1) {
            // With several questions, the text and image previews are chosen independently, so
            // both can show. The notice appears only if neither is found.
            val answerText = getAnswerTextIfSomeQuestionHas(questions)
            if (answerText == null) {
                repetitionTitlePreview.visibility = View.GONE
            } else {
                repetitionTitlePreview.text = answerText
                repetitionTitlePreview.visibility = View.VISIBLE
            }
            val imageRoute = getImageIfSomeQuestionHas(questions, activityUuid)
            if (imageRoute == null) {
                repetitionImagePreview.visibility = View.GONE
            } else {
                repetitionImagePreview.visibility = View.VISIBLE
                repetitionImagePreview.setImageDrawable(Drawable.createFromPath(imageRoute))
            }
            if (answerText == null && imageRoute == null) {
                repetitionTextNoAnswers.visibility = View.VISIBLE
            }
        } else {
            // The node's screen has no child questions at all.
            repetitionTextNoAnswers.visibility = View.VISIBLE
            repetitionTitlePreview.visibility = View.GONE
            repetitionImagePreview.visibility = View.GONE
        }
        val session = CurrentSession.instance
        // execution!! throws if the session has no execution. The red border marks an unfinished
        // repetition only when the execution allows showing a summary.
        if (session.execution!!.isCan_show_summary && !cardView.finished) {
            redBorder.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorRed))
        } else {
            redBorder.background = redBorderDefaultBackground
        }
    }
}
