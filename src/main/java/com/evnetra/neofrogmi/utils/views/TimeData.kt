/*
 * Mutable hour and minute pair, both zero by default.
 */
package com.evnetra.neofrogmi.utils.views

data class TimeData(var hour: Int = 0, var min: Int = 0)
