/*
 * Card question type that only supplies a default file icon to IQuestion. All flags default to
 * false and the model to null, so the permission getters inherited from IQuestion return false
 * until a model is given.
 */
package com.evnetra.neofrogmi.v2.cardquestions.models

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion

class FileQuestion(icon: Int = R.drawable.file_icon,
                   allowExecute: Boolean = false,
                   screenIsRepetition: Boolean = false,
                   hasReachedAtExecutionEnd: Boolean = false,
                   screenWasShown: Boolean = false,
                   question: QuestionModel? = null
): IQuestion(icon, allowExecute, screenIsRepetition, hasReachedAtExecutionEnd, screenWasShown, question)
