/*
 * Models a JSON:API resource of type "checklists" that holds only its id. The checklist JSONObject
 * is marked @JsonIgnore, so parsing never fills it and it stays null until code assigns it.
 */
package com.caldato.communications.data.api.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type
import org.json.JSONObject

@JsonIdentityInfo(generator= ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(value = "checklists")
class ApiChecklist (
    @Id
    var id: String? = "",
    @JsonIgnore
    var checklist: JSONObject? = null
)
