/*
 * Declares the two read-only strings, selectableUuid and selectableName, that implementers must
 * expose.
 */
package com.evnetra.neofrogmi.views.components.adapters.cpg.interfaces

interface SelectableSimpleName {
    val selectableUuid: String
    val selectableName: String
}
