/*
 * Marker interface with no members that IncidentDataElement implements, giving all elements a
 * common type.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models

interface IncidentElement
