/*
 * Screen contract: saveAll reports success as a Boolean, and drawLayout does nothing unless
 * overridden.
 */
package com.evnetra.neofrogmi.v2.ui.activities.interfaces

interface IExecutionScreenDrawing {
    fun saveAll():Boolean
    fun drawLayout(){}
}
