/*
 * Opportunity totals inside SKUMetaData; absent values read as 0.0.
 */
package com.evnetra.neofrogmi.models.taskmanagement

class MetaOpportunity(val total: Double = 0.0, val pending: Double = 0.0)
