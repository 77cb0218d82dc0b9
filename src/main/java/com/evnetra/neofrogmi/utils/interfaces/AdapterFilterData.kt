/*
 * Exposes an optional list of selected strings to whoever implements it.
 */
package com.evnetra.neofrogmi.utils.interfaces

interface AdapterFilterData {
    val selectedData: ArrayList<String>?
}
