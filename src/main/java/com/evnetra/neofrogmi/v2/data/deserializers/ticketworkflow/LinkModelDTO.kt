/*
 * Holds a "links" resource with a url and an ordering number, both defaulting to empty or zero
 * when absent.
 */
package com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Unknown attributes are ignored, so only url and order are read from each link.
 */
@Type("links")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class,property = "id")
data class LinkModelDTO(
    var url:String="",
    var order:Int=0
)
