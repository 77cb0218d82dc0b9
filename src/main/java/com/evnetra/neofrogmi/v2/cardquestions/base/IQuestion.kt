/*
 * Holds the state that every card question type shares: display flags, the backing QuestionModel
 * and an editable QuestionAnswer seeded from it. The permission flags are read live from the model
 * and are false when there is no model. The fork selection listener and the answer removal
 * listener are both assigned from outside. resetAnswer clears the answer text and, in a Realm
 * transaction, deletes the stored picture file and empties the model's picture and comment.
 */
package com.evnetra.neofrogmi.v2.cardquestions.base

import androidx.annotation.DrawableRes
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.others.QuestionAnswer
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.cardquestions.models.CalculatorQuestion
import io.realm.Realm
import java.io.File

/**
 * The default answer copies the model's answer, picture and comment, using an empty string
 * wherever the model or the field is null.
 */
abstract class IQuestion(
    @DrawableRes val icon: Int,
    var allowExecute: Boolean,
    var hasReachedAtExecutionEnd: Boolean,
    var screenIsRepetition: Boolean,
    var screenWasShown: Boolean,
    var model: QuestionModel?,
    var answer: QuestionAnswer = QuestionAnswer().apply {
        this@apply.answer = model?.answer ?: ""
        picture = model?.picture ?: ""
        comment = model?.comment ?: ""
    },

    var calculatorQuestions: ArrayList<CalculatorQuestion> = ArrayList<CalculatorQuestion>()
) {


    var questionWasDrawn = false
    @JvmName("questionWasDrawnNow") fun getQuestionWasDrawn() = questionWasDrawn

    // These functions repeat the property getters, and each JvmName gives its function a distinct
    // JVM name so it does not clash with the getter Kotlin generates for the property.
    @JvmName("modelNow") fun getModel() = model
    @JvmName("iconNow") fun getIcon() = icon
    @JvmName("hasReachedAtExecutionEndNow") fun getHasReachedAtExecutionEnd() = hasReachedAtExecutionEnd
    @JvmName("screenWasShownNow") fun getScreenWasShown() = screenWasShown
    @JvmName("screenIsRepetitionNow") fun getScreenIsRepetition() = screenIsRepetition
    @JvmName("calculatorQuestionsNow") fun getCalculatorQuestions() = calculatorQuestions
    @JvmName("allowTicketsNow") fun getAllowTickets() = allowTickets
    @JvmName("allowCommentNow") fun getAllowComment() = allowComment
    // This shares the JVM name of the getter above, and the Boolean parameter keeps the two
    // signatures apart.
    @JvmName("questionWasDrawnNow") fun setQuestionWasDrawn(value: Boolean) { questionWasDrawn = value }
    @JvmName("answerNow") fun getAnswer() = answer
    @JvmName("allowExecuteNow") fun getAllowExecute() = allowExecute
    @JvmName("allowPictureNow") fun getAllowPicture() = allowPicture
    @JvmName("hasAdditionalPictureLogicNow") fun getHasAdditionalPictureLogic() = hasAdditionalPictureLogic
    var forkListener: OnForkSelectionListener? = null

    /**
     * Selected position when this question belongs to the adapter
     */
    var positionOnAdapter = 0
    @JvmName("positionOnAdapterNow") fun getPositionOnAdapter() = positionOnAdapter

    val isRequired: Boolean
        get() = model?.isRequired ?: false


    val allowComment: Boolean
        get() = model?.isAllow_comments ?: false


    val allowPicture: Boolean
        get() = model?.isAllow_picture ?: false


    // With a null model the safe call yields null, isNullOrEmpty returns true, and the result is
    // false.
    val hasAdditionalPictureLogic: Boolean
        get() = !model?.additional_pictures_triggered_by.isNullOrEmpty()


    val allowTickets: Boolean
        get() = model?.properties?.isAllow_create_ticket ?: false

    /**
     * Holds a lambda meant to restore the ui after the answer has been removed. It is set from
     * outside this class.
     * */
    var onRemoveAnswerListener: () -> Unit = {}
    @JvmName("onRemoveAnswerListenerNow") fun setOnRemoveAnswerListener(value: () -> Unit) { onRemoveAnswerListener = value }


    /**
     * Whether the given answer matches the value that triggers the additional picture logic
     * */
    fun answerTriggersOptionalPicture(answer: String): Boolean {
        // With no model or no trigger value, the right side is false, which never equals a String,
        // so this returns false.
        return answer == (model?.additional_pictures_triggered_by ?: false)
    }


    fun resetAnswer() {
        answer.answer = ""
        model?.run {
            // The non-null assertion throws if the user Realm config is unset.
            val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
            realm.executeTransaction {
                this@IQuestion.answer.picture.let { pictureName ->
                    if (pictureName.isNotEmpty()) {
                        // The path is built from the execution uuid and the model's picture name,
                        // not from the answer's picture that was checked above.
                        val fileName: String =
                            ActivityTreeManager.getNeoCaldatoDataActivityPath(execution_uuid) +
                                    "/executions/" + execution_uuid +
                                    "/" + picture
                        val file = File(fileName)
                        file.delete()
                    }
                }
                // Delete picture
                picture = ""
                // Delete comment
                comment = ""
            }
            realm.close()
        }
    }

    /**
     * Returns to the adapter the selection of the question
     */
    fun setForkSelectionListener(listener: OnForkSelectionListener) {
        forkListener = listener
    }

    // The callback receives the question, the previous alternative and the new one, and either
    // alternative may be null.
    interface OnForkSelectionListener {
        fun onForkSelected(question: QuestionModel, oldAlternative: AlternativeModel?, selectedAlternative: AlternativeModel?)
    }
}
