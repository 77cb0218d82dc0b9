/*
 * Carries the min and max picture counts of a "pictures_settings" resource.
 */
package com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Type

/**
 * A count absent from the payload stays 0, and unknown attributes are ignored rather than failing
 * the read.
 */
@Type("pictures_settings")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class,property = "id")
data class PicturesSettingsDTO(
    var max:Int=0,
    var min:Int=0
)
