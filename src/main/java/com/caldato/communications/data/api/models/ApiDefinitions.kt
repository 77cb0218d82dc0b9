/*
 * Models a "definitions" JSON:API resource that communications link to. Name, code, information,
 * recipient count and dates map from attributes, and dates remain strings.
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
@Type(value = "definitions")
class ApiDefinitions (
    @Id
    var id: String? = "",
    var name: String? = "",
    var code: String? = "",
    var information: String? = "",
    var recipients: Int? = 0,
    var start_date: String? = "",
    var end_date: String? = "",
    @JsonIgnore
    var checklist : JSONObject? = null
)
