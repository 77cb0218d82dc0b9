/*
 * Maps a JSON:API "products" resource, with its attributes and links to category, place, store and
 * task resources that jsonapi-converter fills in from related data.
 */
package com.caldato.shelf.data.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Attribute names such as item_type match the JSON keys directly. Of the attributes, only
 * item_type is nullable, while an absent tasks relationship leaves null rather than an empty list.
 */
@Type("products")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
class TMProduct(
    @Id
    var id: String = "",
    var name: String = "",
    var sku: String = "",
    var ean: String = "",
    var item_type: String? = "",
    var item_group: String = "",
    @Relationship("categories")
    var category: TMCategory? = null,
    @Relationship("places")
    var place: TMPlace? = null,
    @Relationship("tasks")
    var tasks: List<TMTask>? = null,
    @Relationship("stores")
    var store: TMStore? = null
)
