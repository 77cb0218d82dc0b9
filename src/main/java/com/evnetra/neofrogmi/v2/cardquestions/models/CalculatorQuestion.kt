/*
 * Collects input values by question uuid and passes the map to a QuestionCalculation built from
 * the model. The result is stored both as the displayed value and as the answer text. Assigning a
 * whole new map re-evaluates at once.
 */
package com.evnetra.neofrogmi.v2.cardquestions.models

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.views.components.additionals.QuestionCalculation
import java.math.BigDecimal

class CalculatorQuestion(
    icon: Int = R.drawable.ic_question_calculator,
    allowExecute: Boolean = false,
    screenIsRepetition: Boolean = false,
    hasReachedAtExecutionEnd: Boolean = false,
    screenWasShown: Boolean = false,
    question: QuestionModel? = null,
    var onCalculatedValueChanged: () -> Unit = {}
) : IQuestion(icon, allowExecute, screenIsRepetition, hasReachedAtExecutionEnd, screenWasShown, question) {


    var hashVariables: HashMap<String, BigDecimal> = HashMap<String, BigDecimal>()
        set(value) {
            field = value
            evaluateEquation()
        }

    // Built on first use, and it throws if the question was created without a model.
    val calculator by lazy { QuestionCalculation(model!!) }

    private var rawCalculatedValue = ""

    var calculatedValue: String
        get() = if (rawCalculatedValue.isEmpty()) {
            QuestionCalculation.UNDEFINED
        } else {
            rawCalculatedValue
        }
        set(value) {
            rawCalculatedValue = value
            onCalculatedValueChanged()
        }

    fun addCalculatorValue(questionUuid: String, value: String) {
        if (value.isEmpty()) {
            hashVariables[questionUuid] = BigDecimal.valueOf(0L)
        } else hashVariables[questionUuid] = BigDecimal.valueOf(value.toDouble())
    }


    fun evaluateEquation() {
        calculator.questionUuidValue = hashVariables
        // The setter fires onCalculatedValueChanged on every call, and an empty result reads back
        // as UNDEFINED.
        calculatedValue = calculator.evaluate()
        answer.answer = calculatedValue
    }
}
