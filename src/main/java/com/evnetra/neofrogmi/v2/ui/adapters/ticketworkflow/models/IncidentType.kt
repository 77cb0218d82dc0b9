/*
 * Integer codes that tell incident and ticket element kinds apart; each value is distinct, from 0
 * to 6.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models

object IncidentType {
  const val TICKET_DETAILS = 0
  const val INCIDENT = 1
  const val INCIDENT_INFO_PREVIEW = 2
  const val TICKET = 3
  const val INCIDENT_CREATION_HEADER = 4
  const val INCIDENT_CREATION_MANAGING = 5
  const val INCIDENT_INFO_ENTIRE = 6
}
