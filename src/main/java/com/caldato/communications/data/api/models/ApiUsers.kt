/*
 * Models a "users" JSON:API resource with profile fields. An absent attribute keeps its default
 * (an empty string or false), while an explicit JSON null sets the field to null.
 */
package com.caldato.communications.data.api.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Identity is keyed on id, so repeated references to the same user id can resolve to one shared
 * object.
 */
@JsonIdentityInfo(generator= ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(value = "users")
class ApiUsers (
    @Id
    var id: String? = "",
    var name: String? = "",
    var last_name: String? = "",
    var username: String? = "",
    var email: String? = "",
    var language: String? = "",
    var country: String? = "",
    var active: Boolean? = false
)
