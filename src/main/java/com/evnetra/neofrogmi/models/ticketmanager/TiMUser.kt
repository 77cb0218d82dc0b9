/*
 * Models a user resource that tickets reference through their users relationship.
 */
package com.evnetra.neofrogmi.models.ticketmanager

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Unknown fields are ignored, and missing names fall back to empty strings.
 */
@Type("users")
@JsonIgnoreProperties(ignoreUnknown = true)
class TiMUser(
    @Id var id: String = "",
    var name: String = "",
    var last_name: String = ""
)
