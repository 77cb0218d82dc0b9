/*
 * Maps a JSON:API "stores" resource to a flat object whose string attributes default to empty, and
 * routes the resource's meta object into meta via @Meta, leaving it null when absent.
 */
package com.evnetra.neofrogmi.models.taskmanagement

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Meta
import com.github.jasminb.jsonapi.annotations.Type

/**
 * The product and task models use this class as the target of their to-one "stores" relationship.
 */
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("stores")
class TMStore(
    @Id var id: String = "",
    var name: String = "",
    var code: String = "",
    var state: String = "",
    @Meta var meta: MetaData? = null,
)
