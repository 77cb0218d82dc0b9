/*
 * Maps the same "products" resource as TMProduct, field for field, except that the category
 * relationship is read into TMCategory2; both classes declare the same @Type.
 */
package com.evnetra.neofrogmi.models.taskmanagement

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Identity info has Jackson track objects by a string "id", and ignoreUnknown lets payload
 * attributes with no matching field pass without error.
 */
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("products")
class TMProduct2(
    @Id var id: String = "",
    var name: String = "",
    var sku: String = "",
    var ean: String = "",
    var opportunity: Float = 0f,
    var additionalInfo: String = "",

    @Relationship("categories") var category: TMCategory2? = null,
    @Relationship("places") var place: TMPlace? = null,
    @Relationship("tasks") var tasks: List<TMTask>? = null,
    @Relationship("stores") var store:TMStore? = null
)
