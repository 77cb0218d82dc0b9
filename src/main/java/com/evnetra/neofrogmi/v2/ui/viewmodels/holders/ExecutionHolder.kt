package com.evnetra.neofrogmi.v2.ui.viewmodels.holders

import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

import java.util.Calendar

@Deprecated("Please remove this class")
class ExecutionHolder(execution: ActivityTreeModel? = null) {

    var execution: ActivityTreeModel? = execution
        get() = field
        set(value) {
            field = value
        }

    /**
     * Epoch milliseconds captured once, when the holder is constructed.
     */
    val geotagSearchingStartedUp = System.currentTimeMillis()

    /**
     * Check if all questions of screen are finished
     * <p>Check every question for the screen to know: </p>
     * <p>- <<b>take picture question</b>> -> screen has enough pictures taken and is finished</p>
     * <p>- question is completed</p>
     * <p>- question is skipped by fork</p>
     * @param screen screen to be checked
     * @return <b>True</b> -> all questions of screen are finished <p><b>False</b> -> there are unfinished questions</p>
     */
    fun allRequiredQuestionsOfScreenAreFinished(screen: ScreenModel): Boolean {
        // With no execution set, every screen counts as finished.
        val execution = execution ?: return true
        screen.nodes!!.forEach {
            // CPG nodes block only when "mandatory_answers" is exactly "true" and the source
            // screen requires the node's type; other nodes block only if shown but unfinished.
            if (execution.isCPGActivity) {
                val activity: ActivityTreeModel = execution
                val requireEveryTile =
                    activity.getProperty("mandatory_answers") == "true"
                val haveNecessaryScreen: Boolean = activity.sourceScreenHasRequired(it.type)
                if (requireEveryTile && haveNecessaryScreen && !it.finished) {
                    return false
                }
            } else if (it.was_showed && !it.finished) return false
        }
        for (question in screen.questions!!) {
            val screenHasEnoughPicturesTaken = question.hasEnoughPicturesTaken()
            val questionIsCompleted = ActivityTreeManager.questionIsCompleted(question)
            val entryIsSkipped = question.isFork_skipped
            // Instruction and fork-skipped questions never block; any other question needs enough
            // pictures and completion.
            if (question.type != QuestionModel.TYPE_INSTRUCTION && !entryIsSkipped && (!screenHasEnoughPicturesTaken || !questionIsCompleted)) {
                return false
            }
        }
        return true
    }

    /**
     * Save completed field of the current execution
     *
     */

    fun saveExecutionEndedAtField() {
        if (execution == null) return
        (execution as ActivityTreeModel).exec_finished_at = Calendar.getInstance().time
    }

    /**
     * Set progress of entry to current execution
     *
     */
    fun setCurrentProgressToExecution() {
        if (execution == null) return
        var completedUnits = 0.0
        if (execution?.screens != null) {
            for (screen in execution!!.screens) {
                if (screen.fork_skipped!! || screen.finished) {
                    completedUnits++
                }
            }
        }
        // Finished or fork-skipped screens over total, times 100, truncated: 2 of 3 gives 66. An
        // empty list gives 0/0 = NaN, which toInt() turns into 0.
        val progress = (completedUnits / (execution!!.screens?.size ?: 0) * 100).toInt()
        execution?.progress = progress
        // Runs on every recompute at 100, so the end time is overwritten each time.
        if (progress == 100) {
            saveExecutionEndedAtField()
        }
    }

    /**
     * Set field of screen to finished and update current progress
     *
     * @param screen screen to define
     */
    fun setScreenAsCompletedIfAllRequiredIsFinished(screen: ScreenModel) {
        val completed = allRequiredQuestionsOfScreenAreFinished(screen)
        if (screen.finished != completed) {
            screen.finished = completed
        }
        // Progress is recomputed even when the finished flag did not change.
        setCurrentProgressToExecution()
    }

}
