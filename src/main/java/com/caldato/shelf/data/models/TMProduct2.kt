/*
 * Maps the same "products" type as TMProduct but adds opportunity and additionalInfo attributes
 * and links its category through TMCategory2 instead of TMCategory.
 */
package com.caldato.shelf.data.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

/**
 * additionalInfo has no JsonProperty rename, so unlike TMPlace it reads the camel-case key.
 * Relationships with no matching related data stay null.
 */
@Type("products")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
class TMProduct2(
    @Id
    var id: String = "",
    var name: String = "",
    var sku: String = "",
    var ean: String = "",
    var opportunity: Float = 0f,
    var additionalInfo: String = "",
    @Relationship("categories")
    var category: TMCategory2? = null,
    @Relationship("places")
    var place: TMPlace? = null,
    @Relationship("tasks")
    var tasks: List<TMTask>? = null,
    @Relationship("stores")
    var store: TMStore? = null
)
