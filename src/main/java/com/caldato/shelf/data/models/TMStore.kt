/*
 * Maps a JSON:API "stores" resource, which the category, product and task models reference.
 */
package com.caldato.shelf.data.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Meta
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Unknown attributes are skipped, absent ones keep empty-string defaults, and the resource's meta
 * object goes to meta.
 */
@Type("stores")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
class TMStore(
    @Id
    var id: String = "",
    var name: String = "",
    var code: String = "",
    var state: String = "",
    @Meta
    var meta: MetaData? = null
)
