/*
 * Evaluates a question's arithmetic expression. evaluate swaps each question UUID key found in the
 * expression for its numeric answer. calculate then parses and evaluates that string with exp4j
 * and rounds the result to two decimals. Answers must be supplied through setVariables or
 * setQuestionUuidValue before evaluate is called. Parse and arithmetic failures return UNDEFINED
 * instead of throwing.
 */
package com.evnetra.neofrogmi.views.components.additionals

import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap
import net.objecthunter.exp4j.ExpressionBuilder

class QuestionCalculation(question: QuestionModel) {

    companion object {
        val UNDEFINED = "UNDEFINED"
    }

    private val expression: String = question.properties.expression
    internal var questionUuidValue: Map<String, BigDecimal> = HashMap()
    @JvmName("questionUuidValueNow") fun setQuestionUuidValue(value: Map<String, BigDecimal>) { questionUuidValue = value }

    init {
        NeoCaldatoApplication.logInfo(String.format("Question: %s - expression: %s", question.uuid, expression))
    }

    fun calculate(evaluatedExpression: String): String {
        return try {
            val calculating = ExpressionBuilder(evaluatedExpression).build()
            NeoCaldatoApplication.logInfo(String.format("Evaluating expression %s", evaluatedExpression))
            roundResult(calculating.evaluate()).toString()
        } catch (nfe: NumberFormatException) {
            UNDEFINED
        } catch (arg: IllegalArgumentException) {
            UNDEFINED
        } catch (n: ArithmeticException) {
            UNDEFINED
        }
    }

    fun evaluate(): String {
        var expressionReplace = expression
        // Each key is replaced as plain text wherever it occurs, using the answer's BigDecimal
        // string form.
        questionUuidValue.forEach { (key, value) ->
            expressionReplace = expressionReplace.replace(key, value.toString())
        }

        return calculate(expressionReplace)
    }

    fun roundResult(result: Double): BigDecimal {
        // BigDecimal(double) keeps the double's exact binary value, so HALF_EVEN applies to that
        // value: 2.345 is stored as 2.34499…, so it becomes 2.34.
        var bigDecimal = BigDecimal(result).setScale(2, RoundingMode.HALF_EVEN)
        // Avoid showing a negative zero after rounding
        if (bigDecimal.toString() == "-0.0" || bigDecimal.toString() == "-0.00" || bigDecimal.toString() == "-0.000") {
            bigDecimal = BigDecimal.valueOf(0.0)
        }

        return bigDecimal
    }

    fun setVariables(answeredQuestion: Map<String, BigDecimal>) {
        questionUuidValue = answeredQuestion
    }
}
