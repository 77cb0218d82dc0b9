/*
 * Declares one cleanup operation whose default body does nothing.
 */
package com.evnetra.neofrogmi.v2.data.repositories.interfaces

interface ITreeLocalSource {

    fun clearInactiveExecutions() {}

}
