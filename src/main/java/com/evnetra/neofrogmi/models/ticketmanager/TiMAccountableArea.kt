/*
 * Non-persisted accountable area holding only id and name, sharing the "accountable_areas" type
 * with AccountableAreaModel.
 */
package com.evnetra.neofrogmi.models.ticketmanager

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id

@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "@id", scope = TiMAccountableArea::class)
@JsonIgnoreProperties(ignoreUnknown = true)
@com.github.jasminb.jsonapi.annotations.Type("accountable_areas")
class TiMAccountableArea(
    @Id
    var id: String = "",
    var name: String? = null
){
}
