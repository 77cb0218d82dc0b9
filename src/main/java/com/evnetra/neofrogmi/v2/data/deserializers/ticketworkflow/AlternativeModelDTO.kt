/*
 * Declares the JSON:API "alternatives" resource, whose id goes into uuid and whose name is the
 * only attribute kept.
 */
package com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Unknown attributes are ignored, so extra fields in the payload never fail parsing; missing ones
 * stay empty strings.
 */
@Type("alternatives")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class,property = "id")
data class AlternativeModelDTO(
    @Id
    var uuid:String="",
    var name:String=""
)
