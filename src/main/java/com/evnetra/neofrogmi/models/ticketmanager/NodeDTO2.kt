/*
 * Same shape as NodeDTO plus a level string, typed "navigation_levels" so NestedIncident's
 * navigation_levels relationship resolves to a list of these.
 */
package com.evnetra.neofrogmi.models.ticketmanager

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@com.github.jasminb.jsonapi.annotations.Type("navigation_levels")
class NodeDTO2(
    @Id
    var id: String = "",
    var code: String = "",
    var name: String = "",
    var uuid: String = "",
    var level: String = ""
)
{
}
