/*
 * Describes a JSON:API "categories" resource as read by jsonapi-converter with Jackson, with its
 * place and store filled in from related resources.
 */
package com.caldato.shelf.data.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for Jackson.
 * Unknown attributes are ignored, and repeated objects are resolved by their id.
 */
@Type("categories")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
class TMCategory2(
    @Id
    var id: String = "",
    var name: String = "",
    @Relationship("places")
    var place: TMPlace? = null,
    @Relationship("stores")
    var store: TMStore? = null
)
