/*
 * Groups task, opportunity and product counters for MetaData.sku, and each may be null.
 */
package com.evnetra.neofrogmi.models.taskmanagement

class SKUMetaData(val tasks: MetaTasks? = null,
                  val opportunity: MetaOpportunity? = null,
                  val products: MetaProducts? = null)
