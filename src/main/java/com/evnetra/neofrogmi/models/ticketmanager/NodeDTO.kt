/*
 * Carries a node's id, code, name and uuid, parsed as "first_node"; unknown attributes are skipped
 * and missing ones become empty strings.
 */
package com.evnetra.neofrogmi.models.ticketmanager

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@com.github.jasminb.jsonapi.annotations.Type("first_node")
class NodeDTO(
    @Id
    var id: String = "",
    var code: String = "",
    var name: String = "",
    var uuid: String = ""
)
{
}
