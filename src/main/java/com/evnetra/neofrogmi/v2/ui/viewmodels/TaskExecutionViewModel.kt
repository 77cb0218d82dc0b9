/*
 * Records a yes or no fork answer for a task's current question and saves it. executeOperationAt
 * tells the fork listener which alternative was passed over and which was taken. It stores the
 * taken alternative's uuid in uIAnswer and sets whether the last question is skipped, based on the
 * instruction page. It then calls saveAll. saveAll runs inside executeOnRealm, passing this view
 * model, whose getAnswers and getQuestion supply the answer and question, and it stamps the
 * execution's finish time.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.app.Activity

import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.others.QuestionAnswer
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.components.additionals.UIQuestionModelBindable

import java.util.Calendar

class TaskExecutionViewModel(
    broadcastHelper: BroadcastHelper,
    fileManager: FileManager,
    activity: Activity,
    session: UserSessionRepository
) : ExecutionViewModel(broadcastHelper, fileManager, activity, session), UIQuestionModelBindable {

    /**
     * Lazy, so CurrentSession.instance.taskModel must be set before first access, or the !!
     * throws.
     */
    val taskNavigation by lazy { TaskNavigation(CurrentSession.instance.taskModel!!, activity)}
    /**
     * Empty until executeOperationAt handles a yes or no answer.
     */
    var uIAnswer: String = ""

    enum class OperationType {
        ANSWER_YES,
        ANSWER_NO
    }

    private fun saveExecutionEndedAtField() {
        screenNavigation.execution?.exec_finished_at = Calendar.getInstance().time
    }

    /**
     * An answer equal to neither OperationType value does nothing: no listener call and no save.
     */
    override fun <T> executeOperationAt(answer: T, forkListener: IQuestion.OnForkSelectionListener?) {
        if(answer == OperationType.ANSWER_NO) {
            val currentQuestion = taskNavigation.currentQuestion!!
            // Arguments are the question, the alternative not taken and the alternative taken; the
            // yes branch swaps the last two.
            forkListener?.onForkSelected(
                currentQuestion,
                currentQuestion.yesAlternative,
                currentQuestion.noAlternative
            )
            uIAnswer = currentQuestion.noAlternative!!.uuid
            // The last question is skipped only when the instruction page does not require a
            // picture.
            if(taskNavigation.instructionPageRequiresPicture()) {
                taskNavigation.setSkipLastQuestion(false)
            } else {
                taskNavigation.setSkipLastQuestion(true)
            }
            // Saving comes after uIAnswer is set, so getAnswers returns the new choice.
            saveAll()
        } else if (answer == OperationType.ANSWER_YES) {
            val currentQuestion = taskNavigation.currentQuestion!!
            forkListener?.onForkSelected(
                currentQuestion,
                currentQuestion.noAlternative,
                currentQuestion.yesAlternative
            )
            uIAnswer = currentQuestion.yesAlternative!!.uuid
            if(taskNavigation.instructionPageRequiresPicture()) {
                taskNavigation.setSkipLastQuestion(false)
            } else {
                taskNavigation.setSkipLastQuestion(true)
            }
            saveAll()
        }
    }

    override fun getAnswers(): QuestionAnswer {
        val answers = QuestionAnswer()
        answers.answer = uIAnswer
        return answers
    }

    override fun getQuestion(): QuestionModel? {
        // Reads from screenNavigation, not taskNavigation, and throws if there is no current
        // screen or its question list is null.
        return screenNavigation.currentScreen!!.questions!!.first()
    }

    fun saveAll(): Boolean {
        executeOnRealm {
            saveQuestion(this@TaskExecutionViewModel)
            saveExecutionEndedAtField()
        }
        return true
    }
}
