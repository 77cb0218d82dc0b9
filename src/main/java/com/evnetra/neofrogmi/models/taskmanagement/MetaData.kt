/*
 * Holds a place's JSON:API meta object, which is read into TMPlace.meta. Unknown keys are skipped,
 * and the snake_case property names match the incoming keys directly.
 */
package com.evnetra.neofrogmi.models.taskmanagement

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Type
import java.util.ArrayList

/**
 * Absent string keys stay empty rather than null, and absent nested objects stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("metadata")
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id") class MetaData(
        var sku: SKUMetaData? = null,
        var general: GeneralMetaData? = null,
        var external_id: String = "",
        var data_load_uuid : String = "",
        var external_data: ArrayList<ExternalDataMetadataItem>? = null)
