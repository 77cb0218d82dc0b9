/*
 * Maps the same "categories" resource as TMCategory but reads the places relationship as a single
 * TMPlace.
 */
package com.evnetra.neofrogmi.models.taskmanagement

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Pick this class when each category links to one place and one store. Relationships missing from
 * the response stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("categories")
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id") class TMCategory2(
        @Id
        var id: String         = "",
        var name: String       = "",
        @Relationship("places")
        var place:  TMPlace?   = null,
        @Relationship("stores")
        var store:  TMStore?   = null)
