/*
 * Offers the questionnaire screen one navigation route, an action back to the communication list
 * that carries no arguments.
 */
package com.caldato.communications.ui.questionnaire

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldato.communications.R

class QuestionnaireFragmentDirections private constructor() {
    companion object {
        fun actionQuestionnaireFragmentToCommunicationList(): NavDirections =
                ActionOnlyNavDirections(R.id.action_questionnaireFragment_to_communicationList)
    }
}
