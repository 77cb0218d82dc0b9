/*
 * Plain value and currency pair; missing fields give 0.0 and an empty code.
 */
package com.evnetra.neofrogmi.models.taskmanagement

class OpportunityMetadata(val value: Double = 0.0, val currency_code: String = "" )
