/*
 * Maps a JSON:API "places" resource and pulls the resource meta object into MetaData alongside its
 * attributes.
 */
package com.evnetra.neofrogmi.models.taskmanagement

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Meta
import com.github.jasminb.jsonapi.annotations.Type

/**
 * The JSON key additional_info is bound through the getter annotation. Opportunity defaults to
 * 0.0, and meta stays null when the response has no meta block.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("places")
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id") class TMPlace(
        @Id
        var id: String              = "",
        var name: String            = "",
        var opportunity: Float      = 0.0F,
        @get:JsonProperty("additional_info")
        var additionalInfo: String  = "",
        @Meta
        var meta: MetaData? = null)
