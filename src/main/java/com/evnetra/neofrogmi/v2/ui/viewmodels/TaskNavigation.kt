/*
 * Navigates a task's execution screens. The current question is always the first question of the
 * current screen. It also checks whether the task's instruction page asks for pictures.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.content.Context

import com.evnetra.neofrogmi.controllers.executionnavigation.ScreenNavigationInstance
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel

class TaskNavigation(val task: TaskModel, context: Context): ScreenNavigationInstance(task.execution, context) {

    // Always the first question of the current screen; the stored value is only written
    override fun getCurrentQuestion(): QuestionModel? = currentScreen!!.questions!!.first()!!

    /**
     * Throws if the execution has no screen titled TASK_MANAGER_INSTRUCTION_PAGE. A null first
     * question gives false. Otherwise the result is true only if pictures are allowed and
     * additional_pictures_range_max is above 0, so a max of 0 gives false even with pictures
     * allowed.
     */
    fun instructionPageRequiresPicture(): Boolean {
        val insturctionField = task.execution?.screens?.where()
            ?.equalTo("title", ScreenModel.TASK_MANAGER_INSTRUCTION_PAGE)
            ?.findFirst()
        val instructionQuestionRequiresPicture = insturctionField!!.questions?.first()

        return if(instructionQuestionRequiresPicture == null) {
            false
        } else {
            instructionQuestionRequiresPicture.isAllow_picture && instructionQuestionRequiresPicture.properties.additional_pictures_range_max > 0
        }
    }
}
