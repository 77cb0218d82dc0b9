/*
 * Maps a JSON:API "products" resource onto a mutable object: plain fields take its attributes, and
 * @Relationship fields take its linked category, place, store and list of tasks, each null when
 * absent.
 */
package com.evnetra.neofrogmi.models.taskmanagement

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor the
 * deserializer can use, and unknown attributes are skipped.
 */
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("products")
class TMProduct(
    @Id var id: String = "",
    var name: String = "",
    var sku: String = "",
    var ean: String = "",
    var opportunity: Float = 0f,
    var additionalInfo: String = "",

    @Relationship("categories") var category: TMCategory? = null,
    @Relationship("places") var place: TMPlace? = null,
    @Relationship("tasks") var tasks: List<TMTask>? = null,
    @Relationship("stores") var store:TMStore? = null
)
