/*
 * Groups optional task and opportunity metadata, each null when absent.
 */
package com.evnetra.neofrogmi.models.taskmanagement

class GeneralMetaData(
        val tasks: MetaTasks? = null,
        val opportunity: MetaOpportunity? = null
)
