/*
 * Share question card that differs from IQuestion only by its default icon. It forwards every
 * constructor argument unchanged to the base type.
 */
package com.evnetra.neofrogmi.v2.cardquestions.models

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion

class ShareQuestion(
    icon: Int = R.drawable.ic_question_share,
    allowExecute: Boolean = false,
    screenIsRepetition: Boolean = false,
    hasReachedAtExecutionEnd: Boolean = false,
    screenWasShown: Boolean = false,
    question: QuestionModel? = null
): IQuestion(icon, allowExecute, screenIsRepetition, hasReachedAtExecutionEnd, screenWasShown, question) {

}
