/*
 * Card question type that differs from IQuestion only in its default icon. With the defaults, all
 * flags are false and the model is null, so the required, comment, picture and ticket getters
 * inherited from IQuestion return false and the answer fields start empty.
 */
package com.evnetra.neofrogmi.v2.cardquestions.models

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion

class InstructionQuestion(icon: Int = R.drawable.ic_question_instruction,
                          allowExecute: Boolean = false,
                          screenIsRepetition: Boolean = false,
                          hasReachedAtExecutionEnd: Boolean = false,
                          screenWasShown: Boolean = false,
                          question: QuestionModel? = null
) : IQuestion(icon, allowExecute, screenIsRepetition, hasReachedAtExecutionEnd, screenWasShown, question)
