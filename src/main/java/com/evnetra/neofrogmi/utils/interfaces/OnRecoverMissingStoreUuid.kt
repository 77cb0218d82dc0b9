/*
 * Callback pair reporting acceptance or rejection of a recovery step.
 */
package com.evnetra.neofrogmi.utils.interfaces

interface OnRecoverMissingStoreUuid {
    fun onAcceptRecovery()
    fun onRejectRecovery()
}
