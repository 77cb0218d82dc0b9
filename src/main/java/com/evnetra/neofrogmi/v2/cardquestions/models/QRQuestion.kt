/*
 * QR question card that only sets its own default icon. All constructor arguments pass straight to
 * IQuestion, which provides the shared state.
 */
package com.evnetra.neofrogmi.v2.cardquestions.models

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion

class QRQuestion(
    icon: Int = R.drawable.ic_question_qr,
    allowExecute: Boolean = false,
    screenIsRepetition: Boolean = false,
    hasReachedAtExecutionEnd: Boolean = false,
    screenWasShown: Boolean = false,
    question: QuestionModel? = null
): IQuestion(icon, allowExecute, screenIsRepetition, hasReachedAtExecutionEnd, screenWasShown, question) {

}
