/*
 * Picture question card whose stored answer holds several entries in one semicolon-separated
 * string, which getPicturesStringAnswer splits back into an array.
 */
package com.evnetra.neofrogmi.v2.cardquestions.models

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion

class PictureQuestion(
    icon: Int = R.drawable.ic_question_picture,
    allowExecute: Boolean = false,
    screenIsRepetition: Boolean = false,
    hasReachedAtExecutionEnd: Boolean = false,
    screenWasShown: Boolean = false,
    question: QuestionModel? = null
): IQuestion(icon, allowExecute, screenIsRepetition, hasReachedAtExecutionEnd, screenWasShown, question) {

    /**
     * For example, "a.jpg;b.jpg" gives two entries. A null model or answer gives an empty array,
     * but an empty answer gives one empty entry.
     */
    fun getPicturesStringAnswer(): Array<String> {
        this.model?.answer?.let {
           return it.split(";").toTypedArray()
        }
        return arrayOf()
    }
}
