/*
 * Pending product count inside SKUMetaData, defaulting to zero when absent.
 */
package com.evnetra.neofrogmi.models.taskmanagement

class MetaProducts(val pending: Int = 0)
