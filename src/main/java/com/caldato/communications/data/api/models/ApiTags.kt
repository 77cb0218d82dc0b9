/*
 * Models a "tags" JSON:API resource with only an id and a name, the target of the tags
 * relationship on communications.
 */
package com.caldato.communications.data.api.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Any extra tag attributes are dropped silently.
 */
@JsonIdentityInfo(generator= ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(value = "tags")
class ApiTags (
    @Id
    var id: String? = "",
    var name: String? = "",
)
