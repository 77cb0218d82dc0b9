/*
 * Total and done task counts inside SKUMetaData, both defaulting to zero.
 */
package com.evnetra.neofrogmi.models.taskmanagement

class MetaTasks(val total: Int = 0, val done: Int = 0)
