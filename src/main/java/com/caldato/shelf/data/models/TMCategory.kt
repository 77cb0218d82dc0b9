/*
 * A JSON:API "categories" resource whose identifier comes from the @Id field, and whose places
 * list and single store are read as relationships.
 */
package com.caldato.shelf.data.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Places and store keep their null defaults unless those relationships are supplied, and unknown
 * JSON properties are ignored.
 */
@Type("categories")
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
class TMCategory(
    @Id var id:String = "",
    var name:String = "",
    @Relationship("places")
    var places: List<TMPlace>? = null,
    @Relationship("stores")
    var store: TMStore? = null
)
