/*
 * Three alert states pairing a problem flag with an events count.
 */
package com.evnetra.neofrogmi.utils.views.adapters

enum class AlertIndicator(val hasProblem: Boolean, val events: Int) {
    OK(false, 0),
    PROBLEM(true, 0),
    PROBLEM_HANDLING(true, 1),
}
