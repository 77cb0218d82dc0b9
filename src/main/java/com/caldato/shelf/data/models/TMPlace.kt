/*
 * Maps a JSON:API "places" resource, which the category, product and task models reference as a
 * relationship.
 */
package com.caldato.shelf.data.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Meta
import com.github.jasminb.jsonapi.annotations.Type

/**
 * The additional_info JSON attribute lands in additionalInfo, and the resource-level meta object
 * goes to meta. Any missing attribute keeps its default, such as 0 for opportunity.
 */
@Type("places")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
class TMPlace(
    @Id
    var id: String = "",
    var name: String = "",
    var opportunity: Float = 0f,
    @get:JsonProperty("additional_info")
    var additionalInfo: String = "",
    @Meta
    var meta: MetaData? = null
)
