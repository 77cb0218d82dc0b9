/*
 * Turns one QuestionModel into a ready IQuestion for the card views. The concrete question class
 * is picked from the model's type string. The icon drawable depends on whether the question is
 * required. Once the object exists, the same execution, screen and answer state is copied onto it
 * whatever type was chosen. Callers pass the current ActivityTreeModel execution and ScreenModel,
 * so flags such as summary availability and whether the page was shown travel with each question.
 * A type that matches no branch still gets a question, as an InstructionQuestion built from the
 * model itself.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders.builders

import android.app.Activity

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.others.QuestionAnswer
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.CalculatorQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.ContinuousRangeQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.DrawQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.FileQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.InstructionQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.MultipleChoiceQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.NumericalQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.PictureQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.PriceQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.QRQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.ShareQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.SignatureQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.SimpleQuestion
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

class IQuestionBuilder(private val activity: Activity) {

    /**
     * Builds a new IQuestion on every call and returns it. The type chooses the class and icon,
     * and the other arguments and the model only set properties afterwards.
     */
    fun build(execution: ActivityTreeModel, currentPage: ScreenModel, question: QuestionModel,
              isRepetition: Boolean ,allowExecute: Boolean) :IQuestion {
        // Branches are tested top to bottom and the first equal type wins. For example, a required
        // TYPE_NUMERICAL question becomes
        // NumericalQuestion(R.drawable.ic_question_numerical_required), while an unknown type
        // falls to the final else.
        val iQuestion: IQuestion = when {
            question.type.equals(QuestionModel.TYPE_SIMPLE) -> {
                SimpleQuestion((if (question.isRequired) R.drawable.ic_question_simple_required else
                    R.drawable.ic_question_simple))
            }
            question.type.equals(QuestionModel.TYPE_INSTRUCTION) -> {
                val type = if (question.isRequired) R.drawable.ic_question_instruction_required else
                    R.drawable.ic_question_instruction
                InstructionQuestion(type)
            }
            // For a real multiple-choice question, single or multiple selection comes from the
            // model's one_answer flag.
            question.type.equals(QuestionModel.TYPE_MULTIPLECHOICE) -> {
                MultipleChoiceQuestion((if (question.isRequired) R.drawable.ic_question_multiple_question_required else
                    R.drawable.ic_question_multiple_question), isSingleChoice = question.one_answer)
            }
            // Binary and discrete-range questions reuse MultipleChoiceQuestion, with
            // isSingleChoice forced to true so only one option can be picked.
            question.type.equals(QuestionModel.TYPE_BINARY) -> {
                MultipleChoiceQuestion((if (question.isRequired) R.drawable.ic_question_yesno_required else
                    R.drawable.ic_question_yesno),isSingleChoice = true)
            }
            question.type.equals(QuestionModel.TYPE_DISCRETERANGE) -> {
                MultipleChoiceQuestion((if (question.isRequired) R.drawable.ic_question_discrete_range_required else
                    R.drawable.ic_question_discrete_range),isSingleChoice = true)
            }
            question.type.equals(QuestionModel.TYPE_NUMERICAL) -> {
                val type = if (question.isRequired) R.drawable.ic_question_numerical_required else
                    R.drawable.ic_question_numerical
                NumericalQuestion(type)
            }
            question.type.equals(QuestionModel.TYPE_CONTINUOUSRANGE) -> {
                val type = if (question.isRequired) R.drawable.ic_question_continous_range_required else
                    R.drawable.ic_question_continous_range
                ContinuousRangeQuestion(type)
            }
            question.type.equals(QuestionModel.TYPE_PICTURE) -> {
                val type = if (question.isRequired) R.drawable.ic_question_picture_required else
                    R.drawable.ic_question_picture
                PictureQuestion(type)
            }
            question.type.equals(QuestionModel.TYPE_DRAW) -> {
                DrawQuestion(if (question.isRequired) R.drawable.ic_question_draw_required else
                    R.drawable.ic_question_draw)
            }
            question.type.equals(QuestionModel.TYPE_SIGNATURE) -> {
                val type = if (question.isRequired) R.drawable.ic_question_signature_required else
                    R.drawable.ic_question_signature
                SignatureQuestion(type)
            }
            question.type.equals(QuestionModel.TYPE_QRCODE) -> {
                QRQuestion((if (question.isRequired) R.drawable.ic_question_qr_required else R.drawable.ic_question_qr))
            }
            question.type.equals(QuestionModel.TYPE_CALCULATOR) -> {
                val type = if (question.isRequired) R.drawable.ic_question_calculator_required else
                    R.drawable.ic_question_calculator
                CalculatorQuestion(type)
            }
            question.type.equals(QuestionModel.TYPE_SHARE) -> {
                val type = if (question.isRequired) R.drawable.ic_question_share_required else
                    R.drawable.ic_question_share
                ShareQuestion(type)
            }

            question.type.equals(QuestionModel.TYPE_PRICE) -> {
                val type = if (question.isRequired) R.drawable.ic_question_price_required else
                    R.drawable.ic_question_price
                PriceQuestion(type)
            }

            // File questions use the file_icon drawables, unlike the ic_question_ icons of the
            // other branches.
            question.type.equals(QuestionModel.TYPE_FILE) -> {
                val type = if (question.isRequired) R.drawable.file_icon_required else
                    R.drawable.file_icon
                FileQuestion(type)
            }

            else -> InstructionQuestion(question = question)
        }

        // Runs for every branch, including the fallback, so each returned question carries the
        // same flags and model.
        iQuestion.apply {
            screenIsRepetition = isRepetition
            this.allowExecute = allowExecute
            // The end-of-execution flag mirrors the execution's isCan_show_summary value.
            hasReachedAtExecutionEnd = execution.isCan_show_summary
            screenWasShown = currentPage.was_showed
            model = question

            // A new QuestionAnswer is built on each call and filled from the model's answer,
            // picture and comment.
            answer = QuestionAnswer().apply {
                this.answer = question.answer
                this.picture = question.picture
                this.comment = question.comment
            }
        }
        return iQuestion
    }

}
