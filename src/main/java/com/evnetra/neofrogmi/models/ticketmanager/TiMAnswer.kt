/*
 * Holds a chosen alternative's uuid and name; the uuid doubles as the JSON:API id, and both
 * default to empty strings.
 */
package com.evnetra.neofrogmi.models.ticketmanager

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@com.github.jasminb.jsonapi.annotations.Type("users")
class TiMAnswer(
    @Id
    var alternative_uuid: String = "",
    var alternative_name: String = ""
)
{
}
