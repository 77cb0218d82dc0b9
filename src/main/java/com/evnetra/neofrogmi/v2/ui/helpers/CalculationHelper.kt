/*
 * Evaluates an arithmetic expression with exp4j after substituting registered variables into its
 * text; set expression, call addVariable, then evaluate.
 */
package com.evnetra.neofrogmi.v2.ui.helpers

import net.objecthunter.exp4j.ExpressionBuilder

class CalculationHelper {

    var expression = ""
    val dataVariables = ArrayList<CalculatorDataVariable>()

    /**
     * Updates the entry with the same key in place or appends one, so keys stay unique; omitted
     * arguments reset enable and defaultValue.
     */
    fun addVariable(varKey: String,varValue: String, varDefaultValue: String = "", varEnable: Boolean = false){
        var currentVar = dataVariables.find {
            it.key == varKey
        }

        if (currentVar == null){
            currentVar = CalculatorDataVariable(varEnable,varKey,varValue,varDefaultValue)
            dataVariables.add(currentVar)
        }

        currentVar.enable = varEnable
        currentVar.key = varKey
        currentVar.value = varValue
        currentVar.defaultValue = varDefaultValue
    }

    fun evaluate(): String {

        var toEvaluate = expression

        for (variable in dataVariables){

            // Plain text replacement in insertion order: with key x, value 3 and enable true,
            // "x*2" becomes "3*2".
            toEvaluate = toEvaluate.replace(variable.key, if (variable.enable) variable.value else variable.defaultValue)
        }

        // The double is returned via toString, so "3*2" yields "6.0"; parse or math errors give
        // UNDEFINED.
        return try{
            ExpressionBuilder(toEvaluate).build().evaluate().toString()
        }catch (ex: NumberFormatException){
            CalculatorDataVariable.UNDEFINED
        }catch (ex: IllegalArgumentException){
            CalculatorDataVariable.UNDEFINED
        }catch (ex: ArithmeticException){
            CalculatorDataVariable.UNDEFINED
        }
    }
}
