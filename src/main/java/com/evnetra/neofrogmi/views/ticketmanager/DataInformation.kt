/*
 * Pairs a uuid with a display name; data class equality compares both.
 */
package com.evnetra.neofrogmi.views.ticketmanager

data class DataInformation(val uuid: String, val name: String)
