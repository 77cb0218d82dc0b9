/*
 * Holds one JSON:API "tasks" resource as parsed: plain attributes for state, dates and codes, plus
 * relationships resolved into the store, activity, area, user and navigation-level objects.
 * Non-nullable fields have defaults, so a missing attribute yields "", 0 or an empty list rather
 * than null.
 */
package com.evnetra.neofrogmi.models.ticketmanager

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow.AlternativeModelDTO
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import java.util.Date

@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@com.github.jasminb.jsonapi.annotations.Type("tasks")
class NestedIncident(
    @Id
    var id: String = "",
    var name: String? = null,
    var comments: String? = null,
    var state: String = "",
    var created_at: Date? = null,
    var finished_at: Date? = null,
    var current_uuid: String? = null,
    var due_date: Date? = null,
    var expiration_date: Date? = null,
    var ticket_id: Int = 0,
    var type: String? = null,
    var code: String? = null,
    @Relationship("stores")
    var store: StoreModel? = null,
    @Relationship("activities")
    var activity: ActivityTreeModel? = null,
    @Relationship("accountable_areas")
    var area: TiMAccountableArea? = null,
    @Relationship("users")
    var user: TiMUser? = null,
    var alternatives: List<AlternativeModelDTO> = emptyList(),
    var node: NodeDTO? = null,
    @Relationship("navigation_levels")
    var navigation_levels: List<NodeDTO2> = emptyList(),
    var answer: TiMAnswer? = null,
    var first_node: NodeDTO? = null,
)
{
}
