/*
 * Price question card that differs from the base type only in its default icon. All constructor
 * arguments go unchanged to IQuestion, which holds the state.
 */
package com.evnetra.neofrogmi.v2.cardquestions.models

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion

class PriceQuestion(
    icon: Int = R.drawable.ic_question_price,
    allowExecute: Boolean = false,
    screenIsRepetition: Boolean = false,
    hasReachedAtExecutionEnd: Boolean = false,
    screenWasShown: Boolean = false,
    question: QuestionModel? = null
): IQuestion(icon, allowExecute, screenIsRepetition, hasReachedAtExecutionEnd, screenWasShown, question) {

}
