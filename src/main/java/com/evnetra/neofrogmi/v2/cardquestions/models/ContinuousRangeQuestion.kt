/*
 * Card question type that adds nothing to IQuestion beyond its default icon. Every flag defaults
 * to false and the model to null, so the model-based flags report false until a model is supplied.
 */
package com.evnetra.neofrogmi.v2.cardquestions.models

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion

class ContinuousRangeQuestion(
    icon: Int = R.drawable.ic_question_continous_range,
    allowExecute: Boolean = false,
    screenIsRepetition: Boolean = false,
    hasReachedAtExecutionEnd: Boolean = false,
    screenWasShown: Boolean = false,
    question: QuestionModel? = null
) : IQuestion(icon, allowExecute, screenIsRepetition, hasReachedAtExecutionEnd, screenWasShown, question)
