/*
 * Plain container holding a list of metadata items, empty by default.
 */
package com.evnetra.neofrogmi.models.taskmanagement

class ExternalDataMetadata(
        val items: ArrayList<ExternalDataMetadataItem> = arrayListOf()

)
