/*
 * Abstract base for incident elements, where each subclass here passes a distinct type from 1 to
 * 6.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models

abstract class IncidentDataElement(
    val type:Int
) : IncidentElement
