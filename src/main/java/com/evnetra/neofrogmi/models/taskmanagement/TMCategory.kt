/*
 * Maps a JSON:API "categories" resource with its linked places and store, and skips unknown
 * fields.
 */
package com.evnetra.neofrogmi.models.taskmanagement

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Here places is a list, while TMCategory2 reads the same type with one place. Both relationships
 * stay null when the response omits them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("categories")
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id") class TMCategory(
        @Id
        var id: String = "",
        var name: String      = "",
        @Relationship("places")
        var places:  List<TMPlace>? = null,
        @Relationship("stores")
        var store:  TMStore? = null)
