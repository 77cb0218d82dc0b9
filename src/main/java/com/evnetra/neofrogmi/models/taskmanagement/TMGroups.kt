/*
 * Maps a JSON:API "groups" resource to its id and name, skipping unknown fields.
 */
package com.evnetra.neofrogmi.models.taskmanagement

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/**
 * A missing id or name leaves an empty string rather than null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("groups")
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id") class TMGroups(
        @Id
        var id: String     = "",
        var name: String   = "")
