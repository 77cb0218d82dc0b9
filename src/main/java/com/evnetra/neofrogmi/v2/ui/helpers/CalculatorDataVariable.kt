/*
 * Holds one named input for CalculationHelper; enable selects value or defaultValue at
 * substitution time.
 */
package com.evnetra.neofrogmi.v2.ui.helpers

class CalculatorDataVariable(
    var enable: Boolean = false,
    var key: String = "",
    var value:String = "0",
    var defaultValue:String = "0"
){
    companion object{
        val UNDEFINED = "UNDEFINED"
    }
}
